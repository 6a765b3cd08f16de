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

internal class TicketVehicleLegAnalysis(internal val legFromToAnalysis: TicketLegFromToAnalysis) {
    data class AnalysisResult(
        val legs: List<TicketLegDescription>,
        val evaluatedJourneys: List<ServiceJourney>,
        val confidence: Float,
        val uncertainties: List<TicketAnalysisUncertainty> = listOf(),
        val distanceConfusion: DistanceConfusionError,
        val embarkedConfidence: Float,
        val suppressedErrors: List<Exception>
    )

    @OptIn(ExperimentalStdlibApi::class)
    internal suspend fun getLegs(
        request: TicketAnalysisRequest,
        journey: ServiceJourney,
        vehicleId: Int?,
        onTripConfidence: Float,
        previousLeg: TicketLegDescription?,
        allTicketJourneys: kotlin.collections.Set<ServiceJourney>,
        transferVehicleIds: kotlin.collections.Set<Int>
    ): AnalysisResult? {
        LOG.fine("TicketVehicleLegAnalysis") { "getLegs(journey=$journey), vehicleId=$vehicleId" }

        val hints = request.hints

        val analysisSnapshot = legFromToAnalysis.getSnapshot(
            request = request,
            journey = journey,
            maybeActualVehicleId = vehicleId,
            previousLeg = previousLeg,
            allTicketJourneys = allTicketJourneys,
            transferVehicleIds = transferVehicleIds
        )
        val staySeatedStopTimes = analysisSnapshot.staySeatedStopTimes
        val journeyPolylines = analysisSnapshot.journeyPolylines
        val staySeatedJourneys = analysisSnapshot.staySeatedJourneys
        val vehiclePositions = analysisSnapshot.vehiclePositions

        val mlInterpreter = legFromToAnalysis.interpreter

        val mlOutput = mlInterpreter(analysisSnapshot.inputBuffers, request, analysisSnapshot)
        LOG.finer("TicketVehicleLegAnalysis") {
            """
                mlOutput
                  ..embarkedConfidences = ${getFormatPercentages(mlOutput.embarkedConfidences)}
                  ..fromConfidences = ${getFormatPercentages(mlOutput.fromConfidences)}
                  ..toConfidences = ${getFormatPercentages(mlOutput.toConfidences)}
            """.trimIndent()
        }

        /**
         * Hints are applied before confidences are grouped by platform name.
         */
        val hintedMlConfidences = mlOutput.withHints(
            staySeatedStopTimes,
            hints
        ).withPlatformNamesGrouped(staySeatedStopTimes)

        val stopTimeDistances = journeyPolylines.map { it.stopTimeDistances }
        /**
         * The softmax strategy is tried first. Its null result falls back to the plain from/to
         * selection, which also takes the hints.
         */
        val hintedMlConfidencesAgain =
            getFromToForStopTimesUsingSoftmaxStrategy(
                hintedMlConfidences,
                staySeatedStopTimes,
                stopTimeDistances.flatten()
            ) ?: getFromToForStopTimes(hintedMlConfidences, staySeatedStopTimes, hints)
        LOG.fine("TicketVehicleLegAnalysis") { "hintedMlConfidences = $hintedMlConfidencesAgain" }

        val accuracy = min(
            hintedMlConfidencesAgain.fromAccuracy,
            hintedMlConfidencesAgain.toAccuracy
        )

        /**
         * An empty range, or a first index of -1, means no from/to pair was found. The result then
         * has no legs, and its confidence is the weaker of the two accuracies.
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

        val confusionMatrix = hintedMlConfidencesAgain.confusionMatrix

        val stopTimeRange = hintedMlConfidencesAgain.stopTimeRange
        val stopTimes = staySeatedStopTimes
        val allVehiclePositions = vehiclePositions

        // End time of the previous leg; the next leg starts there
        var splitPoint: Instant? = null
        val legs = mutableListOf<TicketLegDescription>()
        /**
         * subList's end is exclusive, so last + 1 keeps the closing stop time. For example, range
         * 3..7 gives the five stop times 3, 4, 5, 6 and 7.
         */
        val actualStopTimes = stopTimes.subList(stopTimeRange.first, stopTimeRange.last + 1)

        val suppressedErrors = mutableListOf<Exception>()
        /**
         * Each stay-seated journey inside the range yields at most one leg. Its bounds are that
         * journey's first and last stop times within the range. Journeys with no stop time in the
         * range are skipped.
         */
        for (journey in staySeatedJourneys) {
            val fromPosition =
                actualStopTimes.firstOrNull { it.journey == journey } ?: continue
            val toPosition =
                actualStopTimes.lastOrNull { it.journey == journey } ?: continue

            // A journey that has only one stop time in the range has no distance to travel, so it
            // yields no leg.
            if (fromPosition == toPosition) {
                continue
            }

            try {
                val legTimeRange = getLegTimeRange(
                    stopTimes,
                    request,
                    vehiclePositions = allVehiclePositions,
                    stopTimeRange = stopTimes.indexOf(fromPosition)..stopTimes.indexOf(toPosition),
                    minStartTime = splitPoint
                )
                // Only the stop that opens the whole range carries the model's from-accuracy.
                // Boardings between stay-seated journeys get 1.0 because the passenger stayed in
                // the vehicle.
                val fromAccuracy =
                    if (fromPosition == actualStopTimes.first()) hintedMlConfidencesAgain.fromAccuracy else 1.0f
                val toAccuracy =
                    if (toPosition == actualStopTimes.last()) hintedMlConfidencesAgain.toAccuracy else 1.0f

                val journeyPolyline = request.transitDataRepository
                    .getPolyline(journey.polylineId)
                    .forJourney(journey)

                // Each chained leg starts exactly where the one before it ended, so consecutive
                // legs neither overlap nor leave a gap. Only the first leg uses its own computed
                // start.
                val startedTime = splitPoint ?: legTimeRange.startedTime
                splitPoint = legTimeRange.endedTime
                val leg = TicketLegDescription(
                    journey = journey,
                    fromStopTime = fromPosition,
                    toStopTime = toPosition,
                    maybeActualVehicleId = vehicleId,
                    ticketId = request.ticket.serverId,
                    ticketUuid = request.ticket.uuid,
                    startedTime = startedTime,
                    endedTime = legTimeRange.endedTime,
                    analysisConfidence = min(
                        onTripConfidence,
                        min(fromAccuracy, toAccuracy)
                    ),
                    onTripAnalysisConfidence = onTripConfidence,
                    fromPlatformAccuracy = fromAccuracy,
                    toPlatformAccuracy = toAccuracy,
                    distanceMeters = distance(
                        journeyPolyline = journeyPolyline,
                        fromPosition,
                        toPosition
                    ).roundToInt()
                )
                legs.add(leg)
            } catch (e: Exception) {
                // A failing journey doesn't abort the others. Any recorded error drops the overall
                // confidence to 0 further down.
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
         * If any leg boards where the previous leg boarded, every leg is discarded. The confidence
         * then becomes the complement of onTripConfidence, so 0.8 gives 0.2.
         */
        val isDupeLeg = maybeRejectDuplicateLeg(previousLeg, legs)
        if (isDupeLeg) {
            return AnalysisResult(
                legs = listOf(),
                evaluatedJourneys = staySeatedJourneys,
                confidence = 1f - onTripConfidence,
                distanceConfusion = DistanceConfusionError(
                    getMeters(0),
                    getMeters(0)
                ),
                embarkedConfidence = onTripConfidence,
                suppressedErrors = suppressedErrors
            )
        }
        val analysisConfidence =
            if (suppressedErrors.isNotEmpty()) {
                0f
            } else {
                // With no errors, the weakest leg sets the overall confidence.
                legs.minOf { it.analysisConfidence }
            }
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
     * Returns true at the first leg whose boarding platform name matches the previous leg's. Any
     * transport mode is rejected, but only buses are logged.
     */
    private fun maybeRejectDuplicateLeg(
        previousLeg: TicketLegDescription?,
        legs: MutableList<TicketLegDescription>
    ): Boolean {
        if (previousLeg == null) return false
        for (leg in legs) {
            // Platforms are compared by name, so different platforms that share a name count as
            // the same boarding place.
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
