package no.brarania.dalravio.transit_data.repository

import no.brarania.dalravio.transit_data.buildBeaconHashMap
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.dalravio.transit_data.model.VehicleBeaconDictionary
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

/**
 * Maps beacon identifiers to vehicle ids. A stored id of 0 marks a blacklisted beacon, not a
 * vehicle.
 */
class VehicleBeaconDictionaryImpl(
    private val beaconVehicleIdMap: HashMap<AppleBeaconIdentifier, Int>
): VehicleBeaconDictionary {
    // All vehicle ids with beacons, without the blacklist marker 0
    private val beaconVehicleIdsSet: HashSet<Int> = beaconVehicleIdMap.values.toHashSet().apply { remove(0) }

    /**
     * A mapped beacon with id 0 gives null. An unmapped beacon with minor 0xBB or 0xBC gives its
     * major. Any other unmapped beacon gives null.
     */
    override fun lookupVehicleId(beacon: AppleBeaconIdentifier): Int? {
        val minor = beacon.minor
        var vehicleId = beaconVehicleIdMap[beacon]
        if (vehicleId == null) {
            // Unmapped beacons with these minors carry the vehicle id in their major
            if (minor == 0xBB || minor == 0xBC) {
                return beacon.major
            }
        }
        // 0 marks blacklisted beacons in the lookup map, so it is returned as null.
        if (vehicleId == 0) vehicleId = null
        return vehicleId
    }

    private fun isRail(beacon: AppleBeaconIdentifier): Boolean {
        val vehicleId = lookupVehicleId(beacon)
        // Ignore water beacons when checking for rail beacons
        if(vehicleId != null && vehicleId > 100000000) return false
        val minor = beacon.minor
        // The major range is inclusive, so majors 1000 and 2000 both count as rail when the minor
        // is 0x48.
        return minor == 0x48 && beacon.major in 1000..2000
    }

    override fun isBlacklisted(beaconIdentifier: AppleBeaconIdentifier): Boolean {
        val vehicleId = beaconVehicleIdMap[beaconIdentifier]
        // Only beacons present in the map can be blacklisted. Beacons resolved through the minor
        // fallback never are.
        return vehicleId != null && vehicleId == 0
    }

    private fun isWater(beacon: AppleBeaconIdentifier): Boolean {
        // Minor 193 marks water beacons
        if(beacon.minor == 193) return true
        val vehicleId = lookupVehicleId(beacon)
        return vehicleId != null && vehicleId > 100000000
    }

    override fun lookupTransportMode(beaconIdentifier: AppleBeaconIdentifier): VehicleTransportMode? {
        // Try to identify water beacons, if not, then try to
        // identify rail beacons, if not, then return null for
        // blacklisted beacons and bus for all others.
        return if(isWater(beaconIdentifier)) VehicleTransportMode.Water
        else if (isRail(beaconIdentifier)) VehicleTransportMode.Rail
        else if (isBlacklisted(beaconIdentifier)) null
        else VehicleTransportMode.Bus
    }

    override fun lookupBeaconsForVehicleId(vehicleId: Int): List<AppleBeaconIdentifier> {
        // 0 is the blacklist marker, so it returns no beacons rather than the blacklisted ones.
        if(vehicleId == 0) return emptyList()
        // This scans every entry. The result order follows HashMap iteration and is not fixed.
        return beaconVehicleIdMap.entries
            .asSequence()
            .filter { entry ->
                entry.value != null && entry.value == vehicleId
            }
            .map { it.key }
            .toList()
    }

    override fun isBeaconInstalled(vehicleId: Int): Boolean {
        // The set is built once at construction. Ids that come only from the minor fallback are
        // not in it, so this returns false for them.
        return beaconVehicleIdsSet.contains(vehicleId)
    }
}

val vehicleBeaconDictionaryLocal: VehicleBeaconDictionary = VehicleBeaconDictionaryImpl(buildBeaconHashMap())
