/*
 * Wraps a TicketList proto; tickets are rewrapped as new TicketCompat objects on every read, and
 * the list constructor unwraps them into a fresh proto.
 */
package dalravio.mobile_sdk.proto.compat

import no.brarania.sanntid_api.TicketList
import dalravio.proto.ticket.TicketCompat

/**
 * List of tickets, backed by a [TicketList] proto.
 */
class TicketListCompat(val protoValue: TicketList) {
  val tickets: List<TicketCompat> get() = protoValue.ticketList.map { TicketCompat(it) }

  constructor(tickets: List<TicketCompat>) :
      this(TicketList.newBuilder().addAllTicket(tickets.map { it.protoValue }).build())
}
