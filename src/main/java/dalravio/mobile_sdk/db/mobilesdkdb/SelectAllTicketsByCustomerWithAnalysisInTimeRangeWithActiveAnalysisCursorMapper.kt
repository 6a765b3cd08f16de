/*
 * Maps one row of the customer ticket query, which mixes ticket, analysis revision and order
 * summary columns, into a caller-chosen value. Every column is read strictly by position, so the
 * index in each get call must match the query's select list. Stored times, the ticket and
 * passenger type strings and the proto order bytes become typed values through adapters reached
 * via queries.database on each call. Plain numbers, strings and byte arrays pass through as read.
 * Whatever the mapper returns is handed back unchanged.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket
import dalravio.mobile_sdk.internal.db.LazyOrderSummary

// Reads one joined ticket/analysis/order row (42 columns), decoding adapter-backed columns, and hands it to [mapper].
internal class SelectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysisCursorMapper<T1 : Any>(
  private val mapper: (
        id: Long,
        ticketNumber: Long?,
        orderNumber: String,
        isActive: Boolean,
        customerNumber: Long?,
        discountCode: Long?,
        currency: String?,
        priceAmount: Long,
        isRefunded: Boolean,
        fromStation: String?,
        toStation: String?,
        endedTime: Instant?,
        createdTime: Instant,
        ticketType: Ticket.Type?,
        priceOre: Long,
        discountPercent: Long,
        zoneCount: Long?,
        passengerType: PassengerType?,
        ticketAnalysisDirtyTime: Instant?,
        processingDeadlineExtended: Instant,
        ticketRef: String?,
        orderRef: String?,
        analysisReadyTime: Instant?,
        analysisAnswerSubmittedTime: Instant?,
        priceProcessingDeadlineExtendedTime: Instant?,
        qrCode: String?,
        version: Long,
        deviceId: String?,
        telemetryUploadConsentedTime: Instant?,
        telemetryFlags: Long?,
        ticketData: ByteArray?,
        signature: String?,
        analysisTime: Instant?,
        analysisChecksum: String?,
        analysisFlag: Boolean?,
        orderChecksum: String?,
        orderCreatedTime: Instant?,
        orderSummary: LazyOrderSummary?,
        orderSummaryLabel: String?,
        orderSummaryDirtyTime: Instant?,
        orderSummaryNote: String?,
        isPaid: Boolean
  ) -> T1,
  private val queries: AnalysisRevisionQueriesImpl
) : Function1<SqlCursor, T1> {
  // Columns 0, 2, 3, 7, 8, 12, 14, 15, 19, 26 and 41 use !!, so a null in any of them throws.
  // Every other column may be null and is decoded only inside let, so a null stays null. isActive,
  // isRefunded and isPaid are true only for a stored 1, so 0 or 2 give false. analysisFlag keeps a
  // null as null and otherwise maps 1 to true and anything else to false. analysisTime reuses the
  // adapter from SelectAllCursorMapper, but is nullable here.
  override fun invoke(cursor: SqlCursor): T1 = mapper(
    cursor.getLong(0)!!,
    cursor.getLong(1),
    cursor.getString(2)!!,
    cursor.getLong(3)!! == 1L,
    cursor.getLong(4),
    cursor.getLong(5),
    cursor.getString(6),
    cursor.getLong(7)!!,
    cursor.getLong(8)!! == 1L,
    cursor.getString(9),
    cursor.getString(10),
    cursor.getLong(11)?.let { queries.database.localTicketAdapter.endedTimeAdapter.decode(it) },
    queries.database.localTicketAdapter.createdTimeSecondsAdapter.decode(cursor.getLong(12)!!),
    cursor.getString(13)?.let { queries.database.localTicketAdapter.ticketTypeAdapter.decode(it) },
    cursor.getLong(14)!!,
    cursor.getLong(15)!!,
    cursor.getLong(16),
    cursor.getString(17)?.let { queries.database.localTicketAdapter.passengerTypeAdapter.decode(it)
        },
    cursor.getLong(18)?.let { queries.database.localTicketAdapter.ticketAnalysisDirtyTimeSecondsAdapter.decode(it) },
    queries.database.localTicketAdapter.ticketProcessingDeadlineExtendedSecondsAdapter.decode(cursor.getLong(19)!!),
    cursor.getString(20),
    cursor.getString(21),
    cursor.getLong(22)?.let { queries.database.localTicketAdapter.analysisReadyTimeAdapter.decode(it) },
    cursor.getLong(23)?.let { queries.database.localTicketAdapter.analysisAnswerSubmittedTimeAdapter.decode(it) },
    cursor.getLong(24)?.let { queries.database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.decode(it) },
    cursor.getString(25),
    cursor.getLong(26)!!,
    cursor.getString(27),
    cursor.getLong(28)?.let { queries.database.localTicketAdapter.telemetryUploadConsentedTimeAdapter.decode(it) },
    cursor.getLong(29),
    cursor.getBytes(30),
    cursor.getString(31),
    cursor.getLong(32)?.let { queries.database.localAnalysisRevisionAdapter.analysisTimeAdapter.decode(it) },
    cursor.getString(33),
    cursor.getLong(34)?.let { it == 1L },
    cursor.getString(35),
    cursor.getLong(36)?.let { queries.database.localOrderSummaryAdapter.createdTimeAdapter.decode(it) },
    cursor.getBytes(37)?.let { queries.database.localOrderSummaryAdapter.protoDataAdapter.decode(it)
        },
    cursor.getString(38),
    cursor.getLong(39)?.let { queries.database.localAnalysisRevisionAdapter.orderSummaryDirtyTimeAdapter.decode(it) },
    cursor.getString(40),
    cursor.getLong(41)!! == 1L
  )
}
