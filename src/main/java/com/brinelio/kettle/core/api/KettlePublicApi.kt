package com.brinelio.kettle.core.api

import android.content.Context
import com.brinelio.kettle.common.logging.LogLevel
import com.brinelio.kettle.common.model.DemographicProfile
import com.brinelio.kettle.common.model.KettleMessage
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.LocationAnonymizer
import com.brinelio.kettle.core.model.ConsentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The Kettle public API.
 */
object KettlePublicApi {
    // region Dependencies
    fun getAppContext(): Context? = KettleApi.getApplicationContext()
    // endregion Dependencies

    // region Consent

    /**
     * Provides the current granted consents.
     *
     * @return the list of consent types
     */
    fun getGrantedConsents(): List<Int> = KettleApi.getConsents()

    /**
     * Grants the provided consents.
     *
     * @param consents the list of consents to grant
     */
    fun grant(
        consents: List<Int>,
        onFinished: (Boolean) -> Unit,
    ) = KettleApi.grantConsents(consents, onFinished)

    /**
     * Revokes the selected consents
     *
     * @param consents the list of consents to revoke
     */
    fun revoke(
        consents: List<Int>,
        onFinished: (Boolean) -> Unit,
    ) = KettleApi.revokeConsents(consents, onFinished)

    // endregion Consent

    // region General Configuration

    /**
     * Gets the Kettle API key.
     *
     * @return the API key
     */
    val apiKey: String get() = KettleApi.getApiKey()

    /**
     * Gets the Kettle push notification token.
     *
     * @return the token
     */
    var pushToken: String?
        get() = KettleApi.getPushToken()
        set(pushToken) = KettleApi.setPushToken(pushToken)

    /**
     * Gets the Kettle messaging identifier.
     *
     * @return the messaging identifier
     */
    var messagingId: String?
        get() = KettleApi.getMessagingId()
        set(messagingId) = KettleApi.setMessagingId(messagingId)

    /**
     * Sets the log level for console logs.
     *
     * @param logLevel the log level
     */
    var logLevel: LogLevel
        get() = KettleApi.getLogLevel()
        set(logLevel) = KettleApi.setLogLevel(logLevel)

    /**
     * The Kettle-generated installation ID.
     */
    val identifier: String get() = KettleApi.getInstallationId()

    /**
     * The user-defined external ID.
     */
    var externalId: String?
        get() = KettleApi.getExternalId()
        set(value) = KettleApi.setExternalId(value)

    /**
     * Retrieves the privacy terms URL.
     */
    val privacyTermsUrl: String get() = KettleApi.getTermsUrl()

    /**
     * Provides the privacy dashboard, opened to the given screen.
     */
    fun getPrivacyDashboard(screen: Int) = KettleApi.buildConsentUrl(screen)

    /**
     * Provides the sustainability dashboard.
     */
    val sustainabilityDashboard: String get() = KettleApi.buildSustainabilityUrl()

    // endregion General Configuration

    // region Event Collection

    /**
     * Adds a custom user defined event.
     *
     * @param type the type of the event
     * @param customJson custom JSON for the event type
     */
    fun addCustomEvent(
        type: String,
        customJson: String,
    ) = KettleApi.sendCustomEvent(type, customJson, false)

    /**
     * Provides a custom analytics stream of events.
     *
     * @param type the type of the metric
     * @param event the metric event data
     */
    fun addMetricEvent(
        type: String,
        event: JSONObject,
    ) = KettleApi.sendMetricEvent(type, event)

    /**
     * Sets user meta data on the platform.
     *
     * @param type the type of the metadata
     * @param customJson custom JSON for the event type
     */
    fun setMetadata(
        type: String,
        customJson: String,
    ) = KettleApi.sendCustomEvent(type, customJson, true)

    // endregion Event Collection

    // region Event Retrieval

    /**
     * Retrieves the activity events collected based on provided interval.
     *
     * @param startTime start of the interval
     * @param endTime end of the interval
     * @param onFinished the callback handler
     */
    fun getActivityEvents(
        startTime: Long,
        endTime: Long,
        onFinished: (String?) -> Unit,
    ) = KettleApi.fetchEtlData(startTime, endTime) { events -> onFinished(events) }

    /**
     * Retrieves messages from Kettle.
     */
    fun retrieveRemoteMessages(onFinished: (List<KettleMessage>) -> Unit) = KettleApi.fetchMessages(onFinished)

    /**
     * Retrieves messages from Kettle as a string.
     */
    fun retrieveRemoteMessagesStringified(onFinished: (String) -> Unit) = KettleApi.fetchSegments(onFinished)

    // endregion Event Retrieval

    // region Profiling

    /**
     * Provides a suggested gender for the provided full name.
     *
     * @param name the name to check
     * @param onFinished the callback to receive the resulting gender
     */
    fun getGender(
        name: String,
        onFinished: (DemographicProfile.Gender?) -> Unit,
    ) = KettleApi.lookupGender(name, onFinished)

    // endregion Profiling

    // region Location

    /**
     * Provides an approximate location based on provided location data.
     *
     * @param latitude the latitude of the location to look up
     * @param longitude the longitude of the location to look up
     * @param onFinished to receive resolved location
     */
    fun anonymizeLocation(
        latitude: Double,
        longitude: Double,
        onFinished: (String?) -> Unit,
    ) {
        // Each call creates a new scope that is not tied to any lifecycle. onFinished is called on
        // an IO thread, so callers must switch threads before touching UI.
        CoroutineScope(Dispatchers.IO).launch { onFinished(LocationAnonymizer.get().resolveAggregation(latitude, longitude)) }
    }

    // endregion Location

    // region Privacy Dashboard

    /**
     * Deletes any data Kettle has collected regarding the user.
     *
     * @param onFinished to receive the result
     */
    fun deleteCollectedData(onFinished: (Boolean?) -> Unit) = KettleApi.deleteData(onFinished)

    // endregion Privacy Dashboard

    // region Lifecycle

    /**
     * Sends demographic information about the user.
     *
     * @param demographicProfile to send to Kettle
     */
    fun sendDemographicProfile(demographicProfile: DemographicProfile) = KettleApi.updateDemographicProfile(demographicProfile)

    /**
     * Determines if Kettle is currently running or not.
     */
    val started: Boolean get() = KettleApi.isStarted()

    /**
     * Gets all the enabled providers (1 = location, 2 = bluetooth, 3 = motion).
     */
    val enabledProviders: List<Int>
        get() {
            // This reflects stored flags, not whether collection is currently running. Codes are
            // added in fixed order, so the list is ascending: LOCATION, BLUETOOTH and MOTION give
            // [1, 2, 3].
            val providers: MutableList<Int> = mutableListOf()
            if (ConsentType.LOCATION.loadStoredEnabled()) {
                providers.add(1)
            }

            if (ConsentType.BLUETOOTH.loadStoredEnabled()) {
                providers.add(2)
            }

            if (ConsentType.MOTION.loadStoredEnabled()) {
                providers.add(3)
            }

            return providers
        }

    /**
     * Starts Kettle. If Kettle is already started, it is restarted.
     *
     * @param providers the list of providers to enable, or null if no changes are to be made to enabled providers
     */
    fun start(providers: List<Int>? = null) {
        // enable required providers
        if (!providers.isNullOrEmpty()) {
            // Codes other than 1, 2 and 3 are silently ignored. Duplicates just set the same flag
            // again.
            for (provider in providers) {
                when (provider) {
                    1 -> KettleApi.setCollectionMethodEnabled(ConsentType.LOCATION, true)
                    2 -> KettleApi.setCollectionMethodEnabled(ConsentType.BLUETOOTH, true)
                    3 -> KettleApi.setCollectionMethodEnabled(ConsentType.MOTION, true)
                }
            }
        } else {
            // Null and empty lists both take this path and leave the enabled providers unchanged.
            KettleLogger.info("API", ".start with no providers is deprecated and will be obsolete. replace with .start(provider).")
        }

        // start Kettle
        if (KettleApi.getConsents().isEmpty() || (KettleApi.getConsents().size == 1 && KettleApi.getConsents().contains(1000))) {
            // This is only a warning and start continues anyway. A consent list holding only 1000
            // is treated the same as an empty one here.
            KettleLogger.info("API", ".start without granting consents is deprecated and will be obsolete. grant consents first.")
        }
        // A restart emits no STATUS metric. Only a fresh start sends one, so repeated start()
        // calls produce a single action 1 event.
        if (KettleApi.isStarted()) {
            KettleApi.restart()
        } else {
            KettleApi.start()
            val statusUpdate =
                JSONObject()
                    .put("action", 1)
                    .put("timestamp", System.currentTimeMillis())
            // Action 1 marks a start, mirrored by action 0 in stop. The timestamp is epoch
            // milliseconds.
            addMetricEvent("STATUS", statusUpdate)
        }
    }

    /**
     * Stops Kettle, or restarts it while other providers remain enabled.
     *
     * @param providers the list of providers to disable, or null if no changes are to be made to enabled providers
     */
    fun stop(providers: List<Int>? = null) {
        // disable the selected providers
        if (!providers.isNullOrEmpty()) {
            // Codes other than 1, 2 and 3 are silently ignored. Disabling an already disabled
            // provider changes nothing.
            for (provider in providers) {
                when (provider) {
                    1 -> KettleApi.setCollectionMethodEnabled(ConsentType.LOCATION, false)
                    2 -> KettleApi.setCollectionMethodEnabled(ConsentType.BLUETOOTH, false)
                    3 -> KettleApi.setCollectionMethodEnabled(ConsentType.MOTION, false)
                }
            }
        }

        // if there are still enabled providers, restart Kettle
        if (ConsentType.isAnyEnabled()) {
            // This runs even when providers is null. So stop() with no arguments restarts rather
            // than halts while any consent remains enabled.
            KettleApi.restart()
        } else {
            // otherwise full stop
            KettleApi.stop()
            // Action 0 is emitted only on a full stop, when no consent is enabled. It is never
            // sent on a restart.
            val statusUpdate =
                JSONObject()
                    .put("action", 0)
                    .put("timestamp", System.currentTimeMillis())
            addMetricEvent("STATUS", statusUpdate)
        }
    }

    // endregion Lifecycle
}
