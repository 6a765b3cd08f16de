/*
 * A serializable telemetry sample built from a TemperaturePacket. fromPacket copies the
 * temperature and battery millivolts unchanged. It converts the packet timestamp with
 * TimeUtils.bootNanosToWallMillis.
 */
package com.brinelio.kettle.core.model

import com.brinelio.kettle.core.bluetooth.packet.packets.TemperaturePacket
import com.brinelio.kettle.core.util.TimeUtils
import kotlinx.serialization.Serializable

/**
 * The defaults (timestamp 0, temperature -128.0, battery 0) let kotlinx.serialization decode JSON
 * that lacks these fields.
 */
@Serializable
data class TelemetryEvent(
    val timestamp : Long = 0L,
    val temperature : Float = -128.0F,
    val batteryMilliVolts: Int = 0,
) {
    companion object {
        fun fromPacket(packet: TemperaturePacket?): TelemetryEvent? {
            // A null packet yields null, so callers can pass an optional packet straight through.
            if(packet == null) return null
            return TelemetryEvent(
                timestamp = TimeUtils.bootNanosToWallMillis(packet.timestamp),
                temperature = packet.temperature,
                batteryMilliVolts = packet.batteryMilliVolts
            )
        }
    }
}
