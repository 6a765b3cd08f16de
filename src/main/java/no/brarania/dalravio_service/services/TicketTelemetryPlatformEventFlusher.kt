/*
 * Re-broadcasts the last active-ticket platform event cached on the service's sink. The stored
 * value is parsed into a PlatformEvent and sent through sendPlatformEventBroadcast. With no sink
 * it does nothing, and with a sink but no cached event it logs an assertion error.
 */
package no.brarania.dalravio_service.services

import no.brarania.dalravio_service_platform_api.PlatformEvent

import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException

internal class TicketTelemetryPlatformEventFlusher(private val service: TicketTelemetryService) {
    fun flush() {
        val sink = service.sink ?: return
        val lastActiveTicketStatePlatformEvent = sink.lastActiveTicketStatePlatformEvent
        if (lastActiveTicketStatePlatformEvent != null) {
            // The sink keeps the event in serialized form, so it is decoded on every flush before
            // broadcasting.
            val event = PlatformEvent.parseFrom(lastActiveTicketStatePlatformEvent)

            service.sendPlatformEventBroadcast(event)
        } else {
            Logger.error(
                "TicketTelemetryService",
                "No cached lastActiveTicketStatePlatformEvent. Should always be set right after sink is created",
                SdkAssertionException("No cached lastActiveTicketStatePlatformEvent. Should always be set right after sink is created"),
                true,
                true
            )
        }
    }
}
