package dalravio.billing

import kotlin.math.roundToInt

object VatCalculator {
    /**
     * The VAT components consists of [0] price without VAT amount and [1] the VAT amount.
     *
     * They add up to [amountVatInclusive] when possible, but individual components may not exactly result in the
     * correct VAT amount expected for the vat rate. It can be off by one øre in some cases.
     */
    @Suppress("MemberVisibilityCanPrivate")
    data class PriceComponents(
        val priceWihoutVat: NOK,
        val vatComponent: NOK
    ) {
        val total get() = priceWihoutVat + vatComponent

        operator fun plus(other: PriceComponents): PriceComponents {
            return PriceComponents(
                priceWihoutVat + other.priceWihoutVat,
                vatComponent + other.vatComponent
            )
        }

        /**
         * Negates both parts, so the total is negated as well.
         */
        fun negative(): PriceComponents {
            return PriceComponents(
                NOK(-priceWihoutVat.ore),
                NOK(-vatComponent.ore)
            )
        }
    }

    /**
     * Tries the plain split first, then with the base shifted by +1 and then −1 øre, keeping the
     * first split whose parts sum to the input. If none does, returns the plain split even though
     * its parts may not sum to the input.
     */
    fun computePriceComponentsOfPostVatPrice(
        amountVatInclusive: NOK,
        vatRate: Double
    ): PriceComponents {
        return tryCalculateVatComponentsFromVatInclusive(amountVatInclusive, vatRate)
            ?: tryCalculateVatComponentsFromVatInclusive(amountVatInclusive, vatRate, 1)
            ?: tryCalculateVatComponentsFromVatInclusive(amountVatInclusive, vatRate, -1)
            ?: calculateVatComponentsFromVatInclusiveIgnore(amountVatInclusive, vatRate)
    }

    private fun calculateVatComponentsFromVatInclusiveIgnore(
        amountVatInclusive: NOK,
        vatRate: Double
    ): PriceComponents {
        // Example at rate 0.25: 101 øre / 1.25 = 80.8, which rounds to 81; 81 × 0.25 = 20.25,
        // which rounds to 20; 81 + 20 = 101.
        val vatExclusive = (amountVatInclusive.ore / (1 + vatRate)).roundToInt()
        val vat = (vatExclusive * vatRate).roundToInt()
        return PriceComponents(vatExclusive.ore, vat.ore)
    }


    private fun tryCalculateVatComponentsFromVatInclusive(
        amountVatInclusive: NOK,
        vatRate: Double,
        moveBase: Int = 0
    ): PriceComponents? {
        val components = calculateVatComponentsFromVatInclusiveIgnore(
            amountVatInclusive + moveBase.ore,
            vatRate
        )
        // The shift only changes the rounding. The check is against the unshifted amount, so a
        // shifted split is kept only when it still sums to the original.
        if (components.priceWihoutVat + components.vatComponent != amountVatInclusive) {
            return null
        }
        return components
    }
}
