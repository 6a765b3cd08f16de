/*
 * Declares the receipt text each language must supply: the boarding charge label, a guarantee
 * product name and a distance with its transport mode.
 */
package dalravio.ticket_analysis

import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.ticket_pricing.guarantee.TicketPriceGuaranteeProduct

internal interface PriceEstimateReceiptLocalization {
    fun embarkPrice(): String
    fun priceGuaranteeProduct(product: TicketPriceGuaranteeProduct): String

    fun distanceComponent(
        distanceMeters: Int,
        transportMode: VehicleTransportMode
    ): String
}
