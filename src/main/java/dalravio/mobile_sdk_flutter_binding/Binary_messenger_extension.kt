package dalravio.mobile_sdk_flutter_binding

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Creates an EventChannel on this BinaryMessenger.
 * The EventChannel then will allow Flutter to listen for the events of [flow]
 * that will be sent from the native side.
 */
fun BinaryMessenger.registerEventChannelFlow(
    channel: String,
    scope: CoroutineScope,
    flow: Flow<Any?>
): EventChannel {
    return registerEventChannelFlow(
        channel,
        scope
    ) { flow }
}

/**
 * Creates an EventChannel on this BinaryMessenger.
 * The EventChannel then will allow Flutter to listen for events that
 * will be sent from the native side; a new flow is created by [flowFactory] on every listen.
 */
fun BinaryMessenger.registerEventChannelFlow(
    channel: String,
    scope: CoroutineScope,
    flowFactory: () -> Flow<Any?>
): EventChannel {
    val eventChannel = EventChannel(this, channel)
    eventChannel.setStreamHandler(object : EventChannel.StreamHandler {
        var job: Job? = null

        override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
            // A repeated listen cancels the earlier collection, so only one job feeds the sink.
            job?.cancel()

            // Flutter requires EventSink calls to run on the platform main thread.
            job = scope.launch(Dispatchers.Main) {
                // catch only handles upstream failures. After an error is reported the flow
                // completes normally, so endOfStream still follows the error event.
                val flow = flowFactory()
                    .catch { e ->
                        if (e is FlutterMessageException) {
                            events.error(e.code, e.errorMessage, null)
                        } else {
                            // Log and report unexpected errors to Crashlytics
                            Log.e("DalravioService", "Unexpected error", e)
                            FirebaseCrashlytics.getInstance().recordException(e)

                            events.error("ERROR", e.toString(), null)
                        }
                    }
                flow.collect { events.success(it) }
                // This is skipped on cancellation, because a cancelled collect throws instead of
                // returning.
                events.endOfStream()
            }
        }

        override fun onCancel(arguments: Any?) {
            // Clearing the job stops a later listen from cancelling a job that has already ended.
            job?.cancel()
            job = null
        }
    })

    return eventChannel
}
