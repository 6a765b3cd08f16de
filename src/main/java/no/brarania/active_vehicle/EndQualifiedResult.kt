/*
 * Outcome of an end check: a singleton success, or a failure carrying a readable reason.
 */
package no.brarania.active_vehicle

sealed class EndQualifiedResult {
    object Qualified: EndQualifiedResult() {
        override fun toString() = "Qualified"
    }

    data class Disqualified(val reason: String) : EndQualifiedResult() {
        override fun toString() = "disqualified: $reason"
    }
}
