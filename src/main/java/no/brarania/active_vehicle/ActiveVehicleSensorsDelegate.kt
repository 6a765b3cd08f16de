package no.brarania.active_vehicle

import no.brarania.dalravio_service.LocationProxy

// Callbacks from sensors
interface ActiveVehicleSensorsDelegate {
    /**
     * Permission problems are reported apart from general errors, along with whether the ticket
     * should end.
     */
    fun didReceiveActivity(activityRecognized: ActivityRecognized?);
    fun didReceiveBeaconScan(beaconScan: BeaconScanResult?);
    fun didReceivePhonePosition(position: LocationProxy);
    fun didReceiveError(error: Exception);
    fun didReceivePermissionError(message: String, shouldEndTicket: Boolean); // Notifies that permission to access one or more sensor resources is missing.
}
