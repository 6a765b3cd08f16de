/*
 * Wraps the legacy evaluator with validation and fallbacks when estimating a leg's time range.
 * getLegTimeRange first tries the backend with all positions, then without vehicle positions, then
 * with no positions at all. Each result must pass LegTimeRange.validate over the leg's stop times,
 * and any exception moves on to the next attempt. If all three attempts fail, a range is built
 * from the schedule with false as its first argument. Per-stop arrival and departure times go
 * straight to the backend without checks.
 */
package dalravio.ticket_analysis.models

import kotlinx.datetime.Instant

import kotlin.ranges.IntRange

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehiclePosition

import dalravio.ticket.data.LegTimeRange
import dalravio.ticket.data.TicketTelemetryEvent

object DefaultArrivalDepartureTimeEvaluator : ArrivalDepartureTimeEvaluator {
    private val backend = LegacyArrivalDepartureTimeEvaluator

    /**
     * Validates against the leg's stop times only, and subList's end is exclusive, so last + 1
     * keeps the to-stop: for fromToIndex 2..5, indices 2 to 5 are checked. An exception from
     * validate reaches the caller's catch and is handled like a backend failure.
     */
    private fun validated(range: LegTimeRange, stopTimes: List<ServiceJourney.StopTime>, fromToIndex: IntRange): LegTimeRange {
        range.validate(stopTimes.subList(fromToIndex.first, fromToIndex.last + 1))
        return range
    }

    override fun getLegTimeRange(
        stopTimes: List<ServiceJourney.StopTime>,
        fromToIndex: IntRange,
        phonePositions: List<TicketTelemetryEvent.PositionRecorded>,
        vehiclePositions: List<VehiclePosition>,
        startedTime: Instant?
    ): LegTimeRange = try {
        validated(backend.getLegTimeRange(stopTimes, fromToIndex, phonePositions, vehiclePositions, startedTime), stopTimes, fromToIndex)
    } catch (e: Exception) {
        // The warning text is built only when WARNING is loggable for this tag; if building it
        // throws, that error is logged as severe and the warning is skipped.
        if (LOG.isLoggable(Level.WARNING, "ArrivalDepartureTimeEvaluator")) {
            val message = try {
                "Encountered error in $backend: $e"
            } catch (messageError: Exception) {
                LOG.severe("ArrivalDepartureTimeEvaluator", "Failed evaluation lazyMessage", messageError)
                null
            }
            if (message != null) {
                LOG.log(Level.WARNING, "ArrivalDepartureTimeEvaluator", message, null)
            }
        }

        // The second attempt drops vehicle positions but keeps the phone's own positions.
        try {
            validated(backend.getLegTimeRange(stopTimes, fromToIndex, phonePositions, emptyList(), startedTime), stopTimes, fromToIndex)
        } catch (e: Exception) {
            if (LOG.isLoggable(Level.WARNING, "ArrivalDepartureTimeEvaluator")) {
                val message = try {
                    "Encountered error in $backend: $e"
                } catch (messageError: Exception) {
                    LOG.severe("ArrivalDepartureTimeEvaluator", "Failed evaluation lazyMessage", messageError)
                    null
                }
                if (message != null) {
                    LOG.log(Level.WARNING, "ArrivalDepartureTimeEvaluator", message, null)
                }
            }

            try {
                // The third attempt has only the schedule and startedTime to work from.
                validated(backend.getLegTimeRange(stopTimes, fromToIndex, emptyList(), emptyList(), startedTime), stopTimes, fromToIndex)

            } catch (e: Exception) {
                // Only this final failure is logged at severe level with its exception; the two
                // earlier ones are warnings.
                LOG.severe("ArrivalDepartureTimeEvaluator", "Failed to get from-to timerange", e)

                // Last resort is the scheduled span from the leg's from-stop departure to its to-stop
                // arrival, moved to start at departure. For example, 10:00–10:45 started at
                // 10:05 gives 10:05–10:50. An empty stopTimes throws here, and this is not caught.
                val duration = stopTimes[fromToIndex.last].scheduledArrivalTime.minus(stopTimes[fromToIndex.first].scheduledDepartureTime)
                // Without startedTime the range starts at the scheduled departure, so it equals
                // the timetable span, for example 10:00 to 10:45.
                val departure = startedTime ?: stopTimes[fromToIndex.first].scheduledDepartureTime
                val arrival = departure.plus(duration)
                LegTimeRange(false, departure, arrival)
            }
        }
    }

    /**
     * Delegates directly, with no validation or fallback, so any exception from the backend
     * reaches the caller.
     */
    override fun getArrivalDepartureTimes(
        stopTimes: List<ServiceJourney.StopTime>,
        phonePositions: List<TicketTelemetryEvent.PositionRecorded>,
        vehiclePositions: List<VehiclePosition>
    ): List<VehicleStopArrivalDepartureTime> = backend.getArrivalDepartureTimes(stopTimes, phonePositions, vehiclePositions)
}
