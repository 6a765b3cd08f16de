/*
 * Serializable beacon session that keeps one beacon's identity and start time, with a mutable
 * duration and event list that can be changed after creation.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.model.BeaconEvent
import kotlinx.serialization.Serializable

@Serializable
data class BeaconSessionDto(
    val timestamp: Long,
    val uuid: String,
    val major: Int?,
    val minor: Int?,
    val mac: String,
    var duration: Long? = 0,
    val events : MutableList<BeaconEventDto> = mutableListOf()
) {
    companion object {
        /**
         * Copies the start time and identity from the event, leaving duration at 0 and events
         * empty, so the triggering event itself is not added to the list.
         */
        fun startWith(beaconEvent: BeaconEvent) =
            BeaconSessionDto(
                timestamp = beaconEvent.timestamp,
                uuid = beaconEvent.uuid,
                major = beaconEvent.major,
                minor = beaconEvent.minor,
                mac = beaconEvent.macAddress,
            )
    }
}
