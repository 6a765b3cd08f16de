/*
 * Holds a Norwegian money amount as a whole number of øre in one Int, with ordering, arithmetic
 * and Norwegian display text. Int arithmetic stays in NOK, while multiplying by a Double or
 * dividing by either number type gives an unrounded MathNOK that the caller must round back into
 * NOK.
 */
package dalravio.billing

import kotlin.jvm.JvmInline
import kotlin.math.abs

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

import dalravio.proto.serializers.NOKSerializer

@JvmInline
@Serializable(with = NOKSerializer::class)
value class NOK(
        val cents: Int,
) : Comparable<NOK> {
    override fun compareTo(other: NOK) = cents.compareTo(other.cents)

    /**
     * The amount in øre, the same as [cents].
     */
    val ore: Int get() = cents
    val value: Int get() = cents

    fun checkIsNotNegative() {
        check(this.isNotNegative) { "Negative amount of $this disallowed" }
    }

    /**
     * Whole-kroner amounts drop the øre part, so 15000 gives "150 kr" while 15050 falls through to
     * the øre format as "150,50 kr".
     */
    val formatNorwegian
        get() = if (cents % 100 == 0) {
            val sign = if (cents < 0) "-" else ""
            val kr = abs(cents) / 100
            "$sign${kr} kr"
        } else {
            formatNorwegianWithOre
        }

    val formatNorwegianWithOre
        get() = run {
            val sign = if (cents < 0) "-" else ""
            val kr = abs(cents) / 100
            val ore = abs(cents) % 100

            "$sign${kr},${ore.toString().padStart(2, '0')} kr"
        }

    /**
     * The sign is taken apart from the absolute value, so -5 renders as "NOK -0.05" rather than
     * with a negative øre part.
     */
    override fun toString(): String {
        val sign = if (cents < 0) "-" else ""
        return "NOK $sign${abs(cents) / 100}.${(abs(cents) % 100).toString().padStart(2, '0')}"
    }

    /**
     * These use plain Int arithmetic, which wraps silently on overflow.
     */
    operator fun plus(that: NOK): NOK = NOK(this.cents + that.cents)
    operator fun minus(that: NOK): NOK = NOK(this.cents - that.cents)
    operator fun times(multiplier: Int) = NOK(this.cents * multiplier)

    operator fun times(multiplier: Double) = MathNOK(this.cents.toDouble()) * multiplier
    operator fun div(divider: Double) = MathNOK(this.cents.toDouble()) / divider
    operator fun div(divider: Int) = MathNOK(this.cents.toDouble()) / divider
    operator fun unaryMinus() = NOK(-cents)

    val isZero get() = cents == 0
    val isNegative get() = cents < 0
    val isNotNegative get() = cents >= 0
    val isPositive get() = cents > 0
}
