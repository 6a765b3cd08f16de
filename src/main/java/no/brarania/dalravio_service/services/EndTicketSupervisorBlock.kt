/*
 * Runs the ticket-ending sequence inside one supervisor scope, reporting progress as
 * EndTicketProcessingState values sent to the producer channel. Vehicle conclusion events feed the
 * wait for disembarking. Location updates, when SAVE_POSITIONS is on, are shared so they can be
 * both turned into telemetry events saved in the background and passed to the end job. The order
 * is: optionally wait for disembark, flush telemetry for at most 90 seconds, run the end job,
 * drain and flush the event channel, close the producer, and cancel everything still running.
 * runTicketEndSteps is the entry point.
 */
package no.brarania.dalravio_service.services

import java.time.Instant

import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.shareIn

import kotlin.time.Duration.Companion.seconds

import no.brarania.dalravio_service.receivers.flushLocationReceiver
import no.brarania.sanntid_api.TicketEndedReason

import dalravio.mobile_sdk.DalravioSDK

/** Supervisor block executed once per ticket ending sequence. */
private class EndTicketSupervisorBlock(
    private val services: TicketEndServiceFactory,
    private val purchaseTime: Instant,
    private val ticketId: String,
    private val endedReason: TicketEndedReason,
    private val producer: ProducerScope<EndTicketProcessingState>,
    private val endedTime: Instant,
) {
    /** Runs the ending steps inside a supervisor scope and cancels all remaining children at the end. */
    suspend operator fun invoke() = supervisorScope {
        // Conflating keeps only the newest unread conclusion, so the disembark wait sees the
        // latest state rather than a backlog.
        val flitsEvents = services.receiveFastEvents("End ticket reversal-worker", purchaseTime)
            .filterIsInstance<ActiveVehicleEvent.Conclusion>()
            .map { it.conclusion }
            .conflate()
            .produceIn(this)
        val locationUpdates =
            if (END_TICKET_CONFIG.SAVE_POSITIONS) {
                services.receiveLocationUpdates(END_OF_TICKET_LOCATION_REQUEST)
                    .onEach { logLocationUpdate(it) }
                    .onCompletion { logLocationCompletion() }
            } else {
                emptyFlow()
            }
        // Eagerly starts collecting at once, and a replay of 5 lets the end job, which subscribes
        // later, still see the last five updates.
        val locationUpdatesSharedFlow = locationUpdates.shareIn(this, SharingStarted.Eagerly, replay = 5)
        val chan = locationUpdatesSharedFlow.mapToEvents(ticketId).produceIn(this)

        val positionSavingJob = launch { TelemetryBackgroundSaver(chan, services).save(this) }
        val flushEvents = async {
            flushTelemetryEventsJob(services)
        }
        if (endedReason == TicketEndedReason.USER_INITIATED) {
            // Tickets ended by the user wait until the user has disembarked.
            producer.waitUntilDisembark(flitsEvents)
        }
        producer.send(EndTicketProcessingState.FlushingTelemetryBuffer)
        flushLocationReceiver(DalravioSDK.applicationContext)
        // After 90 seconds the sequence goes on without a result; only this wait is cancelled, and
        // the flush job is stopped later by cancelChildren.
        withTimeoutOrNull(90.seconds) { flushEvents.await() }
        producer.send(EndTicketProcessingState.FlushedTelemetryBuffer)
        val endJob = async { runEndJob(producer, endedTime, locationUpdatesSharedFlow, services, ticketId, chan) }
        endJob.invokeOnCompletion(UpdateTicketListSender)
        endJob.await()
        // The channel is drained and flushed before it is cancelled, so queued telemetry events
        // are not lost.
        chan.flushTelemetryEvents(services)
        chan.cancel()
        services.flushTelemetryEvents()
        // The producer is closed only after the end job has finished sending its states.
        producer.close()
        endJob.join()
        flitsEvents.cancel()
        positionSavingJob.cancelAndJoin()
        // The eager sharing coroutine and any other children never finish on their own, so the
        // scope could not return without this cancel.
        coroutineContext.cancelChildren()
    }
}

internal suspend fun runTicketEndSteps(
    services: TicketEndServiceFactory,
    endedTimestamp: Instant,
    ticketId: String,
    purchased: Instant,
    endedReason: TicketEndedReason,
    scope: ProducerScope<EndTicketProcessingState>,
) = EndTicketSupervisorBlock(services, purchased, ticketId, endedReason, scope, endedTimestamp).invoke()
