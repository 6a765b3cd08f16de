/*
 * Converts a BeaconEvent into a serializable record of one beacon sighting by copying its
 * identifiers, signal strength and timestamp field for field.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.model.BeaconEvent
import kotlinx.serialization.Serializable

@Serializable
data class BeaconLiveDto(
    val uuid: String,
    val major: Int?,
    val minor: Int?,
    val mac: String,
    val rssi: Int,
    val timestamp: Long,
    val location: LocationEventDto?,
    val calibratedPower: Int?
) {
    companion object {
        /**
         * isLive is inverted before it reaches LocationEventDto.from: the default true gives
         * usePolygonDatabase = false, and false gives true. A null location stays null.
         */
        fun from(beaconEvent: BeaconEvent, isLive: Boolean = true): BeaconLiveDto {
            return BeaconLiveDto(
                uuid = beaconEvent.uuid,
                major = beaconEvent.major,
                minor = beaconEvent.minor,
                mac = beaconEvent.macAddress,
                rssi = beaconEvent.rssi,
                timestamp = beaconEvent.timestamp,
                location = beaconEvent.location?.let { LocationEventDto.from(it, usePolygonDatabase = !isLive) },
                calibratedPower = beaconEvent.calibratedPower
            )
        }
    }
}
