/*
 * Thins out telemetry events per type by holding back events that match the last emitted event of
 * that type within a type-specific time window. sampleEvents sorts each batch by recorded seconds
 * and asks shouldSample whether to hold an event back; isDifferent supplies the change rule and
 * getMaxSampleDuration the window. Only the newest held-back event per type is kept, and it is
 * emitted just before the next emitted event of that type, so the end of a steady run survives.
 * Both maps persist across calls, so one instance must be fed batches in time order.
 */
package dalravio.mobile_sdk.telemetry

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.distance
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TelemetryEventType.ACTIVE_VEHICLE_DETECTED
import no.brarania.sanntid_api.TelemetryEventType.ACTIVITY_RECOGNIZED
import no.brarania.sanntid_api.TelemetryEventType.BEACON_SCAN
import no.brarania.sanntid_api.TelemetryEventType.POSITION_RECORDED
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.internal.debugDescription
import dalravio.ticket.data.toAppleBeaconIdentifier
import dalravio.ticket.data.toKotlinInstant

/**
 * Drops telemetry events that do not differ from the last saved event of the same type
 * within a per-type time window.
 */
class TicketTelemetrySampler {
    /**
     * Anchor per type: the last event emitted, from which each window is measured.
     */
    private val lastSavedEvents = mutableMapOf<TelemetryEventType, TicketTelemetryEvent>()
    /**
     * Newest withheld event since the anchor, per type; set to null once it has been emitted.
     */
    private val lastSampledEvents = mutableMapOf<TelemetryEventType, TicketTelemetryEvent?>()

    fun sampleEvents(events: List<TicketTelemetryEvent>): List<TicketTelemetryEvent> {
        val saveThese = mutableListOf<TicketTelemetryEvent>()

        // Sorts by whole seconds only; sortedBy is stable, so events in the same second keep their
        // input order.
        events.sortedBy { it.recordedTime.seconds }.forEach { event ->
            // For choices 0 sec
            if (getMaxSampleDuration(event.type) == Duration.ZERO) {
                // Zero-window types pass through without touching either map.
                saveThese.add(event)
                return@forEach
            }

            if (shouldSample(event)) {
                // Overwrites any earlier withheld event. For example, if positions at 3s and 6s
                // are both withheld after an anchor at 0s, only the 6s event remains.
                lastSampledEvents[event.type] = event

                if (PlatformsCompat.isDebugBinary()) {
                    val level = Level.FINER
                    if (LOG.isLoggable(level, TAG)) {
                        val message = try {
                            "Sampling event: ${event.debugDescription}"
                        } catch (e: Exception) {
                            LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                            // A failure here only skips logging, because the event is already
                            // stored as withheld.
                            return@forEach
                        }
                        LOG.log(level, TAG, message, null)
                    }
                }

                return@forEach
            }

            // Add last sampled event, but only once.
            lastSampledEvents[event.type]?.let {
                // Trace: a position is anchored at 0s, one at 4s is withheld, and one at 12s is in
                // the same place. Since 12s is not under the 10s window, the 4s event and then the
                // 12s event are emitted, and 12s becomes the anchor.
                saveThese.add(it)
            }
            // Add current event
            saveThese.add(event)

            // Reset buffers
            lastSampledEvents[event.type] = null
            lastSavedEvents[event.type] = event
        }

        // The result is in recorded order, except that a withheld event is inserted right before
        // the event that releases it. Events still withheld at the end of a batch stay in the map
        // until a later call.
        return saveThese
    }

    /**
     * Returns true to withhold the event. The checks run in order: zero window, missing anchor,
     * change against the anchor, then elapsed time.
     */
    private fun shouldSample(event: TicketTelemetryEvent): Boolean {
        // For choices 0 sec
        val maxSampleDuration = getMaxSampleDuration(event.type)
        if (maxSampleDuration == Duration.ZERO) {
            return false
        }

        // Can never sample first event (because that would discard the event)
        val lastSavedUnwrapped = lastSavedEvents[event.type] ?: return false
        // Ensures current event is saved on change
        if (isDifferent(lastSavedUnwrapped, event)) {
            // A changed event is emitted even inside the window and becomes the new anchor.
            return false
        }

        val currentInstant = event.recordedTime.toKotlinInstant()
        // Diff from the event that is saved
        val timeDiff = currentInstant - lastSavedUnwrapped.recordedTime.toKotlinInstant()

        // If true, then we discard the event
        return timeDiff < maxSampleDuration
    }

    /**
     * Always compares against the anchor, so small steps can add up until they cross a threshold.
     */
    private fun isDifferent(previousEvent: TicketTelemetryEvent, event: TicketTelemetryEvent): Boolean {
        when (event.type) {
            ACTIVITY_RECOGNIZED -> {
                // For activity, we just care if the type changed.
                if (event.activity != previousEvent.activity) {
                    return true
                }
            }
            ACTIVE_VEHICLE_DETECTED -> {
                val cLastVp = previousEvent.activeVehicleDetected.vehiclePosition
                val vehiclePosition = event.activeVehicleDetected.vehiclePosition

                // A change in any one of these fields counts as different.
                if (event.activeVehicleDetected.recognizedTransportMode != previousEvent.activeVehicleDetected.recognizedTransportMode
                    || vehiclePosition.vehicleId != cLastVp.vehicleId
                    || vehiclePosition.tripId.tripId != cLastVp.tripId.tripId
                    || vehiclePosition.destination != cLastVp.destination
                    || vehiclePosition.lineName != cLastVp.lineName
                ) {
                    return true
                }
            }
            BEACON_SCAN -> {
                // Both lists should be identical, else we log it
                val bssidListEvent = event.beaconScan.beaconsList.map { it.toAppleBeaconIdentifier() }
                val bssidListCurrent = previousEvent.beaconScan.beaconsList.map { it.toAppleBeaconIdentifier() }
                // List equality depends on order and duplicates, so the same beacons in a
                // different order count as a change.
                if (bssidListEvent != bssidListCurrent) {
                    return true
                }
            }
            POSITION_RECORDED -> {
                // New position has better accuracy
                if (event.position.accuracy < previousEvent.position.accuracy - 10) return true

                // New position is far enough away
                val dist = distance(
                    event.position.latitude,
                    previousEvent.position.latitude,
                    event.position.longitude,
                    previousEvent.position.longitude
                )
                // The threshold is strict, so a distance of exactly 20 counts as unchanged.
                if (dist > 20) return true
            }
            else -> {
                if (PlatformsCompat.isDebugBinary()) recordAssertFailure("debugError", "Bad type: ${event.type}")
                return true
            }
        }

        // Nothing has changed
        return false
    }

    /**
     * Windows for the four sampled types; every other type gets zero, which means it is never
     * withheld.
     */
    private fun getMaxSampleDuration(type: TelemetryEventType): Duration {
        return when (type) {
            ACTIVITY_RECOGNIZED -> 1.toDuration(DurationUnit.MINUTES)
            ACTIVE_VEHICLE_DETECTED -> 30.toDuration(DurationUnit.SECONDS)
            POSITION_RECORDED -> 10.toDuration(DurationUnit.SECONDS)
            BEACON_SCAN -> 8.toDuration(DurationUnit.SECONDS)
            else -> Duration.ZERO
        }
    }
}

private const val TAG = "TicketTelemetrySampler"
