/*
 * Connects an asynchronous end-ticket job to service shutdown: run suspends until the job settles,
 * and the shutdown call sits in finally so it runs on every exit path.
 */
package no.brarania.dalravio_service.services

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred

import dalravio.mobile_sdk.internal.Logger

/**
 * Awaits [endTicketJob], then closes the buffer and stops the service whatever the outcome.
 */
internal class TicketTelemetryEndTicketWaiter(
    private val endTicketJob: Deferred<Unit>,
    private val service: TicketTelemetryService,
    private val sink: SdkTicketTelemetrySink
) {
    suspend fun run() {
        try {
            // Only CancellationException is caught, and it is logged as a warning. Any other
            // failure from the job propagates out of run after the finally block has run.
            endTicketJob.await()
        } catch (e: CancellationException) {
            val message = try {
                "End ticket jobs were cancelled. Ending regardless.: $e"
            } catch (ex: Exception) {
                Logger.error("TicketTelemetryService", "Failed building lazyMessage", ex)
                null
            }
            if (message != null) {
                Logger.warn("TicketTelemetryService", message, null)
            }
        } finally {
            service.closeBufferAndStopSelf(sink)
        }
    }
}
