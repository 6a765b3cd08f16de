/*
 * Turns a ticket's phone position log into per-journey inputs for a genetic matching step.
 * getVerticies walks the positions against nearby quays and records each platform visit as a
 * vertex, opened inside an entry distance and closed beyond a wider exit distance.
 * getTicketJourneyCandidates keeps service journeys whose scheduled departures at those platforms
 * fall near a visit's departure time. GeneticInputFactory computes the vertices once per instance
 * and builds one WasNear description per stop for each candidate, from estimated stop times,
 * polyline progress, distances to the polyline and scanned beacons. Journeys run concurrently on
 * the IO dispatcher, and a failing journey is logged and dropped.
 */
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
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.filter
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.index.CoordinateRTreeData
import no.brarania.dalravio.transit_data.index.EntryValue
import no.brarania.dalravio.transit_data.model.Coordinates
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.RecordedPosition
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.data.computeTimeRange
import dalravio.ticket_analysis.models.VehicleStopArrivalDepartureTime

/**
 * Holds one request: the position R-tree is built at construction and the vertices on the first
 * suspend call, then both are reused by every later call on this instance.
 */
class GeneticInputFactory(
    private val request: TicketAnalysisRequest,
    private val transportModes: Set<VehicleTransportMode>?
) {
    /**
     * Stays null until ensureInit runs, and a non-null value is the signal that initialisation is
     * done.
     */
    private var verticies: List<PhonePlatformVertex>? = null

    /**
     * The same vertices grouped by platform id, filled in the same step as verticies.
     */
    private var platformVerticies: Map<String, List<PhonePlatformVertex>>? = null

    /**
     * Spatial index over the position log, queried once per stop to find how close the phone came
     * to that stop.
     */
    private val ticketRtree = request.positionLog.sortedList
        .toRtreeMap()

    /**
     * Returns at once when verticies is already set, so repeated getInput or getInputForJourney
     * calls compute the vertices only once.
     */
    private suspend fun ensureInit() {
        if (verticies != null)
            return

        verticies = getVerticies(request, transportModes)
        platformVerticies = verticies!!.groupBy { it.platform.id }
    }

    /**
     * Each candidate journey becomes a Deferred started on IO. buffer(4) lets the flow start a few
     * journeys ahead while the collector awaits the current one, and awaiting in flow order keeps
     * the descriptions in the order of journeys.values.
     */
    suspend fun getInput(
        logger: LoggerInterface,
    ): GeneticInput = coroutineScope {
        ensureInit()

        val journeys = getTicketJourneyCandidates(request, transportModes)
        val exceptions = mutableListOf<Exception>()

        val descriptions = journeys.values
            .asFlow()
            .map {
                async(DispatchersCompat.IO) {
                    try {
                        Pair<TicketJourneyDescription?, Exception?>(getInputForJourney(it), null)
                    } catch (e: Exception) {
                        // Cancellation exceptions are Exceptions too, so this rethrows when the
                        // scope was cancelled instead of logging the cancellation as a journey
                        // failure.
                        ensureActive()
                        logger.log(Level.SEVERE, "GeneticInputFactory",
                            "Could not create journey input: $it", e)
                        // A null description drops this journey through mapNotNull, while the
                        // run continues with the rest.
                        Pair<TicketJourneyDescription?, Exception?>(null, e)
                    }
                }
            }
            .buffer(4)
            .mapNotNull {
                // Errors are appended only here, in the single collecting coroutine after the
                // buffer, so the plain mutable list is written from one coroutine.
                val (description, error) = it.await()
                if (error != null) exceptions += error
                description
            }
            .toList()

        // suppressedErrors carries the per-journey failures, so a caller can see them even though
        // the run as a whole returned normally.
        GeneticInput(
            journeys = descriptions,
            suppressedErrors = exceptions
        )
    }

    /**
     * Builds one WasNear entry per stop time, in stop order. Each entry's values come from the
     * stretch of polyline between the neighbouring stops and from the positions recorded in a time
     * window around the stop.
     */
    suspend fun getInputForJourney(
        journey: ServiceJourney
    ): TicketJourneyDescription {
        ensureInit()

        // forJourney yields stopTimeIndices, which map each stop to its coordinate index in the
        // journey's polyline.
        val polylinePoints = request.transitDataRepository.getPolyline(journey.polylineId)
        val polyline = polylinePoints.forJourney(journey)
        val stopTimeIndices = polyline.stopTimeIndices

        // go through all stations
        val estimator = StopTimeEstimatorImpl
        // Filled in stop order and returned as the journey's stop list.
        val stopTimeProperties = mutableListOf<GeneticStopTimeDescription.WasNear>()
        // estimates is read with the same index as journey.stopTimes, so it must have at least as
        // many entries.
        val estimates = estimator.estimateStopTimes(journey.stopTimes, request.positionLog.sortedList)
        for (itx in journey.stopTimes.withIndex()) {
            val (i, stopTime) = itx

            // previous and next are null at the first and last stop, which switches the time
            // window below to fixed three-minute margins.
            val previous = estimates.getOrNull(i-1)
            val estimate = estimates[i]
            val next = estimates.getOrNull(i+1)

            // The stop time is passed as Coordinates here, so the result is the distance from the
            // stop to the nearest recorded phone position.
            val minimumAccuracy = calculateMinimumDistance(ticketRtree, stopTime)

            val startIndex = stopTimeIndices[i]
            // Null for the last stop, where the distance to the next platform becomes 0.
            val endIndex = stopTimeIndices.getOrNull(i + 1)

            val polylineSubDistance = endIndex?.let {
                polyline.coordinateDistances.sumRange(startIndex, it)
            }

            // TODO improve the filter
            val expectedStartTime = previous?.expectedDepartureTime ?:
                (estimate.expectedArrivalTime - (3 * 60).toDuration(DurationUnit.SECONDS))
            // Example for a first stop estimated at 10:00 arrival and 10:01 departure, with the
            // next arrival at 10:05: the start is 10:00 minus three minutes, 09:57, and the end is
            // 10:05.
            val expectedEndTime = next?.expectedArrivalTime ?:
                estimate.expectedDepartureTime.plusSeconds(3 * 60L)

            val expectedTimeStart = minOf(expectedStartTime, estimate.expectedArrivalTime)
            // min and max keep this stop's own arrival and departure inside the window even when a
            // neighbour's estimate lies on the wrong side of them.
            val expectedTimeEnd = maxOf(expectedEndTime, estimate.expectedDepartureTime)

            val expectedTimes = expectedTimeStart..expectedTimeEnd
            // Only positions recorded from this stop's departure to the window end feed the
            // distance averages, while the wider range feeds progress.
            val expectedTimesAt = estimate.expectedDepartureTime..expectedEndTime
            // Polyline span from the previous stop's index to the next stop's, clamped at both
            // ends. copyOfRange and subList exclude the end, so the next stop's own point is left
            // out.
            val coordinateRange = stopTimeIndices[maxOf(0, i - 1)]..stopTimeIndices[minOf(i + 1, stopTimeIndices.size - 1)]
            val coordinateDistances = polyline.coordinateDistances.copyOfRange(
                coordinateRange.first, coordinateRange.last)

            val polylineCoordinates = polyline.coordinates.subList(
                coordinateRange.first, coordinateRange.last)
            // This stop's offset inside polylineCoordinates, counted in points. With indices 0,
            // 40, 95 and i = 1, the span is 0..95 and the stop sits at point 40. It is 0 for the
            // first stop.
            val intermediateDistance = stopTimeIndices[i] - stopTimeIndices[maxOf(0, i-1)]

            // The values stored in this tree are indices into polylineCoordinates, which is how
            // nearest() below yields index.
            val rtree = polylineCoordinates.toRtree()

            val positions = request.positionLog.sortedList
            val distancesForExpected = mutableListOf<Float>()
            val distancesForLowerBound = mutableListOf<Float>()

            // min and max track the span points nearest the phone, with max being the furthest one
            // reached. The sentinels stay in place when no position in the window matched.
            var min = Int.MAX_VALUE
            var max = Int.MIN_VALUE

            for (positionEvent in positions) {
                if (positionEvent.recordedTime !in expectedTimes)
                    continue

                // A position with no nearest point is skipped entirely.
                val index = rtree.nearest(positionEvent)?.value ?: continue

                if (min > index)
                    min = index

                if (max < index)
                    max = index

                if (positionEvent.recordedTime in expectedTimesAt) {
                    val coord = polylineCoordinates[index]
                    val distance = coord.distanceTo(positionEvent)

                    // lowerBound is negative when the reported accuracy exceeds the distance.
                    val lowerBound = distance - positionEvent.accuracy

                    distancesForExpected+= distance
                    distancesForLowerBound+= lowerBound
                }
            }

            // progress stays null when no position in the window matched a polyline point.
            val progress = if (min != Int.MAX_VALUE && max != Int.MIN_VALUE)
                    computeProgressMeters(
                    intermediateDistance,
                    coordinateDistances,
                    max)
            else null

            // average() of an empty list is NaN, so averageDistanceMinusAccuracyToPolyline is NaN
            // when no position was recorded between this stop's departure and the window end.
            stopTimeProperties.add(GeneticStopTimeDescription.WasNear(
                index = i,
                stopTime = stopTime,
                minimumDistanceToPlatform = minimumAccuracy,
                distanceToNextPlatform = polylineSubDistance ?: 0f,
                actualArrivalDepartureTime = estimate.actual,
                arrivalTime = estimate.expectedArrivalTime,
                departureTime = estimate.expectedDepartureTime,
                maximumProgressMeters = progress,
                averageDistanceMinusAccuracyToPolyline = distancesForLowerBound.average().toFloat(),

                beaconTransportModes = if (estimate.actual) {
                    // Beacons are gathered only for stops with an actual estimate. Every beacon
                    // scanned between the expected arrival and departure is deduplicated and
                    // mapped to a transport mode through the local dictionary, and unknown beacons
                    // are dropped.
                    request.beaconScanLog.sortedList.asSequence()
                        .filter {
                            it.recordedTime >= estimate.expectedArrivalTime &&
                            it.recordedTime <= estimate.expectedDepartureTime } // filter on the time range
                        .flatMap { it.beacons }
                        .toSet()
                        .mapNotNull {
                            vehicleBeaconDictionaryLocal.lookupTransportMode(it)
                        }
                        .toSet()
                } else {
                    setOf()
                },

                hintRequiresEmbark = request.hints.requiresEmbark(stopTime),
                hintRequiresDisembark = request.hints.requiresDisembark(stopTime)
            ))
        }

        // hints pass through unchanged alongside the per-stop list.
        return TicketJourneyDescription(
            journey = journey,
            stopTimes = stopTimeProperties,
            hints = request.hints
        )
    }

    /**
     * Sums segment lengths between the stop's point and the furthest point reached. The result is
     * positive when the phone got past the stop and negative when it stayed before it. With
     * intermediateDistance 40, max 55 gives sumRange(40, 55) and max 30 gives minus sumRange(30,
     * 40).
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

/**
 * Log tag used by the transport-mode mismatch warning in getTicketJourneyCandidates.
 */
private const val TAG = "GeneticInputFactory"

/**
 * A when over the enum must be exhaustive, so these branches cover every mode, and quays without a
 * mode get the rail and bus value.
 */
private fun getEntryDistance(transportMode: VehicleTransportMode?) = when (transportMode) {
        null, VehicleTransportMode.Rail, VehicleTransportMode.Bus -> 120
        VehicleTransportMode.Water -> 800
    }

/**
 * Exit is 1.5 times entry: 180 for rail, bus and unknown, and 1200 for water. The gap keeps a
 * visit open while the phone moves between the two radii.
 */
private fun getExitDistance(transportMode: VehicleTransportMode?) =
        (getEntryDistance(transportMode) * 1.5).roundToInt()

/**
 * Distance from the platform to the closest recorded phone position in the ticket's position tree.
 */
internal fun calculateMinimumDistance(
    ticketRtree: CoordinateRTreeData<TicketTelemetryEvent.PositionRecorded, EntryValue<TicketTelemetryEvent.PositionRecorded>>,
    platform: Coordinates
): Float = ticketRtree.distanceTo(platform)

/**
 * Returns journeys that stop at a visited platform with a scheduled departure close to when the
 * phone left it, keyed and so deduplicated by journey id. The vertices are recomputed here from
 * the request rather than taken from a factory.
 */
suspend fun getTicketJourneyCandidates(
    request: TicketAnalysisRequest,
    transportModes: Set<VehicleTransportMode>?
): Map<JourneyId, ServiceJourney> {
    val candidateVertex = getVerticies(request, transportModes)
    val candidateTripIds = mutableMapOf<JourneyId, ServiceJourney>()
    val stopIdCandidates = candidateVertex.map { it.platform.id }.toSet()
    // Stop times for every visited platform are fetched at once within this range, which
    // computeTimeRange builds with a maxTime of four hours. They are then filtered to eligible
    // journeys.
    val searchTimeRange = computeTimeRange(request, maxTime = 4.hours)

    val dalravioTrips = request.transitDataRepository.getStopTimes(
            stopIdCandidates,
            searchTimeRange
        )
        .filter { it.journey.isDalravioEligible }
        .toList()

    // Grouping by quay id lets each vertex look up only the stop times at its own platform.
    val tripStopsByStopId = mutableMapOf<String, MutableList<ServiceJourney.StopTime>>()
    dalravioTrips.forEach {
        val quayId = it.platform.id
        tripStopsByStopId.getOrPut(quayId) { mutableListOf() }.add(it)
    }

    // Bus departures must lie within 10 minutes of the vertex departure, and all other modes
    // within 45 minutes.
    candidateVertex.forEach { candidateVertex ->
        val maxDepartureTimeDeltaSeconds = when (candidateVertex.platform.transportMode) {
            VehicleTransportMode.Bus -> 600L
            else -> 2700L
        }
        // Example: a bus vertex leaving at 12:00 accepts scheduled departures from 11:50 to 12:10
        // inclusive.
        val departureTimeRange = candidateVertex.departureTime.minusSeconds(maxDepartureTimeDeltaSeconds)..candidateVertex.departureTime.plusSeconds(maxDepartureTimeDeltaSeconds)
        // Only departures scheduled within the time window around the phone leaving the platform are candidates.
        tripStopsByStopId[candidateVertex.platform.id]?.forEach stopTimeCandidateLoop@ { stopTimeCandidate ->
            if (stopTimeCandidate.scheduledDepartureTime !in departureTimeRange) return@stopTimeCandidateLoop
            // A journey whose mode is outside the filter is always skipped. The warning is logged
            // only in debug binaries, only for operating dates after the fixed cutoff, and only
            // when WARNING is loggable.
            if (transportModes != null && stopTimeCandidate.journey.transportMode !in transportModes) {
                if (!PlatformsCompat.isDebugBinary() || stopTimeCandidate.journey.journeyId.operatingDate <= LocalDate(2022, 10, 1)) return@stopTimeCandidateLoop
                if (LOG.isLoggable(Level.WARNING, TAG)) {
                    // If building the message throws, the error is logged as severe and the
                    // candidate is skipped without the warning.
                    val message = try {
                        "Found mismatching transportMode for ${stopTimeCandidate.journey}. Filter = $transportModes"
                    } catch (e: Exception) {
                        LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                        return@stopTimeCandidateLoop
                    }
                    LOG.log(Level.WARNING, TAG, message, null)
                }
                return@stopTimeCandidateLoop
            }
            // A journey matched at several platforms is stored once, and later matches overwrite
            // the same entry.
            candidateTripIds[stopTimeCandidate.journey.journeyId] = stopTimeCandidate.journey
        }
    }

    return candidateTripIds
}

/**
 * Infers matches within range (entry and exit distances) between phone position records and platforms
 *
 */
internal suspend fun getVerticies(
    request: TicketAnalysisRequest,
    transportMode: Set<VehicleTransportMode>?
): List<PhonePlatformVertex> {
    // Quays for the ticket's date. With a mode filter, quays without a mode are kept, as well as
    // those whose mode is in the set.
    val allowedQuays = request.transitDataRepository.getQuays(request.ticket.date)
        .let { quays ->
            if (transportMode != null) {
                quays.filter { it.transportMode == null || it.transportMode in transportMode }
            } else {
                quays
            }
        }
    // R-tree of all allowed quays, used for the 600-radius search made for each record.
    val platforms = allowedQuays.toRtreeMap()
    // Water quays are also searched out to their exit distance. The 600 search returns at most 200
    // quays in stored order, so widening it for every mode could crowd out the near ones.
    val waterPlatforms = allowedQuays.filter { it.transportMode == VehicleTransportMode.Water }

    val candidateVertex = mutableListOf<PhonePlatformVertex>()
    // At most one open vertex per quay. Once a quay's vertex closes, a later approach opens a new
    // vertex for it.
    val activeVerticies = mutableMapOf<Quay, PhonePlatformVertex>()
    // Simple vertex detection. Iterate over all position records and all platforms within max distance.
    // If the record is within entry distance, create a new vertex and add it to the active list.

    val records = request.positionLog.sortedList
    // Records are handled in list order, and each record that keeps a vertex open overwrites its
    // departureTime, so a vertex ends at the last such record.
    records.forEach { record ->
        val currentClosePlatforms: Set<Quay> =
            platforms.nearestList(record, 600F, 200).map { it.value as Quay }.toSet() +
                waterPlatforms.filter { it.distanceTo(record) < getExitDistance(VehicleTransportMode.Water) }
        currentClosePlatforms.forEach activeVerticiesLoop@{ platform: Quay ->
            val recordPlatformDistance = platform.distanceTo(record)

            var activeVertex =
                activeVerticies[platform]
            if (activeVertex == null) {
                //No active vertex found for this platform.
                //should we create a new one?
                if (!(recordPlatformDistance <= getEntryDistance(platform.transportMode))) {
                    //Do nothing. Only a record within entry distance starts a new vertex.
                    return@activeVerticiesLoop
                }

                //create a new vertex
                activeVertex = PhonePlatformVertex(
                    platform,
                    record as RecordedPosition,
                    recordPlatformDistance,
                    arrivalTime = record.recordedTime,
                    departureTime = record.recordedTime
                )
                //and add it to the active list
                activeVerticies[platform] = activeVertex
                // Vertices enter the result when opened, so later updates to the same object show
                // up in the returned list.
                candidateVertex.add(activeVertex)
                //continue to add new record to the vertex
            }

            // The record that opens a vertex also passes this check, since entry is below exit. A
            // record at or past the exit distance closes the vertex, but the vertex stays in the
            // results.
            if (recordPlatformDistance < getExitDistance(platform.transportMode)) {
                if (recordPlatformDistance < activeVertex.minimumDistance) {
                    activeVertex.minimumDistance =  recordPlatformDistance
                }
                activeVertex.departureTime = record.recordedTime
            } else {
                activeVerticies.remove(platform)
            }
        }
        // Now all platform matching has been done for this position record.
        // Update the active platform list by clearing out the former active that did not match the current position.
        activeVerticies.keys.toList().forEach {
            if (!currentClosePlatforms.contains(it)) activeVerticies.remove(it)
        }
    }
    // Vertices are listed in the order they opened.
    return candidateVertex
}

/**
 * Walks from the last stop backwards, keeping the earliest departure seen so far, and sets any
 * stop departing later than that to null. Departures 10:00, 10:10, 10:05 become 10:00, null,
 * 10:05. DISTANT_FUTURE lets the last non-null stop always stay, and equal departures are kept.
 */
private fun forceStrictlyIncreasing(times: MutableList<VehicleStopArrivalDepartureTime?>) {
    var lastTime = Instant.DISTANT_FUTURE
    times.indices.reversed().forEach { i ->
        val stop = times[i]
        if (stop != null) {
            if (stop.departureTime > lastTime) {
                //remove stop. it is now infered that the user was not present at this stop, so it is removed.
                times[i] = null
            } else {
                lastTime = stop.departureTime
            }
        }
    }
}

/**
 * Fills every null entry of times in place, aligned by index with stopTimes, from the nearest
 * actual stops. The previous values are updated only from entries that were non-null on entry,
 * since a filled slot is never read again.
 */
private fun extrapolateStopTimes(
    stopTimes: List<ServiceJourney.StopTime>,
    times: MutableList<VehicleStopArrivalDepartureTime?>
) {
    var previousActualDepartureTime: Instant? = null
    var previousScheduledDepartureTime: Instant? = null
    // Computed before any slot is filled, to assert that the last branch runs only when no stop
    // had a time at all.
    val allEmpty = times.find { it != null } == null
    stopTimes.forEachIndexed { index, stopTime ->
        val thisTime = times[index]
        if (thisTime != null) {
            previousScheduledDepartureTime = stopTime.scheduledDepartureTime
            previousActualDepartureTime = thisTime.departureTime
            return@forEachIndexed
        }
        // Scans forward for the next actual stop. Later slots are still unfilled at this point, so
        // only original times are found.
        val nextActualStopIndex =
            times.mapIndexed { i, it -> i to it }
                .drop(index + 1)
                .firstOrNull { (_, markedStopTime) -> markedStopTime != null }?.first

        //Extrapolate this stop's arrival/departure times based on the other stops
        //The other stops can be closest-pre and/or closest-post actual arrivals.
        times[index] = if (nextActualStopIndex != null) {
            val nextActualStopTime = times[nextActualStopIndex]!!
            val nextScheduledStopTime = stopTimes[nextActualStopIndex]

            if (previousActualDepartureTime != null) {
                val nextActualArrivalTime = nextActualStopTime.arrivalTime
                    //the next stop can not be reached before the previous stop was left,
                    .coerceAtLeast(previousActualDepartureTime!!)
                    //and is reached no later than the next stop's actual departure time.
                    .coerceAtMost(nextActualStopTime.departureTime)
                val nextScheduledArrivalTime = nextScheduledStopTime.scheduledArrivalTime

                // Offsets in seconds relative to the previous stop's scheduled departure time
                val scheduledDepartureOffset =
                    stopTime.scheduledDepartureTime.epochSeconds - previousScheduledDepartureTime!!.epochSeconds
                val scheduledArrivalOffset =
                    stopTime.scheduledArrivalTime.epochSeconds - previousScheduledDepartureTime!!.epochSeconds
                val nextScheduledDiff =
                    nextScheduledArrivalTime.epochSeconds - previousScheduledDepartureTime!!.epochSeconds
                val nextActualWaitTime =
                    nextActualArrivalTime.epochSeconds - previousActualDepartureTime!!.epochSeconds

                // error() throws IllegalStateException when the schedule or the clamped actual
                // times run backwards.
                when {
                    nextScheduledDiff < 0L -> error("nextScheduledArrivalTime = $nextScheduledArrivalTime, previousScheduledDepartureTime=$previousScheduledDepartureTime")
                    nextActualWaitTime < 0L -> error("nextActualArrivalTime = $nextActualArrivalTime, previousActualDepartureTime=$previousActualDepartureTime")
                    nextActualWaitTime > 0L -> {
                        // Example: previous scheduled departure 10:00, this stop at 10:04/10:05
                        // and next scheduled arrival 10:10 give offsets 240 and 300 over 600. With
                        // an actual gap of 900 seconds from 10:02, arrival is 10:02 plus 360
                        // seconds, 10:08, and departure is 10:02 plus 450 seconds, 10:09:30.
                        // Integer division truncates to whole seconds.
                        if (nextScheduledDiff > 0L) {
                            // Scale the scheduled offsets to the actual time between the surrounding stops
                            VehicleStopArrivalDepartureTime(
                                actual = false,
                                arrivalTime = previousActualDepartureTime!!.plusSeconds(
                                    scheduledArrivalOffset * nextActualWaitTime / nextScheduledDiff
                                ),
                                departureTime = previousActualDepartureTime!!.plusSeconds(
                                    nextActualWaitTime * scheduledDepartureOffset / nextScheduledDiff
                                )
                            )
                        } else {
                            // With a zero scheduled gap the offsets cannot be scaled, so the stop
                            // is placed at the next actual arrival.
                            VehicleStopArrivalDepartureTime(
                                actual = false,
                                arrivalTime = previousActualDepartureTime!!.plusSeconds(nextActualWaitTime),
                                departureTime = previousActualDepartureTime!!.plusSeconds(nextActualWaitTime)
                            )
                        }
                    }
                    else -> {
                        // With a zero actual gap the stop collapses onto the previous actual
                        // departure.
                        VehicleStopArrivalDepartureTime(
                            actual = false,
                            arrivalTime = previousActualDepartureTime!!,
                            departureTime = previousActualDepartureTime!!
                        )
                    }
                }
            } else {
                //No previous times available. Use the next actual stop's arrival as reference.
                val arrivalOffset =
                    stopTime.scheduledArrivalTime.epochSeconds - nextScheduledStopTime.scheduledArrivalTime.epochSeconds
                // Example: a stop scheduled at 09:50, whose next actual stop was scheduled to
                // arrive at 10:00 and actually arrived at 10:03, gets an offset of -600 and an
                // arrival of 09:53.
                val departureOffset =
                    stopTime.scheduledDepartureTime.epochSeconds - nextScheduledStopTime.scheduledArrivalTime.epochSeconds

                VehicleStopArrivalDepartureTime(
                    actual = false,
                    arrivalTime = nextActualStopTime.arrivalTime.plusSeconds(arrivalOffset),
                    departureTime = nextActualStopTime.arrivalTime.plusSeconds(departureOffset)
                )
            }
        } else if (previousActualDepartureTime != null) {
            //No matches to extrapolate after last actual stop. use deviation from previous stop's deviation
            VehicleStopArrivalDepartureTime(
                actual = false,
                arrivalTime = previousActualDepartureTime!!.plusSeconds(stopTime.scheduledArrivalTime.epochSeconds - previousScheduledDepartureTime!!.epochSeconds),
                departureTime = previousActualDepartureTime!!.plusSeconds(stopTime.scheduledDepartureTime.epochSeconds - previousScheduledDepartureTime!!.epochSeconds)
            )
        } else {
            // Reaching this branch means there was no actual stop before or after, which holds
            // only when the list had none.
            if (!allEmpty) error("allEmpty expected to be true")
            //times empty
            VehicleStopArrivalDepartureTime(
                actual = false,
                arrivalTime = stopTime.scheduledArrivalTime,
                departureTime = stopTime.scheduledDepartureTime
            )
        }
    }
}

/**
 * Both helpers shift an Instant by whole seconds through a Duration.
 */
private fun Instant.minusSeconds(seconds: Long) = minus(seconds.toDuration(DurationUnit.SECONDS))
internal fun Instant.plusSeconds(seconds: Long) = plus(seconds.toDuration(DurationUnit.SECONDS))
