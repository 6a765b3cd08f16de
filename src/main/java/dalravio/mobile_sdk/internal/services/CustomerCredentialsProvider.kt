/*
 * Keeps one authorization token per environment in shared preferences, under "flutter." plus the
 * environment's apiKeyPrefsKey. Reads use flutterSharedPreferences. Writes and clears use
 * flutterSharedPreferencesOriginal, commit synchronously and then call
 * SharedPreferencesUtils.sync.
 */
package dalravio.mobile_sdk.internal.services

import android.content.Context
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioEnvironment
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SharedPreferencesUtils
import dalravio.mobile_sdk.internal.flutterSharedPreferences
import dalravio.mobile_sdk.internal.flutterSharedPreferencesOriginal
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainProcess

internal object CustomerCredentialsProvider {
    private const val TAG = "CustomerCredentialsProvider"

    /**
     * Reset to null by both setCredentials and clearCredentials.
     */
    var testMockCredentials: CustomerCredentials? = null

    /**
     * Uses the SDK-wide application context. The overload below takes an explicit Context.
     */
    fun getCredentials(
        environment: DalravioEnvironment
    ): CustomerCredentials?
    {
        return getCredentials(DalravioSDK.applicationContext, environment)
    }

    internal fun getCredentials(
        context: Context,
        environment: DalravioEnvironment
    ): CustomerCredentials?
    {
        return readCredentialsUsingOldStorageMethod(context, environment)
    }

    /**
     * A missing entry becomes an empty string and returns null, as does a blank one. "Token abc"
     * also returns null, while "Bearer abc" is wrapped unchanged in CustomerCredentials.
     */
    private fun readCredentialsUsingOldStorageMethod(
        context: Context,
        environment: DalravioEnvironment
    ): CustomerCredentials?
    {
        // Converts credentials like "Bearer <token>" => CustomerCredentials
        val preferences = context.flutterSharedPreferences
        val key = "flutter." + environment.apiKeyPrefsKey
        var authorizationToken: String? = preferences.getString(key, null)
        if (authorizationToken === null) {
            authorizationToken = ""
        }

        if (authorizationToken.isBlank()) {
            return null
        }

        if (!authorizationToken.startsWith("Bearer ")) {
            return null
        }
        return CustomerCredentials(environment, authorizationToken)
    }

    fun clearCredentials(environment: DalravioEnvironment)
    {
        // The message is logged only when warning level is enabled for this tag. If building the
        // message fails, the failure is logged as severe and the message is skipped.
        val level = Level.WARNING
        if (LOG.isLoggable(level, TAG)) {
            val message = try {
                "clearCredentials($environment)"
            } catch (e: Exception) {
                LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                null
            }
            if (message != null) {
                LOG.log(level, TAG, message, null)
            }
        }
        debugCheckIsMainProcess()

        val context = DalravioSDK.applicationContext
        val preferences = context.flutterSharedPreferencesOriginal

        // commit writes synchronously, so the removal is stored before sync runs.
        preferences.edit().remove("flutter." + environment.apiKeyPrefsKey)
            .commit()

        SharedPreferencesUtils.sync(context)
        testMockCredentials = null
    }

    fun setCredentials(credentials: CustomerCredentials)
    {
        // Only logged in developer mode
        if (DalravioSDK.isDeveloperModeEnabled) {
            val message = try {
                "setCredentials($credentials)"
            } catch (e: Exception) {
                Logger.error(TAG, "Evaluation of lazyMessage failed", e)
                null
            }
            if (message != null) {
                Logger.info(TAG, message)
            }
        }

        debugCheckIsMainProcess()

        val context = DalravioSDK.applicationContext
        val preferences = context.flutterSharedPreferencesOriginal

        preferences.edit().putString(
            "flutter." + credentials.environment.apiKeyPrefsKey,
            credentials.authorizationToken
        ).commit()

        SharedPreferencesUtils.sync(context)
        testMockCredentials = null
    }
}
