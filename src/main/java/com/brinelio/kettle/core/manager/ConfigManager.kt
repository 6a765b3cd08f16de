/*
 * Holds the SDK's current Configuration, restoring it from shared preferences when the single
 * instance is built and replacing it with a copy fetched from the config endpoint. The preference
 * keys LOCAL_CONFIG, SDK_VERSION, APP_VERSION and CONFIG_LAST_UPDATED are its shared state:
 * refreshConfiguration writes them and loadLocalConfig reads them back on the next start. A
 * refresh runs on the IO dispatcher, reports its outcome through an optional Continuation and, on
 * failure, asks WorkScheduler for a retry. Each successful fetch ends with sendInstallInfo, which
 * posts a snapshot of device and user state.
 */
package com.brinelio.kettle.core.manager

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.edit
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.model.DeviceStateType
import com.brinelio.kettle.core.model.config.Configuration
import com.brinelio.kettle.core.model.dto.InstallInfoDto
import com.brinelio.kettle.core.network.ApiEndpoint
import com.brinelio.kettle.core.network.NetworkClient
import com.brinelio.kettle.core.network.ResultStatus
import com.brinelio.kettle.core.util.JsonCodec
import com.brinelio.kettle.core.util.SingletonHolder
import com.brinelio.kettle.core.util.extension.YearUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConfigManager private constructor(private val context: Context) {

    /**
     * Only this class replaces the configuration; callers read it through this property or through
     * config.
     */
    var configuration = Configuration()
        private set

    val config: Configuration get() = configuration

    /**
     * The companion is a SingletonHolder given the private constructor, so instances come from the
     * holder rather than from callers.
     */
    companion object : SingletonHolder<ConfigManager>(::ConfigManager)

    init {
        loadLocalConfig()
    }

    /**
     * A cached configuration is decoded only when it was stored under SDK version "1.0.1". Any
     * other or missing version clears the cache, keeps a Configuration(false) and forces a remote
     * fetch. A decode error is only logged, which leaves the default Configuration in place.
     */
    private fun loadLocalConfig() {
        val localConfig = KettleApi.sharedPrefs.getString("LOCAL_CONFIG", null)
        if (localConfig != null) {
            try {
                val sdkVersion = KettleApi.sharedPrefs.getString("SDK_VERSION", null)
                if (sdkVersion != null && sdkVersion == "1.0.1") {
                    configuration = JsonCodec.decodeFromString(Configuration.serializer(), localConfig)
                } else {
                    configuration = Configuration(false)
                    KettleApi.sharedPrefs.edit {
                        putString("LOCAL_CONFIG", null)
                    }
                    refreshConfiguration(skipCache = true, force = true)
                }
            } catch (e: Exception) {
                KettleLogger.debug(e, "ConfigManager", "Failed to parse configuration")
            }
        }
    }

    /**
     * Reads the key from the application's manifest meta-data. A missing bundle or a blank value
     * throws, so the SDK cannot go on without a key.
     */
    fun loadApiKey() {
        val packageManager = context.packageManager
        val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val bundle = applicationInfo.metaData
        val apiKey = bundle?.getString("com.brinelio.kettle.sdk.API_KEY", "") ?: ""
        if (apiKey.isBlank()) {
            throw RuntimeException("API key not found. Ensure that <meta-data android:name=\"com.brinelio.kettle.sdk.API_KEY\" value=\"YOUR-API-KEY\"/> is in the <application> element of AndroidManifest.xml")
        }
        KettleApi.setApiKey(apiKey)
    }

    /**
     * Returns at once and does its work in a new IO coroutine. The caller learns the result only
     * through the continuation: true when the config is current or was stored, and false when
     * there is no API key or the fetch fails.
     */
    fun refreshConfiguration(
        continuation: Continuation<Boolean>? = null,
        skipCache: Boolean = false,
        force: Boolean = false
    ) {
        // With the placeholder key no request is made, and the continuation gets false.
        if (KettleApi.apiKey == "<UNKNOWN>") {
            continuation?.resume(false)
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val lastUpdatedTimestamp = KettleApi.sharedPrefs.getLong("CONFIG_LAST_UPDATED", 0L)
            val rid = KettleApi.sharedPrefs.getLong("RID", 0L)
            // The refresh interval depends on whether the SDK is started: the started interval
            // applies when it is and the inactive interval when it is not.
            val updateInterval = if (KettleApi.isStarted) {
                configuration.configConfig.updateIntervalMillis
            } else {
                configuration.configConfig.inactiveUpdateIntervalMillis
            }
            val localConfig = KettleApi.sharedPrefs.getString("LOCAL_CONFIG", null)

            // With lastUpdated 1_000_000, an interval of 3_600_000 and RID 0, a fetch happens at
            // or after 4_600_000. A stored RID pushes that point later. A zero timestamp, an empty
            // cache or skipCache fetches at once.
            when {
                // Cache bypassed, expired or missing: fetch the configuration
                skipCache || lastUpdatedTimestamp == 0L || System.currentTimeMillis() >= lastUpdatedTimestamp + updateInterval + rid || localConfig.isNullOrEmpty() -> {
                    KettleLogger.warn("ConfigManager", "Fetching configuration")
                    try {
                        val url = ApiEndpoint.CONFIG.getUrl(null)
                        val response = url?.let { NetworkClient.sendGet(url) }
                        val decodedConfiguration = response?.content ?: "{"

                        val newConfiguration = JsonCodec.decodeFromString(Configuration.serializer(), decodedConfiguration)

                        // The raw response text is compared with the stored text, so an unchanged
                        // payload is neither rewritten nor followed by a restart unless force is
                        // set.
                        if (force || decodedConfiguration != KettleApi.sharedPrefs.getString("LOCAL_CONFIG", null)) {
                            configuration = newConfiguration

                            // The SDK version is stored with the payload so that loadLocalConfig
                            // accepts this cache on the next start.
                            KettleApi.sharedPrefs.edit {
                                putString("LOCAL_CONFIG", decodedConfiguration)
                                putString("SDK_VERSION", "1.0.1")
                                putString("APP_VERSION", KettleApi.appVersion)
                            }

                            KettleLogger.warn("ConfigManager", "Updated configuration")
                            // The continuation is resumed before KettleApi.restart runs, so the
                            // caller is not held up by the restart.
                            continuation?.resume(true)
                            KettleApi.restart()
                        } else {
                            KettleLogger.warn("ConfigManager", "Remote configuration already up-to-date")
                            continuation?.resume(true)
                        }
                        // The timestamp is written in both branches, which starts a new interval
                        // whether or not the payload changed.
                        KettleApi.sharedPrefs.edit {
                            putLong("CONFIG_LAST_UPDATED", System.currentTimeMillis())
                        }

                        sendInstallInfo()
                    } catch (e: SerializationException) {
                        KettleLogger.verbose(e, "ConfigManager", "Failed to decode JSON, will try again in 15 minutes.")
                        WorkScheduler.get().enqueueConfigRefresh()
                        continuation?.resume(false)
                    } catch (e: Exception) {
                        KettleLogger.info("ConfigManager", "Failed to fetch configuration. Will retry in 15 minutes or when internet is available. ${e.message} ${e::class.java.simpleName}")
                        WorkScheduler.get().enqueueConfigRefresh(requireConnectivity = true)
                        continuation?.resume(false)
                    }
                }

                else -> {
                    // Configuration is already up-to-date
                    continuation?.resume(true)
                }
            }
        }
    }

    /**
     * Builds an InstallInfoDto from KettleApi fields and DeviceStateCache, encodes it as JSON and
     * sends it. The return value is true only when the response status is SUCCESS.
     */
    fun sendInstallInfo(continuation: Continuation<Boolean>? = null): Boolean {
        KettleLogger.info("ConfigManager", "Offloading information about current installation")
        try {
            val data = InstallInfoDto().apply {
                timestamp = System.currentTimeMillis()
                locale = DeviceStateCache.get().localeTag
                manufacturer = Build.MANUFACTURER
                model = Build.MODEL
                messagingId = KettleApi.messagingId
                externalId = KettleApi.externalId
                pushToken = KettleApi.pushToken
                consents = DeviceStateCache.get().consents
                productionMode = KettleApi.isProductionMode

                // A stored birth year of -1 means none, and aggregatedBirthYear stays null.
                // Otherwise the age derived from the year is passed through YearUtils with 5 and
                // turned back into a year, so the exact year is not sent.
                val pinBirthYear = KettleApi.sharedPrefs.getInt("PIN_B_YR", -1)
                aggregatedBirthYear = if (pinBirthYear != -1) {
                    val aggregatedAge = YearUtils.roundDownToMultiple(YearUtils.birthYearToAge(pinBirthYear), 5)
                    YearUtils.ageToBirthYear(aggregatedAge)
                } else null

                // filterNotNull drops states that are unknown, and the value 501 is included only
                // when notifications are enabled.
                permissions = listOf(
                    DeviceStateCache.get().getState(DeviceStateType.LocationPermission),
                    DeviceStateCache.get().getState(DeviceStateType.BluetoothPermission),
                    DeviceStateCache.get().getState(DeviceStateType.WifiPermission),
                    DeviceStateCache.get().getState(DeviceStateType.ActivityRecognitionPermission),
                    if (DeviceStateCache.get().isNotificationEnabled) 501 else null
                ).filterNotNull()

                sensorStates = listOf(
                    DeviceStateCache.get().getState(DeviceStateType.LocationState),
                    DeviceStateCache.get().getState(DeviceStateType.BluetoothState),
                    DeviceStateCache.get().getState(DeviceStateType.WifiState),
                    DeviceStateCache.get().getState(DeviceStateType.ActivityState)
                ).filterNotNull()
            }

            val encodedData = JsonCodec.encodeToString(InstallInfoDto.serializer(), data)
            val url = ApiEndpoint.INSTALLATION_INFO.getUrl(null)
            val response = url?.let {
                NetworkClient.sendRequest(
                    it,
                    payload = encodedData,
                    // This request is the registration a 511 asks for, so a 511 to it does not
                    // register again.
                    isRetry = true
                )
            }
            // The continuation gets true once the request has been attempted, whatever its status.
            // An exception resumes it with false instead.
            continuation?.resume(true)
            return response?.responseStatus == ResultStatus.SUCCESS
        } catch (e: Exception) {
            KettleLogger.verbose(e, "CRW", "Failed to send information about current installation")
            continuation?.resume(false)
        }
        return false
    }
}
