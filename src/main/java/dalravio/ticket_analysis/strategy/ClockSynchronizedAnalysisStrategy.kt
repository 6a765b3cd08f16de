/*
 * Wraps another analysis strategy and corrects the phone's clock error before handing the request
 * on. It estimates the clock offset, shifts the request's timestamps back by it, then delegates to
 * the wrapped strategy. A nonzero offset is logged and attached to the result as a warning. If
 * estimation or correction throws, the original request is passed on with no warning.
 */
package dalravio.ticket_analysis.strategy

import kotlin.time.Duration

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import dalravio.proto.analysis.TicketAnalysisWarningCompat
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.TicketAnalysisResult
import dalravio.ticket_analysis.TicketAnalysisStrategy
import dalravio.ticket_analysis.estimators.ClockDeviationEstimator
import dalravio.ticket_analysis.proto.TicketAnalysisWarning

/**
 * If phone clock is incorrect, correct each event by the estimated clock error before feeding into [parent].
 */
class ClockSynchronizedAnalysisStrategy(
    private val parent: TicketAnalysisStrategy
) : TicketAnalysisStrategy {

    override suspend fun process(request: TicketAnalysisRequest): TicketAnalysisResult {
        // Stays null unless a nonzero offset is found, so withWarning then receives null.
        var warnings: TicketAnalysisWarningCompat? = null
        val requestCorrected = try {
            // Estimate & apply phone time correction
            val correction = ClockDeviationEstimator.getEstimate(request)
            if (correction.getTimeOffset() != Duration.ZERO) {
                val msg = {"Correcting telemetry timestamps using estimated phone clock error of ${correction.getTimeOffset()}. estimate=$correction"}
                LOG.w(TAG, msg)
                warnings = TicketAnalysisWarningCompat(
                    code = TicketAnalysisWarning.WarningCode.E_CLOCK_SYNCHRONIZATION_CORRECTION_APPLIED,
                    message = "Corrected clock error of ${correction.getTimeOffset()}",
                )
            }
            // Subtracts the offset from event times: with an offset of 5 s, a recorded time of 65
            // s becomes 60 s.
            request.copyWithPhoneTimeCorrected(correction.getTimeOffset())
        } catch (t: Exception) {
            LOG.e(TAG, "Not correcting clock syncronization error for $request, because error thrown", t)
            // The analysis still runs, just on the uncorrected timestamps.
            request
        }

        return parent
            .process(requestCorrected)
            .withWarning(warnings)
    }

    companion object {
        private const val TAG = "ClockSynchronizedAnalysisStrategy"
    }
}
