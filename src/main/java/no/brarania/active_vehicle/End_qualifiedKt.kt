/*
 * Decides from end confidence alone whether a trip may be concluded.
 * EndQualifiedInfo.isEndConfidenceSufficient supplies the window length, active time, current, min
 * and max confidence, and confirmation count.
 */
@file:JvmName("End_qualifiedKt")

package no.brarania.active_vehicle

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

internal fun isEndQualified(
    endDuration: Duration,
    activeDuration: Duration,
    endConfidence: Float,
    minEndConfidence: Float,
    maxEndConfidence: Float,
    confirmations: Int,
): EndQualifiedResult {
    // Debug builds report a current value outside min..max, a range that next keeps for the
    // snapshots it builds.
    if (PlatformsCompat.isDebugBinary && endConfidence !in minEndConfidence..maxEndConfidence) {
        recordAssertFailure("debugCheck", "endConfidence not in range")
    }

    // Shorter end windows demand higher values, and from 20 minutes the last requirement drops to
    // .20.
    val constraints = when {
        endDuration < 1.minutes -> EndQualifiedConstraints(.96f, .98f, .80f)
        endDuration < 10.minutes -> EndQualifiedConstraints(.93f, .96f, .80f)
        endDuration < 20.minutes -> EndQualifiedConstraints(.90f, .93f, .80f)
        else -> EndQualifiedConstraints(.90f, .93f, .20f)
    }

    // End confidence that qualifies on its own, without the other constraints
    val endConfidenceThreshold = when {
        // After more than four hours active, .5 alone qualifies.
        activeDuration > 4.hours -> .5f
        activeDuration > 3.hours -> .93f
        activeDuration > 30.minutes -> .95f
        activeDuration > 20.minutes -> .96f
        else -> .97f
    }

    return when {
        endConfidence >= endConfidenceThreshold ->
            EndQualifiedResult.Qualified
        // Example: 5-minute window, 1 hour active, confidence .94. That is below the .95
        // threshold, so it qualifies only if the window constraints hold and there are at least 3
        // confirmations.
        endConfidence >= constraints.minCurrent
                && minEndConfidence >= constraints.minMinValue
                && maxEndConfidence >= constraints.minMaxValue -> {
            // Within the constraints, a few confirmations are still required
            if (confirmations >= 3) {
                EndQualifiedResult.Qualified
            } else {
                EndQualifiedResult.Disqualified("Needs >3 confirmations. has $confirmations")
            }
        }
        else -> {
            EndQualifiedResult.Disqualified(
                "$minEndConfidence/$endConfidence/$maxEndConfidence not in constraints $constraints"
            )
        }
    }
}
