/*
 * Bundles one time step's optional vehicle, phone-position, beacon and activity readings, timed by
 * the first reading present.
 */
package no.brarania.active_vehicle

import java.time.Instant

import no.brarania.dalravio_service.LocationProxy
import no.brarania.sanntid_api.Activity
import no.brarania.sanntid_api.VehicleSnapshot

data class RealTimeModelFrame(
    val vehicleSnapshot: VehicleSnapshot? = null,
    val phonePosition: LocationProxy? = null,
    val beaconScan: BeaconScanResult? = null,
    val activityRecognized: Activity? = null
) {
    /**
     * Uses snapshot time, then phone time, then beacon time, and throws if all three are null.
     */
    val timestep: Instant = vehicleSnapshot?.recordedTime ?: phonePosition?.timestamp ?: beaconScan!!.timestamp
}
