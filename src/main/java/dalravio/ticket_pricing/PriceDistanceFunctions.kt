/*
 * Declares what a price curve supplies: variable unit and total prices from shared inputs, a
 * per-meter price for a distance, and discounted startup and distance costs.
 */
package dalravio.ticket_pricing

import dalravio.billing.MathNOK
import dalravio.billing.NOK

interface PriceDistanceFunctions {
    fun getVariableUnitPrice(inputs: VariablePriceInputs) : VariableUnitPriceMatrix
    fun getVariableTotalPrice(inputs: VariablePriceInputs) : VariablePrice
    fun getMeterPrice(distanceMeters: Int) : MathNOK
    fun getStartupCost(discount: Int): NOK
    fun getDistanceCost(
        discount: Int,
        distance: Int,
        totalDistance: Int,
    ): NOK
}
