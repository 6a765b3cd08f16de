/*
 * Holds a process-wide testing flag that enable and disable switch.
 */
package no.brarania.dalravio_service

object MockTelemetry {
    internal var testing = false

    fun enable() {
        this.testing = true
    }

    fun disable() {
        this.testing = false
    }
}
