/*
 * Folds a ticket's telemetry events, in order, into a list of legs, with each event yielding a new
 * immutable RealTimeAnalysis. Vehicle detections extend or start the last leg through
 * LegKey.merge. Detections with neither a vehicle nor a transport mode count as disembarking and
 * drop legs shorter than three minutes.
 */
package dalravio.mobile_sdk.internal.analysis

import kotlinx.datetime.Instant
import no.brarania.sanntid_api.TelemetryEventType
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.proto.ticket.TicketTelemetryEventCompat
import kotlin.time.Duration.Companion.minutes
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import dalravio.mobile_sdk.internal.utils.randomUUID
import dalravio.proto.ticket.TicketLegCompat

internal class RealTimeAnalysis(val legSpecs: List<LegSpec>) {

    data class LegSpec(
        val key: LegKey,
        val startedTime: Instant,
        val endedTime: Instant,
    ) {
        /**
         * A leg is valid when it lasted at least minimumEmbarkedTime, so exactly three minutes
         * counts.
         */
        fun isValidLeg(): Boolean {
            return (endedTime - startedTime) >= minimumEmbarkedTime
        }
    }

    constructor() : this(emptyList())

    /**
     * Computed on every access, so each read makes new legs with new UUIDs.
     */
    val legs
        get() = legSpecs.map { (key, startedTime, endedTime) -> key.toTicketLeg(startedTime, endedTime) }

    /**
     * Only ACTIVE_VEHICLE_DETECTED events change the state. A position with a non-zero vehicleId
     * gives a Vehicle key. Without a position, or with vehicleId 0, the mode alone is used, and
     * with no mode either the event counts as disembarking.
     */
    fun next(event: TicketTelemetryEventCompat): RealTimeAnalysis {
        if (event.type == TelemetryEventType.ACTIVE_VEHICLE_DETECTED) {
            val transportMode = event.activeVehicleDetectedVehiclePositionTransportMode
            var key: LegKey? = null
            when (val vehiclePosition = event.activeVehicleDetectedVehiclePosition) {
                null -> Unit // no-op
                else -> when (vehiclePosition.vehicleId) {
                    0 -> Unit // no-op
                    else -> {
                        if (transportMode == null) {
                            // A vehicle without a transport mode throws on debug builds and leaves
                            // the state unchanged otherwise.
                            require(!PlatformsCompat.isDebugBinary()) { "VehiclePosition was expected to have TransportMode" }
                            return this
                        }
                        key = LegKey.Vehicle(
                            id = vehiclePosition.vehicleId,
                            tripId = vehiclePosition.journeyId,
                            lineName = vehiclePosition.linePublicCode,
                            destination = vehiclePosition.destination,
                            transportMode = transportMode,
                        )
                    }
                }
            }
            return if (key != null) {
                nextEmbarked(key, event.recordedTime)
            } else if (transportMode != null) {
                nextEmbarked(LegKey.TransportMode(transportMode), event.recordedTime)
            } else {
                nextDisembarked()
            }
        } else {
            return this
        }
    }

    /**
     * The last key merges with the new one. On success the leg keeps its start and its end moves
     * to recordedTime; otherwise a new zero-length leg is appended. Example: a leg begun at t=0 by
     * mode M, then vehicle 7 of mode M at t=4 min, becomes one vehicle-7 leg spanning 0 to 4 min.
     */
    fun nextEmbarked(key: LegKey, recordedTime: Instant): RealTimeAnalysis {
        if (legSpecs.isNotEmpty()) {
            val last = legSpecs.last()
            val merged = last.key merge key
            if (merged != null) {
                // Keep order and replace last with merged and time range
                return RealTimeAnalysis(legSpecs.dropLast(1) + last.copy(key = merged, endedTime = recordedTime))
            } else {
                return RealTimeAnalysis(legSpecs + LegSpec(key, recordedTime, recordedTime))
            }
        } else {
            return RealTimeAnalysis(listOf(LegSpec(key, recordedTime, recordedTime)))
        }
    }

    /**
     * Removes every short leg, not only the last one. When all legs are valid, the same instance
     * is returned.
     */
    fun nextDisembarked(): RealTimeAnalysis {
        if (legSpecs.all { spec -> spec.isValidLeg() }) {
            return this
        } else {
            return RealTimeAnalysis(legSpecs.filter { spec -> spec.isValidLeg() })
        }
    }
}

/**
 * Short legs are removed only by a disembark event, so a short leg still open when the events end
 * is kept.
 */
fun processRealTimeAnalysis(events: List<TicketTelemetryEventCompat>): List<TicketLegCompat> {
    var state = RealTimeAnalysis()
    events.forEach { state = state.next(it) }
    return state.legs
}

private val minimumEmbarkedTime = 3.minutes

internal fun VehicleTransportMode.toLeg(startedTime: Instant, endedTime: Instant): TicketLegCompat {
    return TicketLegCompat(
        uuid = randomUUID(),
        startedTime = startedTime,
        endedTime = endedTime,
        vehicleId = 0,
        fromStopTimeIndex = 0,
        toStopTimeIndex = 0,
        fromPlatform = null,
        toPlatform = null,
        distance = 0,
        journeyId = null,
        lineTransportMode = this,
        analysisConfidence = 0f,
    )
}
