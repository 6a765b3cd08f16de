/*
 * Checks that a price including VAT splits into net and VAT parts that are rounded to whole øre
 * yet sum exactly to it.
 */
package dalravio.billing

import org.junit.Assert.assertEquals
import org.junit.Test

class VatCalculatorTest {
    @Test
    fun splitsAVatInclusiveAmountIntoPartsThatAddUp() {
        // 100 kr at 12 %: 89.29 kr + 10.71 kr.
        assertEquals(
            VatCalculator.PriceComponents(8929.ore, 1071.ore),
            VatCalculator.computePriceComponentsOfPostVatPrice(100.kroner, 0.12),
        )
    }
}
