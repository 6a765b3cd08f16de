/*
 * Holds the outcome of analysing a ticket: the matched legs, a confidence, uncertainties, and
 * optional errors, warnings, customer hints and an implausibility reason. In debug binaries,
 * construction checks that the legs are consistent, so an inconsistent leg list throws there. New
 * variants are produced with copy rather than by mutation, as withWarning and withException do.
 * toProto flattens the result into the wire type and stamps it with the current time, while
 * isSimilarTo compares two results through a string key built from line codes and platform names.
 */
package dalravio.ticket_analysis

import kotlinx.datetime.Clock
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.proto.analysis.TicketAnalysisResultCompat
import dalravio.proto.analysis.TicketAnalysisWarningCompat
import dalravio.ticket.data.TicketAnalysisHint
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.data.ImplausibleReason
import dalravio.ticket_analysis.models.DistanceConfusionError
import dalravio.ticket_analysis.models.meters

data class TicketAnalysisResult(
    val legs: List<TicketLegDescription>,
    val confidence: Float,
    val uncertainties: List<TicketAnalysisUncertainty>,
    val distanceConfusion: DistanceConfusionError = DistanceConfusionError(),
    val hints: Set<TicketAnalysisHint> = emptySet(),
    val errors: List<Exception> = emptyList(),
    val warnings: List<TicketAnalysisWarningCompat> = emptyList(),
    val implausibleReason: ImplausibleReason? = null,
) {
    /**
     * Gives full confidence 1.0 and no uncertainties.
     */
    constructor(legs: List<TicketLegDescription>) : this(legs, 1.0f, emptyList())
    /**
     * Gives no legs and zero confidence, the same values as FAILED.
     */
    constructor() : this(emptyList(), 0.0f, emptyList())

    /**
     * Sums the leg distances and then wraps the total in meters, so an empty leg list gives zero.
     */
    val distance get() = legs.sumOf { it.distance }.meters
    val plausible: Boolean get() = implausibleReason == null
    /**
     * A null reason, meaning a plausible result, counts as not an overpayment.
     */
    fun isImplausibleWithOverpaymentType() = implausibleReason?.isOverpayment ?: false

    init {
        // Leg consistency is only validated in debug builds
        if (PlatformsCompat.isDebugBinary()) {
            checkLegList(legs)
        }
    }

    /**
     * Throws IllegalStateException at the first leg that breaks a rule, checked in this order: a
     * repeated journeyId, a from index not strictly below the to index, equal platform ids, or a
     * start after the end.
     */
    private fun checkLegList(legs: List<TicketLegDescription>) {
        mutableSetOf<Any?>().apply {
            legs.forEach { leg ->
                if (!this.add(leg.journey.journeyId)) {
                    error("Duplicate journey result attempted created for leg=$leg, legs=$legs")
                } else if (leg.fromStopTime.stopTimeIndex >= leg.toStopTime.stopTimeIndex) {
                    error(
                        "Leg fromStopTimeIndex < toStopTimeIndex: ${leg.fromStopTime.stopTimeIndex}" +
                            " < ${leg.toStopTime.stopTimeIndex}"
                    )
                } else if (leg.fromStopTime.platform.id == leg.toStopTime.platform.id) {
                    error(
                        "Leg platforms were equal despite different stop time indexes: ${leg.fromStopTime.platform.id}"
                    )
                } else if (leg.startedTime > leg.endedTime) {
                    error("leg.startedTime <= leg.endedTime: ${leg.startedTime} <= ${leg.endedTime}")
                }
            }
        }
    }

    fun toProto() = TicketAnalysisResultCompat(
        confidence = confidence,
        legs = legs.map { it.toProto() },
        errors = errors.map { it.stackTraceToString() },
        warnings = warnings,
        plausible = plausible,
        analysisTime = Clock.System.now(),
        customerHintsSupplied = hints.isNotEmpty(),
    )

    fun withWarning(warning: TicketAnalysisWarningCompat?): TicketAnalysisResult {
        // A null warning returns this same instance unchanged.
        return if (warning != null) copy(warnings = warnings + warning) else this
    }

    /**
     * Compares two TicketAnalysisResults and returns if they're similar or not.
     * If [this] and [other] have the same number of legs, and the same following info per leg,
     * then they're similar:
     * - Line code (like "R1")
     * - Platform name of the start and end stop
     */
    fun isSimilarTo(other: TicketAnalysisResult): Boolean {
        return when {
            legs.size != other.legs.size -> false // Different number of legs => not similar
            else -> isSimilarToKey(legs) == isSimilarToKey(other.legs)
        }
    }

    companion object {
        val FAILED = TicketAnalysisResult(emptyList(), 0f, emptyList())

        /**
         * The legs-only constructor sets confidence to 1, so copy resets it to 0.
         */
        fun withException(e: Exception) = TicketAnalysisResult(emptyList())
            .copy(confidence = 0f, errors = listOf(e))

        /**
         * Creates a 'similarity key' for a list of legs.
         * This is then used to 'deterministically determine' if two results is similar
         */
        private fun isSimilarToKey(legs: List<TicketLegDescription>): String {
            // For legs R1 from A to B and R2 from B to C, the key is "R1 A B, R2 B C", using
            // joinToString's default separator, so the same legs in a different order are not
            // similar.
            return legs.joinToString { leg ->
                leg.journey.linePublicCode + " " + leg.fromStopTime.platform.name + " " + leg.toStopTime.platform.name
            }
        }
    }
}
