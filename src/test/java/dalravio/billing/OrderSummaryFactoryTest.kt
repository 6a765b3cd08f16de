/*
 * Builds order summaries for a single adult bus leg from shared test data. It checks the
 * descriptions in both languages, one priced line per product, the VAT split of each line and the
 * price-guarantee discount. The request helper varies only the bicycle count and the past price
 * history. So the two tests differ only in whether a bicycle add-on is charged and whether earlier
 * purchases cap the leg's price.
 */
package dalravio.billing

import android.app.Application
import dalravio.proto.billing.LegZoneInfoCompat
import dalravio.proto.billing.ProductCode
import dalravio.proto.ticket.TicketPassengerTypeInfoCompat
import dalravio.ticket_pricing.TransitTestData
import dalravio.ticket_pricing.guarantee.GuaranteedPriceEvaluator
import dalravio.ticket_pricing.guarantee.TicketPriceGuaranteeProduct
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderSummaryFactoryTest {
    private val ticket = TransitTestData.ticket()
    private val leg = TransitTestData.leg(ticket, TransitTestData.bus6, 0, 2, 5_000)

    private fun request(bicycles: Int, pastPriceHistory: List<GuaranteedPriceEvaluator.TicketPriceHistory>) =
        OrderSummaryFactory.OrderSummaryRequest(
            ticket = ticket,
            passengerType = PassengerType.ADULT,
            passengerTypeInfo = TicketPassengerTypeInfoCompat(bicycles = bicycles),
            legs = listOf(leg),
            recentProcessingHistory = emptyList(),
            pastPriceHistory = pastPriceHistory,
        )

    @Test
    fun buildsTheOrderSummaryWithDescriptionsInNorwegianAndEnglish() {
        val summary = OrderSummaryFactory.buildOrderSummary(request(bicycles = 1, pastPriceHistory = emptyList()))

        assertEquals("Buss fra [b]Stavanger busstasjon[/b] til [b]Madlakrossen[/b] kl. 0710 (5 km)", summary.descriptionNorwegian)
        assertEquals("Bus from [b]Stavanger busstasjon[/b] to [b]Madlakrossen[/b] at 0710 (5 km)", summary.descriptionEnglish)
        val lines = summary.legLines.single().lines
        // One bicycle adds a third line after the base and distance lines.
        assertEquals(listOf(ProductCode.PC_TRIP_BASE, ProductCode.PC_DISTANCE, ProductCode.PC_ADDON_BICYCLE), lines.map { it.productCode })
        // 14 + 18 + 16 kr gives the 48 kr total asserted below.
        assertEquals(listOf(14.kroner, 18.kroner, 16.kroner), lines.map { it.totalAmount })
        assertEquals("Sykkel ombord buss (5 km)", lines[2].productDescriptionNorwegian)
        assertEquals("Bicycle on bus (5 km)", lines[2].productDescriptionEnglish)
        // Every line splits into its amount excluding VAT and its 12 % VAT.
        lines.forEach { assertEquals(it.totalAmount, it.amountExcludingVat + it.vatAmount) }
        // 16 kr at 12 %: 16 / 1.12 = 14.2857, rounded to 14.29 kr, which leaves 1.71 kr of VAT for
        // the sum check above.
        assertEquals(1429.ore, lines[2].amountExcludingVat)
        assertEquals(48.kroner, summary.totalAmount)
    }

    @Test
    fun addsAPriceGuaranteeDiscountDownToTheCap() {
        // 80 kr paid in the zone earlier today leaves 20 kr of a 24-hour ticket for this 32 kr leg.
        val history = listOf(4, 5).map { hours ->
            GuaranteedPriceEvaluator.TicketPriceHistory(
                PassengerType.ADULT,
                Instant.parse("2024-03-05T06:10:00Z") - kotlin.time.Duration.parse("${hours}h"),
                LegZoneInfoCompat(1, "KOL:TariffZone:150", "KOL:TariffZone:150"),
                40.kroner,
            )
        }
        val legLine = OrderSummaryFactory.buildOrderSummary(request(bicycles = 0, pastPriceHistory = history)).legLines.single()

        assertEquals(TicketPriceGuaranteeProduct.TWENTY_FOUR_HOUR, legLine.priceGuaranteeProduct)
        val discount = legLine.lines.single { it.productCode == ProductCode.PC_PRICE_GUARANTEE_DISCOUNT }
        // The discount is a negative line: 32 kr less 12 kr leaves the 20 kr that fills the cap.
        assertEquals((-12).kroner, discount.totalAmount)
        assertEquals("Prisgaranti", discount.productDescriptionNorwegian)
        assertEquals(20.kroner, legLine.discountedAmountIncludingVat)
    }
}
