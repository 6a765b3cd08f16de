/*
 * Defines the contract for estimating when a service journey actually arrived at and left each
 * stop from a log of recorded positions, along with the two value types that carry the results. A
 * StopTimeCandidate scores one scheduled stop time against three positions: the one on entering
 * the stop, the one closest to it, and the one on leaving it. A StopTimeEstimate holds the
 * expected times for a stop, the best candidate if one was chosen, and all candidates considered.
 * Both types derive delays as time minus schedule and print a UTC time-of-day summary.
 */
package dalravio.ticket_analysis.estimators

import kotlin.time.Duration
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import no.brarania.dalravio.transit_data.model.RecordedPosition
import no.brarania.dalravio.transit_data.model.ServiceJourney
import dalravio.libs.io_utils.indented

/**
 * Represents anything that can be used to estimate stop times for a service journey.
 */
interface StopTimeEstimator {

    /**
     * A scored match of a stop time against the positions recorded on entering, closest to and exiting the stop.
     */
    data class StopTimeCandidate(
        val stopTime: ServiceJourney.StopTime,
        val entry: RecordedPosition,
        val closest: RecordedPosition,
        val exit: RecordedPosition,
        val score: Double
    ) {
        /**
         * Arrival is taken from the entry position, so entering at 10:02:30 against a 10:00:00
         * schedule gives a delay of 2m 30s; early entries give negative durations.
         */
        val arrivalDelay: Duration get() = entry.recordedTime - stopTime.scheduledArrivalTime
        /**
         * Departure uses the exit position, not the closest one.
         */
        val departureDelay: Duration get() = exit.recordedTime - stopTime.scheduledDepartureTime

        override fun toString(): String {
            // Fixing UTC keeps the printed times independent of the host zone; only the time of
            // day is shown, so the date is dropped.
            val timeZone = TimeZone.UTC
            val scheduledArrivalTime = stopTime.scheduledArrivalTime.toLocalDateTime(timeZone).time
            val scheduledDepartureTime = stopTime.scheduledDepartureTime.toLocalDateTime(timeZone).time

            return buildString {
                appendLine("${stopTime.stopTimeIndex} ${stopTime.platform.name}")
                indented {
                    appendLine("arrivalTime = ${entry.recordedTime.toLocalDateTime(timeZone).time}, scheduled = $scheduledArrivalTime, delay = $arrivalDelay")
                    appendLine("departureTime = ${exit.recordedTime.toLocalDateTime(timeZone).time}, scheduled = $scheduledDepartureTime, delay = $departureDelay")
                }
            }
        }
    }

    data class StopTimeEstimate(
        val stopTime: ServiceJourney.StopTime,
        val expectedArrivalTime: Instant,
        val expectedDepartureTime: Instant,
        val bestCandidate: StopTimeCandidate?,
        val candidates: List<StopTimeCandidate>
    ) {
        /**
         * Compares by reference: an estimate is actual only when a best candidate is present,
         * whatever the expected times hold.
         */
        val actual: Boolean get() = bestCandidate !== null
        /**
         * Unlike the candidate's delay, this one is measured from the expected time, so it exists
         * even without a candidate.
         */
        val arrivalDelay: Duration get() = expectedArrivalTime - stopTime.scheduledArrivalTime
        val departureDelay: Duration get() = expectedDepartureTime - stopTime.scheduledDepartureTime

        override fun toString(): String {
            val timeZone = TimeZone.UTC
            val scheduledArrivalTime = stopTime.scheduledArrivalTime.toLocalDateTime(timeZone).time
            val scheduledDepartureTime = stopTime.scheduledDepartureTime.toLocalDateTime(timeZone).time

            return buildString {
                appendLine("${stopTime.stopTimeIndex} ${stopTime.platform.name}")
                indented {
                    appendLine("actual = $actual")
                    appendLine("arrivalTime = ${expectedArrivalTime.toLocalDateTime(timeZone).time}, scheduled = $scheduledArrivalTime, delay = $arrivalDelay")
                    appendLine("departureTime = ${expectedDepartureTime.toLocalDateTime(timeZone).time}, scheduled = $scheduledDepartureTime, delay = $departureDelay")
                }
            }
        }
    }

    /**
     * Estimates arrival and departure times for the given [stops] by analyzing the [positionLog].
     */
    fun estimateStopTimes(stops: List<ServiceJourney.StopTime>, positionLog: List<RecordedPosition>): List<StopTimeEstimate>
}
