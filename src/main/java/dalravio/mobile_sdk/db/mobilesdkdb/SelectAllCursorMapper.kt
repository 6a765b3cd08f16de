/*
 * Turns one selectAll cursor row into a caller-chosen value. It reads the columns by position,
 * decodes the time columns through adapters reached via the queries object, and passes all ten
 * values to the mapper.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor
import kotlinx.datetime.Instant

// Reads one selectAll row, decoding adapter-backed columns, and hands it to [mapper].
internal class SelectAllCursorMapper<T1 : Any>(
  private val mapper: (
    id: Long,
    checksum: String,
    revisionNumber: Long,
    analysisTime: Instant,
    ticketAnalysisResultData: ByteArray,
    errorMessage: String?,
    flag: Boolean,
    orderSummaryDirtyTime: Instant?,
    note: String?,
    extraNote: String?
  ) -> T1,
  private val queries: AnalysisRevisionQueriesImpl
) : Function1<SqlCursor, T1> {
  /**
   * Column 7 is decoded only when it is non-null. Flag is true only for a stored 1, so 0 or 2 give
   * false.
   */
  override fun invoke(cursor: SqlCursor): T1 = mapper(
    cursor.getLong(0)!!,
    cursor.getString(1)!!,
    cursor.getLong(2)!!,
    queries.database.localAnalysisRevisionAdapter.analysisTimeAdapter.decode(cursor.getLong(3)!!),
    cursor.getBytes(4)!!,
    cursor.getString(5),
    cursor.getLong(6)!! == 1L,
    cursor.getLong(7)?.let { queries.database.localAnalysisRevisionAdapter.orderSummaryDirtyTimeAdapter.decode(it) },
    cursor.getString(8),
    cursor.getString(9)
  )
}
