package dalravio.mobile_sdk_flutter_binding

import android.os.SystemClock
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

private const val TAG = "DalravioService"

/** Where an error came from: an error code and the label of the call that failed. */
data class ErrorMetadata(val code: String, val debugLabel: String)

/** Logs the error and records it in Crashlytics under its code and label. */
fun reportError(metadata: ErrorMetadata, error: Throwable) {
    Log.e(TAG, "${metadata.code} in ${metadata.debugLabel}", error)
    FirebaseCrashlytics.getInstance().log("${metadata.code}, debugLabel=${metadata.debugLabel}: $error")
    FirebaseCrashlytics.getInstance().recordException(error)
}

/** Runs [block] and logs how long it took under [debugLabel]. */
inline fun <T> profile(debugLabel: String, block: () -> T): T {
    val start = SystemClock.elapsedRealtime()
    try {
        return block()
    } finally {
        Log.d("DalravioService", "$debugLabel took ${SystemClock.elapsedRealtime() - start} ms")
    }
}
