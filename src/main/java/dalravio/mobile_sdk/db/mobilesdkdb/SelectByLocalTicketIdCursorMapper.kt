/*
 * Maps one 29-column local ticket row to a caller-chosen value. invoke reads every column by fixed
 * position, turns integer flags into booleans, decodes time, type and passenger columns through
 * the adapters on queries.database.localTicketAdapter, and passes all 29 results to the supplied
 * mapper in order. Columns are matched by index, not name, so the mapper's parameter list must
 * stay in step with the query's column order.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor


import kotlinx.datetime.Instant

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

/**
 * T is chosen by the caller; the lambda's parameter types line up with
 * SelectByLocalTicketIdRowFactory, which builds a LocalTicket from them.
 */
internal class SelectByLocalTicketIdCursorMapper<out T : Any?>(
  private val mapper: (
    id: Long,
    parent_ticket_id: Long?,
    ticket_id: String,
    is_active: Boolean,
    valid_from_seconds: Long?,
    valid_to_seconds: Long?,
    product_name: String?,
    price_ore: Long,
    is_reviewed: Boolean,
    ticket_state: String?,
    ticket_code: String?,
    ended_time: Instant?,
    created_time_seconds: Instant,
    ticket_type: Ticket.Type?,
    quantity: Long,
    unit_price: Long,
    discount: Long?,
    passenger_type: PassengerType?,
    ticket_analysis_dirty_time_seconds: Instant?,
    ticket_processing_deadline_extended_seconds: Instant,
    reference: String?,
    owner: String?,
    analysis_ready_time: Instant?,
    analysis_answer_submitted_time: Instant?,
    price_processing_deadline_extended_time: Instant?,
    note: String?,
    version: Long,
    extra: String?,
    telemetry_upload_consented_time: Instant?
  ) -> T,
  private val queries: TicketQueriesImpl,
) : Function1<SqlCursor, T> {
  /**
   * Flags in columns 3 and 8 are true only when the stored value is exactly 1, so 0 and 2 both
   * give false. Columns 0, 2, 3, 7, 8, 12, 14, 15, 19 and 26 are asserted non-null and throw on
   * NULL; the other decoded columns call their adapter only when a value is present.
   */
  override fun invoke(cursor: SqlCursor): T = mapper(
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
    cursor.getString(17)?.let { queries.database.localTicketAdapter.passengerTypeAdapter.decode(it) },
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
    cursor.getLong(28)?.let { queries.database.localTicketAdapter.telemetryUploadConsentedTimeAdapter.decode(it) }
  )
}
