/*
 * Callback for a multiplexer: positions, frames and errors arrive non-null, while beacon scans and
 * activities may arrive as null.
 */
package no.brarania.active_vehicle

import no.brarania.dalravio_service.LocationProxy

interface ActiveVehicleDataMultiplexerDelegate {
    fun didReceivePhonePosition(position: LocationProxy)
    fun didReceiveBeaconScan(beaconScan: BeaconScanResult?)
    fun didReceiveFrame(frame: RealTimeModelFrame)
    fun didReceiveActivity(activityRecognized: ActivityRecognized?)
    fun didReceiveError(throwable: Exception)
    fun didReceivePermissionError(
        message: String,
        shouldEndTicket: Boolean
    )
}
