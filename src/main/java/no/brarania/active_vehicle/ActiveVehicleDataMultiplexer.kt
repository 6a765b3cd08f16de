/*
 * Routes location, beacon, activity and vehicle data to one delegate, exposing switches for
 * location, vehicle fetching, background updates and time filtering, plus a health snapshot.
 */
package no.brarania.active_vehicle

import java.time.Duration

interface ActiveVehicleDataMultiplexer {
    val gpsStreamingAllowed: Boolean
    var forceLocationAlwaysOn: Boolean
    var vehicleFetchingEnabled: Boolean
    var allowsBackgroundUpdates: Boolean
    val sensors: ActiveVehicleSensors
    var delegate: ActiveVehicleDataMultiplexerDelegate?
    val vehicleSnapshotDataManager: VehicleSnapshotDataManager
    val shouldBeStreamingVehiclesInBackground: Boolean
    val health: ActiveVehicleDataMultiplexerHealth
    var timeFilter: Duration
    fun dispose()
    fun flushErrors()
}
