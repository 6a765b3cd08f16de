/*
 * Defines the products a leg's price can be capped at, each with a dated price table and a
 * validity length, plus a zone-count guard. GuaranteedPriceEvaluator gets products from
 * forPassengerType or by name. It prices them through getPricesForDate, then by passenger type and
 * zone count. It uses getValidityPeriod to choose which history counts. Each price table holds a
 * list of date filters, so price changes can be added as entries with a maxDate.
 */
package dalravio.ticket_pricing.guarantee

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

import no.brarania.sanntid_api.PassengerType

import dalravio.billing.kroner
import dalravio.ticket_pricing.BillingTransportMode
import dalravio.ticket_pricing.guarantee.DateValidityFilter.Companion.valueForDate

/**
 * Accepts 1 to 5. ZONE_COUNT_UNELIGIBLE (10) would fail here, which is why the evaluator returns
 * early for ineligible specs before calling getValidityPeriod.
 */
internal fun requireValidZoneCount(zoneCount: Int) {
    require(zoneCount in 1..5) { "Invalid zones: $zoneCount" }
}

/**
 * The period products a price guarantee caps a leg at. Each product has its guaranteed prices per
 * passenger type and zone count, and a validity period that is counted back from an embarkation.
 */
enum class TicketPriceGuaranteeProduct(
    val protoNumber: Int,
    val nameNorwegian: String,
    val nameEnglish: String,
    private val validity: Duration,
    private val prices: List<DateValidityFilter<PassengerTypeGuaranteedPrices>>,
) {
    /**
     * Each price table in this enum has a single entry with no maxDate, so it applies on any date.
     */
    SINGLE_TICKET(
        protoNumber = 1,
        nameNorwegian = "Enkeltbillett",
        nameEnglish = "Single ticket",
        validity = 1.hours,
        prices = listOf(
            DateValidityFilter(
                PassengerTypeGuaranteedPrices(
                    forAdults = ZonedPricing(45.kroner, 68.kroner, 90.kroner),
                    forOthers = ZonedPricing(23.kroner, 34.kroner, 45.kroner),
                ),
            ),
        ),
    ),
    TWENTY_FOUR_HOUR(
        protoNumber = 2,
        nameNorwegian = "24-timersbillett",
        nameEnglish = "24-hour ticket",
        validity = 24.hours,
        prices = listOf(
            DateValidityFilter(
                PassengerTypeGuaranteedPrices(
                    forAdults = ZonedPricing(100.kroner, 150.kroner, 200.kroner),
                    forOthers = ZonedPricing(50.kroner, 75.kroner, 100.kroner),
                ),
            ),
        ),
    ),
    SEVEN_DAYS(
        protoNumber = 3,
        nameNorwegian = "7-dagersbillett",
        nameEnglish = "7-day ticket",
        validity = 7.days,
        prices = listOf(
            DateValidityFilter(
                PassengerTypeGuaranteedPrices(
                    forAdults = ZonedPricing(280.kroner, 420.kroner, 560.kroner),
                    forOthers = ZonedPricing(140.kroner, 210.kroner, 280.kroner),
                ),
            ),
        ),
    ),
    THIRTY_DAYS(
        protoNumber = 4,
        nameNorwegian = "30-dagersbillett",
        nameEnglish = "30-day ticket",
        validity = 30.days,
        prices = listOf(
            DateValidityFilter(
                PassengerTypeGuaranteedPrices(
                    forAdults = ZonedPricing(800.kroner, 1200.kroner, 1600.kroner),
                    // Youths and children ride all zones for 299 kr.
                    forYouths = ZonedPricing(299.kroner, 299.kroner, 299.kroner),
                    forOthers = ZonedPricing(400.kroner, 600.kroner, 800.kroner),
                    forChildren = ZonedPricing(299.kroner, 299.kroner, 299.kroner),
                ),
            ),
        ),
    ),
    NEAR_ZONE_EGERSUND(
        protoNumber = 5,
        nameNorwegian = "Nærsone Egersund",
        nameEnglish = "Near zone Egersund",
        validity = 30.days,
        prices = listOf(
            DateValidityFilter(
                PassengerTypeGuaranteedPrices(
                    forAdults = ZonedPricing(400.kroner, 400.kroner, 400.kroner),
                    forOthers = ZonedPricing(200.kroner, 200.kroner, 200.kroner),
                ),
            ),
        ),
    ),
    NEAR_ZONE_HAUGESUND(
        protoNumber = 6,
        nameNorwegian = "Nærsone Haugesund",
        nameEnglish = "Near zone Haugesund",
        validity = 30.days,
        prices = listOf(
            DateValidityFilter(
                PassengerTypeGuaranteedPrices(
                    forAdults = ZonedPricing(400.kroner, 400.kroner, 400.kroner),
                    forOthers = ZonedPricing(200.kroner, 200.kroner, 200.kroner),
                ),
            ),
        ),
    ),
    /**
     * Its prices set only forAdults, so every passenger type gets those prices through the
     * defaults. forPassengerType offers it only to HJEM_JOBB_HJEM on an eligible transport mode.
     */
    HJH_THIRTY_DAYS(
        protoNumber = 7,
        nameNorwegian = "30-dagersbillett HJH",
        nameEnglish = "30-day ticket HJH",
        validity = 30.days,
        prices = listOf(
            DateValidityFilter(
                PassengerTypeGuaranteedPrices(
                    forAdults = ZonedPricing(700.kroner, 1050.kroner, 1400.kroner),
                ),
            ),
        ),
    ),
    ;

    /**
     * Takes the first entry whose maxDate is null or on or after the date. Entries must therefore
     * be listed in ascending maxDate with the open-ended one last. If none matches, first() throws
     * NoSuchElementException.
     */
    fun getPricesForDate(date: LocalDate): PassengerTypeGuaranteedPrices = prices.valueForDate(date)

    /**
     * The period a ticket bought at the start of it would cover, ending at [embarkationTime].
     */
    fun getValidityPeriod(zoneCount: Int, embarkationTime: Instant): ClosedRange<Instant> {
        // The range always ends at embarkationTime and runs back by one duration. For example,
        // SINGLE_TICKET on 3 zones embarked at 15:00 gives 12:00 to 15:00, while THIRTY_DAYS gives
        // the 30 days before embarkation for any zone count.
        requireValidZoneCount(zoneCount)
        // A single ticket lasts one validity period per zone; period products do not depend on zones.
        val duration = if (this == SINGLE_TICKET) validity * zoneCount else validity
        return (embarkationTime - duration)..embarkationTime
    }

    companion object {
        /**
         * Returns null for a number that no entry uses.
         */
        fun fromProtoNumber(protoNumber: Int): TicketPriceGuaranteeProduct? =
            entries.singleOrNull { it.protoNumber == protoNumber }

        /**
         * The zone products every passenger type can be capped at; the HJH product only applies to
         * HJH passengers. Near-zone products are chosen from the leg's zones instead.
         */
        fun forPassengerType(
            passengerType: PassengerType,
            billingTransportMode: BillingTransportMode,
        ): List<TicketPriceGuaranteeProduct> {
            // A fresh mutable list is built on each call, so adding HJH_THIRTY_DAYS never changes
            // another caller's list.
            val products = mutableListOf(SINGLE_TICKET, TWENTY_FOUR_HOUR, SEVEN_DAYS, THIRTY_DAYS)
            if (passengerType == PassengerType.HJEM_JOBB_HJEM && billingTransportMode.isEligibleForPriceGuarantee) {
                products += HJH_THIRTY_DAYS
            }
            return products
        }
    }
}
