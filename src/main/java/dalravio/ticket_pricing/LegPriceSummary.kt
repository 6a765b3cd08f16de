/*
 * Holds one ticket leg's price breakdown: startup and distance costs before and after discount,
 * bicycle unit prices, and the inputs and billable distance behind them. The totals are getters
 * that sum the parts on each read, so they always match the stored fields. In debug binaries only,
 * the init block checks that each cost is at least zero and that discounted amounts do not exceed
 * undiscounted ones, passing each violation to recordAssertFailure.
 */
package dalravio.ticket_pricing

import dalravio.billing.NOK
import dalravio.billing.kroner
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.TicketLegDescription

data class LegPriceSummary(
    val leg: TicketLegDescription,
    val isTransfer: Boolean,
    val inputs: VariablePriceInputs,
    val billableDistance: Int,
    val startupCost: NOK,
    val distanceCost: VariablePrice,
    val discountedStartupCost: NOK,
    val discountedDistanceCost: VariablePrice,
    val bicycleStartupUnitPrice: NOK,
    val bicycleDistanceUnitPrice: NOK,
) {
    /**
     * Sums the fixed part and the distance total; for example, 20 kr startup plus 35 kr distance
     * gives 55 kr.
     */
    val undiscountedPrice: NOK get() = startupCost + distanceCost.totalPrice
    val discountedPrice: NOK get() = discountedStartupCost + discountedDistanceCost.totalPrice
    val bicycleUnitPrice: NOK get() = bicycleStartupUnitPrice + bicycleDistanceUnitPrice

    init {
        // Sanity checks, only reported in debug builds
        if (PlatformsCompat.isDebugBinary() && !(startupCost >= 0.kroner)) {
            recordAssertFailure("debugRequire", "startupCost must be positive. Was $startupCost for $leg")
        }
        if (PlatformsCompat.isDebugBinary() && !(distanceCost.totalPrice >= 0.kroner)) {
            recordAssertFailure("debugRequire", "distanceCost must be positive. Was $distanceCost for $leg")
        }
        if (PlatformsCompat.isDebugBinary() && !(discountedStartupCost >= 0.kroner)) {
            recordAssertFailure("debugRequire", "discountedStartupCost must be positive. Was $discountedStartupCost for $leg")
        }
        if (PlatformsCompat.isDebugBinary() && !(discountedDistanceCost.totalPrice >= 0.kroner)) {
            recordAssertFailure("debugRequire", "discountedDistanceCost must be positive. Was $discountedDistanceCost for $leg")
        }

        // Each discounted part is checked against its own undiscounted counterpart because the
        // total check alone can pass when parts cross: discounted startup 15 of 20 with discounted
        // distance 40 of 35 still totals 55 against 55.
        if (PlatformsCompat.isDebugBinary() && !(discountedStartupCost <= startupCost)) {
            recordAssertFailure("debugRequire", "discountedStartupCost must be less than undiscounted. $discountedStartupCost <= $startupCost for $leg")
        }
        if (PlatformsCompat.isDebugBinary() && !(discountedDistanceCost.totalPrice <= distanceCost.totalPrice)) {
            recordAssertFailure("debugRequire", "discountedDistanceCost must be less than undiscounted. $discountedDistanceCost <= $distanceCost for $leg")
        }
        if (PlatformsCompat.isDebugBinary() && !(discountedPrice <= undiscountedPrice)) {
            recordAssertFailure("debugRequire", "discountedPrice must be less than undiscounted. $discountedPrice <= $undiscountedPrice for $leg")
        }
    }
}
