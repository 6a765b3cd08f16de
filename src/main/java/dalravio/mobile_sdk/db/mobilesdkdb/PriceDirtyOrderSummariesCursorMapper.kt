/*
 * Converts one SqlCursor row of ten columns into the ten arguments of mapper. The two time columns
 * are decoded with adapters reached through queries.database.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor

import kotlinx.datetime.Instant

internal class PriceDirtyOrderSummariesCursorMapper(
  private val mapper: (
    Long,
    String,
    Long,
    Instant,
    ByteArray,
    String?,
    Boolean,
    Instant?,
    String?,
    String?,
  ) -> Any,
  private val queries: AnalysisRevisionQueriesImpl,
) : Function1<SqlCursor, Any> {
  /**
   * Columns 0 to 4 and 6 use !!, so a NULL in any of them throws. Column 6 is true only when it
   * equals 1. A NULL in column 7 skips its decoder and stays null.
   */
  public override fun invoke(cursor: SqlCursor): Any =
      mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      queries.database.localAnalysisRevisionAdapter.analysisTimeAdapter.decode(cursor.getLong(3)!!),
      cursor.getBytes(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)?.let(queries.database.localAnalysisRevisionAdapter.orderSummaryDirtyTimeAdapter::decode),
      cursor.getString(8),
      cursor.getString(9)
  )
}
