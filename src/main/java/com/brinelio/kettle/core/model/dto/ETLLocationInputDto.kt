/*
 * Converts an ETLLocation into the serializable input record. The companion factory creates a
 * random UUID id, turns the epoch-millisecond timestamp into UTC text, and maps a null vertical
 * accuracy or speed to -1, matching the constructor defaults.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.model.ETLLocation
import com.brinelio.kettle.core.util.TimeUtils
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Location sample payload passed into the ETL pipeline.
 */
@Serializable
data class ETLLocationInputDto(
    val id: String,
    val timestamp: String,
    val latitude: Double,
    val longitude: Double,
    val hacc: Float,
    val vacc: Float = -1f,
    val speed: Float = -1f,
) {
    companion object {
        fun from(location: ETLLocation): ETLLocationInputDto {
            // A new id is drawn on every call, so converting the same location twice yields two
            // different ids.
            val id = UUID.randomUUID().toString()
            val timestamp = TimeUtils.formatUtc(Date(location.timestamp))

            return ETLLocationInputDto(
                id = id,
                timestamp = timestamp,
                latitude = location.latitude,
                longitude = location.longitude,
                hacc = location.hacc,
                vacc = location.vacc ?: -1f,
                speed = location.speed ?: -1f,
            )
        }
    }
}
