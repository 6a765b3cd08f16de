/*
 * Reads and writes rows of the localOrderSummary table through a SqlDriver. The select methods
 * return lazy Query objects whose execute runs the SQL; each row is mapped by column position,
 * with createdTime and protoData decoded by the adapters held on database. The insert and update
 * methods run their statement and then notify listeners, so live queries refetch. Each Query
 * subclass is registered in one of the two copy-on-write lists, and both writes notify those lists
 * together with several analysisRevisionQueries lists.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import kotlinx.datetime.Instant
import dalravio.mobile_sdk.internal.db.LazyOrderSummary
import dalravio.mobilesdk.db.data.LocalOrderSummary
import dalravio.mobilesdk.db.data.OrderSummaryQueries

internal class OrderSummaryQueriesImpl(
  internal val database: MobileDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), OrderSummaryQueries {
  /**
   * Listener list that SelectByIdQuery passes to Query; both write methods include it in their
   * notifications.
   */
  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByLocalAnalysisRevisionId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so this relies on SELECT * returning id,
   * localAnalysisRevisionId, createdTime, protoData and checksum in that order; each !! throws if
   * that column is null.
   */
  override fun <T : Any> selectById(id: String, mapper: (
    id: String,
    localAnalysisRevisionId: Long,
    createdTime: Instant,
    protoData: LazyOrderSummary,
    priceHistoryDependenciesChecksum: String
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      database.localOrderSummaryAdapter.createdTimeAdapter.decode(cursor.getLong(2)!!),
      database.localOrderSummaryAdapter.protoDataAdapter.decode(cursor.getBytes(3)!!),
      cursor.getString(4)!!
    )
  }

  /**
   * Builds a LocalOrderSummary from the row; id_ avoids shadowing the id parameter.
   */
  override fun selectById(id: String): Query<LocalOrderSummary> = selectById(id) { id_,
      localAnalysisRevisionId, createdTime, protoData, priceHistoryDependenciesChecksum ->
    LocalOrderSummary(
      id_,
      localAnalysisRevisionId,
      createdTime,
      protoData,
      priceHistoryDependenciesChecksum
    )
  }

  /**
   * Same positional mapping as selectById, but this query can match any number of rows, including
   * none.
   */
  override fun <T : Any> selectByLocalAnalysisRevisionId(localAnalysisRevisionId: Long,
      mapper: (
    id: String,
    localAnalysisRevisionId: Long,
    createdTime: Instant,
    protoData: LazyOrderSummary,
    priceHistoryDependenciesChecksum: String
  ) -> T): Query<T> = SelectByLocalAnalysisRevisionIdQuery(localAnalysisRevisionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      database.localOrderSummaryAdapter.createdTimeAdapter.decode(cursor.getLong(2)!!),
      database.localOrderSummaryAdapter.protoDataAdapter.decode(cursor.getBytes(3)!!),
      cursor.getString(4)!!
    )
  }

  override fun selectByLocalAnalysisRevisionId(localAnalysisRevisionId: Long):
      Query<LocalOrderSummary> = selectByLocalAnalysisRevisionId(localAnalysisRevisionId) { id,
      localAnalysisRevisionId_, createdTime, protoData, priceHistoryDependenciesChecksum ->
    LocalOrderSummary(
      id,
      localAnalysisRevisionId_,
      createdTime,
      protoData,
      priceHistoryDependenciesChecksum
    )
  }

  override fun saveOrderSummary(localOrderSummary: LocalOrderSummary) {
    // Same identifier as the notifyQueries call below, which lets the driver reuse the prepared
    // statement.
    driver.execute(-1638856643,
        "INSERT INTO localOrderSummary(id, localAnalysisRevisionId, createdTime, protoData, priceHistoryDependenciesChecksum) VALUES (?, ?, ?, ?, ?)",
        5) {
          // Bind indices are 1-based and follow the order of the ? placeholders in the column
          // list.
          bindString(1, localOrderSummary.id)
          bindLong(2, localOrderSummary.localAnalysisRevisionId)
          // createdTime is stored as a Long via the adapter, and the selects decode it from column
          // index 2.
          bindLong(3,
              database.localOrderSummaryAdapter.createdTimeAdapter.encode(localOrderSummary.createdTime))
          bindBytes(4,
              database.localOrderSummaryAdapter.protoDataAdapter.encode(localOrderSummary.protoData))
          bindString(5, localOrderSummary.priceHistoryDependenciesChecksum)
        }
    // Notifies this class's two select lists and five analysisRevisionQueries lists, so any live
    // query among them refetches after the insert.
    notifyQueries(-1638856643, {
      database.orderSummaryQueries.selectById +
      database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
      database.analysisRevisionQueries.selectAllTicketHistory +
      database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
      database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
      database.orderSummaryQueries.selectByLocalAnalysisRevisionId +
      database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId
    })
  }

  /**
   * Changes only the checksum column; an id with no row updates nothing, yet the same listeners
   * are still notified.
   */
  override fun saveDependenciesChecksum(priceHistoryDependenciesChecksum: String, id: String) {
    driver.execute(546927441,
        "UPDATE localOrderSummary SET priceHistoryDependenciesChecksum = ? WHERE id = ?", 2) {
          bindString(1, priceHistoryDependenciesChecksum)
          bindString(2, id)
        }
    notifyQueries(546927441, {
      database.orderSummaryQueries.selectById +
      database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
      database.analysisRevisionQueries.selectAllTicketHistory +
      database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
      database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
      database.orderSummaryQueries.selectByLocalAnalysisRevisionId +
      database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId
    })
  }

  /**
   * Holds one id, which execute binds again each time the query runs, so every refetch reads
   * current data.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectById, mapper) {
    /**
     * trimMargin strips the leading | markers, leaving a plain three-line SELECT.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1633925482,
        """
        |SELECT *
        |FROM localOrderSummary
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindString(1, id)
        }

    override fun toString(): String = "OrderSummary.sq:selectById"
  }

  /**
   * Registers in the selectByLocalAnalysisRevisionId list, so both write methods also trigger
   * refetches here.
   */
  private inner class SelectByLocalAnalysisRevisionIdQuery<out T : Any>(
    public val localAnalysisRevisionId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByLocalAnalysisRevisionId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1293167234,
        "SELECT * FROM localOrderSummary WHERE localAnalysisRevisionId = ?", 1) {
          bindLong(1, localAnalysisRevisionId)
        }

    override fun toString(): String = "OrderSummary.sq:selectByLocalAnalysisRevisionId"
  }
}
