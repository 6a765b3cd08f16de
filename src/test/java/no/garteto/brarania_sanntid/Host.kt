package no.garteto.brarania_sanntid

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Plays the Android system around [activity] under Robolectric: binds the app's services for real
 * (creating them), runs each activity of the app that it starts for a result until that one
 * finishes and hands the result back, and answers its permission requests (granting them when
 * [grantPermissions], else denying them).
 */
class Host(private val activity: Activity, var grantPermissions: Boolean = true) {
    private var answered: ShadowActivity.PermissionsRequest? = null

    init {
        System.setProperty("robolectric.bindRealServices", "true")
    }

    fun step() {
        tellNetworkCallbacksOnline()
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

    companion object {
        private val ONLINE: NetworkCapabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

        /**
         * The app's process as Android starts it, before its providers run (WorkManager tells its own
         * process by name): named after the package, on a device whose active network has validated internet.
         */
        fun startProcess(app: Application) {
            app.applicationInfo.processName = app.packageName
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ONLINE)
        }
    }
}
