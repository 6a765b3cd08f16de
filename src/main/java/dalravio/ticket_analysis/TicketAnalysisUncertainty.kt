/*
 * Models a question ticket analysis could not settle alone for one journey leg: which platform the
 * rider boarded at, left at, or both. LegFromTo holds candidate stop times for each end plus a
 * distance confusion matrix. The matrix error for the open ends decides importance, and summary()
 * turns the candidates into prompt text. Debug builds reject candidate lists that repeat a
 * platform name.
 */
package dalravio.ticket_analysis

import kotlin.math.roundToInt

import no.brarania.dalravio.transit_data.model.ServiceJourney

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.ticket_analysis.models.DistanceConfusionMatrix
import dalravio.ticket_analysis.models.meters

sealed class TicketAnalysisUncertainty {
    abstract fun summary(): String
    internal abstract fun isImportant(): Boolean

    open val waitForLastFlush: Boolean get() = false

    data class LegFromTo(
        val fromStopTime: ServiceJourney.StopTime?,
        val toStopTime: ServiceJourney.StopTime?,
        val fromPlatformSolutions: List<StopTimeSolution>,
        val toPlatformSolutions: List<StopTimeSolution>,
        val confusionMatrix: DistanceConfusionMatrix
    ) : TicketAnalysisUncertainty() {

        data class StopTimeSolution(
            val stopTime: ServiceJourney.StopTime,
            val embarkedConfidence: Float,
            val confidence: Float
        )

        init {
            if (PlatformsCompat.isDebugBinary()) {
                checkSolutionsValid(fromPlatformSolutions)
                checkSolutionsValid(toPlatformSolutions)
            }
        }

        override val waitForLastFlush get() = toPlatformSolutions.isNotEmpty()

        /**
         * Picks the error for whichever ends are open: only from gives fromError, both give
         * toError + fromError, and an empty from list gives toError even when to is empty too.
         */
        private val answerValue get() = if (fromPlatformSolutions.isNotEmpty()) {
            if (toPlatformSolutions.isEmpty())
                confusionMatrix.fromError
            else
                confusionMatrix.toError + confusionMatrix.fromError
        } else {
            confusionMatrix.toError
        }

        /**
         * Overpayment above 200 m or underpayment above 500 m counts, so an overpayment of 250 m
         * alone makes the question important.
         */
        override fun isImportant() = answerValue.overpayment > 200f.meters || answerValue.underpayment > 500f.meters

        override fun summary(): String {
            val parts = mutableListOf<String>()
            if (fromPlatformSolutions.isNotEmpty()) {
                parts += "Where did you embark? ${solutionsSummary(fromPlatformSolutions)}"
            }
            if (toPlatformSolutions.isNotEmpty()) {
                parts += "Where did you disembark? ${solutionsSummary(toPlatformSolutions)}"
            }
            return parts.joinToString(", ")
        }

        /**
         * Confidence is a fraction shown as a rounded percent, so platform "B" at 0.734 gives "B
         * (73%)".
         */
        private fun solutionsSummary(list: List<StopTimeSolution>) =
                list.joinToString(", ") { "${it.stopTime.platform.name} (${(it.confidence*100.0).roundToInt()}%)" }
    }
}
