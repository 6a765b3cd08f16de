package no.garteto.brarania_sanntid

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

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
}
