@file:JvmName("LegTimeRangeKt")

package dalravio.ticket.data

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

/**
 * Ensure that startedTime and endedTime are within the allowed range around the scheduled departure and
 * arrival times, and that the actual duration fits the scheduled duration.
 *
 * @throws IllegalArgumentException if startedTime and endedTime is not valid
 */
@Throws(IllegalArgumentException::class)
internal fun requireValidStartedEndedTime(
    startedTime: Instant,
    endedTime: Instant,
    fromStopTime: ServiceJourney.StopTime,
    toStopTime: ServiceJourney.StopTime,
) {
    // Checked here unconditionally because the LegTimeRange constructor check is debug-only.
    require(startedTime <= endedTime) {
        "Ended time should be after startedTime: $startedTime <= $endedTime"
    }

    // Both windows come from the departure stop's journey mode.
    val allowedScheduledDepartureDiff =
        fromStopTime.journey.transportMode.allowedScheduledDepartureDiff
    val allowedScheduledArrivalDiff =
        fromStopTime.journey.transportMode.allowedScheduledArrivalDiff
    val allowedStartRange = fromStopTime.scheduledDepartureTime.range(allowedScheduledDepartureDiff)
    val allowedEndedRange = toStopTime.scheduledArrivalTime.range(allowedScheduledArrivalDiff)

    require(startedTime in allowedStartRange) {
        "Expected = startedTime in allowedStartRange, Actual = $startedTime not in $allowedStartRange"
    }

    require(endedTime in allowedEndedRange) {
        "Expected = endedTime in allowedEndedRange, Actual = $endedTime not in $allowedEndedRange"
    }

    val actualDuration = endedTime - startedTime
    val scheduledDuration = toStopTime.scheduledArrivalTime - fromStopTime.scheduledDepartureTime
    // Scheduled 20 min allows 5..80 min; below 10 min the lower bound goes negative, so any
    // non-negative duration passes it.
    val allowedActualDurationRange = scheduledDuration * 0.5 - 5.minutes..scheduledDuration * 2.0 + 40.minutes
    require(actualDuration in allowedActualDurationRange) {
        "Expected = actualDuration in allowedActualDurationRange, Actual = $actualDuration not in $allowedActualDurationRange"
    }
}

// Allowed offset of the started time from the scheduled departure time
val VehicleTransportMode.allowedScheduledDepartureDiff: ClosedRange<Duration>
    get() = when (this) {
        // Negative offsets permit starting before schedule; Rail tolerates lateness more than
        // earliness.
        VehicleTransportMode.Bus -> (-30).minutes..30.minutes
        VehicleTransportMode.Rail -> (-10).minutes..40.minutes
        VehicleTransportMode.Water -> (-60).minutes..60.minutes
    }

// Allowed offset of the ended time from the scheduled arrival time
val VehicleTransportMode.allowedScheduledArrivalDiff: ClosedRange<Duration>
    get() = when (this) {
        VehicleTransportMode.Bus -> (-40).minutes..40.minutes
        VehicleTransportMode.Rail -> (-50).minutes..50.minutes
        VehicleTransportMode.Water -> (-60).minutes..60.minutes
    }

/**
 * Shifts both bounds, e.g. departure 12:00 with the Bus window gives 11:30..12:30, both ends
 * inclusive.
 */
private fun Instant.range(range: ClosedRange<Duration>): ClosedRange<Instant> = plus(range.start)..plus(range.endInclusive)
