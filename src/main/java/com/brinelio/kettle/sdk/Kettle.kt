package com.brinelio.kettle.sdk

import com.brinelio.kettle.common.logging.LogLevel
import com.brinelio.kettle.common.model.DemographicProfile
import com.brinelio.kettle.core.api.KettlePublicApi
import org.json.JSONException
import java.net.MalformedURLException
import java.security.NoSuchAlgorithmException

/**
 * Kettle SDK static surface. Each member delegates to [KettlePublicApi] so
 * host apps in Kotlin/Java call this class directly.
 */
class Kettle {
    companion object {

        /**
         * Sets the external ID of the current user. This value can be used to track a single Kettle user over multiple devices.
         *
         * @param value A unique identifier for the user.
         */
        @JvmStatic
        var externalId: String?
            get() = KettlePublicApi.externalId
            set(value) {
                // Null is forwarded unchanged. Nothing is cached here, so the getter always reads
                // back from the core.
                KettlePublicApi.externalId = value
            }

        /**
         * The identifier for the user.
         */
        @JvmStatic
        val identifier: String
            get() = KettlePublicApi.identifier

        /**
         * Checks whether the SDK is started.
         *
         * @return Whether it is started or not.
         */
        @JvmStatic
        val started: Boolean
            get() = KettlePublicApi.started

        /**
         * The device push token.
         */
        @JvmStatic
        var pushToken: String?
            get() = KettlePublicApi.pushToken
            set(value) {
                KettlePublicApi.pushToken = value
            }

        /**
         * Returns the URL of the Kettle privacy dashboard, or an empty string if none is available.
         */
        @JvmStatic
        val privacyDashboardUrl: String
            @Throws(MalformedURLException::class, NoSuchAlgorithmException::class, JSONException::class)
            get() = KettlePublicApi.getPrivacyDashboard(1002) ?: ""

        /**
         * Returns the URL of the Kettle sustainability dashboard, or an empty string if none is available.
         */
        @JvmStatic
        val sustainabilityDashboardUrl: String
            /**
             * Unlike privacyDashboardUrl, MalformedURLException is not declared here. A null
             * result from the core still becomes "".
             */
            @Throws(NoSuchAlgorithmException::class, JSONException::class)
            get() = KettlePublicApi.sustainabilityDashboard ?: ""

        /**
         * Returns the Kettle API key.
         */
        @JvmStatic
        val apiKey: String
            get() = KettlePublicApi.apiKey

        /**
         * The current log level of the workspace.
         */
        @JvmStatic
        var logLevel: LogLevel
            get() = KettlePublicApi.logLevel
            set(logLevel) {
                // Nothing is stored locally. Reads and writes both go straight to the core.
                KettlePublicApi.logLevel = logLevel
            }

        /**
         * The current granted permissions for data collection and processing by Kettle.
         *
         * @return The list of currently granted consents.
         */
        @JvmStatic
        val grantedConsents: List<KettleConsent>
            get() = KettlePublicApi.getGrantedConsents().mapNotNull { raw ->
                KettleConsent.values().firstOrNull { it.rawValue == raw }
            }

        /**
         * Starts the SDK.
         *
         * @param modules An array of sensor modules that will be started if the SDK is set up according to the Kettle workspace. Will start the SDK without any modules if empty.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun start(modules: Array<KettleModule>) {
            // An empty array becomes an empty list, which starts the SDK with no modules.
            // Duplicate entries are forwarded as they are.
            KettlePublicApi.start(modules.map { it.rawValue })
        }

        /**
         * Stops the SDK.
         *
         * @param modules An array of sensor modules that will be stopped if the SDK is set up according to the Kettle workspace. Will stop the SDK without any modules if empty or null.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun stop(modules: Array<KettleModule>? = null) {
            // A null array is passed on as null, not as an empty list. @JvmOverloads also gives
            // Java a no-argument stop().
            KettlePublicApi.stop(modules?.map { it.rawValue })
        }

        /**
         * Grants permission for data collection and processing by Kettle.
         *
         * @param consents An array of consents that will be permitted.
         * @param onFinished Callback that fires when consent handling has completed. Forwards `{ }` default.
         */
        @JvmStatic
        @JvmOverloads
        fun grant(consents: Array<KettleConsent>, onFinished: (Boolean) -> Unit = { }) {
            // Consents are sent as their raw ints. The default callback ignores the result, and
            // @JvmOverloads gives Java a grant(consents) overload.
            KettlePublicApi.grant(consents.map { it.rawValue }, onFinished)
        }

        /**
         * Revokes permission for data collection and processing by Kettle.
         *
         * @param consents An array of consents that will revoked.
         * @param onFinished Callback that fires when consent handling has completed. Forwards `{ }` default.
         */
        @JvmStatic
        @JvmOverloads
        fun revoke(consents: Array<KettleConsent>, onFinished: (Boolean) -> Unit = { }) {
            // Same as grant: raw ints are forwarded, and the default callback ignores the outcome.
            KettlePublicApi.revoke(consents.map { it.rawValue }, onFinished)
        }

        /**
         * The list of currently started [KettleModule]s.
         */
        @JvmStatic
        val enabledModules: List<KettleModule>
            get() = KettlePublicApi.enabledProviders.mapNotNull { raw ->
                when (raw) {
                    // Only codes 1 to 3 are recognised. Any other code is dropped by mapNotNull,
                    // so a module whose code is missing here never shows up in this list even
                    // while it is running.
                    1 -> KettleModule.LOCATION
                    2 -> KettleModule.BLUETOOTH
                    3 -> KettleModule.ACTIVITY
                    else -> null
                }
            }

        /**
         * Adds a custom event to the Kettle workspace to track a user behavior.
         *
         * @param type The type of the event to track a user behavior.
         * @param customJson Additional custom data as a string.
         */
        @JvmStatic
        fun addCustomEvent(type: String, customJson: String) {
            // customJson is not parsed or validated here, so malformed JSON reaches the core as
            // is.
            KettlePublicApi.addCustomEvent(type, customJson)
        }

        /**
         * Deletes all the data collected by Kettle.
         *
         * @param onFinished Called when the deletion of data has been finished. Forwards `{ }` default.
         */
        @JvmStatic
        @JvmOverloads
        fun deleteCollectedData(onFinished: (Boolean) -> Unit = { }) {
            KettlePublicApi.deleteCollectedData { onFinished(it ?: false) }
        }

        /**
         * Sends demographic information to the Kettle workspace.
         *
         * @param demographicProfile The information about the user.
         */
        @JvmStatic
        fun sendDemographicProfile(demographicProfile: DemographicProfile) {
            KettlePublicApi.sendDemographicProfile(demographicProfile)
        }

        /**
         * Fetches the [DemographicProfile.Gender] for the given name.
         *
         * @param name Name to look up.
         * @param onFinished Called when fetching the gender is done.
         */
        @JvmStatic
        fun getGender(name: String, onFinished: (DemographicProfile.Gender) -> Unit) {
            KettlePublicApi.getGender(name) { onFinished(it ?: DemographicProfile.Gender.UNKNOWN) }
        }

        /**
         * Anonymizes the given location.
         *
         * @param latitude The latitude of the location to anonymize.
         * @param longitude The longitude of the location to anonymize.
         * @param onFinished Called when the anonymization has been finished.
         */
        @JvmStatic
        @JvmOverloads
        fun anonymizeLocation(latitude: Double, longitude: Double, onFinished: (String) -> Unit = { }) {
            // Latitude and longitude are not range-checked here.
            KettlePublicApi.anonymizeLocation(latitude, longitude) { onFinished(it ?: "") }
        }

        /**
         * Sets additional metadata for the user within the Kettle workspace.
         *
         * @param type Name of the metadata.
         * @param customJson Custom metadata as a string.
         */
        @JvmStatic
        fun setMetadata(type: String, customJson: String) {
            KettlePublicApi.setMetadata(type, customJson)
        }

        /**
         * Gets the historical activity events between the given two timestamps.
         *
         * @param fromTime Start timestamp as a long.
         * @param toTime End timestamp as a long.
         * @param onFinished Will contain a stringified JSON list with data store activity.
         */
        @JvmStatic
        @JvmOverloads
        fun getActivityEvents(fromTime: Long, toTime: Long, onFinished: (String) -> Unit = { _ -> }) {
            // Nothing here checks that fromTime is not after toTime.
            KettlePublicApi.getActivityEvents(fromTime, toTime) { onFinished(it ?: "[]") }
        }
    }
}
