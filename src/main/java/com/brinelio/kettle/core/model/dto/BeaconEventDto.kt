/*
 * Converts a BeaconEvent into a serializable transfer object, copying its scalar fields and
 * converting nested location and telemetry through their own DTO factories.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.model.BeaconEvent
import kotlinx.serialization.Serializable

@Serializable
data class BeaconEventDto(
    val timestamp: Long,
    val distance: Double?,
    val rssi: Int,
    val location: LocationEventDto?,
    val telemetry: TelemetryEventDto?,
    val calibratedPower: Int?,
    val macAddress: String
) {
    companion object {
        /**
         * Distance is always set to null here, and a missing location or telemetry stays null
         * instead of becoming an empty DTO.
         */
        fun from(
            beaconEvent: BeaconEvent,
            includeImei: Boolean = true
        ): BeaconEventDto = BeaconEventDto(
            timestamp = beaconEvent.timestamp,
            distance = null,
            rssi = beaconEvent.rssi,
            location = beaconEvent.location?.let { LocationEventDto.from(it) },
            telemetry = beaconEvent.telemetry?.let { TelemetryEventDto.from(it) },
            calibratedPower = beaconEvent.calibratedPower,
            macAddress = beaconEvent.macAddress
        )

        /**
         * Converts each event with the single-event overload, keeping list order; an empty list
         * gives an empty list.
         */
        fun from(
            beaconEvents: List<BeaconEvent>,
            includeImei: Boolean = true
        ): List<BeaconEventDto> = beaconEvents.map { from(it, includeImei) }
    }
}
