/*
 * Turns one ticket analysis request into time-ordered legs with a single overall confidence.
 * Vehicle predictions are filtered and ranked, and each ranked prediction is run through the leg
 * analysis. Each accepted result is merged into local accumulators by one nested merge function:
 * legs, evaluated journey ids, confidence, uncertainties, distance confusion, errors and warnings.
 * Genetic passes then run in a loop against the legs found so far. A genetic leg counts only if
 * the leg analysis rebuilds it and the genetic evaluator returns no warning. Confidence is only
 * ever lowered with min or set to 0, and legs are sorted by start time only at the very end.
 */
package dalravio.ticket_analysis.strategy

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.ticket_analysis.TicketAnalysisRequest
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.sanntid_api.TicketEndedReason
import dalravio.libs.io_utils.debugCheck
import dalravio.proto.analysis.TicketAnalysisWarningCompat
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.PlausibilityEvaluator
import dalravio.ticket_analysis.TicketAnalysisResult
import dalravio.ticket_analysis.TicketAnalysisStrategy
import dalravio.ticket_analysis.TicketAnalysisUncertainty
import dalravio.ticket_analysis.transportModeConstraint
import dalravio.ticket_analysis.isBefore
import dalravio.ticket_analysis.models.DistanceConfusionError
import dalravio.ticket_analysis.models.JourneyIdPrediction
import dalravio.ticket_analysis.models.TicketEmbarkedVehicleAnalysis
import dalravio.ticket_analysis.models.TicketVehicleLegAnalysis
import dalravio.ticket_analysis.models.TicketVehicleLegAnalysisPlausibility
import dalravio.ticket_analysis.proto.TicketAnalysisWarning
import dalravio.ticket_analysis.strategy.genetic.GeneticAnalysisResultEvaluator
import dalravio.ticket_analysis.strategy.genetic.multipatform.MultiplatformGeneticAnalysisStrategy
import dalravio.ticket_analysis.utils.toTicketAnalysisWarning

private const val TAG = "ReductiveAnalysisStrategy"

/**
 * Checks that the three request logs are not empty. The activity and beacon checks run only in
 * debug binaries and only build their message when WARNING is loggable. Each message is built
 * inside a try, so a failure while formatting is logged as severe and the warning is dropped
 * instead of propagating.
 */
internal fun logWarnings(request: TicketAnalysisRequest) {
    if (PlatformsCompat.isDebugBinary()) {
        if (request.activityRecognizedLog.sortedList.isEmpty()) {
            if (LOG.isLoggable(Level.WARNING, TAG)) {
                val message = try {
                    "Empty activityRecognizedLog.... ticketId=${request.ticket.serverId}"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(Level.WARNING, TAG, message, null)
                }
            }
        }
        if (request.beaconScanLog.sortedList.isEmpty()) {
            if (LOG.isLoggable(Level.WARNING, TAG)) {
                val message = try {
                    "Empty beaconScanLog.... ticketId=${request.ticket.serverId}"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(Level.WARNING, TAG, message, null)
                }
            }
        }
    }
    // This check runs in every build. An empty position log is also why process forces the final
    // confidence to 0.
    if (request.positionLog.sortedList.isEmpty()) {
        with(request.ticket) {
            LOG.severe(TAG, "Empty positionLog.... ticketId=$serverId, uuid=$uuid, createdTime=$createdTime, duration=${getDuration()}, endedReason=$endedReason", null)
        }
    }
}

/**
 *  How a reduction analysis strategy works:
 *
 *  [embarkedVehicleAnalysis] predicts the embarked vehicles and their journeys from
 *  the [TicketAnalysisRequest]. See [TicketEmbarkedVehicleAnalysis].
 *
 *  [legAnalysis] extracts [TicketLegDescription]s for the predicted journeys
 *  and adds these to the [TicketAnalysisResult]. See [TicketVehicleLegAnalysis].
 *
 *  [geneticAnalysisStrategy] runs repeated genetic passes over the legs and adds the verified ones
 *  to the [TicketAnalysisResult]. See [GeneticAnalysisStrategy].
 *
 *  Finally lowers the confidence for embarked vehicles not covered by any leg.
 */
public class ReductiveAnalysisStrategy(
    internal val legAnalysis: TicketVehicleLegAnalysis,
    internal val embarkedVehicleAnalysis: TicketEmbarkedVehicleAnalysis,
    internal val geneticAnalysisStrategy: GeneticAnalysisStrategy,
) : TicketAnalysisStrategy {

    /**
     * Uses MultiplatformGeneticAnalysisStrategy as the genetic strategy when none is passed.
     */
    public constructor(
        legAnalysis: TicketVehicleLegAnalysis,
        embarkedVehicleAnalysis: TicketEmbarkedVehicleAnalysis,
    ) : this(legAnalysis, embarkedVehicleAnalysis, MultiplatformGeneticAnalysisStrategy())

    /**
     * All accumulators live inside this call, so one strategy instance keeps no analysis state
     * between requests.
     */
    override suspend fun process(request: TicketAnalysisRequest): TicketAnalysisResult = coroutineScope {
        logWarnings(request)
        // In the chain below, predictions above 0.5 are kept in descending confidence order. When
        // none qualify, only the single best prediction above 0.2 is kept. For example,
        // confidences 0.4 and 0.3 give just the 0.4 prediction, and a lone 0.15 gives an empty
        // list.
        val analysis = embarkedVehicleAnalysis.getPredictions(request)

        // Add legs for prioritized EmbarkedVehicles first
        val prioritizedEmbarkedVehicleAnalysis = analysis
            .journeys
            .filter { it.embarkedVehicleConfidence > 0.5f }
            .sortedByDescending { it.embarkedVehicleConfidence }
            .ifEmpty { listOfNotNull(analysis.journeys.filter { it.embarkedVehicleConfidence > 0.2f }.maxByOrNull { it.embarkedVehicleConfidence }) }

        // Water and Rail are always allowed for genetic legs. This set is used only when the
        // request hints carry no transport mode constraint, and the steps below can add more modes
        // to it.
        val inferredTransportModes =
            mutableSetOf<VehicleTransportMode>(VehicleTransportMode.Water, VehicleTransportMode.Rail)

        // Each getLegs call below gets this set minus the vehicle being analysed as its transfer
        // vehicle ids.
        val evaluatedVehicleIds =
            prioritizedEmbarkedVehicleAnalysis.map { it.vehicleId }.toSet()
        // Predictions whose journey the repository cannot load are silently left out of the
        // candidates here. The main loop throws MissingJourneyException for those same
        // predictions.
        val evaluatedCandidateJourneys = mutableListOf<ServiceJourney>()
        prioritizedEmbarkedVehicleAnalysis.forEach { prediction ->
            val journey = request.transitDataRepository.getJourney(prediction.journeyId)
            if (journey != null) {
                evaluatedCandidateJourneys += journey
            }
        }
        // Passed as allTicketJourneys to every getLegs call, including the genetic re-checks.
        val evaluatedCandidateJourneySet = evaluatedCandidateJourneys.toMutableSet()

        // Aggregate confidence information on resulting legs.
        val legs = mutableListOf<TicketLegDescription>()
        // Journey ids from merged results; a later prediction for one of these journeys is
        // skipped.
        val evaluatedJourneys = mutableSetOf<JourneyId>()
        // Starts at 1 and can only decrease, through min or by being set to 0.
        var confidence = 1f
        val uncertainties = mutableListOf<TicketAnalysisUncertainty>()
        var distanceConfusion = DistanceConfusionError()
        val suppressedErrors = mutableListOf<Exception>()
        val warnings = mutableListOf<TicketAnalysisWarningCompat>()

        // Merges one leg-analysis result into the accumulators. A leg whose journeyId is already
        // present is skipped, but the result's confidence, uncertainties, errors and evaluated
        // journeys are merged either way. Returns true only if at least one new leg was added,
        // which is what keeps the genetic loop running.
        fun applyResult(legAnalysis: TicketVehicleLegAnalysis.AnalysisResult): Boolean {
            if (PlatformsCompat.isDebugBinary) LOG.fine(TAG) { "applyResult($legAnalysis)" }

            var didAddLeg = false
            legAnalysis.legs.forEach { leg ->
                if (legs.any { it.journey.journeyId == leg.journey.journeyId }) {
                    LOG.w(TAG) { "Ignored adding leg that already exists: $leg" }
                    return@forEach
                }

                legs += leg
                didAddLeg = true
            }
            // Recorded even when every leg was a duplicate, so the main loop will not analyse
            // these journeys again.
            evaluatedJourneys += legAnalysis.evaluatedJourneys.map { it.journeyId }
            // For example, results with confidence 0.8 and then 0.6 leave the overall confidence
            // at 0.6.
            confidence = min(confidence, legAnalysis.confidence)
            uncertainties += legAnalysis.uncertainties
            distanceConfusion += legAnalysis.distanceConfusion
            suppressedErrors += legAnalysis.suppressedErrors
            // Each suppressed error is kept raw and also turned into a warning tagged with the
            // result's first evaluated journey id.
            warnings += legAnalysis.suppressedErrors.map {
                it.toTicketAnalysisWarning(
                    message = "TicketVehicleLegAnalysis.AnalysisResult.suppressedError",
                    legs = legAnalysis.legs,
                    journeyId = legAnalysis.evaluatedJourneys.firstOrNull()?.journeyId,
                )
            }

            return didAddLeg
        }

        // Runs in priority order, not time order.
        prioritizedEmbarkedVehicleAnalysis.forEach { prediction: JourneyIdPrediction ->
            try {
                val journeyId = prediction.journeyId
                val vehicleId = prediction.vehicleId
                val vehicleEmbarkingConfidence = prediction.embarkedVehicleConfidence
                if (journeyId in evaluatedJourneys) {
                    LOG.w(TAG) { "Skipping already evaluated journeyId... prediction=$prediction" }
                    return@forEach
                }
                // A missing journey jumps to the catch below, which zeroes the whole ticket's
                // confidence.
                val journey = request.transitDataRepository.getJourney(journeyId)
                    ?: throw MissingJourneyException(journeyId)
                // Ineligible journeys are skipped without touching confidence or warnings.
                if (!journey.isDalravioEligible) {
                    LOG.w(TAG) { "Ignored $journey/$prediction because not dalravio eligible" }
                    return@forEach
                }
                // previousLeg is the most recently added leg, which here means the previous leg in
                // priority order.
                val legAnalysis = legAnalysis.getLegs(
                    request = request,
                    journey = journey,
                    vehicleId = vehicleId,
                    onTripConfidence = vehicleEmbarkingConfidence,
                    previousLeg = legs.lastOrNull(),
                    allTicketJourneys = evaluatedCandidateJourneySet,
                    transferVehicleIds = evaluatedVehicleIds - vehicleId
                )

                // A rejected result adds no legs and records no evaluated journeys, but its
                // confidence still caps the overall confidence.
                val rejectLegWarnings = TicketVehicleLegAnalysisPlausibility.shouldReject(
                    request = request,
                    analysisResult = legAnalysis,
                    previousLegs = legs
                )
                if (rejectLegWarnings.isNotEmpty()) {
                    warnings += rejectLegWarnings
                    confidence = min(confidence, legAnalysis.confidence)
                } else {
                    applyResult(legAnalysis)
                }
            } catch (ex: MissingJourneyException) {
                // Look for the same trip a week earlier or later
                val hasMatchDifferentDay = request.transitDataRepository.getJourney(
                    JourneyId.ByTripId(
                        tripId = prediction.journeyId.tripId!!,
                        operatingDate = prediction.journeyId.operatingDate.minus(7, DateTimeUnit.DAY)
                    )
                ) != null || request.transitDataRepository.getJourney(
                    JourneyId.ByTripId(
                        tripId = prediction.journeyId.tripId!!,
                        operatingDate = prediction.journeyId.operatingDate.plus(7, DateTimeUnit.DAY)
                    )
                ) != null
                // hasMatchDifferentDay only feeds this log line; it changes nothing else.
                LOG.severe(
                    TAG,
                    "Failed to load journey for $prediction... ticketId=${request.ticket.serverId}, hasMatchDifferentDay=$hasMatchDifferentDay",
                    ex
                )
                // A single unloadable journey makes the whole result's confidence 0, whatever
                // other legs were found.
                confidence = 0f
                warnings += TicketAnalysisWarningCompat(
                    code = TicketAnalysisWarning.WarningCode.E_GET_JOURNEY_BY_VEHICLE_POSITION_NOT_FOUND,
                    message = "Failed to get Journey for ${prediction.journeyId}",
                    errorMessage = ex.stackTraceToString(),
                    journeyId = prediction.journeyId,
                )
            }
        }

        // Let strongly embarked vehicles that no leg covers imply their transport mode.
        analysis.vehicleConfidences.forEach { (vehicleId, confidence) ->
            if (!(confidence > 0.9f)) return@forEach
            // Inside this lambda, confidence is the vehicle's own value and shadows the
            // ticket-level var, which stays unchanged. For example, an uncovered vehicle at 0.95
            // whose last position is a bus adds the bus mode.
            if (legs.any { it.vehicleId == vehicleId }) return@forEach

            // Only vehicles with a known last position imply a transport mode.
            val lastPosition = analysis.vehicleLastPosition[vehicleId] ?: return@forEach
            inferredTransportModes += lastPosition.transportMode
        }

        // Ticket ended by disembarking without any leg found: trust confident transport modes.
        if (request.ticket.endedReason == TicketEndedReason.DISEMBARK_VEHICLE) {
            // The 0.9 threshold is exclusive, and it applies only when the main loop produced no
            // legs at all.
            if (legs.isEmpty()) {
                analysis.transportModeConfidences.forEach {
                    if (it.value > 0.9) {
                        inferredTransportModes += it.key
                    }
                }
            }
        }

        // The genetic inputs are built once and reused in every pass.
        val geneticAnalysisApplier = geneticAnalysisStrategy.getInputs(request)
        // Counts completed passes that added a leg; the check at the bottom of the loop uses it to
        // stop.
        var runCount = 0
        while (true) {
            debugCheck(runCount < 5) { "More than 5 genetic rounds forbidden" }
            // Re-evaluated every pass; a constraint from the request hints always wins over the
            // inferred modes.
            val transportModeConstraint = request.hints.transportModeConstraint ?: inferredTransportModes
            // The current legs are passed in, so each pass sees the legs accepted in earlier
            // passes.
            val geneticResult = geneticAnalysisStrategy.process(request, geneticAnalysisApplier, legs)
            val geneticTransportModeLegs = geneticResult.legs.filter { it.journey.transportMode in transportModeConstraint }
            suppressedErrors.addAll(geneticResult.errors)
            warnings.addAll(geneticResult.warnings)
            // Genetic errors go into the raw error list and are also recorded as warnings.
            warnings.addAll(geneticResult.errors.map { it.toTicketAnalysisWarning(message = "geneticResult.errors") })

            // any stops at the first genetic leg that gets applied, so one pass adds legs for at
            // most one genetic leg. The remaining genetic legs are proposed again in the next
            // pass.
            val didApply = geneticTransportModeLegs.any { leg ->
                val leftVehicles = analysis.vehicleConfidences.filter { (vehicleId, _) ->
                    analysis.vehicleLastPosition[vehicleId]?.transportMode == leg.journey.transportMode
                }

                // When just 1 strong vehicleEntry on a valid modes of transport
                // just use that together.
                val matchingVehicleId = leftVehicles.filter { it.value > 0.2f }.keys.singleOrNull()

                // Legs are still in insertion order here, not time order, so the previous leg is
                // the earlier-starting leg with the latest start time.
                val prevLeg = legs.filter { it.startedTime isBefore leg.startedTime }.maxByOrNull { it.startedTime }
                // The vehicle is set only when exactly one vehicle whose last position matches the
                // leg's mode is above 0.2. For example, bus vehicles at 0.5 and 0.3 give null, and
                // 0.5 and 0.1 give the 0.5 vehicle. The prediction is trusted fully, and every
                // prioritized vehicle counts as a transfer vehicle.
                val legResult = legAnalysis.getLegs(
                    request = request,
                    journey = leg.journey,
                    vehicleId = matchingVehicleId,
                    onTripConfidence = 1f,
                    previousLeg = prevLeg,
                    allTicketJourneys = evaluatedCandidateJourneySet,
                    transferVehicleIds = evaluatedVehicleIds
                )

                // An empty rebuild rejects this genetic leg without any warning.
                if (legResult.legs.isEmpty()) {
                    return@any false
                }

                // Any warning rejects the leg. The warnings are kept, and the next genetic leg is
                // tried.
                val plausibilityWarnings = with(GeneticAnalysisResultEvaluator) {
                    request.getGeneticPlausibilityWarnings(
                        geneticLeg = leg,
                        mlResult = legResult,
                        existingLegs = legs
                    )
                }
                if (plausibilityWarnings.isNotEmpty()) {
                    warnings += plausibilityWarnings
                    return@any false
                }

                // Can still be false when all rebuilt legs duplicate existing journeys, in which
                // case any moves on.
                return@any applyResult(legResult)
            }

            // The loop ends after a pass that adds no leg. Otherwise runCount is incremented, and
            // the loop stops after the pass in which runCount was already 10, so at most 11 passes
            // reach this check.
            if (!didApply || runCount++ >= 10) {
                break // from infinite while loop. This is where we break.
            }
        }

        // Highest confidence among vehicles that no leg covers. Vehicles with no known last
        // position still count here.
        var highestMissingVehicleEmbarkConfidence = 0f
        analysis.vehicleConfidences.forEach { (vehicleId, embarkedVehicleConfidence) ->
            val vehicleTransportMode = analysis.vehicleLastPosition[vehicleId]?.transportMode

            // Already accounted for in final [TicketAnalysisResult]
            if (legs.any { it.vehicleId == vehicleId }) return@forEach

            // Rail vehicles are skipped when a leg already shares their transport mode.
            val hasLegWithSameTransportMode = legs.any { it.journey.transportMode == vehicleTransportMode }
            if (vehicleTransportMode == VehicleTransportMode.Rail && hasLegWithSameTransportMode) return@forEach

            highestMissingVehicleEmbarkConfidence = max(highestMissingVehicleEmbarkConfidence, embarkedVehicleConfidence)
        }
        var highestMissingTransportModeConfidence = 0f
        analysis.transportModeConfidences.forEach { (transportMode, transportModeConfidence) ->
            if (!(transportModeConfidence > 0.1f)) return@forEach

            // Already accounted for in final [TicketAnalysisResult]
            if (legs.any { it.journey.transportMode == transportMode }) return@forEach

            highestMissingTransportModeConfidence = max(highestMissingTransportModeConfidence, transportModeConfidence)
        }

        // For example, an uncovered vehicle at 0.7 caps confidence at 0.3, so a running value of
        // 0.8 drops to 0.3.
        confidence = min(confidence, 1f - highestMissingVehicleEmbarkConfidence)
        // Sorting waits until now because every earlier step relies on insertion order.
        if (legs.size > 1) {
            legs.sortBy { it.startedTime }
        }
        // Applied after every other adjustment, so an empty position log always yields 0.
        if (request.positionLog.sortedList.isEmpty()) {
            confidence = 0f
        }

        // Evaluated on the sorted legs; it is reported alongside the result and does not lower
        // confidence.
        val implausibleReason = with(PlausibilityEvaluator) { request.getImplausibleReason(legs) }
        TicketAnalysisResult(
            legs = legs,
            confidence = confidence,
            uncertainties = uncertainties,
            distanceConfusion = distanceConfusion,
            hints = request.hints,
            errors = suppressedErrors,
            warnings = warnings,
            implausibleReason = implausibleReason,
        )
    }
}
