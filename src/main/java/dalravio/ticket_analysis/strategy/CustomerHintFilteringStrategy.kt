package dalravio.ticket_analysis.strategy

import kotlin.collections.emptySet

import no.brarania.dalravio.transit_data.LOG

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.TicketAnalysisResult
import dalravio.ticket_analysis.TicketAnalysisStrategy
import dalravio.ticket_analysis.models.meters

/**
 * Run the analysis twice, once where hints are ignored and once using hints. Compare the result of
 * These two runs, to deduce whether hints were useful. If they they were not, the hint-analysis is discarded.
 */
@Deprecated("Unused")
class CustomerHintFilteringStrategy(
    private val parent: TicketAnalysisStrategy,
) : TicketAnalysisStrategy {

    /**
     * When hints are present, the parent runs twice. Both results carry the request's hints. The
     * checks below run in order and the first match wins.
     */
    override suspend fun process(request: TicketAnalysisRequest): TicketAnalysisResult {
        // With no hints there is nothing to compare, so there is only a single run.
        if (request.hints.isEmpty()) return parent.process(request)

        LOG.i(TAG) { "Using hints: ${request.hints}" }

        val requestWithoutHints = request.copy(
            hints = emptySet()
        )

        val noHintsResult = parent.process(requestWithoutHints)
            .copy(hints = request.hints)
        val hintsResult = parent.process(request)
            .copy(hints = request.hints)

        if (PlatformsCompat.isDebugBinary()) {
            LOG.fine(TAG) { "noHintsResult = $noHintsResult \n hintsResult = $hintsResult" }
        }

        if (hintsResult.distance == noHintsResult.distance) {
            LOG.w(TAG) {"Hints did not change distance. defaulting to hintsResult." }
            return hintsResult
        }

        // This is positive when the hints run finds a longer distance.
        val distanceDelta = hintsResult.distance - noHintsResult.distance

        // Hints found no legs, but the run without hints did
        if (hintsResult.legs.isEmpty() && noHintsResult.legs.isNotEmpty()) {
            LOG.w(TAG) {"Ignoring noHintsResult because no legs were found... hints" }
            return noHintsResult
        }

        // Possible: No-hints may give total failure, but customer hint still works:
        if (distanceDelta >= (-1000f).meters) {
            LOG.i(TAG) { "Using hints because higher distance: ${noHintsResult.distance} vs ${hintsResult.distance}" }
            return hintsResult
        }

        // Possible: No-hints gives very low distance, but no plausible path, may mean custome hints are useful.
        if (!noHintsResult.plausible && hintsResult.plausible) {
            LOG.i(TAG) { "Using hints because result is plausible" }
            return hintsResult
        }

        // This is only reached when hints cut the distance by more than 1000 m and did not turn an
        // implausible result plausible.
        if (hintsResult.distanceConfusion.underpayment > 3000f.meters) {
            LOG.w(TAG) {"Ignoring hints because underpayment confusion: ${hintsResult.distanceConfusion}" }
            return noHintsResult
        }

        // No ticket - unknown result - choose highest confidence in case of negative
        if (noHintsResult.confidence < 0.4 && hintsResult.confidence > noHintsResult.confidence) {
            LOG.w(TAG) {"Using hints because higher confidence" }
            return hintsResult
        }

        LOG.i(TAG) { """
                Hints result passed
                    hints = ${request.hints}
                    noHintsResult = ${noHintsResult}
                    hintsResult = ${hintsResult}   
            """.trimIndent()
        }

        // If no rule rejects them, the hints result is used.
        return hintsResult
    }

    private companion object {
        private const val TAG = "CustomerHintFiltering"
    }
}
