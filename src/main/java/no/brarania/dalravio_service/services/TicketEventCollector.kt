package no.brarania.dalravio_service.services

import kotlinx.coroutines.flow.FlowCollector
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventProvider
import java.util.UUID

// Stamps each telemetry event with a fresh id, the ticket id and the ending-sequence provider.
internal class TicketEventCollector<T>(private val collector: FlowCollector<T>, val ticketId: String): FlowCollector<T>
{
    override suspend fun emit(value: T) {
        // Any value that is not a TicketTelemetryEvent throws ClassCastException here, so T must
        // be that type or a supertype.
        val ticketServiceEvent = (value as TicketTelemetryEvent)
            .toBuilder()
            .setUuid(UUID.randomUUID().toString())
            .setTicketId(ticketId)
            .setProvider(TicketTelemetryEventProvider.ANDROID_TICKET_ENDING_SEQUENCE)
            .build()

        // The unchecked cast back to T holds only while T is a supertype of TicketTelemetryEvent.
        collector.emit(ticketServiceEvent as T)
    }
}
