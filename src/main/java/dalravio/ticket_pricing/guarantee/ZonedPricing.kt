/*
 * Holds guarantee prices for one, two and three-or-more tariff zones and selects one by zone
 * count.
 */
package dalravio.ticket_pricing.guarantee

import dalravio.billing.NOK

data class ZonedPricing(
    val firstZone: NOK,
    val secondZone: NOK,
    val thirdZone: NOK
) {

    private constructor(allZones: NOK)
            : this(allZones, allZones, allZones)

    /**
     * Counts 3, 4 and 5 share thirdZone, while 0, negatives and 6 or more throw.
     */
    internal fun getPriceForZoneCount(zoneCount: Int) = when (zoneCount) {
        1 -> firstZone
        2 -> secondZone
        in 3 until 6 -> thirdZone
        else -> throw IllegalArgumentException("Invalid zoneCount: $zoneCount")
    }
}
