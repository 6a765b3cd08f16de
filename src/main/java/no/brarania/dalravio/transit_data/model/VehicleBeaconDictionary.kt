/*
 * Maps vehicle ids to and from beacon identifiers, and reports whether a beacon is blacklisted and
 * which transport mode it belongs to.
 */
package no.brarania.dalravio.transit_data.model

interface VehicleBeaconDictionary {
    fun isBeaconInstalled(vehicleId: Int): Boolean
    fun lookupVehicleId(beacon: AppleBeaconIdentifier): Int?
    fun lookupBeaconsForVehicleId(vehicleId: Int): List<AppleBeaconIdentifier>
    fun isBlacklisted(beaconIdentifier: AppleBeaconIdentifier): Boolean
    fun lookupTransportMode(beaconIdentifier: AppleBeaconIdentifier): VehicleTransportMode?
}
