/*
 * Holds a beacon's major and minor numbers and resolves vehicle id and transport mode through
 * vehicleBeaconDictionaryLocal, looking them up again on each property read.
 */
package no.brarania.dalravio.transit_data.model

import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

data class AppleBeaconIdentifier(val major: Int, val minor: Int) {
    init {
        // In debug builds an out-of-range value is only recorded as an assert failure; the object
        // is still built, and release builds skip the check.
        if (PlatformsCompat.isDebugBinary() && major !in 0..65535) {
            recordAssertFailure("debugRequire", "Received invalid major: $major")
        }
        if (PlatformsCompat.isDebugBinary() && minor !in 0..65535) {
            recordAssertFailure("debugRequire", "Received invalid minor: $minor")
        }
    }

    val vehicleId get() = vehicleBeaconDictionaryLocal.lookupVehicleId(this)

    val isRail get() = vehicleBeaconDictionaryLocal.lookupTransportMode(this) == VehicleTransportMode.Rail
    val isWater get() = vehicleBeaconDictionaryLocal.lookupTransportMode(this) == VehicleTransportMode.Water
    val isBus get() = vehicleBeaconDictionaryLocal.lookupTransportMode(this) == VehicleTransportMode.Bus

    override fun toString(): String {
        return "($major, $minor)"
    }
}
