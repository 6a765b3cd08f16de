/*
 * Tags Crashlytics reports with SDK context so crashes can be filtered by it. The tags cover the
 * customer id, the telemetry ticket, the commit, the environment and the process name, plus the
 * survey, analytics, debug-data and developer-mode flags.
 */
package dalravio.mobile_sdk.internal

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.mobile_sdk.DalravioEnvironment
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.services.AppPreferences
import dalravio.mobile_sdk.internal.utils.getProcessName

internal fun configureFirebaseInfo(
    applicationContext: Context,
    environment: DalravioEnvironment,
) {
    try {
        FirebaseCrashlytics.getInstance().apply {
            // setUserId is skipped when no customer id is stored.
            AppPreferences.customerId?.also { setUserId(it.toString()) }

            // The ticket is null when no telemetry options exist, and the helper receives that
            // null unchanged.
            val clientId = applicationContext.currentTelemetryTicketOptions?.ticket
            FirebaseUtils.setCrashlyticsCustomKeyForTicket(clientId)
            setCustomKey("r_sdk.commit", DalravioSDK.SDK_COMMIT)
            setCustomKey("r_sdk.environment", environment.name)
            val processName = applicationContext.getProcessName()
            // A null process name is reported as unknown, because the key always needs a string
            // value.
            setCustomKey("r_sdk.process_name", processName ?: "unknown")

            setCustomKey("pinch_surveys_enabled", AppPreferences.pinchSurveysEnabled)
            setCustomKey("pinch_analytics_enabled", AppPreferences.pinchAnalyticsEnabled)
            setCustomKey("r_sdk.debug_data_authorized", DalravioSDK.isDebugDataAuthorizationGiven)
            setCustomKey("developer_mode_enabled", PlatformsCompat.isDeveloperModeEnabled())
        }
    } catch (_: NoClassDefFoundError) {
        // Firebase Crashlytics is not available; nothing to configure
    }
}
