/*
 * Turns a model's per-stop-time embarked, from and to confidences for one vehicle's stay-seated
 * journeys into ticket legs. getLegs takes a snapshot from the from-to analysis and runs its
 * interpreter. It then narrows the from and to confidences by hints and by platform-name groups,
 * and picks a stop-time range: first with the softmax strategy and, when that returns null, with
 * the embarked-threshold strategy in getFromTo. The range is split per journey into legs whose
 * times come from the arrival/departure evaluator and whose distances come from the journey
 * polyline. File-level helpers build cumulative range probabilities, distance probability matrices
 * and the uncertainty solutions offered when confidences stay below thresholds.
 */
package dalravio.ticket_analysis.models

import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.forJourney
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.TicketAnalysisUncertainty
import kotlin.math.abs
import kotlin.math.max
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.ServiceJourney.JourneyPolyline
import no.brarania.dalravio.transit_data.model.ServiceJourney.StopTime
import no.brarania.dalravio.transit_data.model.VehiclePosition
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.LegTimeRange
import dalravio.ticket.data.TicketAnalysisHint
import dalravio.ticket_analysis.TicketAnalysisUncertainty.LegFromTo.StopTimeSolution
import dalravio.ticket_analysis.allowsDisembarking
import dalravio.ticket_analysis.allowsEmbarking
import dalravio.ticket_analysis.data.sumRange
import dalravio.ticket_analysis.models.TicketLegFromToAnalysis.ModelInterpreter

/**
 * Holds only the from-to analysis that supplies the snapshot and the interpreter; calls share no
 * state except through the previousLeg argument the caller passes in.
 */
class TicketVehicleLegAnalysis(internal val legFromToAnalysis: TicketLegFromToAnalysis) {
    /**
     * Outcome of one getLegs call. legs is empty both when no stop-time range was found and when a
     * leg was rejected as a duplicate; suppressedErrors holds per-journey failures that were
     * logged instead of thrown.
     */
    data class AnalysisResult(
        val legs: List<TicketLegDescription>,
        val evaluatedJourneys: List<ServiceJourney>,
        val confidence: Float,
        val uncertainties: List<TicketAnalysisUncertainty> = listOf(),
        val distanceConfusion: DistanceConfusionError,
        val embarkedConfidence: Float,
        val suppressedErrors: List<Exception>
    )

    /**
     * Picks the from and to stop times across all stay-seated journeys, then emits one leg per
     * journey that has at least two stop times inside the picked range. Legs are chained in time:
     * each later leg starts exactly where the previous one ended.
     */
    @OptIn(ExperimentalStdlibApi::class)
    internal suspend fun getLegs(
        request: TicketAnalysisRequest,
        journey: ServiceJourney,
        vehicleId: Int?,
        onTripConfidence: Float,
        previousLeg: TicketLegDescription?,
        allTicketJourneys: kotlin.collections.Set<ServiceJourney>,
        transferVehicleIds: kotlin.collections.Set<Int>
    ): AnalysisResult {
        LOG.fine("TicketVehicleLegAnalysis") { "getLegs(journey=$journey), vehicleId=$vehicleId" }

        val hints = request.hints

        /**
         * All index-based arrays below (model outputs, flags, distances) are aligned index by
         * index with staySeatedStopTimes; computeDistanceProbabilityMatrix requires the flattened
         * distances to have the same size.
         */
        val analysisSnapshot = legFromToAnalysis.getSnapshot(
            request = request,
            journey = journey,
            vehicleId = vehicleId,
            previousLeg = previousLeg,
            allTicketJourneys = allTicketJourneys,
            transferVehicleIds = transferVehicleIds
        )
        val staySeatedStopTimes = analysisSnapshot.staySeatedStopTimes
        val journeyPolylines = analysisSnapshot.journeyPolylines
        val staySeatedJourneys = analysisSnapshot.staySeatedJourneys
        val vehiclePositions = analysisSnapshot.vehiclePositions

        val mlInterpreter = legFromToAnalysis.interpreter

        val mlOutput = mlInterpreter(analysisSnapshot.getInputBuffers(), request, analysisSnapshot)
        LOG.finer("TicketVehicleLegAnalysis") {
            """
                mlOutput
                  ..embarkedConfidences = ${mlOutput.embarkedConfidences.formatPercentages}
                  ..fromConfidences = ${mlOutput.fromConfidences.formatPercentages}
                  ..toConfidences = ${mlOutput.toConfidences.formatPercentages}
            """.trimIndent()
        }

        /**
         * Hints run first so that stop times they exclude are zeroed before grouping. Grouping
         * then moves each platform name's total onto a single stop time.
         */
        val hintedMlConfidences = mlOutput.withHints(
            staySeatedStopTimes,
            hints
        ).withPlatformNamesGrouped(staySeatedStopTimes)

        /**
         * One distance array per polyline, flattened in list order so that index i lines up with
         * staySeatedStopTimes[i].
         */
        val stopTimeDistances = journeyPolylines.map { it.stopTimeDistances }
        /**
         * The softmax strategy returns null when its most likely from lies at or after its most
         * likely to, or when those stop times can't be boarded or alighted at. getFromTo then
         * decides from the embarked confidences and signals an inconclusive result with -1..-1.
         */
        val hintedMlConfidencesAgain =
            hintedMlConfidences.getFromToForStopTimesUsingSoftmaxStrategy(
                staySeatedStopTimes,
                stopTimeDistances.flatten()
            ) ?: hintedMlConfidences.getFromToForStopTimes(staySeatedStopTimes, hints)
        LOG.fine("TicketVehicleLegAnalysis") { "hintedMlConfidences = $hintedMlConfidencesAgain" }

        /**
         * The weaker end decides the confidence reported when no range is found.
         */
        val accuracy = min(
            hintedMlConfidencesAgain.fromAccuracy,
            hintedMlConfidencesAgain.toAccuracy
        )

        /**
         * A first index of -1 is getFromTo's inconclusive marker; the empty result still reports
         * the highest embarked confidence the model gave.
         */
        if (hintedMlConfidencesAgain.stopTimeRange.isEmpty() || hintedMlConfidencesAgain.stopTimeRange.first == -1) {
            LOG.warning("TicketVehicleLegAnalysis") {
                "getLegs($journey, vehicleId=$vehicleId) returns null because no stopTimeRange was found"
            }
            return AnalysisResult(
                legs = listOf(),
                evaluatedJourneys = staySeatedJourneys,
                confidence = accuracy,
                distanceConfusion = DistanceConfusionError(),
                embarkedConfidence = mlOutput.embarkedConfidences.max(),
                suppressedErrors = listOf()
            )
        }

        /**
         * Only the softmax strategy fills this from the distance matrix; getFromTo returns an
         * empty DistanceConfusionMatrix.
         */
        val confusionMatrix = hintedMlConfidencesAgain.confusionMatrix

        val stopTimeRange = hintedMlConfidencesAgain.stopTimeRange
        val stopTimes = staySeatedStopTimes
        val allVehiclePositions = vehiclePositions

        // End time of the previous leg; the next leg starts there
        var splitPoint: Instant? = null
        val legs = mutableListOf<TicketLegDescription>()
        /**
         * subList's end is exclusive, so +1 keeps the to stop time. For example, range 2..5 yields
         * indices 2, 3, 4 and 5.
         */
        val actualStopTimes = stopTimes.subList(stopTimeRange.first, stopTimeRange.last + 1)

        val suppressedErrors = mutableListOf<Exception>()
        /**
         * Legs are cut where the vehicle changes journey. A journey with no stop times in the
         * range, or with only one, yields no leg.
         */
        for (journey in staySeatedJourneys) {
            val fromPosition =
                actualStopTimes.firstOrNull { it.journey == journey } ?: continue
            val toPosition =
                actualStopTimes.lastOrNull { it.journey == journey } ?: continue

            if (fromPosition == toPosition) {
                continue
            }

            try {
                // indexOf maps this journey's first and last in-range stop times back to indexes
                // in the full stay-seated list. The previous leg's end is passed as the minimum
                // start so consecutive legs don't overlap.
                val legTimeRange = getLegTimeRange(
                    stopTimes,
                    request,
                    vehiclePositions = allVehiclePositions,
                    stopTimeRange = stopTimes.indexOf(fromPosition)..stopTimes.indexOf(toPosition),
                    minStartTime = splitPoint
                )
                // Only the outer ends of the whole range carry model uncertainty; boundaries
                // between journeys are journey changes and count as 1.0.
                val fromAccuracy =
                    if (fromPosition == actualStopTimes.first()) hintedMlConfidencesAgain.fromAccuracy else 1.0f
                val toAccuracy =
                    if (toPosition == actualStopTimes.last()) hintedMlConfidencesAgain.toAccuracy else 1.0f

                val journeyPolyline = request.transitDataRepository
                    .getPolyline(journey.polylineId)
                    .forJourney(journey)

                // The first leg uses the evaluated start; every later leg starts where the
                // previous one ended, so the legs form one unbroken span.
                val startedTime = splitPoint ?: legTimeRange.startedTime
                splitPoint = legTimeRange.endedTime
                // analysisConfidence is the minimum of trip confidence and both end accuracies.
                // For example, onTrip 0.9, from 0.97 and to 0.8 give 0.8.
                val leg = TicketLegDescription(
                    journey = journey,
                    fromStopTime = fromPosition,
                    toStopTime = toPosition,
                    vehicleId = vehicleId,
                    ticketId = request.ticket.serverId,
                    ticketUuid = request.ticket.uuid,
                    startedTime = startedTime,
                    endedTime = legTimeRange.endedTime,
                    analysisConfidence = min(
                        onTripConfidence,
                        min(fromAccuracy, toAccuracy)
                    ),
                    embarkedConfidence = onTripConfidence,
                    fromConfidence = fromAccuracy,
                    toConfidence = toAccuracy,
                    distance = journeyPolyline.distance(
                        fromPosition,
                        toPosition
                    ).roundToInt()
                )
                legs.add(leg)
            } catch (e: Exception) {
                // A failing journey doesn't stop the others. Its error is kept, which drives the
                // overall confidence to 0 below.
                suppressedErrors.add(e)
                LOG.severe(
                    "TicketVehicleLegAnalysis",
                    "Failed to compute leg $fromPosition..$toPosition",
                    e
                )
            }
        }

        // Plausibility check
        if (PlatformsCompat.isDebugBinary() && legs.isEmpty() && suppressedErrors.isEmpty()) error("If TicketVehicleLegAnalysis yielded no legs AND no errors. If no legs are yielded, an error is required.")

        /**
         * Checked only after all legs are built, so one matching leg rejects the whole result.
         */
        val isDupeLeg = maybeRejectDuplicateLeg(previousLeg, legs)
        if (isDupeLeg) {
            // A rejected duplicate inverts the trip confidence, so 0.8 on-trip becomes 0.2, and it
            // reports zero distance confusion.
            return AnalysisResult(
                legs = listOf(),
                evaluatedJourneys = staySeatedJourneys,
                confidence = 1f - onTripConfidence,
                distanceConfusion = DistanceConfusionError(
                    0.meters,
                    0.meters
                ),
                embarkedConfidence = onTripConfidence,
                suppressedErrors = suppressedErrors
            )
        }
        /**
         * Any suppressed error makes the result confidence 0; otherwise the least confident leg
         * decides.
         */
        val analysisConfidence =
            if (suppressedErrors.isNotEmpty()) {
                0f
            } else {
                legs.minOf { it.analysisConfidence }
            }
        /**
         * The distance confusion is the sum of the from and to errors of the picked range's
         * matrix.
         */
        return AnalysisResult(
            legs = legs,
            evaluatedJourneys = staySeatedJourneys,
            confidence = analysisConfidence,
            distanceConfusion = confusionMatrix.fromError + confusionMatrix.toError,
            embarkedConfidence = mlOutput.embarkedConfidences.max(),
            suppressedErrors = suppressedErrors
        )
    }

    /**
     * Returns true when any new leg starts at a platform with the same name as the previous leg's
     * start. Only bus legs are logged as severe, but a match rejects the legs for every transport
     * mode. With no previous leg, nothing is rejected.
     */
    private fun maybeRejectDuplicateLeg(
        previousLeg: TicketLegDescription?,
        legs: MutableList<TicketLegDescription>
    ): Boolean {
        if (previousLeg == null) return false
        for (leg in legs) {
            if (leg.fromStopTime.platform.name == previousLeg.fromStopTime.platform.name) {
                if (leg.journey.transportMode == VehicleTransportMode.Bus) {
                    LOG.severe(
                        "TicketVehicleLegAnalysis",
                        "Rejecting duplicate legs, because already embarked vehicle from ${leg.fromStopTime.platform.name}, ticketId=${leg.ticketId.takeIf { it != 0 } ?: leg.ticketUuid}, previousLeg=$previousLeg, rejectedLeg=${leg}",
                        TicketAnalysisPlausibilityException("Rejected duplicate leg")
                    )
                }
                return true
            }
        }
        return false
    }
}

/**
 * Added to getFromTo's joined confidences; the softmax variant adds the same amount to the argmax
 * probabilities and caps them at 1.
 */
private const val LABEL_SMOOTHING: Float = 0.03f
private const val SOFTMAX_LABEL_SMOOTHING: Float = LABEL_SMOOTHING
private const val TAG = "TicketVehicleLegAnalysis"

/**
 * Converts any number to Float before wrapping it as a Distance.
 */
val Number.meters: Distance
    get() = Distance(toFloat())

val Float.meters: Distance
    get() = Distance(this)

/**
 * Delegates to the default evaluator and takes the phone positions from the request's sorted
 * position log.
 */
internal fun getLegTimeRange(
    staySeatedStopTimes: List<StopTime>,
    request: TicketAnalysisRequest,
    vehiclePositions: List<VehiclePosition>,
    stopTimeRange: IntRange,
    minStartTime: Instant?,
): LegTimeRange =
    DefaultArrivalDepartureTimeEvaluator.getLegTimeRange(
        stopTimes = staySeatedStopTimes,
        fromToIndex = stopTimeRange,
        phonePositions = request.positionLog.sortedList,
        vehiclePositions = vehiclePositions,
        startedTime = minStartTime,
    )

/**
 * Sums the values within each group of stop times sharing a platform name.
 * The sum goes to the index with the highest value among the group's stop times matching the predicate,
 * all others of the group will be 0f.
 */
private fun platformGroupedConfidences(
    values: FloatArray,
    staySeatedStopTimes: List<StopTime>,
    stopTimePredicate: (StopTime) -> Boolean,
): FloatArray {
    // platformName to index
    val fullPlatformIndices = mutableMapOf<String, Int>()

    // First pass: for each platform name, remember the index of the highest value among stop times
    // matching the predicate. Because of >=, ties go to the later index.
    for (stopTimeIndex in values.indices) {
        val stopTime = staySeatedStopTimes[stopTimeIndex]
        if (stopTimePredicate(stopTime)) {
            val platformName = stopTime.platform.name

            val existingIndex = fullPlatformIndices[platformName]
            val existingValue = if (existingIndex != null) values[existingIndex] else 0f
            if (values[stopTimeIndex] >= existingValue) {
                fullPlatformIndices[platformName] = stopTimeIndex
            }
        }
    }
    // Second pass: every value, including those whose stop time fails the predicate, is added to
    // its platform's chosen index. Names with no matching stop time keep their values in place.
    // For example, values [0.2, 0.5, 0.3] with stops 0 and 2 named A and stop 1 named B become [0,
    // 0.5, 0.5].
    val result = FloatArray(values.size)

    values.forEachIndexed { stopTimeIndex, value ->
        val platformName = staySeatedStopTimes[stopTimeIndex].platform.name
        val index = fullPlatformIndices[platformName] ?: stopTimeIndex
        result[index] += value
    }
    return result
}

/**
 * Embarked confidences stay unchanged; from confidences collect onto boarding stop times and to
 * confidences onto alighting ones.
 */
internal fun ModelInterpreter.ModelOutputs.withPlatformNamesGrouped(
    staySeatedStopTimes: List<StopTime>
) =
    ModelInterpreter.ModelOutputs(
        embarkedConfidences,
        platformGroupedConfidences(fromConfidences, staySeatedStopTimes) { it.boarding },
        platformGroupedConfidences(toConfidences, staySeatedStopTimes) { it.alighting },
    )

/**
 * Restricts the from and to confidences to the stop times the hints allow embarking and disembarking at.
 * Returns the outputs unchanged when there are no hints.
 */
fun ModelInterpreter.ModelOutputs.withHints(
    stopTimes: List<StopTime>,
    hints: Set<TicketAnalysisHint>,
): ModelInterpreter.ModelOutputs {
    if (hints.isEmpty()) {
        return this
    }

    // copyWithHints returns null when the hints allow every stop time, and then the original array
    // is kept.
    val hintedFromConfidences =
        stopTimes.copyWithHints(fromConfidences) { stopTime -> hints.allowsEmbarking(stopTime) }
    val hintedToConfidences =
        stopTimes.copyWithHints(toConfidences) { stopTime -> hints.allowsDisembarking(stopTime) }
    return ModelInterpreter.ModelOutputs(
        embarkedConfidences = embarkedConfidences,
        fromConfidences = hintedFromConfidences ?: fromConfidences,
        toConfidences = hintedToConfidences ?: toConfidences,
    )
}

/**
 * Three cases. When every stop time is allowed, it returns null. When exactly one is allowed, it
 * returns a one-hot array with 1f there, whatever the model said. Otherwise it keeps the allowed
 * values and zeroes the rest, so it returns all zeros when none is allowed.
 */
private fun List<StopTime>.copyWithHints(
    input: FloatArray,
    predicate: (StopTime) -> Boolean,
): FloatArray? {
    val validStopTimeIndices = input.indices.filter { predicate(get(it)) }

    return if (validStopTimeIndices.size == input.size) {
        null
    } else if (validStopTimeIndices.size == 1) {
        val validIndex = validStopTimeIndices.single()
        FloatArray(input.size) { i ->
            if (validIndex == i) {
                1f
            } else {
                0f
            }
        }
    } else {
        FloatArray(input.size) { index ->
            if (validStopTimeIndices.contains(index)) {
                input[index]
            } else {
                0f
            }
        }
    }
}

/**
 * Picks the most confident from and to stop times.
 * Returns null unless from lies before to, from allows boarding and to allows alighting.
 */
internal fun ModelInterpreter.ModelOutputs.getFromToForStopTimesUsingSoftmaxStrategy(
    staySeatedStopTimes: List<StopTime>,
    stopTimeDistances: FloatArray,
): LegFromToConfidence? {
    // Argmax of each array; maxByOrNull keeps the first index on ties and returns null for empty
    // arrays.
    val (boardingIndex, boardingProb) = fromConfidences.withIndex().maxByOrNull { it.value } ?: return null
    val (alightIndex, alightProb) = toConfidences.withIndex().maxByOrNull { it.value } ?: return null
    val fromStopTime = staySeatedStopTimes[boardingIndex]
    val toStopTime = staySeatedStopTimes[alightIndex]
    if (boardingIndex >= alightIndex || !fromStopTime.boarding || !toStopTime.alighting) {
        return null
    }

    // The pointwise product of cumulative from and reverse-cumulative to probabilities gives, per
    // stop time, the probability that it lies inside the leg.
    val stopTimePointwiseJointDistributions =
        fromToSoftmaxPairToRangeProbabilities(fromConfidences, toConfidences)
    val distanceConfusionMatrix =
        computeDistanceProbabilityMatrix(stopTimePointwiseJointDistributions, stopTimeDistances)
    // Accuracies are the argmax probabilities plus smoothing, capped at 1. For example, 0.95
    // becomes 0.98 and 0.99 becomes 1.
    return LegFromToConfidence(
        IntRange(boardingIndex, alightIndex),
        min(1f, boardingProb + SOFTMAX_LABEL_SMOOTHING),
        min(1f, alightProb + SOFTMAX_LABEL_SMOOTHING),
        distanceConfusionMatrix.evaluate(boardingIndex, alightIndex),
    )
}

/**
 * Produces at most one LegFromTo uncertainty, and only when the weaker end's accuracy is below
 * 0.95. Ends at 0.97 or above offer no alternatives and keep the leg's own stop time. From
 * candidates are searched before the picked to index; to candidates are searched from the picked
 * from index to the end.
 */
fun getUncertainties(
    staySeatedStopTimes: List<StopTime>,
    mlOutput: ModelInterpreter.ModelOutputs,
    mlConfidences: LegFromToConfidence,
): List<TicketAnalysisUncertainty> {
    val combinedConfidence = min(mlConfidences.fromAccuracy, mlConfidences.toAccuracy)
    val mlConfusionMatrixKey = mlConfidences.confusionMatrix
    val legStopTimes =
        staySeatedStopTimes.subList(mlConfidences.stopTimeRange.first, mlConfidences.stopTimeRange.last + 1)
    val uncertainties = mutableListOf<TicketAnalysisUncertainty>()

    if (combinedConfidence < 0.95) {
        if (PlatformsCompat.isDebugBinary()) debugLogInconclusive(
            combinedConfidence,
            staySeatedStopTimes,
            mlOutput.embarkedConfidences
        )

        val fromSolutions =
            if (mlConfidences.fromAccuracy < 0.97f)
                mlOutput.fromConfidences.toSolutions(
                    staySeatedStopTimes,
                    mlOutput.embarkedConfidences,
                    0 until mlConfidences.stopTimeRange.last,
                    isDisembarkSolutions = false,
                ) { it.boarding }
            else emptyList()
        val toSolutions =
            if (mlConfidences.toAccuracy < 0.97f)
                mlOutput.toConfidences.toSolutions(
                    staySeatedStopTimes,
                    mlOutput.embarkedConfidences,
                    mlConfidences.stopTimeRange.first..staySeatedStopTimes.lastIndex,
                    isDisembarkSolutions = true,
                ) { it.alighting }
            else emptyList()

        // A fixed stop time is given only for an end with no alternative solutions, taken from the
        // picked leg's first or last stop time.
        if (fromSolutions.isNotEmpty() || toSolutions.isNotEmpty()) {
            uncertainties += TicketAnalysisUncertainty.LegFromTo(
                fromStopTime = if (fromSolutions.isEmpty()) legStopTimes.first() else null,
                toStopTime = if (toSolutions.isEmpty()) legStopTimes.last() else null,
                fromPlatformSolutions = fromSolutions,
                toPlatformSolutions = toSolutions,
                confusionMatrix = mlConfusionMatrixKey,
            )
        }
    }
    return uncertainties
}

/**
 * Logs the inconclusive leg at a level that rises as confidence drops: FINE above 0.9, INFO above
 * 0.8, WARNING otherwise. It then logs each stop time whose embarked value is far from certain.
 */
private fun debugLogInconclusive(
    combinedConfidence: Float,
    staySeatedStopTimes: List<StopTime>,
    embarkedConfidences: FloatArray
) {
    LOG.log(
        when {
            combinedConfidence > 0.9 -> Level.FINE
            combinedConfidence > 0.8 -> Level.INFO
            else -> Level.WARNING
        },
        TAG,
        "Could not conclusively decide upon from-to of leg " +
                staySeatedStopTimes.map { it.journeyId }.toSet(),
    )
    embarkedConfidences.forEachIndexed { stopTimeIndex, embarkedConfidence ->
        val stopTime = staySeatedStopTimes[stopTimeIndex]
        // joined measures how close the embarked value is to 0 or 1, plus 0.03. For example, 0.5
        // gives 0.53 (WARNING), 0.1 gives 0.93 (FINE), and 0.96 gives 0.99, which isn't logged.
        val joined =
            max(
                0.03 + embarkedConfidence,
                1.03 - embarkedConfidence
            ).coerceIn(0.0, 1.0)
        if (joined < 0.95) {
            LOG.log(
                when {
                    joined > 0.9 -> Level.FINE
                    joined > 0.8 -> Level.INFO
                    else -> Level.WARNING
                },
                TAG,
                "${stopTime.journey.journeyId}: " +
                        "${embarkedConfidence.formatPercentage} " +
                        "${stopTime.platform.name} (stopTimeIndex=${stopTime.stopTimeIndex})",
                null,
            )
        }
    }
}

/**
 * Concatenates the arrays in list order into one array of their total size.
 */
fun List<FloatArray>.flatten(): FloatArray {
    var totalSize = 0
    for (array in this) {
        totalSize += array.size
    }
    val result = FloatArray(totalSize)
    var offset = 0
    for (array in this) {
        array.copyInto(result, offset)
        offset += array.size
    }
    return result
}

/**
 * Distance along the polyline between two stop times, never below the straight-line distance
 * between them. stopTimeIndices maps each stop time index to a coordinate index, and the
 * coordinate distances between those are summed.
 */
fun JourneyPolyline.distance(from: StopTime, to: StopTime): Float {
    if (PlatformsCompat.isDebugBinary() && !(from.stopTimeIndex <= to.stopTimeIndex)) {
        recordAssertFailure(
            "debugRequire",
            "from.stopTimeIndex <= to.stopTimeIndex: ${from.stopTimeIndex} <= ${to.stopTimeIndex}"
        )
    }
    // Identical stop time indexes short-circuit to 0 without looking up coordinates.
    if (from.stopTimeIndex == to.stopTimeIndex) {
        return 0f
    }

    val (fromCoordinate, toCoordinate) = stopTimeIndices[from.stopTimeIndex] to stopTimeIndices[to.stopTimeIndex]

    // The air distance is at least 1, so two different stop times with a zero polyline sum still
    // get a distance of 1.
    val airDistance = from.distanceTo(to).coerceAtLeast(1f)
    val polylineDistance = coordinateDistances.sumRange(fromCoordinate + 1, toCoordinate + 1)

    return polylineDistance
        .takeIf { it >= airDistance }
        ?: run {
            if (LOG.isLoggable(Level.WARNING, TAG)) {
                // If building the message throws, the function returns the air distance at once.
                val message = try {
                    "polylineDistance less than airDistance for $from..$to. " +
                            "Using airDistance $airDistance instead of $polylineDistance"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    return airDistance
                }
                LOG.log(Level.WARNING, TAG, message, null)
            }
            airDistance
        }
}

/**
 * Keeps one solution per platform name, sorted by descending confidence.
 */
private fun FloatArray.toSolutions(
    stopTimes: List<StopTime>,
    embarkedConfidences: FloatArray,
    isValidStopTimeIndex: ClosedRange<Int>,
    isDisembarkSolutions: Boolean,
    isValid: (StopTime) -> Boolean,
): List<StopTimeSolution> {
    // The set stores platform names exactly as given and keeps only the first solution per name.
    // Candidates need confidence above 0.05 and must pass isValid. From candidates are reversed
    // first, so a later stop time wins over an earlier one with the same name; to candidates keep
    // the earliest.
    val lowercasePlatforms = mutableSetOf<String>()
    return withIndex()
        .filter { isValidStopTimeIndex.contains(it.index) }
        .mapNotNull { (index, confidence) ->
            val stopTime = stopTimes[index]
            if (confidence > 0.05 && isValid(stopTime)) {
                StopTimeSolution(
                    stopTime,
                    embarkedConfidence = embarkedConfidences[index],
                    confidence
                )
            } else {
                null
            }
        }
        .let { if (isDisembarkSolutions) it else it.reversed() }
        .filter { lowercasePlatforms.add(it.stopTime.platform.name) }
        .sortedByDescending { it.confidence }
        // A single, highly confident solution is no uncertainty
        .takeIf { it.size != 1 || it.single().confidence <= 0.92f } ?: emptyList()
}

/**
 * Element i is the next stop time's distance times the cumulative value at i; the last element has
 * no next stop time and is 0.
 */
fun computeDistanceProbabilityArrayEmbark(
    stopTimeDistances: FloatArray,
    embarkedCumulative: FloatArray,
): FloatArray {
    if (PlatformsCompat.isDebugBinary() && !(stopTimeDistances.size == embarkedCumulative.size)) {
        recordAssertFailure(
            "debugRequire",
            "stopTimeDistances.size != embarkedCumulative.size... ${stopTimeDistances.size} != ${embarkedCumulative.size}"
        )
    }
    return FloatArray(stopTimeDistances.size) {
        (stopTimeDistances.getOrNull(it + 1) ?: 0f) * embarkedCumulative[it]
    }
}

/**
 * Element-wise product of each stop time's distance and the cumulative value at the same index.
 */
fun computeDistanceProbabilityArrayDisembark(
    stopTimeDistances: FloatArray,
    disembarkedCumulative: FloatArray,
): FloatArray {
    if (PlatformsCompat.isDebugBinary() && !(stopTimeDistances.size == disembarkedCumulative.size)) {
        recordAssertFailure(
            "debugRequire",
            "stopTimeDistances.size == disembarkedCumulative.size... ${stopTimeDistances.size} == ${disembarkedCumulative.size}"
        )
    }
    return FloatArray(stopTimeDistances.size) {
        stopTimeDistances[it] * disembarkedCumulative[it]
    }
}

/**
 * Combines the cumulative from probabilities with the reverse cumulative to probabilities
 * into the probability of each stop time lying within the leg.
 */
fun fromToSoftmaxPairToRangeProbabilities(
    fromConfidences: FloatArray,
    toConfidences: FloatArray,
    labelSmoothing: Float = 0.08f,
): FloatArray {
    // Works on copies so the caller's arrays stay untouched. After both transformations, the
    // running sum from the start gives the probability of having boarded at or before each index.
    val fromProbabilities = fromConfidences.copyOf()
    fromProbabilities.unsmoothLabels(labelSmoothing)
    fromProbabilities.scaleSoftmax(1f..1.2f)
    val fromCumulative = fromProbabilities.cumulative()

    val toProbabilities = toConfidences.copyOf()
    toProbabilities.unsmoothLabels(labelSmoothing)
    toProbabilities.scaleSoftmax(1f..1.2f)
    // Accumulating the reversed array and reversing it back gives the probability of alighting at
    // or after each index.
    val toCumulative = toProbabilities.reversedArray().cumulative().reversedArray()

    if (PlatformsCompat.isDebugBinary()) {
        require(fromCumulative.last() < 1.001f) {
            "Cumulative confidences should add up to 1f - actual ${fromCumulative.last()}"
        }
        require(toCumulative.first() < 1.001f) {
            "Cumulative confidences should add up to 1f - actual ${toCumulative.first()}"
        }
    }
    // Example: fromCumulative [0.1, 0.9, 1, 1] and toCumulative [1, 1, 0.8, 0.1] give [0.1, 0.9,
    // 0.8, 0.1].
    return FloatArray(fromCumulative.size) { fromCumulative[it] * toCumulative[it] }
}

/**
 * Strict comparison: a difference exactly equal to epsilon counts as unequal.
 */
fun Float.equals(other: Float, epsilon: Float): Boolean =
    abs(this - other) < epsilon

/**
 * Splits each stop time's distance into a probability-weighted part and its complement. The from
 * arrays use the next index's distance (0 for the last), the to arrays the same index's. For
 * example, probability 0.8 with a next distance of 500 gives fromUnderpayment 400 and
 * fromOverpayment 100.
 */
fun computeDistanceProbabilityMatrix(
    embarkedConfidences: FloatArray,
    stopTimeDistances: FloatArray
): DistanceProbabilityMatrix {
    val stopTimeCount = embarkedConfidences.size
    require(stopTimeCount == stopTimeDistances.size) {
        "stopTimeCount == stopTimeDistances.size... $stopTimeCount, ${stopTimeDistances.size}"
    }

    return DistanceProbabilityMatrix(
        fromUnderpaymentDistance = FloatArray(stopTimeCount) { embarkedConfidences[it] * (stopTimeDistances.getOrNull(it + 1) ?: 0f) },
        fromOverpaymentDistance = FloatArray(stopTimeCount) { (1f - embarkedConfidences[it]) * (stopTimeDistances.getOrNull(it + 1) ?: 0f) },
        toUnderpaymentDistance = FloatArray(stopTimeCount) { embarkedConfidences[it] * stopTimeDistances[it] },
        toOverpaymentDistance = FloatArray(stopTimeCount) { (1f - embarkedConfidences[it]) * stopTimeDistances[it] },
    )
}

/**
 * Returns 0 when the start lies at or past the end; otherwise clamps the start into the valid
 * indices and the end into 0..size before summing.
 */
internal fun FloatArray.sumRangeCoerced(fromIndex: Int, toIndex: Int): Float =
    if (fromIndex >= size) {
        0f
    } else {
        sumRange(
            fromIndex.coerceIn(indices),
            toIndex.coerceIn(0..size)
        )
    }

/**
 * Only each stored element is clamped; the running sum itself isn't. For example, [0.6, 0.6, -0.3]
 * gives sums 0.6, 1.2 and 0.9, stored as [0.6, 1, 0.9].
 */
fun FloatArray.cumulative(): FloatArray {
    val result = FloatArray(size)
    var sum = 0f
    for (i in indices) {
        sum += get(i)
        result[i] = sum.coerceIn(0f, 1f)
    }
    return result
}

/**
 * Decides from embarked confidences only. A stop time qualifies for boarding or alighting when
 * both its own flag and the hints allow it.
 */
internal fun ModelInterpreter.ModelOutputs.getFromToForStopTimes(
    stopTimes: List<StopTime>,
    hints: Collection<TicketAnalysisHint>,
): LegFromToConfidence {
    val nonContinuedIndexes =
        stopTimes.indices
            .drop(1)
            .filter { stopTimes[it - 1].journey != stopTimes[it].journey }

    val validEmbarkStopTimes = stopTimes.map { it.boarding && hints.allowsEmbarking(it) }
    val validDisembarkStopTimes = stopTimes.map { it.alighting && hints.allowsDisembarking(it) }

    return embarkedConfidences.getFromTo(
        validEmbarkStopTimes,
        validDisembarkStopTimes,
        LABEL_SMOOTHING,
    )
}

/**
 * Decides the from and to stop time indexes using "embarked" probabilities.
 * Returns a stop time range of -1..-1 when from and to can't be decided.
 */
fun FloatArray.getFromTo(
    boarding: List<Boolean>,
    alighting: List<Boolean>,
    labelSmoothing: Float = 0f,
): LegFromToConfidence {
    // Size mismatches are only recorded in debug binaries; indexing still relies on the three
    // arrays having equal sizes.
    if (PlatformsCompat.isDebugBinary() && !(size == boarding.size)) {
        recordAssertFailure("debugRequire", "size != boarding.size... ${size} != ${boarding.size}")
    }
    if (PlatformsCompat.isDebugBinary() && !(size == alighting.size)) {
        recordAssertFailure("debugRequire", "size != alighting.size... ${size} != ${alighting.size}")
    }
    val certaintyThreshold = 0.7f
    // The first stop time that can be boarded and whose embarked confidence exceeds 0.7; -1 when
    // there is none.
    val firstBoardingIndex =
        withIndex().firstOrNull { (index, confidence) ->
            confidence > certaintyThreshold && boarding[index]
        }?.index.let { it ?: -1 }

    // Last high-certainty alight point
    val highConfidenceAlightIndex = withIndex().fold(-1) { index, (currentIndex, embarkedConfidence) ->
        var newIndex = index
        if (embarkedConfidence > certaintyThreshold && alighting[currentIndex]) {
            newIndex = currentIndex
        }
        newIndex
    }

    // Last very high confidence point; the first alighting stop time at or after it is preferred as
    // the alight point when it lies after the high-certainty alight point
    val highestConfidenceIndex = withIndex().fold(-1) { index, (currentIndex, embarkedConfidence) ->
        var newIndex = index
        if (embarkedConfidence > 0.9f) {
            newIndex = currentIndex
        }
        newIndex
    }
    // Index whose embarked confidence backs the to-confidence
    var alightConfidenceIndex = highConfidenceAlightIndex
    // When a stop time after index 0 exceeds 0.9, the first alighting stop time at or after the
    // last such one is preferred. This happens only if it lies beyond the high-certainty alight
    // index and the stop time just before isn't alightable; its confidence then comes from the 0.9
    // index. Example: embarked [0.1, 0.8, 0.95, 0.95, 0.3], only index 4 alightable, all
    // boardable: alight 4, confidence from index 3, from 1.
    val alightIndex =
        if (highestConfidenceIndex > 0) {
            val validIndices = (highestConfidenceIndex..lastIndex)
            val indexOfValidAlightAfterHighestConfidenceIndex =
                validIndices.firstOrNull { index -> alighting[index] }.let { it ?: -1 }
            if (indexOfValidAlightAfterHighestConfidenceIndex > highConfidenceAlightIndex && !alighting[highestConfidenceIndex - 1]) {
                alightConfidenceIndex = highestConfidenceIndex
                indexOfValidAlightAfterHighestConfidenceIndex
            } else {
                highConfidenceAlightIndex
            }
        } else {
            highConfidenceAlightIndex
        }

    // Returns the range indexes if found distinct from and to indexes, otherwise inconclusive.
    return if (
        firstBoardingIndex != -1 &&
        alightIndex != -1 &&
        firstBoardingIndex != alightIndex
    ) {
        // From confidence is the lower of 1 minus the highest boardable embarked value before the
        // from index, and the from index's own value, plus smoothing. In the example above:
        // min(0.9, 0.8) + 0.03 = 0.83.
        val leadingValuesOutsideFirstBoardingCandidate =
            take(firstBoardingIndex)
                .filterIndexed { index, _ -> boarding[index] }
                .maxOrNull() ?: 0f

        val betterInitialProbability =
            1f - leadingValuesOutsideFirstBoardingCandidate
        val joinedFromConfidence =
            min(betterInitialProbability, get(firstBoardingIndex)) + labelSmoothing

        // The highest embarked value at any alightable stop time after the alight index lowers the
        // to confidence. In the example there is none, so min(1, 0.95) + 0.03 = 0.98.
        val followingValuesWithinRange =
            withIndex()
                .drop(alightIndex + 1)
                .filter { (index, _) -> alighting[index] }
                .maxByOrNull { (_, value) -> value }

        val betterAlightProbability = (1.0f - (followingValuesWithinRange?.value ?: 0f))

        val joinedToConfidence =
            min(betterAlightProbability, get(alightConfidenceIndex)) + labelSmoothing

        LegFromToConfidence(
            IntRange(firstBoardingIndex, alightIndex),
            joinedFromConfidence,
            joinedToConfidence,
            DistanceConfusionMatrix(),
        )
    } else {
        // When inconclusive, the to accuracy is 1 plus smoothing minus the highest embarked value
        // at any alightable stop time, capped at 1. For example, a maximum of 0.6 with smoothing
        // 0.03 gives 0.43.
        LegFromToConfidence(
            stopTimeRange = IntRange(-1, -1),
            fromAccuracy = 1f,
            toAccuracy =
                (1.0f + labelSmoothing - (filterIndexed { index, _ ->
                    alighting[index]
                }.maxOrNull() ?: 0f)).coerceAtMost(1.0f),
            confusionMatrix = DistanceConfusionMatrix(),
        )
    }
}
