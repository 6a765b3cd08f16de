package dalravio.ticket_pricing

import dalravio.billing.MathNOK
import dalravio.billing.NOK
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Implements the price curve and price variables described in the given parameters.
 */
internal data class NewPriceMatrix(
    private val variables: PriceVariables,
    private val transportMode: BillingTransportMode,
    private val passengerTypeMultiplier: Double,
    private val useDisplacement: Boolean
): PriceDistanceFunctions {
    override fun getVariableUnitPrice(
        inputs: VariablePriceInputs
    ): VariableUnitPriceMatrix {
        // The meter price goes in the first slot when displacement is used and in the second slot
        // otherwise. The unused slot is zero.
        if (useDisplacement)
            return VariableUnitPriceMatrix(
                getMeterPrice(
                    inputs.discount,
                    inputs.totalDisplacement
                ),
                MathNOK(0.0),
            )
        else
            return VariableUnitPriceMatrix(
                MathNOK(0.0),
                getMeterPrice(
                    inputs.discount,
                    inputs.totalDistance
                ),
            )
    }

    /**
     * Built from getVariableUnitPrice, so total and unit prices cannot disagree.
     */
    override fun getVariableTotalPrice(
        inputs: VariablePriceInputs
    ) = getVariableUnitPrice(inputs) * inputs

    /**
     * The multiplier based on transport mode and passenger type.
     */
    private val multiplier get() = variables.getMultiplier(transportMode) * passengerTypeMultiplier

    /**
     * The meter price for the given [distanceMeters].
     * That is how much one meter of this distance should cost.
     */
    override fun getMeterPrice(distanceMeters: Int) = getKilometerPrice(distanceMeters) / 1000.0

    /**
     * The meter price for a given [totalDistance] with the given [discount] (in percent) subtracted.
     * That is how much one meter of this distance should cost.
     */
    fun getMeterPrice(discount: Int, totalDistance: Int) =
        getMeterPrice(totalDistance) * (1.0 - (discount / 100.0))

    /**
     * The kilometer price for the given [distance].
     * That is how much one kilometer of this distance should cost.
     *
     * Calculates from a formula using the variables in [PriceVariables].
     * Offset, top price and density are read from [variables].
     * Distance is reduced to kilometers before calculating.
     */
    private fun getKilometerPrice(distance: Int): MathNOK {
        if (PlatformsCompat.isDebugBinary() && !(distance >= 0)) {
            recordAssertFailure("debugRequire", "Distance must be >= 0. Was $distance")
        }
        val a = variables.a
        val b = variables.b
        val c = variables.c
        // Price falls as distance grows. At 0 m the bracket reduces to b, and when c × km equals 1
        // it is the midpoint of a and b.
        return MathNOK((a + (b - a) / (1 + c * (distance / 1000.0))) * 100 * multiplier)
    }

    override fun getStartupCost(discount: Int): NOK {
        // Valid discounts run from 0 to 100. A discount of 25 gives the factor 0.75, and 100 gives
        // zero. In other builds an out-of-range value is not stopped.
        if (PlatformsCompat.isDebugBinary() && !(discount in 0 until 101)) {
            recordAssertFailure("debugRequire", "Invalid discount: $discount")
        }
        return (variables.getStartupCost(transportMode) * passengerTypeMultiplier * (1.0 - (discount / 100.0))).roundToKroner()
    }

    override fun getDistanceCost(
        discount: Int,
        distance: Int,
        totalDistance: Int,
    ): NOK {
        if (PlatformsCompat.isDebugBinary() && !(discount in 0 until 101)) {
            recordAssertFailure("debugRequire", "Invalid discount: $discount")
        }
        if (PlatformsCompat.isDebugBinary() && !(distance >= 0)) {
            recordAssertFailure("debugRequire", "Invalid distance: $distance. Must be at least 0")
        }
        // The rate per meter comes from totalDistance, while only this leg's distance is billed,
        // so the same leg costs a different amount in a longer trip. Rounding happens once, after
        // multiplying, so per-meter fractions are not lost; for example 0.02 per meter × 1500 m
        // gives 30 before rounding.
        return (getMeterPrice(discount, totalDistance) * distance.toDouble()).roundToKroner()
    }
}
