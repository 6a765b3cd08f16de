/*
 * Decodes one 29-column ticket row from a SqlCursor into the argument list of a 29-parameter
 * mapper. Every custom-type decoder is taken from queries.database.localTicketAdapter. Time
 * columns are decoded from Longs, while the ticket type and passenger type columns are decoded
 * from Strings.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor

import kotlinx.datetime.Instant

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

/**
 * Values reach mapper purely by position, so its parameter order must match the column order read
 * in invoke. The queries field is used only to reach the adapters.
 */
internal class TicketByChecksumCursorMapper(
  private val mapper: (Long, Long?, String, Boolean, Long?, Long?, String?, Long, Boolean, String?, String?,
      Instant?, Instant, Ticket.Type?, Long, Long, Long?, PassengerType?, Instant?, Instant, String?, String?,
      Instant?, Instant?, Instant?, String?, Long, String?, Instant?) -> Any,
  private val queries: AnalysisRevisionQueriesImpl,
) : Function1<SqlCursor, Any> {
  /**
   * Columns 0, 2, 3, 7, 8, 12, 14, 15, 19 and 26 use !!, so a NULL in any of them throws
   * NullPointerException. Columns 3 and 8 become Boolean by comparing with 1L: a stored 1 gives
   * true, and 0 or 2 both give false. Columns 11, 13, 17, 18, 22, 23, 24 and 28 go through ?.let,
   * so a NULL skips the decoder and is passed as null. Columns 12 and 19 are always decoded.
   */
  public override fun invoke(cursor: SqlCursor): Any =
      mapper(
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
      cursor.getLong(11)?.let(queries.database.localTicketAdapter.endedTimeAdapter::decode),
      queries.database.localTicketAdapter.createdTimeSecondsAdapter.decode(cursor.getLong(12)!!),
      cursor.getString(13)?.let(queries.database.localTicketAdapter.ticketTypeAdapter::decode),
      cursor.getLong(14)!!,
      cursor.getLong(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let(queries.database.localTicketAdapter.passengerTypeAdapter::decode),
      cursor.getLong(18)?.let(queries.database.localTicketAdapter.ticketAnalysisDirtyTimeSecondsAdapter::decode),
      queries.database.localTicketAdapter.ticketProcessingDeadlineExtendedSecondsAdapter.decode(cursor.getLong(19)!!),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getLong(22)?.let(queries.database.localTicketAdapter.analysisReadyTimeAdapter::decode),
      cursor.getLong(23)?.let(queries.database.localTicketAdapter.analysisAnswerSubmittedTimeAdapter::decode),
      cursor.getLong(24)?.let(queries.database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter::decode),
      cursor.getString(25),
      cursor.getLong(26)!!,
      cursor.getString(27),
      cursor.getLong(28)?.let(queries.database.localTicketAdapter.telemetryUploadConsentedTimeAdapter::decode)
  )
}
