/*
 * Tracks the running evidence that a trip has ended and decides whether that evidence is enough to
 * conclude it. EndQualifiedInfo is an immutable snapshot, and each new sample goes through next.
 * next either restarts the end window at that timestamp or extends it, counting confirmations and
 * keeping the lowest confidence and the smallest phone accuracy seen. isEndQualified then measures
 * the snapshot against purchase and conclusion times, combining the top-level confidence rule, the
 * accuracy rule and an onTransitConfidence cutoff.
 */
package no.brarania.active_vehicle

import android.util.Log
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Instant
import no.brarania.dalravio_service.LocationProxy
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.internal.telemetry.TrueTimeExt

data class EndQualifiedInfo(
    val phonePositionAccuracy: Float?,
    val bestPhonePositionAccuracy: Float?,
    val endConfidence: Float,
    val endMetricStarted: Instant,
    val confirmations: Int = 0,
    val minEndConfidence: Float, // Reset to endConfidence on confidence drop
    val maxEndConfidence: Float, // Reset to endConfidence on confidence spike
    val onTransitConfidence: Float
) {
    /**
     * Empty starting state with the window opening now. Any in-range endConfidence is either below
     * .1 or above this zero max, so the first call to next always restarts the window.
     */
    constructor() : this(
        null,
        null,
        0f,
        TrueTimeExt.now(),
        minEndConfidence = 0f,
        maxEndConfidence = 0f,
        onTransitConfidence = 0f,
    )

    /**
     * In debug builds, reports an accuracy that is present but not positive; next turns such
     * values into null before constructing.
     */
    init {
        if (PlatformsCompat.isDebugBinary && !(phonePositionAccuracy == null || phonePositionAccuracy > 0)) {
            recordAssertFailure("debugRequire", "Illegal phonePositionAccuracy: $phonePositionAccuracy")
        }
    }

    internal fun isEndQualified(
        purchasedTime: Instant,
        conclusionTime: Instant,
    ): EndQualifiedResult {
        // Both checks run before the when, which reports the confidence reason ahead of the
        // accuracy reason.
        val end: EndQualifiedResult = isEndConfidenceSufficient(purchasedTime, conclusionTime)
        val position: EndQualifiedResult = isEndPositionAccuracySufficient(purchasedTime, conclusionTime)
        return when {
            end is EndQualifiedResult.Disqualified -> end
            position is EndQualifiedResult.Disqualified -> position
            // Even when both checks pass, onTransitConfidence above .3 disqualifies. Because next
            // restarts only above .5, values in (.3, .5] keep the window alive but block
            // qualification.
            onTransitConfidence > .3f ->
                EndQualifiedResult.Disqualified("onTransitConfidence too high: $onTransitConfidence")
            else -> EndQualifiedResult.Qualified
        }
    }

    internal fun isEndConfidenceSufficient(
        purchasedTime: Instant,
        conclusionTime: Instant,
    ): EndQualifiedResult {
        // activeDuration counts from purchase, endDuration from the start of the current end
        // window.
        val activeDuration = conclusionTime - purchasedTime
        val endDuration = conclusionTime - endMetricStarted
        return isEndQualified(
            endDuration = endDuration,
            activeDuration = activeDuration,
            endConfidence = endConfidence,
            minEndConfidence = minEndConfidence,
            maxEndConfidence = maxEndConfidence,
            confirmations = confirmations,
        )
    }

    internal fun isEndPositionAccuracySufficient(
        purchasedTime: Instant,
        conclusionTime: Instant,
    ): EndQualifiedResult {
        val activeDuration = conclusionTime - purchasedTime
        val endDuration = conclusionTime - endMetricStarted
        // Judges the best (smallest) accuracy in the window, not the latest sample.
        return isEndPositionQualified(
            activeDuration = activeDuration,
            endDuration = endDuration,
            phonePositionAccuracy = bestPhonePositionAccuracy,
        )
    }

    private fun isEndPositionQualified(
        activeDuration: Duration,
        endDuration: Duration,
        phonePositionAccuracy: Float?,
    ): EndQualifiedResult {
        // After a day of activity, accuracy no longer matters.
        if (activeDuration >= 24.hours)
            return EndQualifiedResult.Qualified

        // One threshold loosens with active time, the other with end-window length, and passing
        // either is enough. Example: 90 minutes active gives 100 and a 4-minute window gives 100,
        // so accuracy 120 fails. With a 6-minute window the end threshold becomes 1000 and 120
        // passes.
        val activeThreshold: Float = when {
            activeDuration >= 8.hours -> 3_000f
            activeDuration >= 4.hours -> 1_000f
            activeDuration >= 2.hours -> 500f
            activeDuration >= 1.hours -> 100f
            activeDuration >= 20.minutes -> 50f
            else -> 20f
        }

        val endThreshold: Float = when {
            endDuration <= 30.seconds -> 20f
            endDuration <= 1.minutes -> 30f
            endDuration <= 3.minutes -> 50f
            endDuration <= 5.minutes -> 100f
            endDuration <= 10.minutes -> 1000f
            else -> 3_000f
        }

        // A missing best accuracy disqualifies whatever the durations, unless the 24-hour rule
        // already returned.
        return if (phonePositionAccuracy == null)
            EndQualifiedResult.Disqualified("No phone position")
        else if (
            phonePositionAccuracy <= activeThreshold
            || phonePositionAccuracy <= endThreshold
        )
            EndQualifiedResult.Qualified
        else
            EndQualifiedResult.Disqualified(
                "accuracy ($phonePositionAccuracy) > (activeThreshold, $activeDuration, $activeThreshold)" +
                        " && (endThreshold, $endDuration, $endThreshold)"
            )
    }

    internal fun next(
        timestamp: Instant,
        position: LocationProxy?,
        endConfidence: Float,
        onTransitConfidence: Float,
    ): EndQualifiedInfo {
        // Zero or negative accuracies are treated as no fix at all.
        val positionAccuracy = position?.accuracy?.takeIf { it > 0 }

        if (positionAccuracy == null && position != null) {
            Log.w("ActiveVehicle", "Ignoring phone position with accuracy = ${position.accuracy}. position = $position")
        }

        if (PlatformsCompat.isDebugBinary && endConfidence !in 0f..1f) {
            recordAssertFailure("debugRequire", "Out of bounds endConfidence: $endConfidence")
        }
        if (PlatformsCompat.isDebugBinary && onTransitConfidence !in 0f..1f) {
            recordAssertFailure("debugRequire", "Out of bounds onTransitConfidence: $onTransitConfidence")
        }

        // A restart sets confirmations to 1, min and max to this confidence, and the window start
        // to this timestamp. Example: with max .95, a sample of .97 restarts, while .92 extends
        // the window and lowers min to .92 if that is lower.
        val newEndQualifiedInfo = if (endConfidence < .1f || onTransitConfidence > .5 || endConfidence > maxEndConfidence) {
            // Drop everything and start over since either:
            // * endConfidence is too low
            // * endConfidence is higher than the highest seen so far
            // * Phone started traveling again,
            //   or updated data said otherwise
            EndQualifiedInfo(
                phonePositionAccuracy = positionAccuracy,
                bestPhonePositionAccuracy = positionAccuracy,
                endConfidence = endConfidence,
                endMetricStarted = timestamp,
                confirmations = 1,
                minEndConfidence = endConfidence,
                maxEndConfidence = endConfidence,
                onTransitConfidence = onTransitConfidence,
            )
        } else {
            // Extending keeps endMetricStarted and maxEndConfidence, since here endConfidence
            // never exceeds the max. So the max only changes through a restart, and the current
            // value always stays within min..max.
            EndQualifiedInfo(
                phonePositionAccuracy = positionAccuracy,
                bestPhonePositionAccuracy = when {
                    // A missing fix keeps the previous best; otherwise the smaller value wins,
                    // matching the thresholds above where smaller passes.
                    positionAccuracy == null -> bestPhonePositionAccuracy
                    bestPhonePositionAccuracy == null -> positionAccuracy
                    else -> min(positionAccuracy, bestPhonePositionAccuracy)
                },
                endConfidence = endConfidence,
                endMetricStarted = this.endMetricStarted,
                confirmations = this.confirmations + 1,
                minEndConfidence = min(endConfidence, this.minEndConfidence),
                maxEndConfidence = maxEndConfidence,
                onTransitConfidence = onTransitConfidence,
            )
        }
        return newEndQualifiedInfo
    }
}
