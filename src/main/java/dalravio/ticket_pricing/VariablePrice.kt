/*
 * Holds a price split into a displacement part and a distance part in NOK; two prices add part by
 * part.
 */
package dalravio.ticket_pricing

import dalravio.billing.NOK

data class VariablePrice(val displacementPrice: NOK, val distancePrice: NOK) {
    operator fun plus(other: VariablePrice): VariablePrice {
        return VariablePrice(displacementPrice + other.displacementPrice, distancePrice + other.distancePrice)
    }

    /**
     * Worked out again on each read from the two parts.
     */
    val totalPrice: NOK get() = displacementPrice + distancePrice
}
