/*
 * Callbacks a consumer reports to: implementers must handle conclusions and errors, while
 * permission, position, activity and beacon callbacks default to doing nothing.
 */
package no.brarania.active_vehicle

import no.brarania.dalravio_service.LocationProxy

interface ActiveVehicleConsumerDelegate {
    fun didReceiveConclusion(conclusion: ActiveVehiclePrediction)
    fun didReceiveError(error: Exception)
    fun didReceivePermissionError(message: String, shouldEndTicket: Boolean) = Unit
    fun didReceivePhonePosition(phonePosition: LocationProxy) = Unit
    fun didReceiveActivity(activity: ActivityRecognized?) = Unit
    fun didReceiveBeaconScan(beaconScanResult: BeaconScanResult?) = Unit
}
