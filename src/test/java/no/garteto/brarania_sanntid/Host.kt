package no.garteto.brarania_sanntid

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Looper
import android.os.SystemClock
import dalravio.mobile_sdk.beacons.AltBeaconUtils
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowContextImpl
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Plays the Android system around [activity] under Robolectric: runs the app's services that it
 * starts (each start with its intent) until they stop themselves or are stopped, hands a bind to
 * one of them that service's binder and binds the app's other services for real (creating them),
 * runs each activity of the app that it starts for a result until that one finishes and hands the
 * result back, answers its permission requests (granting them when [grantPermissions], else denying
 * them), and prints the notifications that the app shows. The app is installed from the Play Store.
 * Its Bluetooth hears the beacons it is given ([hearBeacons]) in the app's running scans.
 * Services are started only where [Services] shadows the contexts (AppStart).
 */
class Host(private val activity: Activity, var grantPermissions: Boolean = true) {
    private var answered: ShadowActivity.PermissionsRequest? = null
    private val shown = mutableMapOf<Int, String>()

    private class Running(val controller: ServiceController<out Service>, var startId: Int = 0)

    init {
        // Robolectric's RealBoundServices: a bind to a service of the app creates it and hands its onBind.
        System.setProperty("robolectric.bindRealServices", "true")
        // As on a device, an unbind tells the connection nothing.
        shadowOf(activity.application).setUnbindServiceCallsOnServiceDisconnected(false)
        shadowOf(activity.packageManager).setInstallSourceInfo(activity.packageName, "com.android.vending", "com.android.vending")
    }

    /**
     * Robolectric records each started service (and each bound one among them) and runs none: this shadow of the
     * contexts tells the host which are started, and hands a bind to a service that runs that service's binder.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    class Services : ShadowContextImpl() {
        @Implementation
        override fun startService(service: Intent): ComponentName? = super.startService(service).also { started.add(service) }

        @Implementation
        override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean = synchronized(running) {
            val bound = service.component?.let { running[it] }?.controller?.get() ?: return super.bindService(service, conn, flags)
            // The service runs: the connection gets its binder (Robolectric reads the default at the bind).
            val app = shadowOf(bound.application)
            app.setComponentNameAndServiceForBindService(service.component, bound.onBind(service))
            try {
                super.bindService(service, conn, flags)
            } finally {
                app.setComponentNameAndServiceForBindService(null, null)
            }
        }
    }

    fun step() {
        tellNetworkCallbacksOnline()
        stepServices()
        showNotifications()
        val shadow = shadowOf(activity)
        shadow.nextStartedActivityForResult?.let { started ->
            val component = started.intent.component
            // Screens of other apps (system settings) are opened and left alone.
            if (component == null || component.packageName != activity.packageName || started.requestCode < 0) return@let
            val type = Class.forName(component.className).asSubclass(Activity::class.java)
            val child = Robolectric.buildActivity(type, started.intent).setup()
            val deadline = System.currentTimeMillis() + 30_000
            while (!child.get().isFinishing && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            val finished = shadowOf(child.get())
            shadow.receiveResult(started.intent, finished.resultCode, finished.resultIntent)
            child.pause().stop().destroy()
        }
        val request = shadow.lastRequestedPermission
        if (request != null && request !== answered) {
            answered = request
            if (grantPermissions) {
                shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            }
            val result = if (grantPermissions) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { result })
        }
    }

    /**
     * The device's Bluetooth hears [beacons] now, iBeacons with the proximity UUID of the app's scan filter: each
     * running scan started with a PendingIntent gets the results that its filters match, as the Bluetooth stack sends them.
     */
    fun hearBeacons(beacons: List<AppleBeaconIdentifier>) {
        val adapter = activity.getSystemService(BluetoothManager::class.java)!!.adapter
        val results = beacons.map {
            ScanResult(adapter.getRemoteDevice(address(it)), iBeaconRecord(AltBeaconUtils.REGION_101_UUID, it.major, it.minor), -60,
                SystemClock.elapsedRealtimeNanos())
        }
        for (scan in shadowOf(adapter.bluetoothLeScanner).activeScans) {
            val intent = scan.pendingIntent() ?: continue
            val matched = results.filter { result -> scan.scanFilters().isNullOrEmpty() || scan.scanFilters().any { it.matches(result) } }
            if (matched.isEmpty()) continue
            intent.send(activity, 0, Intent()
                .putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, scan.scanSettings()?.callbackType ?: ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, ArrayList(matched)))
        }
    }

    private val toldOnline = mutableSetOf<ConnectivityManager.NetworkCallback>()

    /**
     * The device is online: each network callback that the app registers hears of the validated
     * network, as a device tells a new callback.
     */
    private fun tellNetworkCallbacksOnline() {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork ?: return
        (shadowOf(connectivity).networkCallbacks - toldOnline).forEach {
            toldOnline += it
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, ONLINE)
        }
    }

    private fun stepServices() {
        generateSequence { shadowOf(activity.application).nextStoppedService }.mapNotNull { it.component }.forEach(::stop)
        // stopSelf(startId) stops the service only when startId is its latest start.
        running.filterValues { service ->
            shadowOf(service.controller.get()).run { isStoppedBySelf && stopSelfId in setOf(0, service.startId) }
        }.keys.forEach(::stop)
        while (true) {
            val intent = started.poll() ?: break
            val component = intent.component
            if (component == null || component.packageName != activity.packageName) continue
            val service = running.getOrPut(component) {
                val type = Class.forName(component.className).asSubclass(Service::class.java)
                Running(Robolectric.buildService(type, intent).create())
            }
            service.controller.withIntent(intent).startCommand(0, ++service.startId)
        }
    }

    private fun stop(component: ComponentName) {
        running.remove(component)?.controller?.destroy()
    }

    /**
     * Prints each notification of the app when it shows or changes, and when it goes, as the device's shade shows them
     * (the big text of one that has no text, such as the developer mode's active vehicle health).
     */
    private fun showNotifications() {
        val manager = activity.getSystemService(NotificationManager::class.java)
        val now = shadowOf(manager).activeNotifications.associate { posted ->
            posted.id to posted.notification.extras.run {
                listOfNotNull(getCharSequence(Notification.EXTRA_TITLE),
                    getCharSequence(Notification.EXTRA_TEXT) ?: getCharSequence(Notification.EXTRA_BIG_TEXT)).joinToString(" — ")
            }
        }
        now.filter { shown[it.key] != it.value }.forEach { (id, text) -> println("## notification $id: $text") }
        (shown.keys - now.keys).forEach { println("## notification $it cancelled") }
        shown.clear()
        shown.putAll(now)
    }

    companion object {
        private val started = ConcurrentLinkedQueue<Intent>()
        private val running = ConcurrentHashMap<ComponentName, Running>()
        private val ONLINE: NetworkCapabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

        /**
         * The app's process as Android starts it, before its providers run (WorkManager tells its own
         * process by name): named after the package, on a device whose active network has validated internet,
         * whose Bluetooth is on and whose battery is at 80 %, not charging (the sticky ACTION_BATTERY_CHANGED).
         */
        fun startProcess(app: Application) {
            app.applicationInfo.processName = app.packageName
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ONLINE)
            shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0))
        }

        /** A beacon's own Bluetooth address, one for each major and minor. */
        private fun address(beacon: AppleBeaconIdentifier) =
            "C0:%02X:%02X:%02X:%02X:00".format(beacon.major shr 8, beacon.major and 0xFF, beacon.minor shr 8, beacon.minor and 0xFF)

        /**
         * An iBeacon's advertisement: flags, then Apple's manufacturer data (0x004C): type 0x02, length 0x15, the
         * proximity UUID, major, minor and the transmit power at 1 m.
         */
        fun iBeaconRecord(uuid: UUID, major: Int, minor: Int): ScanRecord {
            val bytes = ByteBuffer.allocate(30)
                .put(2).put(0x01).put(0x06)
                .put(26).put(0xFF.toByte()).put(0x4C).put(0x00).put(0x02).put(0x15)
                .putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits)
                .putShort(major.toShort()).putShort(minor.toShort()).put(-59)
            return ScanRecord.parseFromBytes(bytes.array())
        }
    }
}
