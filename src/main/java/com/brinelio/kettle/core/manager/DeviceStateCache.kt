/*
 * Answers questions about the device's permissions and services by reading each from the system at
 * the moment it is asked. Only lastLocation is stored: location handling writes it, and any thread
 * may read it. getState maps a DeviceStateType to a numeric code from PermissionState or
 * ServiceState, and queryLocationPermission supplies the location case.
 */
package com.brinelio.kettle.core.manager

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.model.DeviceStateType
import com.brinelio.kettle.core.model.LocationEvent
import com.brinelio.kettle.core.model.PermissionState
import com.brinelio.kettle.core.model.ServiceState
import com.brinelio.kettle.core.util.SingletonHolder
import java.util.Locale

/**
 * The device state reported with the installation info, read when asked, and the last known
 * location.
 */
class DeviceStateCache private constructor(private val context: Context) {

    companion object : SingletonHolder<DeviceStateCache>(::DeviceStateCache)

    /**
     * Volatile so a location written on one thread is seen by readers on other threads.
     */
    @Volatile
    var lastLocation: LocationEvent? = null

    /**
     * Computed on each read, so a locale change shows up at once.
     */
    val localeTag: String?
        get() = Locale.getDefault().toLanguageTag()

    val consents: List<Int>?
        get() = KettleApi.getConsents()

    val isNotificationEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Checked from strongest to weakest: background access reports always, fine or coarse access
     * reports when-in-use, and anything else is denied.
     */
    fun queryLocationPermission(): Int = when {
        granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> PermissionState.LocationAlways.code
        granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION) -> PermissionState.LocationWhenInUse.code
        else -> PermissionState.LocationDenied.code
    }

    /**
     * The code of the state, or null where a permission is not held or a state has no code.
     */
    fun getState(type: DeviceStateType): Int? = when (type) {
        DeviceStateType.LocationPermission -> queryLocationPermission()
        // Permissions other than location have only a granted code; when the permission is not
        // held the result is null.
        DeviceStateType.WifiPermission -> if (granted(Manifest.permission.ACCESS_WIFI_STATE)) PermissionState.WifiPermitted.code else null
        // From Android 12 the scan permission is checked; before that, the legacy Bluetooth
        // permission is checked.
        DeviceStateType.BluetoothPermission ->
            if (granted(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_SCAN else Manifest.permission.BLUETOOTH)) PermissionState.BluetoothPermitted.code else null
        DeviceStateType.ActivityRecognitionPermission -> if (granted(Manifest.permission.ACTIVITY_RECOGNITION)) PermissionState.ActivityRecognitionPermitted.code else null
        DeviceStateType.LocationState -> {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (manager.isLocationEnabled) ServiceState.LocationEnabled.code else ServiceState.LocationDisabled.code
        }
        DeviceStateType.BluetoothState -> {
            // A missing service or adapter counts as disabled.
            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            if (manager?.adapter?.isEnabled == true) ServiceState.BluetoothEnabled.code else ServiceState.BluetoothDisabled.code
        }
        DeviceStateType.WifiState -> {
            // The Wi-Fi service is taken from the application context.
            val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            if (manager?.isWifiEnabled == true) ServiceState.WifiEnabled.code else ServiceState.WifiDisabled.code
        }
        // Activity state has no code, so this case always reports null.
        DeviceStateType.ActivityState -> null
    }
}
