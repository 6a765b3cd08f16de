/*
 * Declares the database entry point as a Transacter that exposes one query object per group of
 * tables. It is built through a companion invoke that takes a SqlDriver plus three column adapters
 * and forwards them to the generated factory.
 */
package dalravio.mobile_sdk.db

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import dalravio.mobile_sdk.db.mobilesdkdb.newInstance
import dalravio.mobile_sdk.db.mobilesdkdb.schema
import dalravio.mobilesdk.db.data.AnalysisRevisionQueries
import dalravio.mobilesdk.db.data.BillingStatementQueries
import dalravio.mobilesdk.db.data.CustomerQueries
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalOrderSummary
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.mobilesdk.db.data.OrderSummaryQueries
import dalravio.mobilesdk.db.data.TicketEventQueries
import dalravio.mobilesdk.db.data.TicketQueries

public interface MobileDB : Transacter {
  public val analysisRevisionQueries: AnalysisRevisionQueries

  public val billingStatementQueries: BillingStatementQueries

  public val customerQueries: CustomerQueries

  public val orderSummaryQueries: OrderSummaryQueries

  public val ticketEventQueries: TicketEventQueries

  public val ticketQueries: TicketQueries

  public companion object {
    /**
     * Lets callers write MobileDB(driver, ...) like a constructor call; the work goes to the
     * newInstance extension on MobileDB::class, with the adapters passed in the same order.
     */
    public operator fun invoke(
      driver: SqlDriver,
      localAnalysisRevisionAdapter: LocalAnalysisRevision.Adapter,
      localOrderSummaryAdapter: LocalOrderSummary.Adapter,
      localTicketAdapter: LocalTicket.Adapter,
    ): MobileDB = MobileDB::class.newInstance(
      driver,
      localAnalysisRevisionAdapter,
      localOrderSummaryAdapter,
      localTicketAdapter)

    /**
     * This is a getter, not a stored value, so every read goes back to the schema extension on
     * MobileDB::class.
     */
    public val Schema: SqlDriver.Schema
      get() = MobileDB::class.schema
  }
}
