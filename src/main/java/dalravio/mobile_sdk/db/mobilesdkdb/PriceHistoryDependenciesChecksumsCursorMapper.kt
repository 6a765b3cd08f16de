/*
 * Reads a four-column row and passes it to mapper. Column 2 is turned into an Instant by the
 * createdTimeSecondsAdapter of the local ticket adapter.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor

import kotlinx.datetime.Instant

internal class PriceHistoryDependenciesChecksumsCursorMapper(
  private val mapper: (Long, String, Instant, String) -> Any,
  private val queries: AnalysisRevisionQueriesImpl,
) : Function1<SqlCursor, Any> {
  /**
   * Every column uses !!, so a NULL in any of them throws before mapper runs.
   */
  public override fun invoke(cursor: SqlCursor): Any =
      mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      queries.database.localTicketAdapter.createdTimeSecondsAdapter.decode(cursor.getLong(2)!!),
      cursor.getString(3)!!
  )
}
