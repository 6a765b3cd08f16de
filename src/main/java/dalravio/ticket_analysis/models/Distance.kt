/*
 * Wraps a length in meters in an inline value class with typed addition, subtraction, scaling and
 * comparison, so distances are not mixed up with plain floats.
 */
package dalravio.ticket_analysis.models

import kotlin.jvm.JvmInline

@JvmInline
value class Distance(val meters: Float) {
    operator fun plus(other: Distance): Distance {
        return Distance(meters + other.meters)
    }

    operator fun minus(other: Distance): Distance {
        return Distance(meters - other.meters)
    }

    operator fun times(factor: Float): Distance {
        return Distance(meters * factor)
    }

    /**
     * Backs the <, >, <= and >= operators between Distances by comparing their meters.
     */
    operator fun compareTo(other: Distance): Int {
        return meters.compareTo(other.meters)
    }

    override fun toString(): String {
        return "$meters m"
    }
}
