/*
 * Reads column 0 of the current cursor row as a nullable Long and passes it to mapper.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor

internal class OrderSummaryDirtyAfterTimeCursorMapper(
  private val mapper: (Long?) -> Any,
) : Function1<SqlCursor, Any> {
  public override fun invoke(cursor: SqlCursor): Any = mapper(cursor.getLong(0))
}
