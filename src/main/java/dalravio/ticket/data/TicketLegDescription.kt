/*
 * Describes one ridden leg of a ticket: a service journey between two stop times, with its times,
 * distance, vehicle and confidence values. In debug binaries the init block records assertion
 * failures for confidence ordering, distance and vehicle id. It also logs failed stop-time and
 * time-range checks as warnings instead of throwing. Derived properties give the duration, time
 * midpoint and ridden stop times, and toProto maps the leg to a TicketLegCompat.
 */
package dalravio.ticket.data

import kotlinx.datetime.Instant
import kotlin.time.Duration

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.model.ServiceJourney

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.libs.io_utils.UuidString
import dalravio.proto.billing.LegZoneInfoCompat
import dalravio.proto.ticket.TicketLegCompat
import dalravio.proto.transit.PlatformCompat

/**
 * embarkedConfidence defaults to analysisConfidence, and fromConfidence and toConfidence default
 * to 1.0, so a leg built with only analysisConfidence (at most 1.0) passes the confidence checks.
 */
data class TicketLegDescription(
    val ticketId: Int,
    val ticketUuid: UuidString?,
    val vehicleId: Int?,
    val journey: ServiceJourney,
    val fromStopTime: ServiceJourney.StopTime,
    val toStopTime: ServiceJourney.StopTime,
    val distance: Int,
    val startedTime: Instant,
    val endedTime: Instant,
    val analysisConfidence: Float,
    val embarkedConfidence: Float = analysisConfidence,
    val fromConfidence: Float = 1.0f,
    val toConfidence: Float = 1.0f,
    val hibernateRef: Any? = null,
    val zoneInfo: LegZoneInfoCompat? = null,
    val ticketLegId: UuidString? = null,
) {
    init {
        // Each confidence check requires analysisConfidence to be no greater than the other value:
        // 0.8 against a fromConfidence of 1.0 passes, while 0.9 against a toConfidence of 0.7 is
        // recorded.
        if (PlatformsCompat.isDebugBinary() && !(analysisConfidence <= fromConfidence)) {
            recordAssertFailure("debugRequire", "Required analysisConfidence <= fromConfidence failed")
        }
        if (PlatformsCompat.isDebugBinary() && !(analysisConfidence <= toConfidence)) {
            recordAssertFailure("debugRequire", "Required analysisConfidence <= toConfidence failed")
        }
        if (PlatformsCompat.isDebugBinary() && !(analysisConfidence <= embarkedConfidence)) {
            recordAssertFailure("debugRequire", "Required analysisConfidence <= embarkedConfidence failed")
        }

        if (PlatformsCompat.isDebugBinary() && !(distance > 0)) {
            recordAssertFailure(
                "debugRequire",
                "Illegal leg with distance: $distance for $journey $fromStopTime..$toStopTime. Must be greater than zero."
            )
        }
        // A null vehicleId passes, since null != 0; only an explicit 0 is recorded.
        if (PlatformsCompat.isDebugBinary() && !(vehicleId != 0)) {
            recordAssertFailure("debugRequire", "Illegal vehicleId 0")
        }
        // These checks are skipped when ticketId is 0, and the first failing require skips the
        // rest.
        if (PlatformsCompat.isDebugBinary() && ticketId != 0) {
            // Validation failures are only logged as warnings.
            try {
                require(journey.isDalravioEligible) { "Illegal journey.isDalravioEligible == false" }
                require(fromStopTime.stopTimeIndex < toStopTime.stopTimeIndex) { "Illegal fromStopTimeIndex before toStopTimeIndex: ${fromStopTime.stopTimeIndex}..${toStopTime.stopTimeIndex}" }
                require(fromStopTime.boarding) { "fromStopTime must allow boarding, ticketId=$ticketId" }
                require(toStopTime.alighting) { "toStopTime must allow alighting, ticketId=$ticketId" }
                // subList's end is exclusive, hence the +1: indexes 2..5 give subList(2, 6), which
                // is four stop times including both ends.
                LegTimeRange(
                    actual = true,
                    startedTime = startedTime,
                    endedTime = endedTime,
                ).validate(journey.stopTimes.subList(fromStopTime.stopTimeIndex, toStopTime.stopTimeIndex + 1))
            } catch (e: IllegalArgumentException) {
                val level = Level.WARNING
                if (LOG.isLoggable(level, "TicketData")) {
                    // If building the message throws, a severe entry is logged and the warning is
                    // dropped.
                    val message = try {
                        "Non-strict validation failed with warning. ticketId=$ticketId\n: ${e.message}"
                    } catch (e1: Exception) {
                        LOG.severe("TicketData", "Failed evaluation lazyMessage", e1)
                        null
                    }
                    if (message != null) {
                        LOG.log(level, "TicketData", message, null)
                    }
                }
            }
        }
    }

    internal val duration: Duration get() = endedTime - startedTime
    /**
     * A leg from 10:00 to 10:30 has a 30-minute duration and a midpoint of 10:15.
     */
    internal val timeMidpoint: Instant get() = startedTime + duration / 2

    /**
     * A null vehicleId becomes 0, and each call draws a new random uuid, so repeated calls give
     * different uuids.
     */
    fun toProto(): TicketLegCompat =
        TicketLegCompat(
            uuid = UuidString.randomUUIDString(),
            startedTime = startedTime,
            endedTime = endedTime,
            vehicleId = vehicleId ?: 0,
            fromStopTimeIndex = this.fromStopTime.stopTimeIndex,
            toStopTimeIndex = this.toStopTime.stopTimeIndex,
            fromPlatform = PlatformCompat(fromStopTime.platform),
            toPlatform = PlatformCompat(toStopTime.platform),
            distance = distance,
            journeyId = journey.journeyId,
            lineTransportMode = journey.transportMode,
            linePublicCode = journey.linePublicCode,
            destination = journey.destination,
            analysisConfidence = analysisConfidence,
        )

    /**
     * Selects stop times by their stopTimeIndex within the inclusive from..to range, not by list
     * position.
     */
    val embarkedStopTimes: List<ServiceJourney.StopTime>
        get() = (fromStopTime.stopTimeIndex..toStopTime.stopTimeIndex).let { range ->
            journey.stopTimes
                .filter { it.stopTimeIndex in range }
        }

    override fun toString(): String =
        "${journey.linePublicCode} ${fromStopTime.platform.name} - ${toStopTime.platform.name} (vehicleId=$vehicleId)"
}
