package no.brarania.active_vehicle

import java.time.Duration

/**
 * Readings and failures are reported through delegate, which may be null.
 */
interface ActiveVehicleSensors {
    var delegate: ActiveVehicleSensorsDelegate?
    var allowsBackgroundUpdates: Boolean
    fun flushErrors()
    var timeFilter: Duration
    fun dispose()
    // Exposes the health of the sensors, e.g. for testing and debugging.
    val health: ActiveVehicleSensorsHealth
}
