/*
 * Bundles one health record per sensor (location, beacon and activity), so all three can be
 * inspected together through ActiveVehicleSensors.health.
 */
package no.brarania.active_vehicle

import no.brarania.active_vehicle.sensors_impl.SensorsAndroidPlatformBinding
import no.brarania.dalravio_service.LocationProxy

data class ActiveVehicleSensorsHealth(
    val locationSensor: SensorHealth<LocationProxy, SensorsAndroidPlatformBinding.AndroidLocationRequest>,
    val beaconSensor: SensorHealth<BeaconScanResult, Unit>,
    val activitySensor: SensorHealth<no.brarania.active_vehicle.ActivityRecognized, Unit>,
)
