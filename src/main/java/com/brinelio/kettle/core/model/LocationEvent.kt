/*
 * Wraps one location fix as a serializable value; fromLocation copies fields from an Android
 * Location and stamps it with the current location permission from DeviceStateCache.
 */
package com.brinelio.kettle.core.model

import android.location.Location
import com.brinelio.kettle.core.manager.DeviceStateCache
import kotlinx.serialization.Serializable

@Serializable
data class LocationEvent(
    val latitude: Double,
    val longitude: Double,
    val hacc: Float,
    val vacc: Float?,
    val timestamp: Long,
    val permission: Int
) {

    // Serialized, but not part of equals/hashCode/toString
    var id : Long = 0
    /**
     * fromLocation does not set this, so events built there keep DATABASE until a caller changes
     * it.
     */
    var provider : String = "DATABASE"

    val horizontalAccuracy: Float get() = hacc

    val verticalAccuracy: Float? get() = vacc

    companion object {

        /**
         * The permission is read when this runs, not when the fix was taken, so the two can
         * differ.
         */
        fun fromLocation(location: Location): LocationEvent {
            return LocationEvent(
                latitude = location.latitude,
                longitude = location.longitude,
                hacc = location.accuracy,
                vacc = location.verticalAccuracyMeters,
                timestamp = location.time,
                permission = DeviceStateCache.getInstance().queryLocationPermission()
            )
        }

    }
}
