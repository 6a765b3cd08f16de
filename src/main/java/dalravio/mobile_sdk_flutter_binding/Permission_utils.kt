/*
 * Builds the report of missing permissions and disabled platform services that is returned as a
 * RequestPermissionsResponse. checkSystemPermissions fills one builder in a fixed order: the
 * denied and required groups from DalravioPermissions, then the battery saver and notification
 * groups, then disabled Bluetooth, location and the rooted state. It builds the response once at
 * the end. Each helper appends to the builder and returns it, so the calls chain.
 */
package dalravio.mobile_sdk_flutter_binding

import android.content.Context
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.internal.common.CommonUtils
import no.brarania.dalravio_service_platform_api.RequestPermissionsResponse
import dalravio.mobile_sdk.DalravioPermissions

private const val TAG = "DalravioServicePlugin"

fun checkSystemPermissions(applicationContext: Context): RequestPermissionsResponse {
    return RequestPermissionsResponse.newBuilder().apply {
        // Only the map's values are sent; its keys are dropped.
        addAllDeniedPermissions(DalravioPermissions.getMissingPermissions(applicationContext).values)
        addAllRequiredPermissions(DalravioPermissions.requiredPermissions.values)
        addDisablePowerSaverIfEnabled(applicationContext)
        addNotificationPermissionStatus(applicationContext)
    }.addDisabledServices(applicationContext)
        .build()
}

private fun RequestPermissionsResponse.Builder.addDisabledServices(context: Context): RequestPermissionsResponse.Builder {
    // Comparing with false rather than negating means a null result does not mark Bluetooth as
    // disabled.
    if (DalravioPermissions.isBluetoothEnabled(context) == false) {
        addDisabledServices(RequestPermissionsResponse.PlatformService.SERVICE_BLUETOOTH)
    }
    if (!DalravioPermissions.isLocationServicesEnabled(context)) {
        addDisabledServices(RequestPermissionsResponse.PlatformService.SERVICE_LOCATION)
    }
    if (CommonUtils.isRooted()) {
        addDisabledServices(RequestPermissionsResponse.PlatformService.DEVICE_ROOTED)
    }
    return this
}

/**
 * The group is always listed as required and is marked denied only while power save mode is on.
 */
fun RequestPermissionsResponse.Builder.addDisablePowerSaverIfEnabled(context: Context): RequestPermissionsResponse.Builder {
    addRequiredPermissions(RequestPermissionsResponse.PermissionGroup.DISABLE_BATTERY_SAVER)
    if (isPowerSaverEnabled(context)) {
        addDeniedPermissions(RequestPermissionsResponse.PermissionGroup.DISABLE_BATTERY_SAVER)
    }
    return this
}

fun RequestPermissionsResponse.Builder.addNotificationPermissionStatus(context: Context): RequestPermissionsResponse.Builder {
    addRequiredPermissions(RequestPermissionsResponse.PermissionGroup.NOTIFICATIONS)
    if (!DalravioPermissions.checkNotificationsEnabled(context)) {
        addDeniedPermissions(RequestPermissionsResponse.PermissionGroup.NOTIFICATIONS)
    }
    return this
}

@Suppress("SameParameterValue")
private fun isPowerSaverEnabled(context: Context): Boolean {
    // With no PowerManager available this returns false, so battery saver is not reported as
    // denied.
    return ContextCompat.getSystemService(context, PowerManager::class.java)?.isPowerSaveMode ?: false
}
