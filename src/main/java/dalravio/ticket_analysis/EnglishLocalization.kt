/*
 * Gives English receipt labels, writing distances with a dot as the decimal separator.
 */
package dalravio.ticket_analysis

import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.ticket_pricing.guarantee.TicketPriceGuaranteeProduct

internal object EnglishLocalization : PriceEstimateReceiptLocalization {
    override fun embarkPrice(): String = "Startup"
    override fun priceGuaranteeProduct(product: TicketPriceGuaranteeProduct): String = product.nameEnglish
    /**
     * For example, 2345 m gives 2 and 345 / 100 = 3, so "2.3 km"; the digit is cut off, not
     * rounded.
     */
    override fun distanceComponent(distanceMeters: Int, transportMode: VehicleTransportMode): String =
        "${distanceMeters / 1000}.${(distanceMeters % 1000) / 100} km ${transportMode.englishName}"
}
