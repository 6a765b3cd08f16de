package dalravio.mobile_sdk.internal.services

import android.content.SharedPreferences

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.flutterSharedPreferences

/**
 * Provides some key-value helpers for the [SharedPreferences] compatible with Flutter.
 */
internal object SharedPreferencesCompat {

    /**
     * Resolved on every access, so it follows the current application context.
     */
    private val prefs: SharedPreferences
        get() = DalravioSDK.applicationContext.flutterSharedPreferences

    fun getBoolean(key: String, default: Boolean): Boolean {
        // Without an application context the default is returned and preferences are not read.
        if (DalravioSDK.applicationContextOrNull == null) {
            return default
        }

        return prefs.getBoolean(key, default)
    }

    fun getLong(key: String): Long {
        if (DalravioSDK.applicationContextOrNull == null) {
            // A missing key and a missing context both yield 0, so callers cannot tell them apart.
            return 0
        }

        return prefs.getLong(key, 0)
    }

    /**
     * Returns the string stored under [key], or null if it is absent or no application context is set.
     */
    fun getString(key: String): String? {
        if (DalravioSDK.applicationContextOrNull == null) {
            return null
        }

        return prefs.getString(key, null)
    }
}
