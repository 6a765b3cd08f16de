package dalravio.billing

import kotlin.jvm.JvmInline
import kotlin.math.roundToInt

/**
 * This is a special version for dealing with the odd operation.
 *
 * Think of MathNOK as a operation-specific version of NOK
 */
@JvmInline
value class MathNOK(val cents: Double) {
    /**
     * Results stay as fractional øre in a Double. Nothing is rounded until roundToKroner or
     * roundToNearestOre, so chained operations keep full precision.
     */
    operator fun times(multiplier: Number) = MathNOK(this.cents * multiplier.toDouble())
    /**
     * Dividing by zero here gives Infinity or NaN rather than an exception, because the division
     * is done on Double.
     */
    operator fun div(divisor: Int) = MathNOK(cents = this.cents / divisor)
    operator fun div(divisor: Double) = MathNOK(cents = this.cents / divisor)

    /**
     * Converts to a proper NOK after rounding it to the closest kroner.
     */
    fun roundToKroner(): NOK = (cents / 100.0).roundToInt().kroner


    /**
     *  Converts to a proper NOK after rounding it to the closest ore.
     */
    fun roundToNearestOre(): NOK = cents.roundToInt().ore
}
