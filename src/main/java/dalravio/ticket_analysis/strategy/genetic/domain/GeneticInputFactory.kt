package dalravio.ticket_analysis.strategy.genetic.domain

import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.toList
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.LoggerInterface
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.forJourney
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal
import no.brarania.dalravio.transit_data.toRtree
import no.brarania.dalravio.transit_data.toRtreeMap
import dalravio.libs.io_utils.DispatchersCompat
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.data.sumRange
import dalravio.ticket_analysis.estimators.StopTimeEstimatorImpl
import dalravio.ticket_analysis.requiresDisembark
import dalravio.ticket_analysis.requiresEmbark

/**
 * Builds genetic-algorithm input for one ticket request by matching its position log against
 * candidate journeys, optionally limited to the given transport modes.
 */
class GeneticInputFactory(
    private val request: TicketAnalysisRequest,
    private val transportModes: Set<VehicleTransportMode>?
) {
    /**
     * A non-null value marks initialisation as done, so ensureInit loads the vertices only once
     * per instance.
     */
    private var verticies: List<PhonePlatformVertex>? = null

    private var platformVerticies: Map<String, List<PhonePlatformVertex>>? = null

    /**
     * Built once at construction and reused for every stop's minimum-distance lookup.
     */
    private val ticketRtree = request.positionLog.sortedList
        .toRtreeMap()

    private suspend fun ensureInit() {
        if (verticies != null)
            return

        verticies = request.getVerticies(transportModes)
        platformVerticies = verticies!!.groupBy { it.platform.id }
    }

    suspend fun getInput(
        logger: LoggerInterface,
    ): GeneticInput = coroutineScope {
        ensureInit()

        val journeys = request.getTicketJourneyCandidates(transportModes)
        val exceptions = mutableListOf<Exception>()

        val descriptions = journeys.values
            .asFlow()
            .map {
                // Each journey runs on the IO dispatcher. With buffer(4), a few journeys can start
                // while earlier ones are still awaited, and results keep journey order.
                async(DispatchersCompat.IO) {
                    try {
                        getInputForJourney(it)
                    } catch (e: Exception) {
                        // Rethrows if the scope was cancelled, so a cancellation is not logged and
                        // recorded as a journey failure.
                        ensureActive()
                        logger.log(Level.SEVERE, "GeneticInputFactory",
                            "Could not create journey input: $it", e)
                        exceptions+= e
                        // Null drops this journey through mapNotNull, while the run continues with
                        // the rest.
                        null
                    }
                }
            }
            .buffer(4)
            .mapNotNull { it.await() }
            .toList()

        GeneticInput(
            journeys = descriptions,
            exceptions = exceptions
        )
    }

    suspend fun getInputForJourney(
        journey: ServiceJourney
    ): TicketJourneyDescription {
        ensureInit()

        val polylinePoints = request.transitDataRepository.getPolyline(journey.polylineId)
        val polyline = forJourney(polylinePoints, journey)
        val stopTimeIndices = polyline.stopTimeIndices

        // go through all stations
        val estimator = StopTimeEstimatorImpl
        val stopTimeProperties = mutableListOf<GeneticStopTimeDescription.WasNear>()
        val estimates = estimator.estimateStopTimes(journey.stopTimes, request.positionLog.sortedList)
        for (itx in journey.stopTimes.withIndex()) {
            val (i, stopTime) = itx

            val previous = estimates.getOrNull(i-1)
            val estimate = estimates[i]
            val next = estimates.getOrNull(i+1)

            val minimumAccuracy = ticketRtree.calculateMinimumDistance(stopTime)

            val startIndex = stopTimeIndices[i]
            // Null for the last stop, whose distance then falls back to 0f.
            val endIndex = stopTimeIndices.getOrNull(i + 1)

            val polylineSubDistance = endIndex?.let {
                polyline.coordinateDistances.sumRange(startIndex, it)
            }

            // TODO improve the filter
            val expectedStartTime = previous?.expectedDepartureTime ?:
                (estimate.expectedArrivalTime - (3 * 60).toDuration(DurationUnit.SECONDS))
            // Without a neighbouring stop, the window reaches 180 s past departure; for the first
            // stop it starts 180 s before arrival.
            val expectedEndTime = next?.expectedArrivalTime ?:
                estimate.expectedDepartureTime.plusSeconds(3 * 60L)

            // min/max keep this stop's own arrival and departure inside the window even if a
            // neighbour's estimate overlaps them.
            val expectedTimeStart = minOf(expectedStartTime, estimate.expectedArrivalTime)
            val expectedTimeEnd = maxOf(expectedEndTime, estimate.expectedDepartureTime)

            val expectedTimes = expectedTimeStart..expectedTimeEnd
            val expectedTimesAt = estimate.expectedDepartureTime..expectedEndTime
            // Spans the previous stop to the next, clamped at both ends. With indices [0,10,25,40]
            // and i=1 this gives 0..25; copyOfRange and subList leave out the end index.
            val coordinateRange = stopTimeIndices[maxOf(0, i - 1)]..stopTimeIndices[minOf(i + 1, stopTimeIndices.size - 1)]
            val coordinateDistances = polyline.coordinateDistances.copyOfRange(
                coordinateRange.first, coordinateRange.last)

            val polylineCoordinates = polyline.coordinates.subList(
                coordinateRange.first, coordinateRange.last)
            // This stop's coordinate offset inside the sliced range, for example 10-0=10 for i=1,
            // and 0 for the first stop.
            val intermediateDistance = stopTimeIndices[i] - stopTimeIndices[maxOf(0, i-1)]

            val rtree = polylineCoordinates.toRtree()

            val positions = request.positionLog.sortedList
            val distancesForExpected = mutableListOf<Float>()
            val distancesForLowerBound = mutableListOf<Float>()

            var min = Int.MAX_VALUE
            var max = Int.MIN_VALUE

            for (positionEvent in positions) {
                if (positionEvent.recordedTime !in expectedTimes)
                    continue

                // The index is relative to the sliced coordinates, not the full polyline.
                val index = rtree.nearest(positionEvent)?.value ?: continue

                if (min > index)
                    min = index

                if (max < index)
                    max = index

                if (positionEvent.recordedTime in expectedTimesAt) {
                    val coord = polylineCoordinates[index]
                    val distance = coord.distanceTo(positionEvent)

                    // Negative when the reported accuracy exceeds the distance.
                    val lowerBound = distance - positionEvent.accuracy

                    distancesForExpected+= distance
                    distancesForLowerBound+= lowerBound
                }
            }

            // Only the furthest matched index is used. No matching position leaves progress null.
            val progress = if (min != Int.MAX_VALUE && max != Int.MIN_VALUE)
                    computeProgressMeters(
                    intermediateDistance,
                    coordinateDistances,
                    max)
            else null

            stopTimeProperties.add(GeneticStopTimeDescription.WasNear(
                index = i,
                stopTime = stopTime,
                minimumExpectedAccuracy = minimumAccuracy,
                distanceFromPrevious = polylineSubDistance ?: 0f,
                hasArrived = estimate.actual,
                estimatedArrivalTime = estimate.expectedArrivalTime,
                estimatedDepartureTime = estimate.expectedDepartureTime,
                progressToNext = progress,
                observedAccuracy = distancesForLowerBound.average().toFloat(),

                supportedTransitModes = if (estimate.actual) {
                    // Only stops estimated as actually reached collect beacon modes, using scans
                    // between arrival and departure inclusive.
                    request.beaconScanLog.sortedList.asSequence()
                        .filter {
                            it.recordedTime >= estimate.expectedArrivalTime &&
                            it.recordedTime <= estimate.expectedDepartureTime } // filter on the time range
                        .flatMapIterable { it.beacons }
                        .toSet()
                        .mapNotNull {
                            vehicleBeaconDictionaryLocal.lookupTransportMode(it)
                        }
                        .toSet()
                } else {
                    setOf()
                },

                requiresEmbark = request.hints.requiresEmbark(stopTime),
                requiresDisembark = request.hints.requiresDisembark(stopTime)
            ))
        }

        return TicketJourneyDescription(
            journey = journey,
            stopTimeProperties = stopTimeProperties,
            hints = request.hints
        )
    }

    /**
     * Positive past this stop, negative before it. With offset 10, max 15 sums distances from 10
     * to 15, and max 7 gives minus the sum from 7 to 10.
     */
    private fun computeProgressMeters(
        intermediateDistance: Int,
        coordinateDistances: FloatArray,
        max: Int
    ) = if (max > intermediateDistance) {
         coordinateDistances
            .sumRange(intermediateDistance, max)
    } else {
        -coordinateDistances
            .sumRange(max, intermediateDistance)
    }
}
