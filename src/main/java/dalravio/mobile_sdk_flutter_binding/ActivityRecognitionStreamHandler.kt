/*
 * Bridges Google Play services activity recognition to a Flutter event channel. When Flutter
 * listens and the permission check passes, onListen asks for updates every 5000 ms, delivered
 * through a broadcast PendingIntent, and registers a non-exported receiver for the same action.
 * The receiver forwards each most probable activity to the current sink. onCancel and dispose undo
 * both registrations, treating a non-null sink as the sign that listening started, and then clear
 * sink and client.
 */
package dalravio.mobile_sdk_flutter_binding

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityRecognitionResult
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import dalravio.mobile_sdk.DalravioPermissions
import dalravio.mobile_sdk.telemetry.toApiActivity

private const val TAG = "ActivityRecognitionStreamHandler"

class ActivityRecognitionStreamHandler(
    private val context: Context
) : EventChannel.StreamHandler {
    private var client: ActivityRecognitionClient? = null
    private var sink: EventSink? = null

    private val action = "no.brarania.dalravio_service.ACTIVITY_RECOGNIZED"
    /**
     * A new PendingIntent is built on each access. Because it uses the same action, package and
     * request code 4072, it matches the one given to requestActivityUpdates, so onCancel can
     * remove and cancel those updates.
     */
    private val pendingIntent: PendingIntent
        get() {
            val intent = Intent(action)
            intent.setPackage(context.packageName)
            return PendingIntent.getBroadcast(
                context,
                4072,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }


    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ActivityRecognitionResult.hasResult(intent)) {
                // The hasResult check above means extraction is expected to return non-null here.
                val result = ActivityRecognitionResult.extractResult(intent)!!
                val act = result.mostProbableActivity
                val activity = toApiActivity(act)
                // Sent as [activity type, confidence, timestamp]
                sink?.success(listOf(activity.number, act.confidence, result.time))
            }
        }
    }

    override fun onListen(arguments: Any?, events: EventSink) {
        // If the check fails, nothing is registered and sink stays null, so a later onCancel only
        // logs a warning.
        if (checkPermission()) {
            if (client == null) {
                client = ActivityRecognition.getClient(context)
            }
            sink = events
            // The detection interval is 5000 milliseconds.
            client!!.requestActivityUpdates(5000, pendingIntent)
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(action),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            Log.w(
                TAG,
                "Failed permission check for activity recognition. Will retry on app restart."
            )
        }
    }

    private fun checkPermission(): Boolean {
        return DalravioPermissions.checkActivityRecognitionPermission(context)
    }

    override fun onCancel(arguments: Any?) {
        if (sink != null) {
            context.unregisterReceiver(receiver)
            // Activity updates are removed before the PendingIntent itself is cancelled.
            pendingIntent.run {
                if (client != null) {
                    client!!.removeActivityUpdates(this)
                }
                cancel()
            }

            sink = null
            client = null
        } else {
            Log.w(TAG, "Ignoring onCancel because did not start listener")
        }
    }

    fun dispose() {
        if (sink != null) {
            context.unregisterReceiver(receiver)
            pendingIntent.run {
                if (client != null) {
                    client!!.removeActivityUpdates(this)
                }
                cancel()
            }
        }
        // Both fields are cleared even when listening never started, unlike in onCancel.
        sink = null
        client = null
    }
}
