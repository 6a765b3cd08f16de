/*
 * Maps one seven-column ticket metadata row to a caller-chosen value, decoding typed columns
 * through the database's localTicket adapters before calling the supplied mapper.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor


import kotlinx.datetime.Instant

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

internal class SelectAllMetadataCursorMapper<out T : Any?>(
  private val mapper: (
    local_ticket_id: Long,
    parent_ticket_id: Long?,
    ticket_id: String,
    ticket_type: Ticket.Type?,
    created_time_seconds: Instant,
    valid_to_seconds: Long?,
    passenger_type: PassengerType?
  ) -> T,
  private val queries: TicketQueriesImpl,
) : Function1<SqlCursor, T> {
  /**
   * Columns are read by position 0 to 6. A NULL in column 0, 2 or 4 throws at !!, while a NULL
   * ticket type or passenger type skips its adapter and is passed on as null.
   */
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getLong(0)!!,
    cursor.getLong(1),
    cursor.getString(2)!!,
    cursor.getString(3)?.let { queries.database.localTicketAdapter.ticketTypeAdapter.decode(it) },
    queries.database.localTicketAdapter.createdTimeSecondsAdapter.decode(cursor.getLong(4)!!),
    cursor.getLong(5),
    cursor.getString(6)?.let { queries.database.localTicketAdapter.passengerTypeAdapter.decode(it) }
  )
}
