/*
 * Answers permission and device-state questions for the SDK on the running Android version.
 * requiredPermissions builds a fresh map from manifest permission to PermissionGroup on every
 * access, adding entries by API level, and getMissingPermissions filters it against the granted
 * state. The remaining checks query system services directly: Bluetooth adapter state, location
 * services, notification settings and activity recognition.
 */
package dalravio.mobile_sdk

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PermissionGroup

private const val PERMISSION_ACTIVITY_RECOGNITION = "com.google.android.gms.permission.ACTIVITY_RECOGNITION"

internal object DalravioPermissions {
  private val bluetoothPermission: String
    get() = when {
      // From Android 12 (S) scanning needs BLUETOOTH_SCAN; older releases use the legacy BLUETOOTH
      // permission.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> Manifest.permission.BLUETOOTH_SCAN
      else -> Manifest.permission.BLUETOOTH
    }

  val requiredPermissions: Map<String, PermissionGroup>
    get() {
      val permissions = mutableMapOf(
        Manifest.permission.ACCESS_FINE_LOCATION to PermissionGroup.LOCATION_PRECISE,
        Manifest.permission.ACCESS_COARSE_LOCATION to PermissionGroup.LOCATION_WHEN_IN_USE
      )

      permissions.put(bluetoothPermission, PermissionGroup.BLUETOOTH)

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        permissions.put(Manifest.permission.FOREGROUND_SERVICE, PermissionGroup.FOREGROUND_SERVICE)
      }

      // FOREGROUND_SERVICE_LOCATION shares the FOREGROUND_SERVICE group, so groups are not unique
      // per key; on API 34 the map holds seven entries, on API 28 only three.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        permissions.put(
          Manifest.permission.FOREGROUND_SERVICE_LOCATION,
          PermissionGroup.FOREGROUND_SERVICE
        )
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        permissions.put(
          Manifest.permission.ACTIVITY_RECOGNITION,
          PermissionGroup.ACTIVITY_RECOGNITION,
        )
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissions.put(
          Manifest.permission.POST_NOTIFICATIONS,
          PermissionGroup.NOTIFICATIONS
        )
      }

      return permissions
    }

  fun getMissingBluetoothPermission(context: Context): String? {
    // Returns the permission when it is not granted, otherwise null
    fun hasPermission(c: Context, p: String): String? {
      return if (ContextCompat.checkSelfPermission(c, p) == PackageManager.PERMISSION_GRANTED) {
        null
      } else {
        p
      }
    }

    // Fine location is checked first, so when both are denied the location permission is returned;
    // null means both are granted.
    return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
      ?: hasPermission(context, bluetoothPermission)
  }

  fun isBluetoothEnabled(context: Context): Boolean? {
    // Null means the state is unknown: no BluetoothManager, or an adapter in a transitional state
    // such as turning on; a device without an adapter reports false.
    val bluetoothManager = ContextCompat.getSystemService(context, BluetoothManager::class.java)
      ?: return null

    val btAdapter: BluetoothAdapter? = bluetoothManager.adapter
    if (btAdapter == null) {
      return false
    } else {
      return when (btAdapter.state) {
        BluetoothAdapter.STATE_OFF -> false
        BluetoothAdapter.STATE_ON -> true
        else -> null
      }
    }
  }

  fun isLocationServicesEnabled(context: Context): Boolean {
    // A missing LocationManager is treated as disabled.
    val locMgr = ContextCompat.getSystemService(context, LocationManager::class.java) ?: return false
    return LocationManagerCompat.isLocationEnabled(locMgr)
  }

  fun checkNotificationsEnabled(context: Context): Boolean {
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    if (!notificationManagerCompat.areNotificationsEnabled()) {
      return false
    }

    // Notifications count as enabled unless the app-wide switch is off or the "ticket" channel
    // sits in a blocked group; an absent channel or one without a group passes.
    val channel = notificationManagerCompat.getNotificationChannelCompat("ticket")
    if (channel != null) {
      val channelGroup = channel.group?.let {
        notificationManagerCompat.getNotificationChannelGroupCompat(it)
      }
      if (channelGroup?.isBlocked == true) {
        return false
      }
    }

    return true
  }

  fun checkActivityRecognitionPermission(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
      context,
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Manifest.permission.ACTIVITY_RECOGNITION
      } else {
        // Permission name used before Android 10
        PERMISSION_ACTIVITY_RECOGNITION
      }
    ) == PackageManager.PERMISSION_GRANTED
  }

  fun getMissingPermissions(context: Context): Map<String, PermissionGroup> {
    return requiredPermissions.filter { (permission, _) ->
      ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED
    }
  }
}
