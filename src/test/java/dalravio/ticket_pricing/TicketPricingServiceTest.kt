/*
 * Checks TicketPricingService's price summaries for legs on the decoded bus 6 and R40 journeys. It
 * covers the split into startup and distance price, scaling by passenger type and by train, the
 * discount, and the startup charged for a second leg. price() calls getTicketPriceSummary with an
 * empty first list and the given legs, and each test expects exactly one summary back.
 */
package dalravio.ticket_pricing

import android.app.Application
import dalravio.billing.kroner
import no.brarania.sanntid_api.PassengerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketPricingServiceTest {
    /**
     * Ticket without a discount; the discount under test is passed straight to price().
     */
    private val ticket = TransitTestData.ticket()

    private fun price(passengerType: PassengerType, discount: Int, vararg legs: dalravio.ticket.data.TicketLegDescription) =
        TicketPricingService.getTicketPriceSummary(emptyList(), ticket, discount, passengerType, legs.toList()).toList()

    @Test
    fun pricesALegFromStartupAndDistance() {
        // 2024 tariff: 14 kr startup, and (1.05 + 3.67 / (1 + 0.09 * 5)) kr per km over 5 km = 17.91 kr.
        val summary = price(PassengerType.ADULT, 0, TransitTestData.leg(ticket, TransitTestData.bus6, 0, 2, 5_000)).single()
        assertEquals(BillingTransportMode.BUS, summary.segments.single().billingTransportMode)
        assertEquals(14.kroner, summary.startupCost)
        // The formula's 17.91 kr is expected as a whole 18 kr, and the 31.91 kr total as 32 kr.
        assertEquals(18.kroner, summary.transitDistancePrice)
        assertEquals(32.kroner, summary.undiscountedPrice)
    }

    @Test
    fun passengerTypeAndTrainScaleThePrice() {
        // Youths pay half: 7 kr + 8.95 kr.
        assertEquals(16.kroner, price(PassengerType.YOUTH, 0, TransitTestData.leg(ticket, TransitTestData.bus6, 0, 2, 5_000)).single().undiscountedPrice)
        // Trains cost 1.2 times as much: 16.80 kr + 21.49 kr.
        assertEquals(38.kroner, price(PassengerType.ADULT, 0, TransitTestData.leg(ticket, TransitTestData.trainR40, 0, 1, 5_000)).single().undiscountedPrice)
    }

    @Test
    fun discountReducesStartupAndDistance() {
        val summary = price(PassengerType.ADULT, 20, TransitTestData.leg(ticket, TransitTestData.bus6, 0, 2, 5_000)).single()
        // A discount of 20 comes back as a rate of 0.2.
        assertEquals(0.2f, summary.discountRate)
        // The undiscounted price is the same as with no discount.
        assertEquals(32.kroner, summary.undiscountedPrice)
        // 80 % of 14 kr and of 17.91 kr.
        assertEquals(25.kroner, summary.discountedPrice)
    }

    @Test
    fun aTransferPaysOnlyTheStartupItAddsToThePreviousLeg() {
        // Bus to Madlakrossen, then 15 minutes later on from there with the next leg of the trip.
        val first = TransitTestData.leg(ticket, TransitTestData.bus6, 0, 1, 1_000)
        // Both legs ride bus 6; the second boards at stop 2, one stop after the first left off.
        val second = TransitTestData.leg(ticket, TransitTestData.bus6, 2, 3, 7_000)
        val summary = price(PassengerType.ADULT, 0, first, second).single()
        // Both legs fall in one segment of one summary: 14 kr startup on the first and none on the
        // second.
        assertEquals(listOf(14.kroner, 0.kroner), summary.segments.single().legPricing.map { it.startupCost })
    }
}
