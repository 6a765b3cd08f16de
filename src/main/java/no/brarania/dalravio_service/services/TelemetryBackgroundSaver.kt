/*
 * Periodically passes the telemetry channel and service factory to flushTelemetryEvents, which
 * does the draining and sending.
 */
package no.brarania.dalravio_service.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import no.brarania.sanntid_api.TicketTelemetryEvent
import kotlin.time.Duration.Companion.seconds

internal class TelemetryBackgroundSaver(
    private val eventsStream: ReceiveChannel<TicketTelemetryEvent>,
    private val services: TicketEndServiceFactory
)
{
    // Flushes buffered telemetry every 30 seconds while the scope is active.
    suspend fun save(scope: CoroutineScope)
    {
        while (scope.isActive)
        {
            // The delay comes before the flush, so the first flush runs 30 seconds in. Cancelling
            // the calling coroutine also stops the loop here.
            delay(30.seconds)
            eventsStream.flushTelemetryEvents(services)
        }
    }
}
