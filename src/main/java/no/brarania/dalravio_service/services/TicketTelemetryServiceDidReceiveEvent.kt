/*
 * Forwards each received telemetry event to the sink, if one is set.
 */
package no.brarania.dalravio_service.services

import no.brarania.sanntid_api.TicketTelemetryEvent

internal suspend fun TicketTelemetryService.onTelemetryEventReceived(
    event: TicketTelemetryEvent,
) {
    sink?.queue(event)
}
