package no.brarania.dalravio.transit_data

import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier

private const val BEACON_TABLE = "vehicle_beacons.csv"

/**
 * Reads the vehicle beacon table shipped beside this class: one "major,minor,vehicleId" line per
 * beacon, where vehicleId 0 marks a blacklisted beacon and lines starting with '#' are comments.
 */
fun buildBeaconHashMap(): HashMap<AppleBeaconIdentifier, Int> {
    val result = HashMap<AppleBeaconIdentifier, Int>()
    val stream = AppleBeaconIdentifier::class.java.classLoader!!
        .getResourceAsStream("no/brarania/dalravio/transit_data/$BEACON_TABLE")
        ?: error("Missing beacon table $BEACON_TABLE")
    stream.bufferedReader().useLines { lines ->
        lines.map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .forEach { line ->
                val (major, minor, vehicleId) = line.split(",").map { it.trim().toInt() }
                result[AppleBeaconIdentifier(major, minor)] = vehicleId
            }
    }
    return result
}
