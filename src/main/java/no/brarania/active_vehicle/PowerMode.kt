/*
 * Result of the power decision: HighPower carries a reason, LowPower is a single object, and
 * debugString renders either one.
 */
package no.brarania.active_vehicle

sealed class PowerMode {
    abstract val debugString: String
    data class HighPower(val reason: String) : PowerMode() {
        override val debugString: String
            get() = "High Power because $reason"
    }
    object LowPower : PowerMode() {
        override val debugString: String
            get() = "Low power"
    }
}
