package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor

// Reads one selectAllProcessedTicketResultData row and hands it to [mapper].
internal class SelectAllProcessedTicketResultDataCursorMapper<T1 : Any>(
  private val mapper: (
    analysisRevisionId: Long,
    ticketAnalysisResultData: ByteArray
  ) -> T1
) : Function1<SqlCursor, T1> {
  /**
   * Column 0 is the revision id and column 1 the result bytes. A null in either throws.
   */
  override fun invoke(cursor: SqlCursor): T1 = mapper(
    cursor.getLong(0)!!,
    cursor.getBytes(1)!!
  )
}
