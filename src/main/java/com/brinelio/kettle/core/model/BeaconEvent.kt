/*
 * Builds a serializable beacon event from a parsed iBeacon packet. It converts the packet's
 * boot-relative nanosecond timestamp to wall-clock milliseconds. It attaches the cached last
 * location only when the beacon configuration enables location for that minor value.
 */
package com.brinelio.kettle.core.model

import com.brinelio.kettle.core.bluetooth.packet.packets.IBeaconPacket
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.DeviceStateCache
import com.brinelio.kettle.core.util.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class BeaconEvent(
    val uuid: String,
    val major: Int,
    val minor: Int,
    val macAddress: String,
    val rssi: Int,
    val timestamp: Long,
    val calibratedPower: Int? = null,
    val location: LocationEvent? = null
) {
    // Kept out of equals/hashCode/toString, but still serialized
    var id: Long = 0
    var provider: String = "DATABASE"
    var telemetry: TelemetryEvent? = null

    companion object {
        /**
         * Returns null unless both minor and major are present, so callers must skip such packets.
         */
        fun fromPacket(beaconPacket: IBeaconPacket): BeaconEvent? {
            val minor = beaconPacket.minor
            val major = beaconPacket.major

            if (minor != null && major != null) {
                // The location decision is keyed on minor alone, read from the current
                // configuration at construction time.
                val shouldScanLocation =
                    ConfigManager.getInstance().configuration.beacon.shouldScanLocation(minor)

                // A null cached location still yields an event with no location.
                return BeaconEvent(
                    uuid = beaconPacket.uuid.toString(),
                    major = major,
                    minor = minor,
                    rssi = beaconPacket.rssi,
                    macAddress = beaconPacket.macAddress,
                    calibratedPower = beaconPacket.txPower,
                    timestamp = TimeUtils.bootNanosToWallMillis(beaconPacket.timestamp),
                    location = if (shouldScanLocation)
                        DeviceStateCache.getInstance().lastLocation
                    else null,
                )
            } else return null
        }
    }
}
