/*
 * Stores one temperature beacon reading as a Room row, keyed by MAC address, so each device has at
 * most one row; -128 marks a temperature never read.
 */
package com.brinelio.kettle.core.bluetooth.packet.packets

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "temperature_beacons")
data class TemperaturePacket(

    @PrimaryKey
    val macAddress: String = "",
    val timestamp: Long = 0,
    val temperature: Float = -128f,
    val batteryMilliVolts: Int = 0
) {

    override fun toString(): String {
        return "{ macAddress: $macAddress, temperature: $temperature, batteryMilliVolts: $batteryMilliVolts"
    }

}
