/*
 * Estimates actual arrival and departure times at each stop of a service journey from a recorded
 * position log. Each stop gets candidate visits, scored by how close the vehicle came and how far
 * its departure strayed from schedule. Valid candidates are taken in ascending score, and each is
 * accepted only if its stop has none yet and its times fit between the nearest already-matched
 * neighbours. Stops left unmatched get times interpolated from matched neighbours, or keep their
 * scheduled times when no stop matched at all.
 */
package dalravio.ticket_analysis.estimators

import kotlin.time.Duration.Companion.minutes

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.distanceToDouble
import no.brarania.dalravio.transit_data.model.RecordedPosition
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.ticket_analysis.estimators.StopTimeEstimator.StopTimeCandidate
import dalravio.ticket_analysis.estimators.StopTimeEstimator.StopTimeEstimate
import dalravio.ticket_analysis.models.getVerticies

object StopTimeEstimatorImpl : StopTimeEstimator {
    /**
     * Score weight per unit of distanceToDouble from the closest position to the stop.
     */
    private const val DISTANCE_FACTOR = 10.0

    /**
     * Each second of early departure costs eight times what a second of late departure costs.
     */
    private const val EARLY_DEPARTURE_PENALTY = 8.0
    /**
     * Works out to 1000 + 2400 s × 8 = 20200.
     */
    private val MAX_SCORE = 1000 + (40.minutes.inWholeSeconds * EARLY_DEPARTURE_PENALTY)
    /**
     * Same limits that getMaxEarlyDeparture returns for water and rail.
     */
    private val maxEarlyDepartureWater = 20.minutes
    private val maxEarlyDepartureRail = 8.minutes

    override fun estimateStopTimes(
        stops: List<ServiceJourney.StopTime>,
        positionLog: List<RecordedPosition>
    ): List<StopTimeEstimate> {
        return estimateStopTimes(
            stops,
            getStopCandidates(stops, positionLog)
        )
    }

    internal fun estimateStopTimes(
        stops: List<ServiceJourney.StopTime>,
        stopCandidates: List<StopTimeCandidate>
    ): List<StopTimeEstimate> {
        // Stops without any candidate get an empty list rather than null.
        val candidatesPerStop = stopCandidates
            .groupBy { it.stopTime }

        val estimates = ArrayList(stops.map {
            StopTimeEstimate(
                stopTime = it,
                expectedArrivalTime = it.scheduledArrivalTime,
                expectedDepartureTime = it.scheduledDepartureTime,
                bestCandidate = null, // Filled in later
                candidates = (candidatesPerStop[it] ?: listOf()),
            )
        })

        // Lower scores are better, so the best match for a stop is tried first, and each accepted
        // candidate narrows the window for neighbours tried after it.
        val stopCandidatesInScoreOrder = stopCandidates
            .filter { isValid(it) }
            .sortedBy { it.score }

        for (candidate in stopCandidatesInScoreOrder) {
            // Each candidate's stopTime must be among stops; otherwise the index is -1 and the
            // lookup below throws IndexOutOfBoundsException.
            val estimateIndex = estimates.indexOfFirst { it.stopTime == candidate.stopTime }
            val originalEstimate = estimates[estimateIndex]
            val newEstimate = originalEstimate.copy(
                expectedArrivalTime = candidate.entry.recordedTime,
                expectedDepartureTime = candidate.exit.recordedTime,
                bestCandidate = candidate
            )
            if (isEstimateBetter(estimates, estimateIndex, newEstimate)) {
                estimates[estimateIndex] = newEstimate
            }
        }

        // Extrapolate times for any stops that have no best candidate.
        extrapolateArrivalDepartureTime(estimates)

        return estimates
    }

    private fun isValid(candidate: StopTimeCandidate): Boolean {
        // No early departures beyond some threshold is accepted.
        val earlyDepartureThreshold = getMaxEarlyDeparture(candidate.stopTime.journey.transportMode)

        // Rail example: leaving 10 minutes early gives departureDelay -10 min, and 10 min is not
        // below 8 min, so the candidate is rejected.
        return -candidate.departureDelay < earlyDepartureThreshold
    }

    private fun extrapolateArrivalDepartureTime(estimates: ArrayList<StopTimeEstimate>) {
        // Runs in stop order, but extrapolated estimates keep a null bestCandidate, so each gap is
        // filled only from real matches and never from earlier extrapolations.
        for (i in estimates.indices) {
            if (estimates[i].bestCandidate == null) {
                estimates[i] = extrapolateTimeEstimate(estimates, i)
            }
        }
    }

    private fun extrapolateTimeEstimate(
        estimates: ArrayList<StopTimeEstimate>,
        index: Int,
    ): StopTimeEstimate {
        val currentEstimate = estimates[index]

        if (currentEstimate.bestCandidate != null) {
            throw IllegalArgumentException("Should only extrapolate when no real candidate is available")
        }

        // Either side may be null when no matched stop exists in that direction.
        val (previous, next) = getNearestEstimatesWithACandidate(estimates, index)

        // With no matched stop anywhere, the scheduled times stay in place.
        if (previous == null && next == null) {
            return currentEstimate
        }

        // Departure is placed first; with neighbours present, previous is non-null exactly when
        // its scheduled time is, so the !! operators inside extrapolate hold.
        val interpolatedExit = extrapolate(
            previous?.stopTime?.scheduledDepartureTime,
            previous?.expectedDepartureTime,
            currentEstimate.stopTime.scheduledDepartureTime,
            next?.stopTime?.scheduledDepartureTime,
            next?.expectedDepartureTime
        )
        // Arrival is derived by keeping the scheduled dwell, e.g. a 2-minute scheduled stop gives
        // arrival 2 minutes before the placed departure.
        val schedOnboardDuration = currentEstimate.stopTime.scheduledDepartureTime -
                currentEstimate.stopTime.scheduledArrivalTime

        return currentEstimate.copy(
            expectedArrivalTime = interpolatedExit - schedOnboardDuration,
            expectedDepartureTime = interpolatedExit
        )
    }

    // Places the current stop between its neighbours in proportion to the scheduled times.
    private fun extrapolate(
        scheduledPrevious: Instant?,
        estimatedPrevious: Instant?,
        scheduledCurrent: Instant,
        scheduledNext: Instant?,
        estimatedNext: Instant?
    ): Instant {
        if (scheduledPrevious != null && scheduledPrevious > scheduledCurrent)
            throw IllegalArgumentException("scheduledPrevious/scheduledCurrent")
        if (scheduledNext != null && scheduledCurrent > scheduledNext)
            throw IllegalArgumentException("scheduledPrevious/scheduledCurrent")
        if (estimatedPrevious != null && estimatedNext != null && estimatedPrevious > estimatedNext)
            throw IllegalArgumentException("estimatedPrevious/estimatedNext")

        return when {
            scheduledPrevious != null && scheduledNext != null ->
            {
                // Example: scheduled 10:00, 10:06, 10:10 and estimated 10:02 and 10:14 give 12 min
                // × 6/10 = 7.2 min, so 10:09:12.
                val dScheduled = scheduledNext - scheduledPrevious
                val offsetScheduled = scheduledCurrent - scheduledPrevious
                val dtEstimated = estimatedNext!! - estimatedPrevious!!

                estimatedPrevious + dtEstimated * (offsetScheduled.inWholeSeconds.toDouble() / dScheduled.inWholeSeconds)
            }
            scheduledPrevious != null -> {
                // Only a previous match: the previous stop's delay is carried forward unchanged.
                estimatedPrevious!! + (scheduledCurrent - scheduledPrevious)
            }
            // Only a next match: its delay is carried backward in the same way.
            scheduledNext != null -> estimatedNext!! - (scheduledNext - scheduledCurrent)
            else -> scheduledCurrent
        }
    }

    private fun getNearestEstimatesWithACandidate(
        estimates: java.util.ArrayList<StopTimeEstimate>,
        estimateIndex: Int
    ): Pair<StopTimeEstimate?, StopTimeEstimate?> {
        // Scans only entries before estimateIndex for the nearest preceding match, and only
        // entries after it for the following match, so the stop itself is never returned.
        val previousStop = estimates
            .take(estimateIndex) // previous stops
            .findLast { it.bestCandidate != null }

        val nextStop = estimates
            .drop(estimateIndex + 1) // next stops
            .firstOrNull { it.bestCandidate != null }

        return previousStop to nextStop
    }

    private fun isEstimateBetter(
        estimates: java.util.ArrayList<StopTimeEstimate>,
        estimateIndex: Int,
        newEstimate: StopTimeEstimate
    ): Boolean {
        // Never change an estimate that already has a best candidate
        if (estimates[estimateIndex].bestCandidate != null) return false

        val (previous, next) = getNearestEstimatesWithACandidate(estimates, estimateIndex)

        // A missing neighbour leaves that side unbounded, so the first candidate accepted on an
        // empty journey is limited only by the validity filter.
        val minDeparture = previous?.expectedDepartureTime ?: Instant.DISTANT_PAST
        val maxDeparture = next?.expectedDepartureTime ?: Instant.DISTANT_FUTURE

        val minArrival = previous?.expectedArrivalTime ?: Instant.DISTANT_PAST
        val maxArrival = next?.expectedArrivalTime ?: Instant.DISTANT_FUTURE


        // Both times must lie within the neighbours' bounds, inclusively, which keeps accepted
        // times non-decreasing along the journey.
        return newEstimate.expectedDepartureTime >= minDeparture &&
                newEstimate.expectedDepartureTime <= maxDeparture &&
                newEstimate.expectedArrivalTime >= minArrival &&
                newEstimate.expectedArrivalTime <= maxArrival
    }

    /**
     * @param stops all stops in a ServiceJourney
     * @param positionLog Position logs for the ServiceJourney
     *
     * @return The candidates of all stops, in stop order
     */
    fun getStopCandidates(
        stops: List<ServiceJourney.StopTime>,
        positionLog: List<RecordedPosition>
    ): List<StopTimeCandidate> {
        val candidates = java.util.ArrayList<StopTimeCandidate>()

        stops.forEach {
            // Stops are processed in list order, so the result is grouped by stop in that order.
            candidates.addAll(getStopCandidates(it, positionLog))
        }

        return candidates
    }

    private fun getStopCandidates(
        stopTime: ServiceJourney.StopTime,
        positionLog: List<RecordedPosition>
    ): List<StopTimeCandidate> {

        // Water stops get a wider radius, with custom radii for some terminals.
        val maxRadius = when (stopTime.journey.transportMode) {
            // Radius caps depend on the platform name, matched case-insensitively by substring.
            VehicleTransportMode.Water ->
                when {
                    stopTime.platform.name.lowercase().contains("fiskepirterminalen") -> 300.0
                    stopTime.platform.name.lowercase().contains("foldøy") ||
                            stopTime.platform.name.lowercase().contains("fogn") -> 1_500.0
                    stopTime.platform.name.lowercase().contains("vassøy") -> 1_200.0
                    else -> 500.0
                }
            else -> 150.0
        }

        // An empty position log yields no candidates.
        val minDistance = positionLog.minOfOrNull { it.distanceTo(stopTime) } ?: return listOf()
        // The search radius is 50 beyond the closest approach, clamped to at least 120 and at most
        // maxRadius: closest 30 gives 120, closest 200 by bus gives 250, capped to 150.
        val distance = 120.0.coerceAtLeast(50.0 + minDistance)
            .coerceAtMost(maxRadius)

        // This can only trigger when the cap applies, as in the bus example where 200 > 150 means
        // the vehicle never came near enough.
        if (minDistance > distance) return listOf()

        val candidates = getVerticies(positionLog, stopTime, distance)
            .map {
                // Each result must carry all three positions; a null here throws
                // NullPointerException.
                val entryPosition = it.entryPosition!!
                val closestPosition = it.closestPosition!!
                val exitPosition = it.exitPosition!!

                val score = computeScore(
                    stopTime,
                    entryPosition,
                    closestPosition,
                    exitPosition
                )

                StopTimeCandidate(
                    stopTime,
                    entryPosition,
                    closestPosition,
                    exitPosition,
                    score
                )
            }

        return candidates
    }

    private fun computeScore(
        stopTime: ServiceJourney.StopTime,
        entry: RecordedPosition,
        closest: RecordedPosition,
        exit: RecordedPosition,
    ): Double {
        val distanceFromStop = closest.distanceToDouble(stopTime)
        val arrivalDelay = entry.recordedTime - stopTime.scheduledArrivalTime
        val departureDelay = exit.recordedTime - stopTime.scheduledDepartureTime

        // Example: 20 from the stop and 30 s early scores 200 + 240 = 440, while 30 s late scores
        // 230.
        val departurePenalty = if (departureDelay.isNegative()) {
            departureDelay.absoluteValue.inWholeSeconds * EARLY_DEPARTURE_PENALTY
        } else {
            departureDelay.absoluteValue.inWholeSeconds.toDouble()
        }

        return distanceFromStop * DISTANCE_FACTOR + departurePenalty
    }
}
