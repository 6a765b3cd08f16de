/*
 * Holds dated tables of ticket price constants and picks the one in force for a given date. Each
 * table stores distance price bounds, a price-fall coefficient, an embark price and per-mode
 * multipliers. getMultiplier maps a BillingTransportMode to one multiplier, and the default
 * getStartupCost scales the embark price by it, while one table replaces that rule with fixed
 * amounts. The a, b and c accessors expose the distance inputs as Float kroner for price formulas
 * elsewhere.
 */
package dalravio.ticket_pricing

import kotlinx.datetime.LocalDate

import dalravio.billing.MathNOK
import dalravio.billing.NOK
import dalravio.billing.kroner
import dalravio.billing.ore

enum class PriceVariables(
    internal val aLowestDistancePrice: NOK,
    internal val bHighestDistancePrice: NOK,
    internal val cPriceFallCoefficient: Double,
    internal val dEmbarkPrice: NOK,
    internal val eTrainMultiplier: Double,
    internal val eBoatMultiplier: Double,
    internal val eLongBoatMultiplier: Double
) {
    PRICES_2020(
        aLowestDistancePrice = 70.ore,
        bHighestDistancePrice = 450.ore,
        cPriceFallCoefficient = 0.09,
        dEmbarkPrice = 12.kroner,
        eTrainMultiplier = 1.0,
        eBoatMultiplier = 1.6,
        eLongBoatMultiplier = 1.6
    ) {
        // Ignores the multipliers: bus gets 12 kroner and every other mode, WATER_FREE_SERVICE
        // included, gets 1560 ore, which is 15.60 kroner.
        override fun getStartupCost(transportMode: BillingTransportMode): NOK {
            return when (transportMode) {
                BillingTransportMode.BUS -> 12.kroner
                else -> 1560.ore
            }
        }
    },
    PRICES_2023(
        aLowestDistancePrice = 100.ore,
        bHighestDistancePrice = 450.ore,
        cPriceFallCoefficient = 0.09,
        dEmbarkPrice = 13.kroner,
        eTrainMultiplier = 1.2,
        eBoatMultiplier = 1.3,
        eLongBoatMultiplier = 2.0
    ),
    PRICES_2024(
        aLowestDistancePrice = 105.ore,
        bHighestDistancePrice = 472.ore,
        cPriceFallCoefficient = 0.09,
        dEmbarkPrice = 14.kroner,
        eTrainMultiplier = 1.2,
        eBoatMultiplier = 1.3,
        eLongBoatMultiplier = 2.0
    ),
    PRICES_2025(
        aLowestDistancePrice = 105.ore,
        bHighestDistancePrice = 472.ore,
        cPriceFallCoefficient = 0.09,
        dEmbarkPrice = 17.kroner,
        eTrainMultiplier = 1.3,
        eBoatMultiplier = 1.3,
        eLongBoatMultiplier = 2.0
    );

    // Lowest distance price in kroner
    internal val a get(): Float = aLowestDistancePrice.ore / 100f

    // Highest distance price in kroner
    internal val b get(): Float = bHighestDistancePrice.ore / 100f

    internal val c get(): Float = cPriceFallCoefficient.toFloat()

    internal fun getMultiplier(transportMode: BillingTransportMode): Double {
        // The when has no else branch, so adding a BillingTransportMode constant fails compilation
        // until it is mapped here; WATER_FREE_SERVICE yields 0.0, which makes its default startup
        // cost zero.
        return when (transportMode) {
            BillingTransportMode.BUS -> 1.0
            BillingTransportMode.RAIL -> eTrainMultiplier
            BillingTransportMode.WATER_LONG_DEFAULT -> eLongBoatMultiplier
            BillingTransportMode.WATER_LONG_HJH -> eLongBoatMultiplier
            BillingTransportMode.WATER_SHORT -> eBoatMultiplier
            BillingTransportMode.WATER_FREE_SERVICE -> 0.0
        }
    }

    internal open fun getStartupCost(transportMode: BillingTransportMode): NOK {
        // Example for PRICES_2023 and RAIL: 13 kroner times 1.2 gives 15.60 kroner, rounded to the
        // nearest ore.
        return (dEmbarkPrice * getMultiplier(transportMode)).roundToNearestOre()
    }

    companion object {
        internal fun forDate(date: LocalDate): PriceVariables {
            // Branches are tested newest first, so the first start date the given date has reached
            // wins; dates before every listed start fall back to PRICES_2020.
            return when {
                date >= LocalDate(2025, 1, 1) -> PRICES_2025
                date >= LocalDate(2024, 1, 1) -> PRICES_2024
                date >= LocalDate(2023, 1, 30) -> PRICES_2023
                else -> PRICES_2020
            }
        }
    }
}
