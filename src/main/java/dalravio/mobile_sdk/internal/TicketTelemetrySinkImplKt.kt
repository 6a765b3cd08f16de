/*
 * Sends the SDK broadcast that asks for a ticket list update, and stamps a ticket id onto a
 * telemetry event, which may set an id once but never change it.
 */
package dalravio.mobile_sdk.internal

import android.content.Context
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.mobile_sdk.internal.utils.sendSdkBroadcast

private const val TAG = "TicketTelemetrySink"

internal fun Context.sendUpdateTicketListBroadcast() {
  sendSdkBroadcast("dalravio.mobile_sdk.intent.action.UPDATE_TICKET_LIST")
}

internal fun TicketTelemetryEvent.forTicket(ticketId: String): TicketTelemetryEvent {
  require(ticketId.isNotBlank()) { "Bad ticketId: $ticketId" }
  // A blank id is filled in on a builder copy; a different existing id makes check throw.
  return if (this.ticketId.isBlank()) { toBuilder().setTicketId(ticketId).build() } else {
    check(this.ticketId == ticketId) { "Tried to change ticketId forbidden" }
    this
  }
}

internal fun debugRequireValidEvent(event: TicketTelemetryEvent, ticketCreatedTime: Instant?) {
  // Performs no checks.
}
