package dalravio.mobile_sdk_flutter_binding

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Helper routine to run a block of suspending code for the supplied [MethodChannel.Result].
 *
 * @param result The [MethodChannel.Result] for the method channel.
 * @param debugLabel The debug label to use for log output.
 * @param block The suspending lambda to run.
 */
internal class AsyncCall(
    private val result: MethodChannel.Result,
    private val block: suspend CoroutineScope.() -> Any?,
    private val debugLabel: String,
) {
    /** Runs the operation in the supplied [CoroutineScope]. */
    suspend fun run(scope: CoroutineScope) {
        // The result is answered exactly once: success with the converted value, or error if
        // anything throws.
        try {
            // Conversion runs inside the try, so a value toFlutterSerializable rejects also ends
            // on the error path.
            result.success(scope.block().toFlutterSerializable())
        } catch (e: Exception) {
            Log.e("DalravioService", "Failed to run for result. debugLabel=$debugLabel", e)
            FirebaseCrashlytics.getInstance().log("Dalravio method call failed, debugLabel=$debugLabel: $e")
            FirebaseCrashlytics.getInstance().recordException(e)

            // Dart receives code FAILURE, the exception text as message, no details.
            result.error("FAILURE", e.toString(), null)
        }
    }
}
