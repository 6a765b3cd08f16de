/*
 * Represents one beacon scan, with the beacons seen, their vehicle ids and mode flags, and a
 * default health line built from them.
 */
package no.brarania.active_vehicle

import java.time.Instant
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier

interface BeaconScanResult: SensorValueHealth  {
    val beacons: Set<AppleBeaconIdentifier>
    val timestamp: Instant
    fun lookupBeaconsForVehicle(vehicleId: Int): List<AppleBeaconIdentifier>
    val isOnBus: Boolean
    val isOnRail: Boolean
    val isOnWater: Boolean
    val isUnrecognizedBeaconFound: Boolean
    val vehicleIds: Set<Int?>
    /**
     * Gives, for example, "08:15:02 - b=2 v=[12, null] BUS ", with a null vehicle id printed as
     * "null" and one word per set flag.
     */
    override val describeHealth get() = buildString {
      append("${timestamp.getFormatHHMMSS()} - b=${beacons.size} ")
        append("v=[${vehicleIds.joinToString(", ")}] ")
        if (isUnrecognizedBeaconFound) append("UNKNWON ")
        if (isOnBus) append("BUS ")
        if (isOnRail) append("RAIL ")
        if (isOnWater) append("WATER ")
    }
}
