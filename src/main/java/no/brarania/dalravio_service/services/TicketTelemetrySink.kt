package no.brarania.dalravio_service.services

import no.brarania.sanntid_api.TicketTelemetryEvent

/**
 * Interface for a [TicketTelemetryService] data destination
 * - Generic [close], [queue] and [flush] method.
 */
interface TicketTelemetrySink {
    fun queue(event: TicketTelemetryEvent)
    fun queue(events: Collection<TicketTelemetryEvent>)
    /**
     * flush and close suspend, so they must be called from a coroutine.
     */
    suspend fun flush()
    suspend fun close()
    val ticketId: String
}
