/*
 * Converts a JailEvent and its ActivityEvents into a serializable transfer object. The single
 * factory reads the aggregation settings from ConfigManager and asks LocationAnonymizer for start
 * and end location labels only when aggregation is enabled. It always encodes both endpoints as
 * geohashes at the configured precision. It drops the raw coordinates when production mode and
 * aggregation are both on. Timestamps, distances and the location event count are copied
 * unchanged.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.LocationAnonymizer
import com.brinelio.kettle.core.model.ActivityEvent
import com.brinelio.kettle.core.model.JailEvent
import com.brinelio.kettle.core.util.geohash.GeoHash
import kotlinx.serialization.Serializable

/**
 * Start and end fields mirror each other; the location and coordinate fields depend on the
 * configuration when the object is built, while both geohash fields are always filled.
 */
@Serializable
internal data class JailEventDto(
    val startTimestamp: Long,
    val endTimestamp: Long,
    val startLocation: String?,
    val endLocation: String?,
    val startLatitude: Double?,
    val startLongitude: Double?,
    val endLatitude: Double?,
    val endLongitude: Double?,
    val startGeohash: String,       // At the configured geohash precision
    val endGeohash: String,         // At the configured geohash precision
    val distance: Int,
    val maxDistance: Int,
    val airDistance: Int,
    val locationEventCount: Int,
    val activities: List<ActivityEventDto>,
) {
    companion object {
        /**
         * Activities are converted one by one in their given order, so an empty list gives an
         * empty activities list.
         */
        fun from(jailEvent: JailEvent, activities: List<ActivityEvent>): JailEventDto {
            val activityEventDtos = activities.map { ActivityEventDto.from(it) }
            // Read once and reused for both location labels and the coordinate mask, so those
            // three decisions agree within one call.
            val aggregationEnabled = ConfigManager.get().configuration.aggregation.enabled
            val startLocation =
                if (aggregationEnabled) {
                    LocationAnonymizer.get()
                        .resolveAggregation(jailEvent.startLatitude, jailEvent.startLongitude)
                } else {
                    null
                }
            val endLocation =
                if (aggregationEnabled) {
                    LocationAnonymizer.get()
                        .resolveAggregation(jailEvent.endLatitude, jailEvent.endLongitude)
                } else {
                    null
                }
            // Computed whether or not aggregation is enabled, with the precision read from
            // ConfigManager again for each endpoint.
            val startGeohash =
                GeoHash(
                        latitude = jailEvent.startLatitude,
                        longitude = jailEvent.startLongitude,
                        precision = ConfigManager.get().configuration.aggregation.geoPrecision,
                    )
                    .toString()
            val endGeohash =
                GeoHash(
                        latitude = jailEvent.endLatitude,
                        longitude = jailEvent.endLongitude,
                        precision = ConfigManager.get().configuration.aggregation.geoPrecision,
                    )
                    .toString()
            // In production mode with aggregation enabled, raw coordinates are left out
            val coordMask = KettleApi.isProductionMode && aggregationEnabled
            // Example: production mode with aggregation disabled keeps all four raw coordinates
            // and leaves both location labels null, while aggregation enabled outside production
            // keeps the coordinates and adds the labels.
            return JailEventDto(
                startTimestamp = jailEvent.startTimestamp,
                endTimestamp = jailEvent.endTimestamp,
                startLocation = startLocation,
                endLocation = endLocation,
                startLatitude = if (coordMask) null else jailEvent.startLatitude,
                startLongitude = if (coordMask) null else jailEvent.startLongitude,
                endLatitude = if (coordMask) null else jailEvent.endLatitude,
                endLongitude = if (coordMask) null else jailEvent.endLongitude,
                startGeohash = startGeohash,
                endGeohash = endGeohash,
                distance = jailEvent.distance,
                maxDistance = jailEvent.maxDistance,
                airDistance = jailEvent.airDistance,
                locationEventCount = jailEvent.locationEventCount,
                activities = activityEventDtos,
            )
        }
    }
}
