/*
 * Defines the messages a ticket buffer handles: saving a ticket with its credentials, saving a
 * telemetry event, or flushing.
 */
package dalravio.mobile_sdk.internal

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.mobile_sdk.CustomerCredentials

internal sealed class BufferEvent {
    data class SaveTicket(
        val credentials: CustomerCredentials,
        val ticket: Ticket,
    ) : BufferEvent()

    data class SaveTicketTelemetryEvent(
        val event: TicketTelemetryEvent,
    ) : BufferEvent()

    /**
     * Each Flush gets its own fresh job by default, which can be completed to signal that the
     * flush finished.
     */
    data class Flush(
        val onCompletion: CompletableJob = Job(),
    ) : BufferEvent()
}
