/*
 * Assembles a BraraniaActiveVehicle from Android sensor bindings, a proxy over the vehicle
 * snapshot stream, the TensorFlow Lite interpreter and the transport network index, and returns it
 * together with the sensor binding. Whenever the vehicle reports a health change, a silent
 * low-priority notification with its health summary is posted, but only while developer mode is
 * on. The remaining extensions convert between library types: stream responses into real-time
 * events, location proxies into a float distance, and platform location requests into fused
 * location provider requests.
 */
package no.brarania.dalravio_service

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CoroutineScope
import no.brarania.active_vehicle.BraraniaActiveVehicle
import no.brarania.active_vehicle.RealTimeMapDataService
import no.brarania.active_vehicle.sensors_impl.AndroidActiveVehicleSensor
import no.brarania.active_vehicle.sensors_impl.SensorsAndroidPlatformBinding
import no.brarania.dalravio.transit_data.distance
import no.brarania.dalravio_service.utils.TransportNetworkIndexImpl
import no.brarania.dalravio_service.utils.notificationIconInt
import dalravio.libs.vehicle_feeds.VehicleStreamResponse
import dalravio.libs.vehicle_feeds.getBraraniaVehicleSnapshotStream
import dalravio.mobile_sdk.DalravioSDK

private const val TAG = "ActiveVehicleImpl"

fun buildActiveVehicle(
    context: Context,
    debugNotificationChannelId: String = "ticket",
    debugNotificationId: Int,
    broadcastActionPrefix: String,
    coroutineScope: CoroutineScope
): Pair<BraraniaActiveVehicle, AndroidSensorsPlatformBinding> {
    // The same sensor binding feeds the active-vehicle sensor adapter and is also returned to the
    // caller.
    val sensors = AndroidSensorsPlatformBinding(context, broadcastActionPrefix, coroutineScope)
    val sensor = AndroidActiveVehicleSensor(sensors)
    val realTimeMapDataService = ProxyDataService(getBraraniaVehicleSnapshotStream())

    // Declared before build so the health callback can capture it; if build invokes the callback
    // before the assignment, the null check skips the notification.
    var activeVehicle: BraraniaActiveVehicle? = null

    activeVehicle = BraraniaActiveVehicle.build(
        interpreter = InterpreterImpl(context),
        transportNetworkIndex = TransportNetworkIndexImpl.build(context),
        dataService = realTimeMapDataService,
        sensors = sensor,
        coroutineScope = coroutineScope,
        onHealthChanged = { activeVehicle?.run {
            updateHealthNotification(context, this, debugNotificationChannelId, debugNotificationId)
        } },
    )
    return Pair(activeVehicle, sensors)
}

private fun updateHealthNotification(
    context: Context,
    activeVehicle: BraraniaActiveVehicle,
    debugNotificationChannelId: String,
    debugNotificationId: Int
) {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Outside developer mode nothing is posted, though the notification manager is still fetched.
    if(DalravioSDK.isDeveloperModeEnabled) {
        val healthText = activeVehicle.health.summary()
        // Show active vehicle health as silent notification
        val healthNotification = NotificationCompat.Builder(context, debugNotificationChannelId)
            .setContentTitle("Active vehicle health")
            .setSmallIcon(context.notificationIconInt)
            .setStyle(NotificationCompat.BigTextStyle().bigText(healthText))
            .setSilent(true)
            .setPriority(
                NotificationCompat.PRIORITY_LOW
            ) // Low -> make sure the notification doesn't unnecessarily interrupt the user
            .setAutoCancel(true)
            .setLocalOnly(true) // Should only be shown locally. Prevents it from showing up on wear as well
            .build()
        // Reusing one id replaces the previous health notification instead of stacking new ones.
        notificationManager.notify(
            debugNotificationId,
            healthNotification
        )
    }
}

/**
 * Each stream response variant maps to the matching real-time event; the when has no else branch,
 * so a new response variant needs a branch here.
 */
fun VehicleStreamResponse.toActiveVehicleRealTimeEvent(): RealTimeMapDataService.RealTimeEvent = when (this) {
    is VehicleStreamResponse.Snapshot -> RealTimeMapDataService.RealTimeEvent.Snapshot(snapshot)
    is VehicleStreamResponse.Error -> RealTimeMapDataService.RealTimeEvent.Error(throwable)
}



/**
 * Delegates to the shared distance helper with named latitude and longitude arguments so each pair
 * comes from the right point, then narrows the result to Float.
 */
internal fun LocationProxy.distanceFloat(other: LocationProxy): Float {
    return distance(
        lat1 = this.latitudeDouble,
        lat2 = other.latitudeDouble,
        lon1 = this.longitudeDouble,
        lon2 = other.longitudeDouble
    ).toFloat()
}

fun SensorsAndroidPlatformBinding.AndroidLocationRequest.toFused(): LocationRequest {
    // Converts the platform-independent location request to a fused
    // location provider request.
    return LocationRequest.create()
        .setWaitForAccurateLocation(false)
        .setInterval(interval.toMillis())
        .setFastestInterval(fastestInterval.toMillis())
        .setPriority(
            when(priority) {
                // Each platform priority maps to the fused constant of the same meaning; with no
                // else branch, a new priority value must be added here.
                SensorsAndroidPlatformBinding.AndroidLocationPriority.NO_POWER -> LocationRequest.PRIORITY_NO_POWER
                SensorsAndroidPlatformBinding.AndroidLocationPriority.LOW_POWER -> LocationRequest.PRIORITY_LOW_POWER
                SensorsAndroidPlatformBinding.AndroidLocationPriority.HIGH_ACCURACY -> LocationRequest.PRIORITY_HIGH_ACCURACY
                SensorsAndroidPlatformBinding.AndroidLocationPriority.BALANCED_POWER_ACCURACY ->
                    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }
        )
}
