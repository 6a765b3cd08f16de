/*
 * Maps one selectAllTicketHistory cursor row to a caller-chosen value. It reads five columns by
 * position and decodes the creation time, passenger type and order summary bytes through adapters
 * on the database held by the queries object.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import dalravio.mobile_sdk.internal.db.LazyOrderSummary

// Reads one selectAllTicketHistory row, decoding adapter-backed columns, and hands it to [mapper].
internal class SelectAllTicketHistoryCursorMapper<T1 : Any>(
  private val mapper: (
    ticketId: Long,
    createdTime: Instant,
    type: PassengerType?,
    ticketAnalysisResultData: ByteArray,
    orderSummaryData: LazyOrderSummary
  ) -> T1,
  private val queries: AnalysisRevisionQueriesImpl
) : Function1<SqlCursor, T1> {
  /**
   * Passenger type is decoded only when its column is non-null. The other four columns use !!, so
   * a null in any of them throws.
   */
  override fun invoke(cursor: SqlCursor): T1 = mapper(
    cursor.getLong(0)!!,
    queries.database.localTicketAdapter.createdTimeSecondsAdapter.decode(cursor.getLong(1)!!),
    cursor.getString(2)?.let { queries.database.localTicketAdapter.passengerTypeAdapter.decode(it)
        },
    cursor.getBytes(3)!!,
    queries.database.localOrderSummaryAdapter.protoDataAdapter.decode(cursor.getBytes(4)!!)
  )
}
