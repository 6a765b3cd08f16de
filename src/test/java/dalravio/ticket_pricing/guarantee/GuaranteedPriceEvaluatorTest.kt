package dalravio.ticket_pricing.guarantee

import android.app.Application
import dalravio.billing.NOK
import dalravio.billing.kroner
import dalravio.proto.billing.LegZoneInfoCompat
import dalravio.ticket_pricing.BillingTransportMode
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import no.brarania.sanntid_api.PassengerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Duration.Companion.hours

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuaranteedPriceEvaluatorTest {
    private val embarked = Instant.parse("2024-03-05T16:00:00Z")

    private fun zone(id: Int) = LegZoneInfoCompat(1, "KOL:TariffZone:$id", "KOL:TariffZone:$id")

    private fun history(hoursBefore: Int, zoneInfo: LegZoneInfoCompat, price: NOK) =
        GuaranteedPriceEvaluator.TicketPriceHistory(PassengerType.ADULT, embarked - hoursBefore.hours, zoneInfo, price)

    private fun maxPrice(zoneInfo: LegZoneInfoCompat, history: List<GuaranteedPriceEvaluator.TicketPriceHistory>) =
        GuaranteedPriceEvaluator.computeMaxPrice(
            operatingDate = LocalDate(2024, 3, 5),
            embarkedTime = embarked,
            passengerType = PassengerType.ADULT,
            billingTransportMode = BillingTransportMode.BUS,
            zoneInfo = zoneInfo,
            priceHistory = history,
        )

    @Test
    fun capsALegAtTheRestOfTheCheapestPeriodTicket() {
        // Without history a single ticket caps the leg.
        assertEquals(GuaranteedPriceEvaluator.MaxPriceDescriptor(45.kroner, TicketPriceGuaranteeProduct.SINGLE_TICKET), maxPrice(zone(150), emptyList()))
        // 80 kr paid in the zone today leaves 20 kr of a 24-hour ticket; a leg from yesterday does not count.
        val history = listOf(history(3, zone(150), 40.kroner), history(5, zone(150), 40.kroner), history(30, zone(150), 40.kroner))
        assertEquals(GuaranteedPriceEvaluator.MaxPriceDescriptor(20.kroner, TicketPriceGuaranteeProduct.TWENTY_FOUR_HOUR), maxPrice(zone(150), history))
    }

    @Test
    fun aTwoZoneUpgradeOnlyPairsWithZonesFromTheHistory() {
        // Legs in Haugalandet and Ryfylke, and a three-zone leg that names no zones. Each two-zone ticket with Jæren
        // covers one of the single-zone legs; only the three-zone ticket covers both: 200 kr - 160 kr.
        val history = listOf(
            history(4, zone(250), 80.kroner),
            history(5, zone(350), 80.kroner),
            history(6, LegZoneInfoCompat(3, "KOL:TariffZone:450", "KOL:TariffZone:250"), 0.kroner),
        )
        assertEquals(GuaranteedPriceEvaluator.MaxPriceDescriptor(40.kroner, TicketPriceGuaranteeProduct.TWENTY_FOUR_HOUR), maxPrice(zone(151), history))
    }
}
