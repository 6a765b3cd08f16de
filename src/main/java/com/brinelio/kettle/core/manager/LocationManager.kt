/*
 * Starts and stops fused location updates that are delivered as broadcasts to
 * LocationMotionBroadcastReceiver. The request is built from the configuration's location
 * settings, once at construction and again on each start, so a changed configuration applies on
 * the next startLocationUpdates. Start and stop use the same lazily created PendingIntent, which
 * is what lets stopLocationUpdates remove the updates that start registered.
 */
package com.brinelio.kettle.core.manager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.brinelio.kettle.core.broadcast.LocationMotionBroadcastReceiver
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.util.SingletonHolder
import com.brinelio.kettle.core.util.extension.hasPermission

class LocationManager private constructor(private val context: Context) {

    companion object : SingletonHolder<LocationManager>(::LocationManager)

    /**
     * Built when the manager is created, so the configuration must be readable at that point.
     */
    private var locationRequest: LocationRequest = createLocationRequest()

    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Priority, interval, fastest interval and maximum wait time all come from the configuration's
     * location section.
     */
    private fun createLocationRequest(): LocationRequest {
        val request = LocationRequest().apply {
            priority = ConfigManager.get().config.location.priority
            interval = ConfigManager.get().config.location.updateIntervalMillis
            fastestInterval = ConfigManager.get().config.location.fastestUpdateIntervalMillis
            maxWaitTime = ConfigManager.get().config.location.maxWaitTimeMillis
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)

        /**
         * Asks the settings client to check the device's location settings against this request.
         */
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(builder.build())

        return request
    }

    fun stopLocationUpdates() {
        KettleLogger.debug("LocationManager", "Removing location updates")
        locationClient.removeLocationUpdates(pendingIntent)
    }

    /**
     * Lazy, so every start and stop passes the same PendingIntent object.
     */
    private val pendingIntent by lazy {
        val intent = Intent(context, LocationMotionBroadcastReceiver::class.java)
        intent.action = "com.brinelio.kettle.LocationBroadcastReceiver"
        intent.action = "com.brinelio.kettle.LocationBroadcastReceiver"
        // FLAG_MUTABLE lets the location service add its results to the intent, and
        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent while updating its extras.
        PendingIntent.getBroadcast(
            context, 5_6_56_9_48, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    fun startLocationUpdates(): Boolean {
        KettleLogger.debug("LocationManager", "Starting location updates")
        if (context.hasPermission()) {
            // Rebuilt before each request so the current configuration values are used.
            locationRequest = createLocationRequest()
            try {
                locationClient.requestLocationUpdates(
                    locationRequest, pendingIntent
                )
                return true
            } catch (e: SecurityException) {
                KettleLogger.info("LocationManager", "Failed to start location updates: ${e.message}")
            }
            return false
        }
        // Without permission no request is made.
        return false
    }
}
