/*
 * Turns one ticket leg into a timeline of features for a model that scores where the rider
 * boarded, got on and got off. getSnapshot first fixes a time window, then fetches several things
 * at once: the network map index, positions for the ticket's vehicle and for any transfer
 * vehicles, and the stay-seated journeys with their polylines. It then joins all the polylines
 * into one coordinate list with a single spatial tree and builds a distance index over the stop
 * times. Each ticket instant becomes a TicketJourneyInstant with vehicle-level fields and
 * per-stop-time fields. ModelInterpreter defines how tensors become confidences, but getSnapshot
 * does not call it.
 */
package dalravio.ticket_analysis.models

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.forJourney
import no.brarania.dalravio.transit_data.frozenCopy
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.toFloatDistanceArray
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal as beaconDictionary
import no.brarania.dalravio.transit_data.toRtree

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.duration
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.CustomerMetrics
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.data.StopTimeDistanceIndex
import dalravio.ticket_analysis.data.TicketInstant
import dalravio.ticket_analysis.data.computeTimeRange
import dalravio.ticket_analysis.data.getTicketVehicleInstants
import dalravio.ticket_analysis.data.vehiclePosition
import dalravio.ticket_analysis.interpreters.StopTimeConvModelInterpreter
import dalravio.ticket_analysis.utils.StaySeatedJourneyUtils

import dalravio.tensorflow.Tensor
import dalravio.tensorflow.TfInterpreterCompat
import kotlin.time.Duration
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.CoordinateList

/**
 * Holds the model interpreter; getSnapshot builds the input snapshot without using it.
 */
open class TicketLegFromToAnalysis(
    internal val interpreter: ModelInterpreter,
) {

    /**
     * Lets callers pass a raw TensorFlow interpreter, which is wrapped in
     * StopTimeConvModelInterpreter.
     */
    constructor(interpreter: TfInterpreterCompat)
            : this(StopTimeConvModelInterpreter(interpreter))

    interface ModelInterpreter {
        suspend operator fun invoke(
            inputs: ModelInputs,
            request: TicketAnalysisRequest,
            snapshot: TicketJourneySnapshot,
        ): ModelOutputs

        // Groups the model's input tensors together with the number of stop times they describe.
        class ModelInputs(
            val stopTimeCount: Int,

            val transportModeTensor: Tensor.FloatTensor,
            val vehicleTensor: Tensor.FloatTensor,
            val stopTimeTensor: Tensor.FloatTensor,

            val timestampTensor: Tensor.IntTensor,
            val purchasedTimeTensor: Tensor.IntTensor,
            val endedTimeTensor: Tensor.IntTensor,
            val endedReasonTensor: Tensor.IntTensor,

            ) {

            /**
             * Construction fails with IllegalStateException if there are fewer than two stop times
             * or if any tensor has zero length.
             */
            init {
                check(stopTimeCount > 1) { "Invalid stopTimeCount: $stopTimeCount" }

                checkNotEmpty(transportModeTensor)
                checkNotEmpty(vehicleTensor)
                checkNotEmpty(stopTimeTensor)

                checkNotEmpty(timestampTensor)
                checkNotEmpty(purchasedTimeTensor)
                checkNotEmpty(endedTimeTensor)
                checkNotEmpty(endedReasonTensor)
            }

            /**
             * The array follows the declaration order, so any consumer that binds tensors by
             * position depends on this order.
             */
            fun asArray(): Array<Tensor<*>> = arrayOf(
                transportModeTensor,
                vehicleTensor,
                stopTimeTensor,

                timestampTensor,
                purchasedTimeTensor,
                endedTimeTensor,
                endedReasonTensor,
            )
        }

        // Three parallel arrays of confidences; callers index them by the same position.
        class ModelOutputs(
            val embarkedConfidences: FloatArray,
            val fromConfidences: FloatArray,
            val toConfidences: FloatArray,
        ) {
            /**
             * Builds zero-filled arrays of equal length, for example as a default when no result
             * is available.
             */
            constructor(size: Int) : this(
                embarkedConfidences = FloatArray(size),
                fromConfidences = FloatArray(size),
                toConfidences = FloatArray(size),
            )
        }
    }

    /**
     * coroutineScope makes every async below a child, so a failure in any fetch cancels the others
     * and is rethrown from here.
     */
    suspend fun getSnapshot(
        request: TicketAnalysisRequest,
        journey: ServiceJourney,
        vehicleId: Int?,
        previousLeg: TicketLegDescription?,
        allTicketJourneys: Set<ServiceJourney>,
        transferVehicleIds: Set<Int>,
    ) = coroutineScope {

        // If the request gives no range, the fallback is the scheduled journey widened by 30
        // minutes on each side, so a 10:00–11:00 trip becomes 09:30–11:30. The result is then
        // coerced against the ticket's ended time and the delay allowance.
        val timeRange = computeTimeRange(
            request,
            fallbackRange = journey.scheduledStartTime - 30.minutes..
                    journey.scheduledEndTime + 30.minutes,
            maxTime = 6.hours,
        ).coerceToValidVehicleTimeRange(request.ticket.endedTime, request.allowDelay)

        if (PlatformsCompat.isDebugBinary()) {
            logLazy(Level.FINE) {
                """
                getSnapshot()
                    journey = $journey
                    vehicleId = $vehicleId
                    timeRange = $timeRange
                    previousLeg = $previousLeg
                    transferVehicleIds = $transferVehicleIds
                    allTicketJourneys = $allTicketJourneys
            """.trimIndent()
            }
        }

        val duration = timeRange.duration
        // A long window is only logged; it is not shortened.
        if (duration > 2.hours) {
            logLazy(Level.WARNING) { "High timeRange: $timeRange" }
        }

        val startTime = timeRange.start
        val endTime = timeRange.endInclusive

        // Starts right away and is awaited only after all the other fetches have been launched.
        val transitNetworkMapIndexFuture = async {
            request.transitDataRepository.getTransitNetworkMapIndex()
        }

        // A null vehicleId starts no fetch, and the later orEmpty() turns that into an empty
        // position list.
        val vehiclePositionsFuture = vehicleId?.let { vehicleId ->
            async {
                request.transitDataRepository.getVehiclePositions(vehicleId, timeRange).map {
                    it.frozenCopy()
                }.toList()
            }
        }

        // Launches one fetch per transfer vehicle. The results are flattened later, so it is no
        // longer known which vehicle each position came from.
        val transferVehiclePositionsFutures = if (transferVehicleIds.isNotEmpty()) {
            transferVehicleIds.map {
                async {
                    request.transitDataRepository.getVehiclePositions(it, timeRange).map {
                        it.frozenCopy()
                    }.toList()
                }
            }
        } else {
            emptyList()
        }

        // Stay-seated detection needs the vehicle positions, so it waits on that future inside its
        // own coroutine.
        val staySeatedJourneysFuture = async {
            val vehiclePositions = vehiclePositionsFuture?.await().orEmpty()

            StaySeatedJourneyUtils.getStaySeatedJourneys(
                journey = journey,
                vehiclePositions = vehiclePositions,
                repository = request.transitDataRepository,
            )
        }

        // Produces one polyline per stay-seated journey in the same order. The debug validation
        // and the stop-index offsets below rely on matching indices.
        val polylinesFuture = async {
            staySeatedJourneysFuture.await().map {
                request.transitDataRepository.getPolyline(it.polylineId).forJourney(it)
            }
        }

        val transitNetworkMapIndex = transitNetworkMapIndexFuture.await()
        val vehiclePositions = vehiclePositionsFuture?.await().orEmpty()
        val transferVehiclePositions = transferVehiclePositionsFutures.awaitAll().flatten()
        // Merges the phone data and both sets of vehicle positions into instants inside
        // startTime..endTime.
        val ticketVehicleInstants = getTicketVehicleInstants(
            request = request,
            vehiclePositions = vehiclePositions,
            transferVehiclePositions = transferVehiclePositions,
            startTime = startTime,
            endedTime = endTime,
        )

        val polylines = polylinesFuture.await()
        val staySeatedJourneys = staySeatedJourneysFuture.await()

        // Journeys the rider might transfer to after leaving this vehicle; isTo below uses them.
        val remainingTicketJourneys =
            allTicketJourneys - staySeatedJourneys.toSet()

        val staySeatedJourneyIds = staySeatedJourneys.map { it.journeyId }.toSet()
        val staySeatedStopTimes: List<ServiceJourney.StopTime> = staySeatedJourneys.flatMap { it.stopTimes }
        val platformMetrics = request.customerMetrics.platformMetrics
        val vehicleBeaconDictionaryLocal = beaconDictionary

        // Holds the phone position from the previous instant. It is updated inside the map below,
        // so it depends on instants being handled in order.
        var refPoint: TicketTelemetryEvent.PositionRecorded? = null

        // A missing vehicleId is looked up as vehicle 0.
        val isBeaconInstalled = vehicleBeaconDictionaryLocal.isBeaconInstalled(vehicleId ?: 0)

        if (PlatformsCompat.isDebugBinary()) {
            polylines.forEachIndexed { index, polyline ->
                val journey = staySeatedJourneys[index]
                polyline.validate().forEach { error ->
                    logLazy(Level.WARNING) { "Bad polyline for $journey: $error" }
                }
            }
        }

        val list = polylines.map { it.coordinates }.flatten()
        val polylineDistances = list.toFloatDistanceArray()
        // A single polyline reuses its own tree. Otherwise a new tree is built over the joined
        // list, so in both cases nearest() returns indices into `list`.
        val polylineTree = if (polylines.size == 1)
            polylines.single().rtree else list.toRtree()

        if (PlatformsCompat.isDebugBinary()) {
            val maxDistance = polylineDistances.maxOrNull()
            // An empty distance array also triggers this report, because maxOrNull() then returns
            // null.
            if (PlatformsCompat.isDebugBinary() && !(maxDistance != null && maxDistance <= 10_000F)) {
                recordAssertFailure(
                    "debugCheck",
                    "polylineDistances should always be less than 10_000m. Was $maxDistance",
                )
            }
        }

        // Stop time indices of each polyline, shifted to positions in the flattened coordinate list
        var coordinateOffset = 0
        // Example: two polylines with 5 and 4 coordinates and stop indices [0, 4] and [0, 3] give
        // [0, 4, 5, 8].
        val stopTimeIndices = mutableListOf<Int>()
        for (i in staySeatedJourneys.indices) {
            val polyline = polylines[i]
            stopTimeIndices.addAll(polyline.stopTimeIndices.map { it + coordinateOffset })
            coordinateOffset += polyline.coordinates.size
        }

        // distanceToStopTime is queried by position in staySeatedStopTimes, so this list should
        // hold one entry per stay-seated stop time, in the same order.
        val stopTimeDistanceIndex = StopTimeDistanceIndex.build(
            polylineDistances,
            stopTimeIndices.toIntArray(),
        )

        // Each instant becomes one snapshot row; the per-stop-time features are rebuilt for every
        // stop time at every instant.
        val instants = ticketVehicleInstants.map { instant ->

            val phonePositionDataPoint = instant.phonePosition?.let { phonePosition ->
                TransportModePhonePositionDataPoint.create(
                    position = phonePosition,
                    previousPosition = refPoint,
                    activity = instant.recognizedActivity,
                    beacons = instant.beaconScan,
                    previous = null,
                    beaconDictionary = vehicleBeaconDictionaryLocal,
                    index = transitNetworkMapIndex,
                    maxDistance = 10_000F,
                ).also {
                    // The next instant's data point uses this one's phone position as its previous
                    // position.
                    refPoint = it.phonePosition
                }
            }

            val phonePosition = instant.phonePosition
            val phoneNearest = phonePosition?.let {
                polylineTree.nearest(it)
            }

            // No phone position gives 0. A position with no nearest point in the tree gives the
            // 10_000 cap. Otherwise the result is the straight-line distance to the nearest
            // polyline coordinate.
            val phoneDistance = if (phonePosition == null) 0.0F else if (phoneNearest != null) {
                list[phoneNearest.value].distanceTo(
                    position = phonePosition,
                )
            } else 10_000F

            val phoneNearestId = phoneNearest?.value

            val vehiclePosition = instant.vehiclePosition
            val vehicleNearest = vehiclePosition?.let {
                polylineTree.nearest(it)
            }

            // Uses the same rule as the phone distance: 0 when absent, 10_000 when there is no
            // nearest point.
            val vehicleDistance = if (vehiclePosition == null) 0.0F else if (vehicleNearest != null) {
                list[vehicleNearest.value].distanceTo(
                    position = vehiclePosition,
                )
            } else 10_000F

            val vehicleNearestId = vehicleNearest?.value

            // With no beacon scan this list is empty, so both beacon-detected flags below are
            // false.
            val beaconVehicleIds = instant.beaconScan?.mapNotNull {
                vehicleBeaconDictionaryLocal.lookupVehicleId(it)
            } ?: emptyList()

            // When vehicleId is null, vehicleBeaconDetected is false and every recognised beacon
            // counts as another vehicle's.
            val vehicleInstant = TicketJourneySnapshot.TicketJourneyInstant.VehicleInstant(
                staySeatedTripIds = staySeatedJourneyIds,
                vehiclePosition = instant.vehiclePosition,
                transferVehiclePosition = instant.transferVehiclePosition,
                phonePosition = instant.phonePosition,
                hasBeaconScan = instant.beaconScan != null,
                vehicleBeaconInstalled = isBeaconInstalled,
                vehicleBeaconDetected = vehicleId in beaconVehicleIds,
                otherVehicleBeaconDetected = beaconVehicleIds.any { it != vehicleId },
                vehicleDistanceToPolyline = vehicleDistance,
                phoneDistanceToPolyline = phoneDistance,
            )

            // For each stop time, the distances along the polyline from the vehicle's and the
            // phone's nearest points; each is 0 when that nearest point is unknown.
            val stopTimeInstants = staySeatedStopTimes.mapIndexed { index: Int, stopTime: ServiceJourney.StopTime ->
                val scheduledPositionDist =
                    vehicleNearestId?.let {
                        stopTimeDistanceIndex.distanceToStopTime(
                            stopTimeIndex = index,
                            polylineIndex = it,
                        )
                    } ?: 0.0F

                val phoneDistToStopTime =
                    phoneNearestId?.let {
                        stopTimeDistanceIndex.distanceToStopTime(
                            stopTimeIndex = index,
                            polylineIndex = it,
                        )
                    } ?: 0.0F

                // Matches by stop place, not by platform, so arriving at a different platform of
                // the same stop still counts as a transfer from the previous leg.
                val isFrom =
                    previousLeg != null &&
                            previousLeg.toStopTime.platform.stopPlace.id ==
                            stopTime.platform.stopPlace.id

                // True if this stop place appears anywhere in the remaining ticket journeys. The
                // list is rebuilt for every stop time at every instant.
                val isTo =
                    stopTime.platform.stopPlace.id in
                            remainingTicketJourneys.flatMap { it.stopTimes }
                                .map { it.platform.stopPlace.id }

                // Platforms with no customer metrics get PlatformMetrics.EMPTY instead of null.
                TicketJourneySnapshot.TicketJourneyInstant.StopTimeInstant(
                    journey = journey,
                    stopTime = stopTime,
                    previousStopTime = staySeatedStopTimes.getOrNull(index - 1),
                    timestamp = instant.timestamp,
                    phonePosition = instant.phonePosition,
                    vehiclePosition = instant.vehiclePosition,
                    hasTransferFromPlatform = isFrom,
                    hasTransferToPlatform = isTo,
                    phoneDistanceFromPlatformAlongPolyline = phoneDistToStopTime,
                    vehicleDistanceFromPlatformAlongPolyline = scheduledPositionDist,
                    platformMetrics = platformMetrics[stopTime.platform.id]
                        ?: CustomerMetrics.PlatformMetrics.EMPTY,
                )
            }

            TicketJourneySnapshot.TicketJourneyInstant(
                timestamp = instant.timestamp,
                transportModeDataPoint = phonePositionDataPoint,
                vehicleInstant = vehicleInstant,
                stopTimes = stopTimeInstants,
            )
        }.toList()

        if (PlatformsCompat.isDebugBinary()) {
            logLazy(Level.FINE) {
                """
                Built TicketJourneySnapshot:
                    timeRange = ${startTime..endTime}
                    duration = ${(startTime..endTime).duration}
                    staySeatedJourneys = $staySeatedJourneys
                    staySeatedStopTimes = ${staySeatedStopTimes.size}
                    instants.size = ${instants.size}
                    vehiclePositions.size = ${vehiclePositions.size}
            """.trimIndent()
            }
        }

        // The snapshot keeps the final window bounds, so its range matches the one used to pick
        // the instants.
        TicketJourneySnapshot(
            request = request,
            startTime = startTime,
            endedTime = endTime,
            staySeatedJourneys = staySeatedJourneys,
            staySeatedStopTimes = staySeatedStopTimes,
            journeyPolylines = polylines,
            instants = instants,
            vehiclePositions = vehiclePositions,
        )
    }
}

private const val TAG = "TicketLegFromToAnalysis"

// Builds the message only when the level is loggable; a failing message is reported instead of thrown
private inline fun logLazy(level: Level, lazyMessage: () -> String) {
    if (!LOG.isLoggable(level, TAG)) return
    val message = try {
        lazyMessage()
    } catch (e: Exception) {
        // Only Exception is caught. The log call is skipped, and building the snapshot goes on.
        LOG.severe(TAG, "Failed evaluation lazyMessage", e)
        return
    }
    LOG.log(level, TAG, message, null)
}

/**
 * Gives a negative duration when `to` is before `from`; for example, from 10:05 to 10:00 gives -5
 * minutes.
 */
fun Duration.Companion.between(from: Instant, to: Instant): Duration = to - from

/**
 * Throws IllegalStateException through check(), with the tensor in the message.
 */
fun checkNotEmpty(tensor: Tensor<*>) {
    check(tensor.length > 0) { "Required non-empty tensor. Actual: $tensor" }
}

/**
 * Joins the lists' raw float arrays end to end. An empty receiver gives an empty CoordinateList,
 * because sumOf returns 0.
 */
fun List<CoordinateList>.flatten(): CoordinateList {
    if(size == 1) return single() // No new list needed
    // Example: arrays of size 4 and 6 make a 10-float result, and the second array is copied
    // starting at offset 4.
    val result = FloatArray(sumOf { it.array().size })
    var offset = 0
    for(coordinateList in this) {
        val array = coordinateList.array()
        array.copyInto(result, offset)
        offset += array.size
    }
    return CoordinateList(result)
}
