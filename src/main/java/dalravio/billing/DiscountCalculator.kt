package dalravio.billing

import kotlin.math.roundToInt

/**
 * The discount is a fraction, not a percent figure: 0.50 is the largest value this returns.
 */
object DiscountCalculator {
    private const val CONSTANT_I = 0.50
    private const val CONSTANT_M = 750.0 * 2

    /**
     * Computes the discount from the amount a user has spent on Dalravio in
     * the last 30 days.
     *
     * Discount formula: D = I * S / M where D = discount, I = constant, S =
     * amount spent in the last 30 days, M = constant.
     *
     * [spendingOfLast30Days]: The total amount in øre spent in the last 30 days.
     *
     * @return the discount, rounded to 2dp
     */
    fun computeDiscount(spendingOfLast30Days: Int): Percentage {
        // Convert to full NOK
        val S = spendingOfLast30Days / 100.0

        // Spending of 150 000 øre or more gives 0.50. Below that, 75 000 øre is 750 kr, giving 0.5
        // * 750 / 1500 = 0.25.
        return if (S >= CONSTANT_M) {
            // Spending at or above the max amount gives the max discount.
            Percentage(CONSTANT_I)
        } else {
            // Translating the formula D = I * S / M from an equation into straight kotlin
            val discountNotRounded = CONSTANT_I * S / CONSTANT_M

            // Make sure we round to 2dp
            val looksLikeThis = (discountNotRounded * 100).roundToInt() / 100.0

            Percentage(looksLikeThis)
        }
    }
}
