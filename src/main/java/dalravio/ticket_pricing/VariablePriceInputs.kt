/*
 * Carries the discount percentage and the distance and displacement amounts that a unit price
 * matrix multiplies into a price; inputs for several legs can be summed while the totals of the
 * first are kept.
 */
package dalravio.ticket_pricing

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

data class VariablePriceInputs(
    val discount: Int,
    val distance: Int,
    val displacement: Int,
    val totalDistance: Int = distance,
    val totalDisplacement: Int = displacement
) {
    init {
        // Invalid values are only reported in debug builds
        if (PlatformsCompat.isDebugBinary() && discount !in 0..100) {
            recordAssertFailure("debugRequire", "Invalid discount: $discount")
        }
        if (PlatformsCompat.isDebugBinary() && distance < 0) {
            recordAssertFailure("debugRequire", "Invalid distance: $distance")
        }
        if (PlatformsCompat.isDebugBinary() && displacement < 0) {
            recordAssertFailure("debugRequire", "Invalid displacement: $displacement")
        }
        // Unlike the other checks, this one requires a strictly positive value, so distance 0 with
        // the default total is reported as well.
        if (PlatformsCompat.isDebugBinary() && totalDistance <= 0) {
            recordAssertFailure("debugRequire", "Invalid totalDistance: $totalDistance")
        }
        if (PlatformsCompat.isDebugBinary() && totalDisplacement < 0) {
            recordAssertFailure("debugRequire", "Invalid totalDisplacement: $totalDisplacement")
        }
    }

    /**
     * Only distance and displacement are summed; discount and both totals come from the left
     * operand, so a + b and b + a can differ (totals 10 and 20 give 10). The new instance runs the
     * init checks again.
     */
    operator fun plus(other: VariablePriceInputs): VariablePriceInputs {
        return VariablePriceInputs(
            discount,
            distance + other.distance,
            displacement + other.displacement,
            totalDistance,
            totalDisplacement
        )
    }
}
