/*
 * Keeps the price variables and billing mode fixed, and builds the pricing functions for one
 * passenger type at a time.
 */
package dalravio.ticket_pricing

import no.brarania.sanntid_api.PassengerType
import dalravio.ticket.data.priceMultiplier

data class TransportModePriceMatrixVariables(
    private val variables: PriceVariables,
    private val billingTransportMode: BillingTransportMode,
    private val useDisplacement: Boolean = false
) {
    fun forPassengerType(passengerType: PassengerType): PriceDistanceFunctions {
        // Each call builds a new NewPriceMatrix that uses the passenger type's priceMultiplier.
        return NewPriceMatrix(
            variables,
            billingTransportMode,
            passengerType.priceMultiplier,
            useDisplacement
        )
    }
}
