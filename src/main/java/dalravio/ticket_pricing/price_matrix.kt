/*
 * Builds the TransportModePriceMatrixVariables for a leg, or for a date and billing transport
 * mode, combining the dated PriceVariables table with a water flag.
 */
package dalravio.ticket_pricing

import kotlinx.datetime.LocalDate

import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.sanntid_api.PassengerType

import dalravio.ticket.data.TicketLegDescription

// Convenience overload resolving the date and transport mode from the leg
fun resolvePriceMatrix(passengerType: PassengerType, leg: TicketLegDescription): TransportModePriceMatrixVariables {
    return resolvePriceMatrix(
        date = leg.journey.journeyId.operatingDate,
        billingTransportMode = BillingTransportMode.resolve(passengerType, leg)
    )
}

fun resolvePriceMatrix(date: LocalDate, billingTransportMode: BillingTransportMode): TransportModePriceMatrixVariables {
    val priceMatrix = PriceVariables.forDate(date)
    // True only when the mode's underlying VehicleTransportMode is Water.
    val isWater = billingTransportMode.transportMode == VehicleTransportMode.Water

    return TransportModePriceMatrixVariables(
        priceMatrix,
        billingTransportMode,
        isWater
    )
}
