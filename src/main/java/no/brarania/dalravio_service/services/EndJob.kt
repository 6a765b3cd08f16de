/*
 * Runs the end-of-ticket processing. It flushes location updates, waits for a good final position,
 * marks the ticket ready, and then tries local analysis up to END_TICKET_CONFIG.LOCAL_TRIES times.
 * Each step is reported as an EndTicketProcessingState on the producer channel. If an attempt
 * succeeds, it cancels the scope's child jobs and returns true; otherwise it schedules processing
 * and returns false.
 */
package no.brarania.dalravio_service.services

import java.time.Instant

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.SharedFlow

import no.brarania.dalravio_service.receivers.flushLocationReceiver
import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.analysis.TicketProcessingAttempt

internal suspend fun CoroutineScope.runEndJob(
    channelFlowScope: ProducerScope<EndTicketProcessingState>,
    endedTime: Instant,
    locationUpdates: SharedFlow<LocationUpdate>,
    services: TicketEndServiceFactory,
    ticketId: String,
    eventsStream: ReceiveChannel<TicketTelemetryEvent>
): Boolean {
    // Flush pending location updates
    flushLocationReceiver(DalravioSDK.applicationContext)
    // The ticket is marked ready only after this final-position wait over locationUpdates has
    // returned.
    channelFlowScope.waitForGoodFinalPosition(endedTime, locationUpdates)
    services.markReadyForAnalysis(ticketId)

    for (tries in 0 until END_TICKET_CONFIG.LOCAL_TRIES) {
        channelFlowScope.send(EndTicketProcessingState.ProcessingTicket)
        // Pending telemetry events are drained through services before every attempt, not just the
        // first.
        eventsStream.flushTelemetryEvents(services)

        val processingAttempt = services.tryProcessLocally(ticketId)
        when (processingAttempt) {
            is TicketProcessingAttempt.Success -> {
                channelFlowScope.send(EndTicketProcessingState.ProcessedTicketSuccessfully())
                // Cancels the child jobs of the receiver scope's Job, while that Job itself stays
                // active.
                coroutineContext.cancelChildren()
                return true
            }

            is TicketProcessingAttempt.RetryLater -> {
                Logger.warn(
                    "TicketTelemetryService",
                    "Analysis attempt failed with retractable error, reason=${processingAttempt.reason}",
                    processingAttempt.error
                )
            }

            is TicketProcessingAttempt.Failure -> {
                Logger.error(
                    "TicketTelemetryService",
                    "Analysis attempt failed because",
                    processingAttempt.error
                )
            }
        }

        // No wait follows the last attempt; control goes straight to scheduling.
        if (tries == END_TICKET_CONFIG.LOCAL_TRIES - 1) break

        // The back-off grows linearly: 60 s after the first attempt (tries = 0), 120 s after the
        // second, and so on.
        val localWaitTime = 60.seconds * (tries + 1)

        Logger.warn("TicketTelemetryService") { "Retrying analysis in $localWaitTime because bad result: $processingAttempt" }

        // This wall-clock time is reported in WaitingToRetry, built from localWaitTime in whole
        // seconds.
        val retryScheduledAt = Instant.now().plusSeconds(localWaitTime.inWholeSeconds)
        channelFlowScope.send(
            EndTicketProcessingState.WaitingToRetry(
                processingAttempt,
                retryScheduledAt
            )
        )
        eventsStream.flushTelemetryEvents(services)

        // The wait is split so locations are flushed 10 s before the next attempt; the total still
        // equals localWaitTime, e.g. 50 s + 10 s = 60 s.
        delay((localWaitTime - 10.seconds))
        flushLocationReceiver(DalravioSDK.applicationContext)
        delay(10.seconds)
    }

    if(DalravioSDK.isDeveloperModeEnabled) {
        Logger.info("TicketTelemetryService", "Scheduling ticket processing because attempts failed")
    }
    // Reached only when no local attempt returned Success.
    services.scheduleTicketProcessing()
    channelFlowScope.send(EndTicketProcessingState.ProcessingScheduled)
    return false
}
