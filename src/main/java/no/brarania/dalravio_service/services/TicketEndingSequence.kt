/*
 * Runs the work that follows a ticket's end and reports progress as EndTicketProcessingState
 * values on one flow. runTicketEndSequence starts runTicketEndSteps inside a channelFlow under the
 * END_TIMEOUT limit and passes it the producer scope, and the wait helpers here send their states
 * through that same scope. waitForGoodFinalPosition reads a location stream against looser and
 * looser accuracy limits. waitUntilDisembark reads vehicle predictions until on-transit confidence
 * falls. The other helpers turn location updates into telemetry events tagged with the ticket,
 * save events already buffered, bridge an active-vehicle consumer into a flow on the main thread,
 * and build the matching location request.
 */
package no.brarania.dalravio_service.services

import android.location.Location
import com.google.android.gms.location.LocationRequest
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import no.brarania.active_vehicle.ActiveVehiclePrediction
import no.brarania.active_vehicle.DetectionSpeed
import no.brarania.active_vehicle.BraraniaActiveVehicle
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio_service.LocationProxy
import no.brarania.dalravio_service.toTelemetryEvent
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventProvider
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread

/**
 * Accuracy limits in metres, tried from tightest to loosest. A fix passes when its accuracy radius
 * is at most the limit.
 */
private const val MINIMUM_ACCURACY = 30f
private const val MINIMUM_ACCURACY_MINUTE = 60f
private const val MINIMUM_ACCURACY_FIVE_MINUTE = 300f
private const val TAG = "TicketTelemetryService"

/**
 * Mutable global that is read at each use, so replacing it affects sequences started later and
 * every later read of END_OF_TICKET_LOCATION_REQUEST.
 */
var END_TICKET_CONFIG = TicketEndingSequenceConfig()

suspend fun runTicketEndSequence(
    ticketId: String,
    purchaseTime: Instant,
    endedTime: Instant,
    endedReason: TicketEndedReason,
    services: TicketEndServiceFactory
): Flow<EndTicketProcessingState> = channelFlow {
    // If the steps run past END_TIMEOUT, withTimeout throws TimeoutCancellationException inside
    // the channelFlow, so collectors see the flow fail rather than complete normally.
    withTimeout(END_TICKET_CONFIG.END_TIMEOUT) {
        runTicketEndSteps(
            services = services,
            endedTimestamp = endedTime,
            ticketId = ticketId,
            purchased = purchaseTime,
            endedReason = endedReason,
            scope = this@channelFlow
        )
    }
}

/**
 * Waits for a final location suitable to tag the end ticket heuristics based on it.
 *
 * @param endedTime When the ticket was ended.
 */
internal suspend fun ProducerScope<in EndTicketProcessingState>.waitForGoodFinalPosition(
    endedTime: Instant,
    positionStream: Flow<LocationUpdate>
){
    if (!END_TICKET_CONFIG.WAIT_FOR_GOOD_FINAL_POSITION){
        return
    }

    // The five-minute ceiling equals the sum of the three waits below (1 + 2 + 2 minutes), and it
    // is sent to collectors with FetchingFinalLocation.
    val maximumCompletionTime = Instant.now().plusSeconds(5.minutes.inWholeSeconds)
    send(EndTicketProcessingState.FetchingFinalLocation(maximumCompletionTime))

    // Wrapper utilized to pass around mutability of the ref between scopes.
    val flowClosed = Ref.BooleanRef()
    // Holds the smallest accuracy seen so far and persists across the three waitFor calls.
    val bestAccuracySetting = Ref.ObjectRef<Float>()

    suspend fun waitFor(
        minimumAccuracy: Float,
        timeout: Duration
    ) : Boolean {
        // After the overall deadline has passed during an earlier wait, each later wait returns
        // false at once, so the chain falls through to the timed-out state.
        if (flowClosed.element) {
            return false
        }

        // The FINER trace is built and logged only in debug binaries.
        if (PlatformsCompat.isDebugBinary) {
            val level = Level.FINER
            if (LOG.isLoggable(level, TAG)) {
                val message = try {
                    "waitForGoodFinalPosition() iteration max -> $minimumAccuracy m, $timeout"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(level, TAG, message, null)
                }
            }
        }

        // first completes with the first update that satisfies the predicate. withTimeoutOrNull
        // cancels that collection and yields null if the timeout elapses first.
        val matchedUpdate = withTimeoutOrNull(timeout) {
            positionStream.first { update ->
                if (Instant.now().isAfter(maximumCompletionTime)) {
                    // No time left to wait for a better fix.
                    flowClosed.element = true
                    return@first false
                }

                if (update !is LocationUpdate.Locations) {
                    return@first false
                }

                // Only fixes taken at or after the end time count, and the one with the smallest
                // radius wins. For example, fixes of 45 m and 25 m taken after endedTime give 25
                // m, which meets the first 30 m limit.
                val bestLocation = update.result.locations
                    .filter { !Instant.ofEpochMilli(it.time).isBefore(endedTime) }
                    .minByOrNull { it.accuracy } ?: return@first false

                val bestAccuracy = bestAccuracySetting.element
                if (bestAccuracy == null || bestLocation.accuracy < bestAccuracy) {
                    bestAccuracySetting.element = bestLocation.accuracy
                }

                return@first bestLocation.accuracy <= minimumAccuracy
            }
        }

        // null means the timeout elapsed before a matching update arrived.
        return matchedUpdate != null
    }

    // Try progressively looser accuracy requirements, each with its own timeout. If one is met
    // we are done, otherwise we report that fetching the final location timed out.
    val gotUpdate = waitFor(MINIMUM_ACCURACY, 1.minutes) ||
        waitFor(MINIMUM_ACCURACY_MINUTE, 2.minutes) ||
        waitFor(MINIMUM_ACCURACY_FIVE_MINUTE, 2.minutes)
    // Because || short-circuits, each looser limit is tried only after the tighter one has timed
    // out. For example, one minute with no fix of 30 m or better moves on to two minutes with a 60
    // m limit.
    if (gotUpdate){
        return
    }

    send(EndTicketProcessingState.FetchingFinalLocationTimedOut)
}

/**
 * Waits up to 60 seconds for the predictions to show that the user has left the vehicle, then
 * sends exactly one of DetectedUserDisembark or TimedOutWaitingForDisembark.
 */
internal suspend fun ProducerScope<in EndTicketProcessingState>.waitUntilDisembark(
    predictions: ReceiveChannel<ActiveVehiclePrediction>) {
    if (!END_TICKET_CONFIG.WAIT_UNTIL_DISEMBARK_ENABLED) { return }

    val enterPassiveEnd = 60.seconds
    val maximumCompletionTime = Instant.now().plusSeconds(enterPassiveEnd.inWholeSeconds)
    send(EndTicketProcessingState.WaitingForDisembarkConfirmationDueToUserInitiated(maximumCompletionTime))

    // The result is true only when a prediction shows disembarking within the 60 seconds, counting
    // the 20-second delay. It is null on timeout and false if the channel closes first, and both
    // of those are reported as a timeout.
    val enteredPassiveByTimeout = withTimeoutOrNull(enterPassiveEnd) {
            // Add some time to let the user disembark
            val timelyManner = 20.seconds
            // Predictions pile up in the channel during this grace period. Clearing the channel
            // right after it means only predictions that arrive later are judged.
            delay(timelyManner)

            // Wait for one of these conditions to be met
            // -> User moves into a state, where they have probably walked away from the vehicle.
            // -> The overall timeout passes by.

            // Clear existing values in the set of data
            predictions.clear()
            val mappedData = predictions

            // Each prediction resends a deadline 60 seconds from now, but the withTimeoutOrNull
            // limit still counts from the start and is not extended.
            for (predictionFromVehicle in mappedData) {
                // Refresh the expected completion time for each prediction received.
                val maximumCompletionTime = Instant.now().plusSeconds(enterPassiveEnd.inWholeSeconds)
                send(
                    EndTicketProcessingState.WaitingForDisembarkConfirmationDueToUserInitiated(
                        maximumCompletionTime
                    )
                )
                val responseToDisembarkMatch = predictionFromVehicle.didReallyDisembark

                if (responseToDisembarkMatch) {
                    return@withTimeoutOrNull true
                }
            }
            false
        }

    if (enteredPassiveByTimeout == true){
        send(EndTicketProcessingState.DetectedUserDisembark)
    } else{
        send(EndTicketProcessingState.TimedOutWaitingForDisembark)
    }
}

// Drops every element currently buffered in the channel.
private fun <E> ReceiveChannel<E>.clear(){
    // tryReceive never suspends, so the loop stops as soon as the buffer is empty or the channel
    // is closed.
    while (tryReceive().isSuccess){
    }
}

/**
 * For example, a confidence of 0.25 counts as disembarked, while a confidence of exactly 0.3 does
 * not.
 */
val ActiveVehiclePrediction.didReallyDisembark: Boolean get() {
    // Below this on-transit confidence the user is considered to have left the vehicle.
    return this.onTransitConfidence < 0.3f
}

fun BraraniaActiveVehicle.receiveFastEvents(
    debugLabel: String,
    purchaseTime: Instant
): Flow<ActiveVehicleEvent> {
    // flowOn(Dispatchers.Main) runs this block on the main thread, which the debug check asserts.
    // The consumer is registered and configured there before its delegate starts forwarding events
    // into this producer scope.
    return callbackFlow {
        debugCheckIsMainThread()
        val consumer = registerConsumer(debugLabel)
        consumer.detectionSpeed = DetectionSpeed.Fast
        consumer.purchaseTime = purchaseTime
        consumer.delegate = ActiveVehicleEventForwarder(this)

        launch {
            ConclusionRequest(
                consumer
            )(this)
        }

        // Runs when the collector cancels or the channel closes, so the consumer is disposed each
        // time collection ends.
        awaitClose {
            ConsumerDisposer(consumer)()
        }
    }.flowOn(Dispatchers.Main)
}
internal suspend fun ReceiveChannel<TicketTelemetryEvent>.flushTelemetryEvents(
    services: TicketEndServiceFactory
) {
    val elements = mutableListOf<TicketTelemetryEvent>()

    // Only events already buffered are taken, with no waiting. An empty or closed channel gives
    // saveEvents an empty list.
    while (true) {
        val element = tryReceive().getOrNull()
        if (element == null) {
            break
        }

        elements.add(element)
    }

    services.saveEvents(elements)
}

internal fun Flow<LocationUpdate>.mapToEvents(ticketId: String): Flow<TicketTelemetryEvent> {
    // flatMapConcat keeps the stream order. Updates that are not Locations give no events, and
    // each event is rebuilt to carry ticketId.
    return this.flatMapConcat { lclUpdate -> lclUpdate.toTelemetryEvents().asFlow() }
        .map { event -> event.toBuilder().setTicketId(ticketId).build() }
}

private fun LocationUpdate.toTelemetryEvents() : List<TicketTelemetryEvent> {
    val updates = if (this is LocationUpdate.Locations) {
        this.result.locations.map {
            it.toTelemetryEvent(
                TicketTelemetryEventProvider.ANDROID_TICKET_ENDING_SEQUENCE
            )
        }
    } else {
        listOf()
    }

    return updates
}


private fun Location.toTelemetryEvent(provider: TicketTelemetryEventProvider): TicketTelemetryEvent {
    return LocationProxy(this).toTelemetryEvent(provider)
}

internal val END_OF_TICKET_LOCATION_REQUEST: LocationRequest
    get() {
        // A new request is built on each read, so its expiry follows the current END_TIMEOUT. It
        // asks for high-accuracy fixes every 3 seconds with no distance filter, and may deliver
        // them in batches up to 30 seconds apart.
        val request = LocationRequest.create()
            .setExpirationDuration(END_TICKET_CONFIG.END_TIMEOUT.inWholeMilliseconds)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(30.seconds.inWholeMilliseconds)
            .setWaitForAccurateLocation(false)
            .setSmallestDisplacement(0.0f)
            .setInterval(3_000L)
            .setFastestInterval(3_000L)

        return request
    }
