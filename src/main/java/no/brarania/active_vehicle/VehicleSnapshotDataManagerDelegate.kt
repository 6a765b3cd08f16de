/*
 * Callback pair that reports a received vehicle snapshot or the exception of a failure.
 */
package no.brarania.active_vehicle

import no.brarania.sanntid_api.VehicleSnapshot

interface VehicleSnapshotDataManagerDelegate {
    fun didReceiveVehicleSnapshot(vehicleSnapshot: VehicleSnapshot)
    fun didReceiveVehicleSnapshotError(exception: Exception)
}
