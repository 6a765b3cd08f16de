/*
 * Chooses the cheapest way to cap a leg's price. It builds a zone spec for the leg, prices every
 * guarantee product over several zone groupings, and returns the option with the lowest remaining
 * price. For each option, past legs in the price history count as consumption when their zones fit
 * inside the grouping and they embarked within the product's validity period ending at this leg.
 * The cap is the product price minus that consumption, floored at zero. LegZoneSpec turns raw zone
 * info into a zone count plus up to two zone groups and decides which specs contain which.
 * computeMaxPrice is the entry point and reduces the chosen option to its price and product.
 */
package dalravio.ticket_pricing.guarantee

import dalravio.proto.billing.LegZoneInfoCompat
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import no.brarania.dalravio.transit_data.LOG
import no.brarania.sanntid_api.PassengerType
import dalravio.billing.NOK
import dalravio.billing.kroner
import dalravio.billing.sum
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.isEligibleFor299Ticket
import dalravio.ticket_pricing.BillingTransportMode

/**
 * Gives a near-zone product only for a leg that starts and ends in the same tariff zone, where
 * that zone is one of the two near-zone ids. Any other leg gets null, including a leg that runs
 * between the two near-zone ids.
 */
val LegZoneInfoCompat.nearZoneProduct: TicketPriceGuaranteeProduct?
    get() {
        return if (fromTariffZoneId == toTariffZoneId) {
            when (fromTariffZoneId) {
                TariffZoneGroup.NEAR_ZONE_HAUGESUND_ID -> TicketPriceGuaranteeProduct.NEAR_ZONE_HAUGESUND
                TariffZoneGroup.NEAR_ZONE_EGERSUND_ID -> TicketPriceGuaranteeProduct.NEAR_ZONE_EGERSUND
                else -> null
            }
        } else {
            null
        }
    }

object GuaranteedPriceEvaluator {

    data class TicketPriceHistory(
        val passengerType: PassengerType,
        val embarkedTime: Instant,
        val zoneInfo: LegZoneInfoCompat,
        val price: NOK,
    ) {
        /**
         * Derived once, when the entry is built. Because it is declared in the class body, it
         * takes no part in the data class's equals, hashCode or copy.
         */
        val zones: LegZoneSpec = LegZoneSpec.fromZoneInfoCompat(zoneInfo)

        init {
            price.checkIsNotNegative()
        }
    }

    /**
     * The zones a leg or a candidate ticket covers. The count is 1, 2, 3 or ZONE_COUNT_UNELIGIBLE,
     * and for one or two zones the groups at each end are kept. The init block rejects any other
     * count with error(), which throws IllegalStateException, and rejects inconsistent zones with
     * require(), which throws IllegalArgumentException. fromZoneInfoCompat catches only the
     * latter.
     */
    data class LegZoneSpec(
        val zoneCount: Int,
        internal val zoneA: TariffZoneGroup?,
        internal val zoneB: TariffZoneGroup?,
    ) {
        constructor(zone: TariffZoneGroup) : this(zoneCount = 1, zoneA = zone, zoneB = zone)

        init {
            when (zoneCount) {
                1 -> require(zoneA == zoneB) { "zoneA == zoneB... $zoneA, $zoneB" }

                // This only requires the two sides to differ. One null side with one known side
                // passes; two nulls, or the same group twice, fail.
                2 -> require(zoneA != zoneB) { "zoneA != zoneB... $zoneA, $zoneB" }

                3 -> require(zoneA == null && zoneB == null) {
                    "Zones are not applied to three-zone tickets, because they are extraneous information"
                }

                ZONE_COUNT_UNELIGIBLE -> require(zoneA == null && zoneB == null) {
                    "Uneligible zone spec should not contain any zone info"
                }

                else -> error("Unhandled zoneCount: $zoneCount")
            }
        }

        val isEligible: Boolean get() = zoneCount != ZONE_COUNT_UNELIGIBLE

        // A spec without known zones is treated as containing any zone
        internal fun containsZone(id: TariffZoneGroup): Boolean {
            if (zoneA == null || zoneB == null) return true

            return when (zoneCount) {
                1 -> id == zoneA
                2 -> id == zoneA || id == zoneB
                3 -> true
                ZONE_COUNT_UNELIGIBLE -> false
                else -> error("Unexpected zoneCount")
            }
        }

        /**
         * True when this spec, as a ticket, covers the other leg. It must be eligible, have at
         * least as many zones, and hold each known side of the other. For example, {NORD_JAEREN,
         * JAEREN} contains a one-zone JAEREN leg but not THREE_ZONES, because 2 < 3. An ineligible
         * other spec has count 10, above every eligible count, so it is never contained.
         */
        operator fun contains(other: LegZoneSpec): Boolean {
            if (zoneCount == ZONE_COUNT_UNELIGIBLE)
                return false

            if (zoneCount < other.zoneCount)
                return false

            // If the other spec has no known first side, only the count checks above decide the
            // result.
            return if (other.zoneA == null)
                return true
            else containsZone(other.zoneA) &&
                    if (other.zoneB == null) true
                    else containsZone(other.zoneB)
        }

        val debugDescription: String get() = when (zoneCount) {
            1 -> "1 sone"
            2 -> "2 soner (${zoneA!!.name}/${zoneB!!.name})"
            3 -> "3 soner"
            ZONE_COUNT_UNELIGIBLE -> "Uneligible"
            else -> error("Unhandled zoneCount")
        }

        override fun toString(): String = debugDescription

        companion object {
            /**
             * Set above every real zone count (1 to 3 in this class, 1 to 5 in
             * requireValidZoneCount), so the count comparison in contains always excludes
             * ineligible legs.
             */
            const val ZONE_COUNT_UNELIGIBLE: Int = 10

            /**
             * These getters build a fresh instance on each read. Comparisons such as the require
             * in computeTicketPriceWithGuarantee therefore rely on data-class value equality.
             */
            val SINGLE_ZONE_UNKNOWN: LegZoneSpec get() = LegZoneSpec(
                zoneCount = 1,
                zoneA = null,
                zoneB = null
            )

            val THREE_ZONES: LegZoneSpec get() = LegZoneSpec(
                zoneCount = 3,
                zoneA = null,
                zoneB = null,
            )

            val UNELIGIBLE: LegZoneSpec get() = LegZoneSpec(
                zoneCount = ZONE_COUNT_UNELIGIBLE,
                zoneA = null,
                zoneB = null
            )

            /**
             * Checks the count in a fixed order: 10 means ineligible, 0 means unset, 3 means no
             * zones are kept, and any other count resolves both tariff zone ids to groups. An id
             * that maps to no group becomes null. A 2-zone leg whose ids resolve to the same
             * group, or both to null, fails the constructor check; that failure is caught and
             * gives SINGLE_ZONE_UNKNOWN.
             */
            fun fromZoneInfoCompat(zoneInfoCompat: LegZoneInfoCompat): LegZoneSpec {
                val zoneCountIsSet = zoneInfoCompat.zoneCount != 0

                // Unset zoneCount may lead to problems in the subsequent code
                if (PlatformsCompat.isDebugBinary() && !zoneCountIsSet) {
                    recordAssertFailure(
                        "debugRequire",
                        "zoneCount = 0 is forbidden. Likely zoneCount was not set during processing"
                    )
                }

                val zoneCount = zoneInfoCompat.zoneCount

                // NOTE: [LegZoneInfoCompat.zoneCount] = 10 indicates ticket does not cover zones
                if (zoneCount == ZONE_COUNT_UNELIGIBLE)
                    return UNELIGIBLE

                // NOTE: Since `0` is not a valid `zoneCount` value (we use `1` as base), we can safely use
                // it to infer if it is set / not set.
                if (zoneInfoCompat.zoneCount == 0) {
                    return SINGLE_ZONE_UNKNOWN
                }

                if (zoneInfoCompat.zoneCount == 3)
                    return THREE_ZONES

                return try {
                    val zoneA = zoneInfoCompat.fromTariffZoneId?.let {
                        TariffZoneGroup.fromTariffZoneId(it)
                    }

                    val zoneB = zoneInfoCompat.toTariffZoneId?.let {
                        TariffZoneGroup.fromTariffZoneId(it)
                    }

                    // For a single-zone leg with only one resolvable id, the id is copied to both
                    // sides so that zoneA == zoneB holds. If the two ids resolve to different
                    // groups, the check fails and the catch below applies.
                    if (zoneInfoCompat.zoneCount == 1)
                        LegZoneSpec(
                            zoneCount = zoneCount,
                            zoneA = zoneA ?: zoneB,
                            zoneB = zoneB ?: zoneA,
                        )
                    else LegZoneSpec(
                        zoneCount = zoneCount,
                        zoneA = zoneA,
                        zoneB = zoneB,
                    )
                } catch (exception: IllegalArgumentException) {
                    LOG.severe("TicketData", "fromZoneInfoCompat($zoneInfoCompat) failed... falling back to SINGLE_ZONE_UNKNOWN", exception)
                    SINGLE_ZONE_UNKNOWN
                }
            }
        }
    }

    data class TicketPriceProductGuaranteeOption(
        val product: TicketPriceGuaranteeProduct,
        val validConsumption: NOK,
        val productPrice: NOK
    ) {
        /**
         * What can still be charged before this product's price is reached, floored at zero. For
         * example, an 800 kr product with 650 kr consumed gives 150 kr, and with 900 kr consumed
         * gives 0 kr.
         */
        val maxPrice: NOK
            get() {
                val maxPrice = productPrice - validConsumption

                return if (maxPrice <= 0.kroner)
                    0.kroner
                else maxPrice
            }
    }

    data class MaxPriceDescriptor(
        val maxPrice: NOK,
        val product: TicketPriceGuaranteeProduct,
    ) {
        init {
            maxPrice.checkIsNotNegative()
        }
    }

    /**
     * Returns null only when computeTicketPriceWithGuarantee does. That happens when the leg or
     * transport mode is ineligible and the passenger is not eligible for the 299 ticket.
     */
    fun computeMaxPrice(
        operatingDate: LocalDate,
        embarkedTime: Instant,
        passengerType: PassengerType,
        billingTransportMode: BillingTransportMode,
        zoneInfo: LegZoneInfoCompat,
        priceHistory: List<TicketPriceHistory>,
    ): MaxPriceDescriptor? = computeTicketPriceWithGuarantee(operatingDate, embarkedTime, zoneInfo, priceHistory, passengerType, billingTransportMode)?.let {
        MaxPriceDescriptor(maxPrice = it.maxPrice, product = it.product)
    }

    /**
     * Ineligible legs or transport modes skip all zone products and can only be capped by the 299
     * option. On the eligible path, forPassengerType returns at least four products, so the
     * options list is never empty and the result is non-null.
     */
    internal fun computeTicketPriceWithGuarantee(
        operatingDate: LocalDate,
        embarkedTime: Instant,
        zoneInfo: LegZoneInfoCompat,
        priceHistory: List<TicketPriceHistory>,
        passengerType: PassengerType,
        billingTransportMode: BillingTransportMode,
    ): TicketPriceProductGuaranteeOption? {
        val zoneSpec = LegZoneSpec.fromZoneInfoCompat(zoneInfo)

        if (!zoneSpec.isEligible || !billingTransportMode.isEligibleForPriceGuarantee)
            return if (passengerType.isEligibleFor299Ticket()) {
                buildYouth299TicketOption(
                    operatingDate = operatingDate,
                    passengerType = passengerType,
                    embarkedTime = embarkedTime,
                    priceHistory = priceHistory
                )
            } else null

        require(zoneSpec != LegZoneSpec.UNELIGIBLE) { "Required eligible ticket" }

        // Collects every candidate. Only the lowest maxPrice is returned, so adding an option can
        // only lower the result.
        val options = mutableListOf<TicketPriceProductGuaranteeOption>()

        // NOTE: The best price option will be based on the guarantee rules of the respective passenger type
        fun addOptionsWithZoneTicket(zoneSpec: LegZoneSpec) {
            // Runs once per candidate zone grouping and prices every product at that grouping's
            // zone count.
            for (product in TicketPriceGuaranteeProduct.forPassengerType(passengerType, billingTransportMode)) {
                val productPrice = product.getPricesForDate(operatingDate)
                    .getPriceForPassengerTypeAndZoneCount(passengerType, zoneSpec.zoneCount)

                // History from before this start cannot count. For SINGLE_TICKET on a 2-zone spec
                // embarked at 12:00, only legs from 10:00 onwards count.
                val firstTicketStartTime = product.getValidityPeriod(zoneSpec.zoneCount, embarkedTime).start

                // Keeps only past legs whose zones fit inside the candidate grouping, so an
                // ineligible or wider leg adds no consumption to this product.
                var eligibleHistory = priceHistory.filter { zoneSpec.contains(it.zones) }

                eligibleHistory = eligibleHistory.filter {
                    it.embarkedTime >= firstTicketStartTime
                }

                if (product == TicketPriceGuaranteeProduct.HJH_THIRTY_DAYS) {
                    // Only HJH trips count towards the HJH product
                    eligibleHistory = eligibleHistory.filter {
                        it.passengerType == PassengerType.HJEM_JOBB_HJEM
                    }
                }

                // Consumption is the plain sum of the kept prices; with no matching history it is
                // 0 kr, so maxPrice equals the full product price.
                val validConsumption = eligibleHistory.fold(0.kroner) { acc, next -> acc + next.price }

                options += TicketPriceProductGuaranteeOption(
                    product = product,
                    validConsumption = validConsumption,
                    productPrice = productPrice
                )
            }
        }

        addOptionsWithZoneTicket(zoneSpec)

        // Example: for a single-zone JAEREN leg with past legs touching NORD_JAEREN, this adds a
        // 2-zone NORD_JAEREN/JAEREN grouping, so those legs and this one are priced as one
        // two-zone ticket. toSet drops repeated zones, so each grouping is tried only once.
        if (zoneSpec.zoneCount == 1 && zoneSpec.zoneA != null) {
            // NOTE: This covers closed-loop A-B-A travel
            // A two-zone spec needs both sides set: a null side would contain every zone.
            val oneAndOneZoneTickets: List<LegZoneSpec> = priceHistory
                .flatMap { listOf(it.zones.zoneA, it.zones.zoneB) }
                .filterNotNull()
                .filter { it != zoneSpec.zoneA }
                .toSet()
                .map { otherZone ->
                    LegZoneSpec(
                        zoneCount = 2,
                        zoneA = otherZone,
                        zoneB = zoneSpec.zoneA
                    )
                }

            for (tickets in oneAndOneZoneTickets) {
                addOptionsWithZoneTicket(tickets)
            }
        }

        // NOTE: We always consider three-zone tickets
        if (zoneSpec.zoneCount < 3)
            // A three-zone leg already got these options from addOptionsWithZoneTicket(zoneSpec),
            // so this condition keeps them from being added twice.
            addOptionsWithZoneTicket(LegZoneSpec.THREE_ZONES)

        // Near-zone products are only considered for bus legs
        if (billingTransportMode == BillingTransportMode.BUS) {
            // Only a leg inside a near zone gets this option. Its consumption is the prices of
            // past legs in the same near zone within the 30-day period ending at this leg, with no
            // zone-spec or passenger-type filter.
            zoneInfo.nearZoneProduct?.let { nearZoneProduct ->
                val nearZonePeriodStart = nearZoneProduct.getValidityPeriod(
                    zoneCount = 1,
                    embarkationTime = embarkedTime,
                ).start

                val validConsumption = priceHistory
                    .filter { it.zoneInfo.nearZoneProduct == nearZoneProduct }
                    .mapNotNull { nearZoneEvent ->
                        if (nearZoneEvent.embarkedTime >= nearZonePeriodStart) nearZoneEvent.price
                        else null
                    }
                    .sum()

                options.add(
                    TicketPriceProductGuaranteeOption(
                        product = nearZoneProduct,
                        validConsumption = validConsumption,
                        productPrice = nearZoneProduct.getPricesForDate(operatingDate)
                            .getPriceForPassengerTypeAndZoneCount(
                                passengerType = passengerType,
                                zoneCount = 1,
                            )
                    )
                )
            }
        }

        // Added alongside the zone options, so an eligible passenger is capped at whichever is
        // lower: the 299 option or the best zone product.
        if (passengerType.isEligibleFor299Ticket()) {
            options.add(
                buildYouth299TicketOption(
                    operatingDate = operatingDate,
                    passengerType = passengerType,
                    embarkedTime = embarkedTime,
                    priceHistory = priceHistory
                )
            )
        }

        // On a tie, the option added first wins, because minByOrNull returns the first minimal
        // element.
        return options.minByOrNull { option -> option.maxPrice }
    }

    /**
     * Caps against THIRTY_DAYS priced at one zone. It counts every past leg from the 30 days
     * ending at embarkation, whatever its zones, transport mode or passenger type. Callers check
     * eligibility first, and the require throws otherwise.
     */
    private fun buildYouth299TicketOption(
        operatingDate: LocalDate,
        passengerType: PassengerType,
        embarkedTime: Instant,
        priceHistory: List<TicketPriceHistory>
    ): TicketPriceProductGuaranteeOption {
        require(passengerType.isEligibleFor299Ticket())

        val product = TicketPriceGuaranteeProduct.THIRTY_DAYS
        val firstTicketStartTime = product.getValidityPeriod(
            zoneCount = 1,
            embarkationTime = embarkedTime,
        ).start

        val validConsumption = priceHistory
            .mapNotNull { entry ->
                if (entry.embarkedTime >= firstTicketStartTime) entry.price
                else null
            }
            .sum()

        val productPrice = product.getPricesForDate(operatingDate)
            .getPriceForPassengerTypeAndZoneCount(
                passengerType = passengerType,
                zoneCount = 1,
            )

        return TicketPriceProductGuaranteeOption(
            product = product,
            validConsumption = validConsumption,
            productPrice = productPrice
        )
    }
}
