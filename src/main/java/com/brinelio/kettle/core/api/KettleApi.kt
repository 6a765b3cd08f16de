/*
 * Holds the SDK's process-wide state and entry points in one object: the application context, a
 * private preferences file with the started flag, identifiers, consents and log level, and the
 * calls that start or stop the location, activity and beacon collectors. setApplicationContext has
 * to run before any member that reads the context or the preferences. Changes to identifiers and
 * consents are written to preferences first and then pushed through ConfigManager's install info.
 * The fetch, send and delete calls launch their work on fresh IO coroutines and invoke their
 * callbacks from there, while uploadPrivacyToken runs on the caller's thread.
 */
package com.brinelio.kettle.core.api

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.edit
import com.brinelio.kettle.common.logging.LogLevel
import com.brinelio.kettle.common.model.DemographicProfile
import com.brinelio.kettle.common.model.KettleMessage
import com.brinelio.kettle.core.etl.EtlLoader
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.logging.LoggerProvider
import com.brinelio.kettle.core.manager.ActivityTransitionManager
import com.brinelio.kettle.core.manager.BeaconScanManager
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.DatabaseManager
import com.brinelio.kettle.core.manager.LocationAnonymizer
import com.brinelio.kettle.core.manager.LocationManager
import com.brinelio.kettle.core.manager.WorkScheduler
import com.brinelio.kettle.core.model.ConsentType
import com.brinelio.kettle.core.model.FailedCustomEventUpload
import com.brinelio.kettle.core.model.dto.DemographicProfileDto
import com.brinelio.kettle.core.model.dto.ETLActivityInputDto
import com.brinelio.kettle.core.model.dto.ETLInputDto
import com.brinelio.kettle.core.model.dto.ETLLocationInputDto
import com.brinelio.kettle.core.model.dto.KettleMessageDto
import com.brinelio.kettle.core.network.ApiEndpoint
import com.brinelio.kettle.core.network.HttpMethod
import com.brinelio.kettle.core.network.NetworkClient
import com.brinelio.kettle.core.network.ResultStatus
import com.brinelio.kettle.core.util.JsonCodec
import com.brinelio.kettle.core.util.RsaEncryptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.util.UUID

/**
 * The SDK core: context and stored state, the start and stop of the collectors, and the calls to
 * the API. Members are reachable both as properties and in getter form.
 */
internal object KettleApi {

    /**
     * Set only through setApplicationContext; reading it earlier throws
     * UninitializedPropertyAccessException, and every preference, package and resolver lookup
     * below goes through it.
     */
    private lateinit var context: Context

    fun setApplicationContext(context: Context) {
        // Keeps the application context so that an Activity passed in is not held by this
        // long-lived object; the given context is used only when it has no application context.
        this.context = context.applicationContext ?: context
    }

    fun getApplicationContext(): Context = context

    val applicationContext: Context
        @JvmName("applicationContextValue") get() = context

    fun getContext(): Context = context

    /**
     * Looked up on every access rather than cached; Android returns the same instance for the same
     * file name, so an edit made through one access is seen by the next.
     */
    val sharedPrefs: SharedPreferences
        get() = context.getSharedPreferences("com.brinelio.kettle", Context.MODE_PRIVATE)

    val appVersion: String?
        get() = try {
            // versionName can itself be null, and a failed lookup also gives null, so null means
            // the version is unknown.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }

    /**
     * A new app version fetches the configuration again on its first refresh.
     */
    fun migrate() {
        // On a first run nothing is stored, so a non-null appVersion such as 2.4 differs from
        // null, CONFIG_LAST_UPDATED is dropped and 2.4 is saved; when both are null nothing
        // changes.
        if (sharedPrefs.getString("APP_VERSION", null) != appVersion) {
            sharedPrefs.edit { remove("CONFIG_LAST_UPDATED"); putString("APP_VERSION", appVersion) }
        }
    }

    /**
     * The API base URL the app names in its com.brinelio.kettle.sdk.API_URL meta-data, if any.
     */
    fun getApiUrl(): String? = try {
        // GET_META_DATA is needed for metaData to be filled in; a missing bundle or key, or a
        // failed lookup, gives null.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.brinelio.kettle.sdk.API_URL")
    } catch (e: Exception) {
        null
    }

    // === API key
    private var key: String = "<UNKNOWN>"

    fun getApiKey(): String = key

    fun setApiKey(apiKey: String) {
        key = apiKey
    }

    val apiKey: String
        @JvmName("apiKeyValue") get() = key

    // === State
    fun isStarted(): Boolean = sharedPrefs.getBoolean("STARTED", false)

    /**
     * Reads the persisted flag, so it stays true across process restarts until stop runs with
     * persist set.
     */
    val isStarted: Boolean
        @JvmName("startedValue") get() = isStarted()

    /**
     * A debuggable build sends its data as test data.
     */
    fun isProductionMode(): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0

    fun getProductionMode(): Boolean = isProductionMode()

    val isProductionMode: Boolean
        @JvmName("productionModeValue") get() = isProductionMode()

    // === Identifiers
    private fun storedId(key: String): String =
        sharedPrefs.getString(key, null) ?: UUID.randomUUID().toString().also { id -> sharedPrefs.edit { putString(key, id) } }

    /**
     * storedId makes a random UUID on the first call and saves it, so later calls return the same
     * value until the preferences are cleared; the installation and privacy ids are drawn
     * separately.
     */
    fun getInstallationId(): String = storedId("INSTALLATION_ID")

    fun getPrivacyId(): String = storedId("PRIVACY_ID")

    /**
     * When Settings.Secure has no ANDROID_ID, the stored installation id is returned instead.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: getInstallationId()

    /**
     * With release 14, model X1, package com.example.app and version 2.4 this gives Kettle/1.0.1
     * (Android 14; X1) com.example.app/2.4; an unreadable version is written as null by the string
     * template.
     */
    fun getUserAgent(): String = "Kettle/1.0.1 (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) ${context.packageName}/${appVersion}"

    fun getExternalId(): String? = sharedPrefs.getString("EXTERNAL_ID", null)

    /**
     * This setter and the messaging and push setters go through updateInstallValue, so only an
     * actual change resends the install info.
     */
    fun setExternalId(value: String?) = updateInstallValue("EXTERNAL_ID", value)

    var externalId: String?
        @JvmName("externalIdValue") get() = getExternalId()
        @JvmName("externalIdAssign") set(value) = setExternalId(value)

    fun getMessagingId(): String? = sharedPrefs.getString("MESSAGING_ID", null)

    fun setMessagingId(value: String?) = updateInstallValue("MESSAGING_ID", value)

    var messagingId: String?
        @JvmName("messagingIdValue") get() = getMessagingId()
        @JvmName("messagingIdAssign") set(value) = setMessagingId(value)

    fun getPushToken(): String? = sharedPrefs.getString("PUSH_TOKEN", null)

    fun setPushToken(value: String?) = updateInstallValue("PUSH_TOKEN", value)

    var pushToken: String?
        @JvmName("pushTokenValue") get() = getPushToken()
        @JvmName("pushTokenAssign") set(value) = setPushToken(value)

    /**
     * These values travel with the installation info, which is sent again when one changes.
     */
    private fun updateInstallValue(key: String, value: String?) {
        // Returns early when the value is unchanged, null to null included, so setting the same
        // token twice sends nothing.
        if (sharedPrefs.getString(key, null) == value) return
        // putString with a null value removes the key, which getString then reads back as null.
        sharedPrefs.edit { putString(key, value) }
        // Fire and forget: a new IO scope per change, and the Boolean that sendInstallInfo returns
        // is not looked at, so a failed send is not retried here.
        CoroutineScope(Dispatchers.IO).launch { ConfigManager.get().sendInstallInfo() }
    }

    // === Log level
    fun getLogLevel(): LogLevel = LogLevel.values()[sharedPrefs.getInt("LOG_LEVEL", LogLevel.INFO.ordinal)]

    /**
     * The level is stored by ordinal and getLogLevel maps it back by declaration order, so
     * reordering LogLevel would change what stored values mean.
     */
    fun setLogLevel(logLevel: LogLevel) {
        sharedPrefs.edit { putInt("LOG_LEVEL", logLevel.ordinal) }
        // EMPTY installs the null logger; every other level uses the console logger.
        KettleLogger.logger = if (logLevel == LogLevel.EMPTY) LoggerProvider.nullLogger else LoggerProvider.consoleLogger
    }

    // === Consents
    fun getConsents(): List<Int> =
        sharedPrefs.getString("CONSENTS", null)?.split(",")?.filter { it.isNotBlank() }?.map { it.toInt() } ?: emptyList()

    /**
     * union keeps the stored ids first and appends the new ones without duplicates: stored [1, 3]
     * plus [3, 5] gives [1, 3, 5].
     */
    fun grantConsents(consents: List<Int>, onFinished: (Boolean) -> Unit) = storeConsents(getConsents().union(consents).toList(), onFinished)

    /**
     * Ids that are not stored have no effect: [1, 3, 5] minus [3, 7] gives [1, 5].
     */
    fun revokeConsents(consents: List<Int>, onFinished: (Boolean) -> Unit) = storeConsents(getConsents() - consents.toSet(), onFinished)

    /**
     * The consents are stored, then sent with the installation info; the callback tells whether
     * the API received them.
     */
    private fun storeConsents(consents: List<Int>, onFinished: (Boolean) -> Unit) {
        // Saved as a sorted comma list such as 1,3,5; an empty list is saved as an empty string,
        // which getConsents reads back as an empty list because blank parts are filtered out.
        sharedPrefs.edit { putString("CONSENTS", consents.sorted().joinToString(",")) }
        // The saved consents stand whether or not the send works; onFinished receives
        // sendInstallInfo's result on an IO thread.
        CoroutineScope(Dispatchers.IO).launch { onFinished(ConfigManager.get().sendInstallInfo()) }
    }

    fun setCollectionMethodEnabled(type: ConsentType, enabled: Boolean) = type.setEnabled(enabled)

    // === Start and stop
    fun start(userInitiated: Boolean = true, fromInitializer: Boolean = false) {
        KettleLogger.info("API", "Starting (user initiated: $userInitiated, from initializer: $fromInitializer)")
        // The flag is set before the collectors are tried, so a later resume or restart starts
        // again even if every collector stays off here.
        sharedPrefs.edit { putBoolean("STARTED", true) }
        // Periodic work is enqueued whether or not the remote switch allows collection.
        WorkScheduler.get().enqueuePeriodicWork()
        val configuration = ConfigManager.get().configuration
        // The remote switch keeps every collector off.
        if (configuration.sdkEnabled) {
            // Each collector runs only when its consent type is enabled, and collect catches a
            // failure, so the beacon scan is still tried when location fails.
            collect("location", ConsentType.LOCATION) { LocationManager.get().startLocationUpdates() }
            collect("activity", ConsentType.MOTION) { ActivityTransitionManager.get().registerTransitions() }
            collect("beacon", ConsentType.BLUETOOTH) { BeaconScanManager.get().startScanning() }
        }
        // The launch upload does not depend on sdkEnabled and runs on its own IO coroutine without
        // waiting for the collectors.
        if (configuration.upload.uploadOnLaunch) {
            CoroutineScope(Dispatchers.IO).launch { DatabaseManager.get().uploadEvents() }
        }
    }

    /**
     * persist = false stops the collectors but keeps the SDK marked as started.
     */
    fun stop(userInitiated: Boolean = true, persist: Boolean = true) {
        KettleLogger.info("API", "Stopping (user initiated: $userInitiated)")
        // A null consent skips the consent check, so each collector is stopped even when its
        // consent was withdrawn in the meantime.
        collect("location", null) { LocationManager.get().stopLocationUpdates() }
        collect("activity", null) { ActivityTransitionManager.get().deregisterTransitions() }
        collect("beacon", null) { BeaconScanManager.get().stopScanning() }
        // Only a persisting stop clears STARTED and cancels the periodic work; pause and restart
        // pass false, so both remain.
        if (persist) {
            sharedPrefs.edit { putBoolean("STARTED", false) }
            WorkScheduler.get().cancelPeriodicWork()
        }
    }

    fun restart() {
        // Does nothing unless the SDK is marked started; otherwise the collectors are stopped and
        // started again against the current configuration and consents.
        if (!isStarted()) return
        stop(false, false)
        start(false, false)
    }

    /**
     * Leaves STARTED set, which is what lets resume start the collectors again.
     */
    fun pause() = stop(false, false)

    fun resume() {
        if (isStarted()) start(false, false)
    }

    private fun collect(name: String, consent: ConsentType?, action: () -> Unit) {
        // A disabled consent skips the action without logging anything.
        if (consent != null && !consent.isEnabled) return
        try {
            action()
        } catch (e: Exception) {
            // Any exception from the action is logged at info level and swallowed, so callers
            // never see a collector failure.
            KettleLogger.info(e, "API", "Failed to switch $name collection")
        }
    }

    // === URLs
    fun getTermsUrl(): String = ConfigManager.get().configuration.privacyConfig.termsUrl ?: ""

    /**
     * The dashboard opens on the given screen for this installation. The identifiers travel
     * encrypted with the configured public key.
     */
    fun buildConsentUrl(screen: Int): String? {
        // Returns null when no data URL is configured or when encryption yields nothing.
        val dataUrl = ConfigManager.get().configuration.privacyConfig.dataUrl ?: return null
        // The token holds the installation id, the consent ids as a JSON array and the current
        // time in milliseconds.
        val token = JSONObject()
            .put("installationId", getInstallationId())
            .put("consents", JSONArray(getConsents()))
            .put("timestamp", System.currentTimeMillis())
            .toString()
        val encrypted = RsaEncryptor.INSTANCE.encrypt(token) ?: return null
        // dataUrl must not carry a query of its own, since the parameters follow a question mark;
        // the ciphertext is URL-encoded as a single value.
        return "$dataUrl?screen=$screen&token=${URLEncoder.encode(encrypted, "UTF-8")}"
    }

    fun buildSustainabilityUrl(): String {
        // Unlike buildConsentUrl, a missing data URL gives an empty string rather than null.
        val dataUrl = ConfigManager.get().configuration.sustainabilityConfig.dataUrl ?: return ""
        return "$dataUrl?id=${URLEncoder.encode(getInstallationId(), "UTF-8")}"
    }

    // === Events
    /**
     * A custom event the API does not take is kept and sent again with the next upload.
     */
    fun sendCustomEvent(type: String, data: String, isMetadata: Boolean, onDone: (() -> Unit)? = null) {
        // Runs on a new IO coroutine; onDone, when given, is called there once, after the send or
        // the store.
        CoroutineScope(Dispatchers.IO).launch {
            val body = JSONObject()
                .put("type", type)
                .put("data", data)
                .put("metadata", isMetadata)
                .put("timestamp", System.currentTimeMillis())
                .toString()
            val url = ApiEndpoint.CUSTOM_EVENT.getUrl(ConfigManager.get().configuration.customEvent.url)
            // With no URL no request is made and response stays null, which the check below counts
            // as a failure, so the event is stored.
            val response = url?.let { NetworkClient.sendRequest(it, body) }
            if (response?.responseStatus != ResultStatus.SUCCESS) {
                // Keeps the exact JSON body, the method name POST and the metadata flag as 1 or 0
                // for a later upload.
                DatabaseManager.get().database.failedCustomEventUploadDao
                    .insert(FailedCustomEventUpload(body, HttpMethod.POST.name, if (isMetadata) 1 else 0))
            }
            onDone?.invoke()
        }
    }

    fun sendMetricEvent(type: String, event: JSONObject) {
        val metricConfig = ConfigManager.get().configuration.appMetric
        // Checked on the caller's thread before anything is launched; with metrics disabled the
        // event is dropped.
        if (!metricConfig.enabled) return
        CoroutineScope(Dispatchers.IO).launch {
            val body = JSONObject().put("type", type).put("event", event).toString()
            ApiEndpoint.METRIC_EVENT.getUrl(metricConfig.url)?.let { NetworkClient.sendRequest(it, body) }
        }
    }

    fun updateDemographicProfile(demographicProfile: DemographicProfile) {
        // Only a non-null birth year is saved locally; a null leaves any earlier one in place.
        demographicProfile.birthYear?.let { year -> sharedPrefs.edit { putInt("PIN_B_YR", year) } }
        CoroutineScope(Dispatchers.IO).launch {
            // The DTO is serialized with JsonCodec, parsed and printed again by JSONObject, then
            // sent; the response is not checked.
            val body = JSONObject(JsonCodec.encodeToString(DemographicProfileDto.serializer(), DemographicProfileDto.from(demographicProfile))).toString()
            ApiEndpoint.DEMOGRAPHIC_PROFILE.getUrl(ConfigManager.get().configuration.demographicProfile.url)
                ?.let { NetworkClient.sendRequest(it, body) }
        }
    }

    // === Lookups
    /**
     * Runs the ETL script over the stored activities and locations of the period.
     */
    fun fetchEtlData(startTime: Long, endTime: Long, onFinished: (String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val database = DatabaseManager.get().database
                // Both tables are read for the same startTime to endTime span and each row is
                // converted to its ETL input form.
                val input = ETLInputDto(
                    activities = database.etlActivityDao.getActivitiesBetween(startTime, endTime).map { ETLActivityInputDto.from(it) },
                    locations = database.etlLocationDao.getLocationsBetween(startTime, endTime).map { ETLLocationInputDto.from(it) },
                )
                // onFinished is handed to the ETL runner, which decides when it is called.
                EtlLoader.get().runEtl(input) { onFinished(it) }
            } catch (e: Exception) {
                // Any exception from the reads or from starting the ETL is logged and reported as
                // null.
                KettleLogger.info(e, "API", "Failed to run ETL")
                onFinished(null)
            }
        }
    }

    /**
     * Null when no endpoint URL comes back or the response has no content.
     */
    private fun getMessagesJson(): String? =
        ApiEndpoint.REMOTE_MESSAGES.getUrl(null)?.let { NetworkClient.sendGet(it) }?.content

    fun fetchMessages(onFinished: (List<KettleMessage>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val messages = try {
                // A null body is read as [], giving an empty list; a failed request or bad JSON is
                // caught and also yields an empty list, so onFinished is called exactly once in
                // every case.
                JsonCodec.decodeFromString(ListSerializer(KettleMessageDto.serializer()), getMessagesJson() ?: "[]").map {
                    KettleMessage(it.messageId, it.deliveryId, it.title, it.body, it.imgUrl, it.url, it.created, it.expiry, it.opened)
                }
            } catch (e: Exception) {
                KettleLogger.info(e, "API", "Failed to read messages")
                emptyList()
            }
            onFinished(messages)
        }
    }

    fun fetchSegments(onFinished: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { onFinished(getMessagesJson() ?: "[]") }
    }

    fun lookupGender(name: String, onFinished: (DemographicProfile.Gender?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val gender = try {
                // The name is form-encoded, so Anne Marie goes out as Anne+Marie; a missing gender
                // field becomes -1, the code is matched against each Gender's numericValue, and no
                // match, like any failure, gives null.
                ApiEndpoint.GENDER_RESOLVER.getUrl("/lookup/gender/names?name=" + URLEncoder.encode(name, "UTF-8"))
                    ?.let { NetworkClient.sendGet(it).content }
                    ?.let { content -> JSONObject(content).optInt("gender", -1) }
                    ?.let { code -> DemographicProfile.Gender.values().firstOrNull { it.numericValue == code } }
            } catch (e: Exception) {
                KettleLogger.info(e, "API", "Failed to look up gender")
                null
            }
            onFinished(gender)
        }
    }

    /**
     * Deletes everything collected on this device.
     */
    fun deleteData(onFinished: (Boolean?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val deleted = try {
                // clearAllTables empties every KettleDatabase table, the stored failed custom
                // events included.
                DatabaseManager.get().database.clearAllTables()
                // The downloaded polygons went with the tables, so they are fetched again when needed.
                LocationAnonymizer.get().lastDownloaded.clear()
                LocationAnonymizer.get().cache.invalidateAll()
                // Only true or false is ever passed, never null.
                true
            } catch (e: Exception) {
                KettleLogger.info(e, "API", "Failed to delete collected data")
                false
            }
            onFinished(deleted)
        }
    }

    /**
     * Registers this installation with the API through the installation info.
     */
    fun uploadPrivacyToken(force: Boolean, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Unless forced, an earlier recorded success goes straight to onSuccess without any
        // request.
        if (!force && sharedPrefs.getBoolean("PT_SENT", false)) {
            onSuccess()
            return
        }
        // sendInstallInfo is called directly, so it and onSuccess or onFailure run on the caller's
        // thread.
        if (ConfigManager.get().sendInstallInfo()) {
            // PT_SENT is set only after a successful send, so a failure leaves the next call to
            // try again.
            sharedPrefs.edit { putBoolean("PT_SENT", true) }
            onSuccess()
        } else {
            onFailure()
        }
    }
}
