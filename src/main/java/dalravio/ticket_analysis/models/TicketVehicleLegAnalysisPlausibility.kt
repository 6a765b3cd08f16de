/*
 * Checks an ML vehicle-leg analysis result against plausibility rules and turns each failed rule
 * into a rejection warning. shouldReject runs two independent checks: legs that start too long
 * before the ticket was created, and low-confidence results when earlier legs already exist. Each
 * check yields at most one warning and logs it as severe. An empty list means the result passes.
 */
package dalravio.ticket_analysis.models

import kotlin.time.Duration.Companion.minutes

import no.brarania.dalravio.transit_data.LOG

import dalravio.proto.analysis.TicketAnalysisWarningCompat
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.proto.TicketAnalysisWarning

internal object TicketVehicleLegAnalysisPlausibility {

    /**
     * Both checks always run, and listOfNotNull drops the passing ones, so the result holds zero,
     * one or two warnings.
     */
    fun shouldReject(
        request: TicketAnalysisRequest,
        analysisResult: TicketVehicleLegAnalysis.AnalysisResult,
        previousLegs: List<TicketLegDescription>,
    ): List<TicketAnalysisWarningCompat> {
        return listOfNotNull(
            shouldRejectBecauseOutsideTicketActivePeriod(request, analysisResult),
            shouldRejectBecauseSuspectedDuplicate(analysisResult, previousLegs),
        )
    }

    private fun shouldRejectBecauseOutsideTicketActivePeriod(
        request: TicketAnalysisRequest,
        analysisResult: TicketVehicleLegAnalysis.AnalysisResult,
    ): TicketAnalysisWarningCompat? {
        for (leg in analysisResult.legs) {
            // The more confident the analysis, the earlier before ticket creation a leg may have started
            val minLegStartTime =
                if (leg.analysisConfidence > 0.9f) request.ticket.createdTime.minus(30.minutes)
                else if (leg.analysisConfidence > 0.5f) request.ticket.createdTime.minus(20.minutes)
                else request.ticket.createdTime.minus(10.minutes)

            if (leg.startedTime < minLegStartTime) {
                // This returns at the first leg that starts too early, but the warning carries
                // every leg of the result.
                return TicketAnalysisWarningCompat(
                    code = TicketAnalysisWarning.WarningCode.E_VEHICLE_LEG_ANALYSIS_REJECTED_LEG_TIME_RANGE_IMPLAUSIBLE,
                    message = "TicketLeg started too early. minLegStartedTime=$minLegStartTime",
                    legs = analysisResult.legs.map { it.toProto() }).also {
                    LOG.severe(TAG, "Rejecting ML vehicle legs result because $it, result = $analysisResult", IllegalStateException("Suspected analysis issue"))
                }
            }
        }
        return null
    }

    private fun shouldRejectBecauseSuspectedDuplicate(
        analysisResult: TicketVehicleLegAnalysis.AnalysisResult,
        previousLegs: List<TicketLegDescription>,
    ): TicketAnalysisWarningCompat? {
        // This uses the whole result's confidence, not each leg's, and rejects only on the count
        // of previous legs, never on their content. A confidence of exactly 0.5 passes.
        return if (analysisResult.legs.isNotEmpty() &&
            analysisResult.confidence < 0.5 &&
            previousLegs.isNotEmpty()
        ) {
            TicketAnalysisWarningCompat(
                code = TicketAnalysisWarning.WarningCode.E_VEHICLE_LEG_ANALYSIS_REJECTED_SUSPECTED_DUPLICATE,
                message = "Legs had a low confidence, and was therefore suspected duplicate",
                longMessage = "analysisResult=$analysisResult, previousLegs=$previousLegs",
                legs = analysisResult.legs.map { it.toProto() }
            ).also {
                LOG.severe(TAG, "Rejecting ML vehicle legs result because $it, result = $analysisResult", IllegalStateException("Suspected analysis issue"))
            }
        } else {
            null
        }
    }

    private const val TAG = "TicketVehicleLegAnalysisPlausibility"
}
