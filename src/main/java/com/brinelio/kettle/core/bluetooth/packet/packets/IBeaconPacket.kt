/*
 * Stores a parsed iBeacon advertisement as a Room row in ios_beacons, keyed by its advertised
 * UUID.
 */
package com.brinelio.kettle.core.bluetooth.packet.packets

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "ios_beacons")
data class IBeaconPacket(

    @PrimaryKey
    val uuid: UUID = UUID.randomUUID(),
    val major: Int? = null,
    val minor: Int? = null,
    val macAddress: String = "",
    val rssi: Int = -1,
    val txPower: Int? = null,
    val timestamp: Long = 0,

    ) {
    /**
     * The string shows only major and minor.
     */
    override fun toString(): String {
        return "{major:$major, minor: $minor}"
    }
}
