package dalravio.billing

/**
 * A fraction 0.42 means 42%. You should not multiply a number in range 0 to 100 with this.
 */
@JvmInline
value class Percentage(val fraction: Double) : Comparable<Percentage> {
    override fun compareTo(other: Percentage): Int {
        return fraction.compareTo(other.fraction)
    }

    override fun toString(): String {
        return "${fraction * 100}%"
    }

    /**
     * Same scaling as toString, so fraction 0.25 gives 25.0.
     */
    val percent get() = fraction * 100.0
}
