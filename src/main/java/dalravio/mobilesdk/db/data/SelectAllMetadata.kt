/*
 * Holds one result row of the all-metadata select, pairing a local ticket's ids with its type,
 * creation instant, discount and passenger type.
 */
package dalravio.mobilesdk.db.data

import kotlinx.datetime.Instant

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

data class SelectAllMetadata(
    val localTicketId: Long,
    val localCustomerId: Long?,
    val ticketId: String,
    val ticketType: Ticket.Type?,
    val createdTimeSeconds: Instant,
    val discount: Long?,
    val passengerType: PassengerType?
) {
    /**
     * Nullable fields such as discount print as null rather than being left out.
     */
    override fun toString(): String = """
  |SelectAllMetadata [
  |  localTicketId: $localTicketId
  |  localCustomerId: $localCustomerId
  |  ticketId: $ticketId
  |  ticketType: $ticketType
  |  createdTimeSeconds: $createdTimeSeconds
  |  discount: $discount
  |  passengerType: $passengerType
  |]
  """.trimMargin()
}
