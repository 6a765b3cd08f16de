/*
 * Immutable snapshot of a multiplexer's settings together with the health of its vehicle stream
 * and sensors.
 */
package no.brarania.active_vehicle

import java.time.Duration

import no.brarania.sanntid_api.VehicleSnapshot

data class ActiveVehicleDataMultiplexerHealth(
    val timeFilter: Duration,
    val forceLocationAlwaysOn: Boolean,
    val streamUntilNextAvailableFrame: Boolean,
    val vehicleStreamHealth: SensorHealth<VehicleSnapshot, Unit>,
    val sensorsHealth: ActiveVehicleSensorsHealth
)
