/*
 * Serves as the SDK's single entry point and must be initialized with `initialize` before most
 * members work. `initialize` stores the application context, refreshes the cached developer-mode
 * preference, builds an `InternalContext` from the preset and installs it, which also creates a
 * fresh coroutine scope. It then sets up Firebase info and notification channels and records an
 * app-start event. Starting a ticket saves it on a single database thread before the telemetry
 * service starts. Ending a ticket is a broadcast to `EndTicketButtonReceiver` in the app's own
 * package.
 */
package dalravio.mobile_sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.google.common.util.concurrent.ThreadFactoryBuilder

import java.util.concurrent.Executors

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant

import no.brarania.dalravio_service.receivers.EndTicketButtonReceiver
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.mobile_sdk.internal.FirebaseUtils
import dalravio.mobile_sdk.internal.InternalContext
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SharedPreferencesUtils
import dalravio.mobile_sdk.internal.WorkScheduler
import dalravio.mobile_sdk.internal.configureFirebaseInfo
import dalravio.mobile_sdk.internal.createNotificationChannels
import dalravio.mobile_sdk.internal.getSdkVersionInfoString
import dalravio.mobile_sdk.internal.hasCrashlytics
import dalravio.mobile_sdk.internal.maybeStartTicketForegroundService
import dalravio.mobile_sdk.internal.saveTelemetryEvents
import dalravio.mobile_sdk.internal.saveTicket
import dalravio.mobile_sdk.internal.startTicketTelemetryService
import dalravio.mobile_sdk.internal.transactionWithRetry
import dalravio.mobile_sdk.internal.services.AppPreferences
import dalravio.mobile_sdk.internal.services.CustomerCredentialsProvider
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainProcess
import dalravio.mobile_sdk.telemetry.ApplicationStartEventHandler

internal const val SDK_TAG = "DalravioSDK"

object DalravioSDK {
    internal val DEBUG = false

    /**
     * Set only by `initialize`. Reading it earlier throws, so code that may run first should use
     * `applicationContextOrNull`.
     */
    internal lateinit var applicationContext: Context
    internal val applicationContextOrNull: Context?
        get() = if (::applicationContext.isInitialized) applicationContext else null

    /**
     * Replaced every time `context` is assigned. The previous scope is cancelled first.
     */
    internal lateinit var contextScope: CoroutineScope
        private set

    private var initializedContext: InternalContext? = null

    /**
     * Built lazily on first use. Its one named thread runs database work one job at a time.
     */
    internal val dbDispatcher: CoroutineContext by lazy {
        val factory = ThreadFactoryBuilder()
            .setNameFormat("RSDK-DB")
            .build()
        Executors.newSingleThreadExecutor(factory).asCoroutineDispatcher()
    }

    /**
     * A new `WorkScheduler` is made on every read, and this needs `applicationContext` to be set.
     */
    internal val workScheduler: WorkScheduler
        get() = WorkScheduler(context = applicationContext)

    /**
     * Reading this before `initialize` throws an IllegalStateException with the message below.
     */
    internal var context: InternalContext
        get() = initializedContext
            ?: error("DalravioSDK should be initialized in Application.onCreate")
        set(new) {
            initializedContext?.let {
                // The check uses equality, so assigning an equal context again fails with
                // IllegalArgumentException instead of closing the one in use.
                require(new != it) { "Cant set same context twice" }
                // The old context is closed and its scope cancelled, so coroutines launched for it
                // stop before the new scope exists.
                initializedContext?.close()
                contextScope.cancel()
            }
            contextScope = MainScope()
            initializedContext = new
        }

    val credentials: CustomerCredentials?
        get() = when {
            // Real credentials are used only when an application context exists and no test mock
            // is set. Otherwise the mock is returned, which may be null.
            applicationContextOrNull != null && CustomerCredentialsProvider.testMockCredentials == null -> {
                CustomerCredentialsProvider.getCredentials(
                    applicationContext,
                    context.environment
                )
            }

            else -> {
                CustomerCredentialsProvider.testMockCredentials
            }
        }

    internal val isDebugDataAuthorizationGiven: Boolean
        get() = AppPreferences.telemetrySharingEnabled

    val isDeveloperModeEnabled: Boolean
        get() = PlatformsCompat.isDeveloperModeEnabled()

    internal val SDK_COMMIT: String
        get() = "2e8eec2c"
    internal val SDK_BUILD_TIME: Instant
        get() = Instant.fromEpochSeconds(1734862915L)
    /**
     * This reads `context`, so it throws if the SDK is not initialized.
     */
    val SDK_VERSION_INFO_STRING: String
        get() = getSdkVersionInfoString(
            context.environment.grpcHostname,
            credentials
        )

    internal val isInitialized get() = initializedContext != null
    /**
     * The SDK counts as being in test mode whenever Crashlytics is not available.
     */
    internal val isTestMode get() = !hasCrashlytics

    suspend fun saveTelemetryEvent(
        event: TicketTelemetryEvent,
        @Suppress("UNUSED_PARAMETER") source: String = "DalravioSDK.root"
    ) {
        // A single event is wrapped in a one-element list and saved through the batch path.
        saveTelemetryEvents(listOf(event), source)
    }
    
    @JvmStatic
    suspend fun saveTelemetryEvents(
        events: Collection<TicketTelemetryEvent>,
        @Suppress("UNUSED_PARAMETER") source: String = "DalravioSDK.root"
    ) {
        context.database.saveTelemetryEvents(events, applicationContext, source)
    }

    fun initialize(appContext: Context, preset: SdkPreset, useRemote: Boolean = true) {
        Log.i("DalravioSDK", "initialize($preset, useRemote=$useRemote)")
        // `applicationContext` must be set before the cache refresh and the context build below,
        // since both may read it.
        PlatformsCompat.applicationContext = appContext
        applicationContext = appContext.applicationContext

        updateCachedSharedPreferencesValues()

        // This local value shadows the property. The assignment on the next line goes through the
        // setter, so a second call closes the previous context.
        val context = preset.buildInternalContext(applicationContext)
        this.context = context

        configureFirebaseInfo(applicationContext, preset.environment)
        // The ticket notifications are posted on these channels.
        createNotificationChannels(applicationContext)

        ApplicationStartEventHandler.saveApplicationStartedEventAndEndTicketIfApplicationWasStoppedByUser(
            appContext,
        )
    }

    suspend fun startProcessTicketsJobNow() {
        workScheduler.startProcessingTicketsNow()
    }

    fun getTicketProcessingStateFlowJson(): Flow<Map<String, Any?>> {
        return workScheduler.getProcessTicketsJobState()
            .map { it.toJson() }
    }

    suspend fun startTicket(
        activity: Activity,
        options: StartTicketTelemetryServiceOptions,
    ) {
        FirebaseUtils.setCrashlyticsCustomKeyForTicket(options.ticket)

        // The ticket is stored first. If the transaction throws, the exception propagates and the
        // telemetry service is not started.
        withContext(dbDispatcher) {
            context.database.transactionWithRetry {
                context.database.saveTicket(options)
            }
        }

        startTicketTelemetryService(activity, options.toByteArray(), "DalravioSDK.startTicket")
    }

    fun notifyActivityStarted(activity: Activity) {
        maybeStartTicketForegroundService(activity, "Dalravio.notifyActivityStarted")
    }

    /**
     * The `context` parameter shadows the SDK property, so this method never needs the SDK to be
     * initialized.
     */
    fun endTicket(
        context: Context,
        reason: TicketEndedReason = TicketEndedReason.USER_INITIATED,
        timestamp: Instant? = null
    ) {
        Logger.firebaseMessage("DalravioSDK", "endTicket($reason, $timestamp)")

        val intent = Intent(context, EndTicketButtonReceiver::class.java).apply {
            // Limiting the broadcast to this package keeps other apps from receiving it.
            setPackage(context.packageName)
            // The enum is sent as its number. A timestamp one and a half seconds after the epoch
            // is sent as 1500.
            putExtra("TicketEndedReason.value", reason.number)
            if (timestamp != null) {
                putExtra("ticket_ended_time_millis", timestamp.toEpochMilliseconds())
            }
        }
        context.sendBroadcast(intent)
    }

    fun syncSharedPreferences(context: Context) {
        // Syncing runs first so that the refreshed cache reads the synced preference value.
        debugCheckIsMainProcess()
        SharedPreferencesUtils.sync(context)
        updateCachedSharedPreferencesValues()

        // When developer mode is off, the notification with this fixed id is cancelled. This reads
        // `applicationContext`, so `initialize` must have run.
        if (!isDeveloperModeEnabled) {
            NotificationManagerCompat.from(applicationContext)
                .cancel(43895834)
        }
    }

    /**
     * Call this after any change to the developer-mode preference, so that `PlatformsCompat` does
     * not keep a stale value.
     */
    internal fun updateCachedSharedPreferencesValues() {
        // Caches the developer mode preference in PlatformsCompat
        PlatformsCompat.isDeveloperModeEnabledUserPreference = AppPreferences.developerMode
    }
}
