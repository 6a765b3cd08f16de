/*
 * Defines the telemetry manager contract, with an optional listener property. The companion's
 * build wraps a given active vehicle in the implementation class.
 */
package no.brarania.dalravio_service

import no.brarania.active_vehicle.BraraniaActiveVehicle

interface TicketTelemetryManager {
    fun clear()
    /**
     * Flush suspends, so callers need a coroutine.
     */
    suspend fun flush()

    fun dispose()

    var listener: TicketTelemetryListener?

    companion object {
        fun build(activeVehicle: BraraniaActiveVehicle): TicketTelemetryManager {
            return TicketTelemetryManagerImpl(activeVehicle)
        }
    }
}
