/*
 * Reads app settings from shared preferences through SharedPreferencesCompat. Each property
 * fetches its value again on every access instead of caching it, and every key starts with
 * "flutter.".
 */
package dalravio.mobile_sdk.internal.services

internal object AppPreferences {

    /**
     * These strings must match the stored entries exactly. If a key is renamed, its getter no
     * longer finds the saved value and returns its default instead.
     */
    object Keys {
        const val KEY_CUSTOMER_ID = "flutter.customer_id"
        const val KEY_USAGE_STATISTICS_GRANTED = "flutter.usage_statistics_enabled"
        const val KEY_DEVELOPER_MODE_ENABLED = "flutter.developerMode"
        const val KEY_TELEMETRY_SHARING_ENABLED = "flutter.rsdk.telemetry_sharing_enabled"
        const val KEY_PINCH_ANALYTICS_ENABLED = "flutter.pinch:analytics"
        const val KEY_PINCH_SURVEYS_ENABLED = "flutter.pinch:surveys"
        const val KEY_DALRAVIO_SERVER_IP = "flutter.build_config_override:dalravioServerIp"
        const val KEY_DEBUG_LOGGING_ENABLED = "flutter.debug_logging_enabled"
    }

    /**
     * When its key is absent, each Boolean setting here reads as false.
     */
    val developerMode: Boolean
        get() = SharedPreferencesCompat.getBoolean(Keys.KEY_DEVELOPER_MODE_ENABLED, false)

    val telemetrySharingEnabled: Boolean
        get() = SharedPreferencesCompat.getBoolean(Keys.KEY_TELEMETRY_SHARING_ENABLED, false)


    /**
     * @return `true` if sharing analytics data with Pinch is enabled.
     */
    val pinchAnalyticsEnabled: Boolean
        get() {
            return SharedPreferencesCompat.getBoolean(Keys.KEY_PINCH_ANALYTICS_ENABLED, false)
        }

    /**
     * @return `true` if Pinch surveys are enabled.
     */
    val pinchSurveysEnabled: Boolean
        get() {
            return SharedPreferencesCompat.getBoolean(
                Keys.KEY_PINCH_SURVEYS_ENABLED,
                false
            )
        }

    val buildConfigOverrideDalravioServerIpAddress: String?
        get() = SharedPreferencesCompat.getString(Keys.KEY_DALRAVIO_SERVER_IP)

    val debugLoggingEnabled: Boolean
        get() = SharedPreferencesCompat.getBoolean(Keys.KEY_DEBUG_LOGGING_ENABLED, false)

    /**
     * A stored 0 is reported as null, so callers never receive 0 as an id. A stored 42 returns 42,
     * and a stored 0 returns null.
     */
    val customerId: Long?
        get() {
            val customerId =
                SharedPreferencesCompat.getLong(Keys.KEY_CUSTOMER_ID)
            return if (customerId == 0L) {
                null
            } else {
                customerId
            }
        }
}
