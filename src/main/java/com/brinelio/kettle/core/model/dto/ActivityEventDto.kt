/*
 * Converts an ActivityEvent into a serializable transfer object. It copies the event's type,
 * times, distances and count, and adds a straight-line distance between the start and end points.
 * Raw coordinates are copied as they are unless production mode and config aggregation both hold,
 * in which case they are nulled. Separately, when no coordinate is exactly 0.0, each endpoint also
 * gets an aggregated location from LocationAnonymizer and a geohash. The output depends on global
 * state read at call time: the KettleApi mode and the ConfigManager configuration.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.LocationAnonymizer
import com.brinelio.kettle.core.model.ActivityEvent
import com.brinelio.kettle.core.util.GeoMath
import com.brinelio.kettle.core.util.geohash.GeoHash
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization uses the property names as field names, so renaming a property changes the
 * serialized output.
 */
@Serializable
internal data class ActivityEventDto(
    val type: Int,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val distance: Int,
    val airDistance: Int,
    val maxDistance: Int,
    val startLatitude: Double?,
    val startLongitude: Double?,
    val endLatitude: Double?,
    val endLongitude: Double?,
    val startGeohash: String?,
    val endGeohash: String?,
    val startLocation: String?,
    val endLocation: String?,
    val locationEventCount: Int
) {
    companion object {
        fun from(activityEvent: ActivityEvent): ActivityEventDto {
            // This uses the event's raw coordinates before any nulling, so airDistance is still
            // reported when coordinates are withheld; a 0.0 coordinate is passed in as given.
            val airDistance = GeoMath.INSTANCE.haversineDistance(
                activityEvent.startLatitude, activityEvent.startLongitude, activityEvent.endLatitude, activityEvent.endLongitude
            )
            // These hold the raw values unless production mode with aggregation enabled clears
            // them below.
            var startLatitude: Double? = activityEvent.startLatitude
            var startLongitude: Double? = activityEvent.startLongitude
            var endLatitude: Double? = activityEvent.endLatitude
            var endLongitude: Double? = activityEvent.endLongitude
            var startLocation: String? = null
            var endLocation: String? = null
            var startGeohash: String? = null
            var endGeohash: String? = null

            // With aggregation enabled, raw coordinates are not sent, in either branch below
            if (KettleApi.isProductionMode()) {
                // Outside production mode, raw coordinates go out (alongside the location and
                // geohash unless a coordinate is 0.0).
                if (ConfigManager.get().configuration.aggregation.enabled) {
                    // Both conditions must hold, so production mode with aggregation disabled
                    // still sends raw latitude and longitude.
                    startLatitude = null
                    startLongitude = null
                    endLatitude = null
                    endLongitude = null
                }
            }

            // An exact 0.0 coordinate counts as missing: no location or geohash is derived
            if (activityEvent.startLatitude == 0.0 || activityEvent.startLongitude == 0.0 ||
                activityEvent.endLatitude == 0.0 || activityEvent.endLongitude == 0.0) {
                startLocation = null
                endLocation = null
                startGeohash = null
                endGeohash = null
            } else {
                // The check reads the event's own values, not the locals nulled above, so location
                // and geohash are still produced when raw coordinates are withheld.
                startLocation = LocationAnonymizer.get().resolveAggregation(activityEvent.startLatitude, activityEvent.startLongitude)
                endLocation = LocationAnonymizer.get().resolveAggregation(activityEvent.endLatitude, activityEvent.endLongitude)

                // The geohash precision is read from the configuration on each call, so a config
                // change alters the geohash length of later events.
                startGeohash = GeoHash(activityEvent.startLatitude, activityEvent.startLongitude, ConfigManager.get().configuration.aggregation.geoPrecision).toString()
                endGeohash = GeoHash(activityEvent.endLatitude, activityEvent.endLongitude, ConfigManager.get().configuration.aggregation.geoPrecision).toString()
            }

            // Arguments are positional and must follow the declared property order; the time
            // fields map from startTime and endTime.
            return ActivityEventDto(
                activityEvent.type,
                activityEvent.startTime,
                activityEvent.endTime,
                activityEvent.distance,
                airDistance,
                activityEvent.maxDistance,
                startLatitude,
                startLongitude,
                endLatitude,
                endLongitude,
                startGeohash,
                endGeohash,
                startLocation,
                endLocation,
                activityEvent.locationEventCount
            )
        }
    }
}
