// Stand-in for the Play services location entry point (com.google.android.gms.location.LocationServices of
// play-services-location), whose clients need the Play services app on the device. The fused client
// (FusedLocationStandIn) hands on the platform LocationManager's fixes; the settings client answers from
// the LocationManager's providers. The library's data classes (LocationRequest, LocationResult, ...) stay.
package com.google.android.gms.location

import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationStandIn(context.applicationContext)

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = LocationSettingsStandIn(context.applicationContext)
}

/**
 * Checks the device's location settings as Play services does for a high-accuracy request: satisfied while the
 * GPS provider is enabled; else the check fails with RESOLUTION_REQUIRED, resolved by the system's location
 * settings screen.
 */
private class LocationSettingsStandIn(private val context: Context) : SettingsClient {
    override fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val locationManager = context.getSystemService(LocationManager::class.java)!!
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gps) {
            val resolution = PendingIntent.getActivity(
                context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
            )
            return Tasks.forException(ResolvableApiException(
                Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location settings not satisfied", resolution)
            ))
        }
        val ble = context.getSystemService(BluetoothManager::class.java)?.adapter
        val states = LocationSettingsStates(
            gps, locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER), ble?.isEnabled == true,
            locationManager.hasProvider(LocationManager.GPS_PROVIDER),
            locationManager.hasProvider(LocationManager.NETWORK_PROVIDER), ble != null
        )
        return Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, states)))
    }

    override fun isGoogleLocationAccuracyEnabled(): Task<Boolean> = throw UnsupportedOperationException()
    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = throw UnsupportedOperationException()
}
