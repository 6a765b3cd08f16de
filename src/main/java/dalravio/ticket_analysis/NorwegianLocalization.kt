/*
 * Gives Norwegian receipt labels, writing distances with a comma as the decimal separator.
 */
package dalravio.ticket_analysis

import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.ticket_pricing.guarantee.TicketPriceGuaranteeProduct

internal object NorwegianLocalization : PriceEstimateReceiptLocalization {
    override fun embarkPrice(): String = "Ombordstigning"
    override fun priceGuaranteeProduct(product: TicketPriceGuaranteeProduct): String = product.nameNorwegian
    /**
     * For example, 2345 m gives "2,3 km"; integer division drops the hundreds and everything after
     * them.
     */
    override fun distanceComponent(distanceMeters: Int, transportMode: VehicleTransportMode): String =
        "${distanceMeters / 1000},${(distanceMeters % 1000) / 100} km ${transportMode.norwegianName}"
}
