/*
 * Billing-statement query object that declares no queries of its own and gets transaction support
 * from TransacterImpl over the given driver.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import dalravio.mobilesdk.db.data.BillingStatementQueries

internal class BillingStatementQueriesImpl(
  private val database: MobileDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), BillingStatementQueries
