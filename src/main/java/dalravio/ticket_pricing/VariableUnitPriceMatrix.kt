/*
 * Turns per-unit prices into a VariablePrice by multiplying them by the input displacement and
 * distance, rounding each part to whole kroner on its own.
 */
package dalravio.ticket_pricing

import dalravio.billing.MathNOK

class VariableUnitPriceMatrix(val displacementPrice: MathNOK, val distancePrice: MathNOK) {
    operator fun times(inputs: VariablePriceInputs): VariablePrice {
        val displacement = displacementPrice * inputs.displacement
        val distance = distancePrice * inputs.distance
        return VariablePrice(displacement.roundToKroner(), distance.roundToKroner())
    }
}
