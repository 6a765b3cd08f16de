package dalravio.mobile_sdk_flutter_binding

import android.content.Context
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import dalravio.mobile_sdk.beacons.BeaconManagerClient

private const val TAG = "DalravioService"

/**
 * The request code used for permission requests.
 */
private const val PERMISSION_REQUEST_CODE = 1776

/**
 * The request code used for location settings resolution results.
 */
private const val REQUEST_CHECK_SETTINGS_CODE = 1777

private fun getBeaconFlow(context: Context): Flow<List<List<Int>>> {
    val source = BeaconManagerClient.rangeForScanResults(context)

    // Each collect starts collecting the shared scan source and maps its states to lists of
    // [major, minor] pairs.
    return object : Flow<List<List<Int>>> {
        override suspend fun collect(collector: FlowCollector<List<List<Int>>>) {
            source.collect(
                BeaconStateMapCollector(collector)
            )
        }
    }
}

/**
 * Runs [block] and sends its result to Flutter. Failures are logged, reported to
 * Crashlytics and sent back to Flutter as an error.
 * @param [debugLabel] Label to use for reporting the result to Crashlytics
 * @param [block] Actual code to execute
 */
private fun <T> MethodChannel.Result.sync(debugLabel: String, block: () -> T) {
    // Only Exception is caught. Error subclasses such as DeveloperModeRestartAppException
    // propagate, and Flutter then receives no reply from here.
    try {
        success(block().toFlutterSerializable())
    } catch (e: Exception) {
        Log.e(TAG, "Failed to run for result. debugLabel=${debugLabel}", e)

        // Log the exception to Crashlytics
        FirebaseCrashlytics.getInstance()
            .log("Dalravio method call failed, debugLabel=${debugLabel}: $e")
        // Record the exception to Crashlytics
        FirebaseCrashlytics.getInstance().recordException(e)

        // Send an Error back to the client
        error("FAILURE", e.toString(), null)
    }
}

/**
 * Unit results become null, so methods that return nothing reply to Flutter with a plain null.
 */
private fun <T> T.toFlutterSerializable(): T? {
    return if (this is Unit) {
        return null
    } else {
        this
    }
}
