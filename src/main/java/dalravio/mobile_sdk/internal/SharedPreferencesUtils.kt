/*
 * Mirrors a fixed list of keys from the FlutterSharedPreferences file into the preferences
 * returned by flutterSharedPreferences. Keys present in the source are copied with their type
 * kept, and keys absent from it are removed from the copy. Any other key found in the copy is
 * removed and reported as an error. All changes go through one editor and are written
 * synchronously by commit.
 */
package dalravio.mobile_sdk.internal

import android.content.Context
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

internal object SharedPreferencesUtils {
    private const val TAG = "SharedPreferencesUtils"

    fun sync(context: Context) {
        val fsp = context.getSharedPreferences("FlutterSharedPreferences", 0)
        val entries = fsp.all

        // The list of flutter setting keys to sync.
        val keys = listOf(
            "flutter.developerMode",
            "flutter.usage_statistics_enabled",
            "flutter.pinch:surveys",
            "flutter.pinch:analytics",
            "flutter.r_service.api_key.prod",
            "flutter.r_service.api_key.test",
            "flutter.r_service.api_key.unittest",
            "flutter.rsdk.telemetry_sharing_enabled",
            "flutter.build_config_override:dalravioServerIp",
            "flutter.debug_logging_enabled",
            "flutter.customer_id",
        )

        val flutterPrefs = context.flutterSharedPreferences
        flutterPrefs.edit().apply {
            keys.forEach { key ->
                if (!fsp.contains(key)) {
                    // Removing keys absent from the source carries deletions over as well as
                    // values.
                    remove(key)
                } else {
                    // Only String, Int, Long and Boolean are copied. Any other type, such as Float
                    // or a string set, is left unwritten and asserted on only in debug binaries.
                    when (val value = entries[key]) {
                        is String -> putString(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Boolean -> putBoolean(key, value)
                        else -> if (PlatformsCompat.isDebugBinary()) {
                            recordAssertFailure("debugError", "Unhandled type for $key, $value")
                        }
                    }
                }
            }

            // Remove flutter keys that not are in keys list
            flutterPrefs.all.keys.forEach {
                // The keys listed here are read from the copy as it was before these edits are
                // committed.
                if (it !in keys) {
                    remove(it)

                    val msg = "Removing orphaned FlutterSync key: $it"
                    // This one key is removed without being logged.
                    if (it != "flutter.my_trips_enabled") {
                        Logger.error(TAG, msg, SdkAssertionException(msg))
                    }
                }
            }
        }.commit()
    }
}
