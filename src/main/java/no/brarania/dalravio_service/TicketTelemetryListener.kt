/*
 * Callback for delivered telemetry events and for permission errors; the error callback's flag
 * says whether the ticket should end.
 */
package no.brarania.dalravio_service

import no.brarania.sanntid_api.TicketTelemetryEvent

interface TicketTelemetryListener {
    fun didReceiveEvent(event: TicketTelemetryEvent)
    fun didReceivePermissionError(message: String, shouldEndTicket: Boolean)
}
