/*
 * Extension properties turn fractions into percentage strings: whole-number rounding for single
 * values and lists, or one decimal place.
 */
package dalravio.ticket_analysis.models

import kotlin.math.roundToInt

val Float.formatPercentage: String get() = "${(this * 100f).roundToInt()}%"

val FloatArray.formatPercentages: String get() = joinToString(", ") { it.formatPercentage }

/**
 * 0.005 becomes 5, padded to "05", giving "0.5%".
 */
val Float.formatPercentageOneDecimal: String get() = (this * 1000).roundToInt().toString().padStart(2, '0').let { roundInt ->
    "${roundInt.dropLast(1)}.${roundInt.last()}%"
}
