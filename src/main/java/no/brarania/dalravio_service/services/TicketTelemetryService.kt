/*
 * Runs at most one ticket session at a time in a foreground service. onStartCommand takes the
 * options from the intent or from the stored active ticket. It then starts a session, records the
 * start id with the running session, or stops. startTicketSession wires a per-ticket scope, the
 * state, the sink, the active vehicle and its consumer. setState queues every new state to the
 * sink. endTicket queues TICKET_ENDED and launches the end sequence, whose waiter reaches
 * closeBufferAndStopSelf, which disposes the session and stops each recorded start id.
 */
package no.brarania.dalravio_service.services

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager

import androidx.core.app.ServiceCompat

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toKotlinInstant

import no.brarania.active_vehicle.ActiveVehicleConsumer
import no.brarania.active_vehicle.BraraniaActiveVehicle
import no.brarania.active_vehicle.DetectionSpeed
import no.brarania.dalravio_service.ITicketTelemetryService
import no.brarania.dalravio_service.TicketTelemetryListener
import no.brarania.dalravio_service.TicketTelemetryManager
import no.brarania.dalravio_service.TicketTelemetrySession
import no.brarania.dalravio_service.buildActiveVehicle
import no.brarania.dalravio_service.receivers.cancelTicketLocationReceiver
import no.brarania.dalravio_service.receivers.startTicketActivityRecognitionUpdates
import no.brarania.dalravio_service.receivers.startTicketLocationReceiver
import no.brarania.dalravio_service.toSession
import no.brarania.dalravio_service.utils.DelayRailAutomaticTicketEndFilter
import no.brarania.dalravio_service_platform_api.PlatformEvent
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.sanntid_api.ActiveTicketState
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventProvider

import dalravio.mobile_sdk.DalravioIntent
import dalravio.mobile_sdk.TicketEndQrCodeManager
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.activeTicket
import dalravio.mobile_sdk.internal.markTicketEnded
import dalravio.mobile_sdk.internal.telemetry.TrueTimeExt
import dalravio.mobile_sdk.internal.utils.getBatteryLevelPercentage
import dalravio.mobile_sdk.internal.utils.randomUUID
import dalravio.mobile_sdk.telemetry.addRegisteredTimeSystem

private const val TAG = "TicketTelemetryService"

/** Id of the developer-mode health notification of the active vehicle. */
private const val DEBUG_HEALTH_NOTIFICATION_ID = 43895834

/**
 * Foreground service that records telemetry for the active ticket: it builds the ticket session
 * from the options it is started with, feeds location, activity and beacon events into the SDK's
 * sink, ends the ticket automatically on a confident end conclusion and runs the end sequence.
 */
class TicketTelemetryService : Service() {
    internal val mainScope: CoroutineScope = MainScope()
    /**
     * Equals mainScope whenever no session runs. startTicketSession swaps in a per-ticket scope,
     * and disposeSession cancels that scope and points this back to mainScope, so work launched
     * here ends with the ticket.
     */
    internal var activeTicketScope: CoroutineScope = mainScope
        private set

    internal lateinit var mPowerManager: PowerManager
    internal lateinit var navigationAutomaticTicketEndLock: NavigationAutomaticTicketEndLockReceiver
    /**
     * Set only in startTicketSession, unlike the two fields above it, which onCreate sets. Reading
     * it before a ticket starts throws.
     */
    internal lateinit var stateFactory: ActiveStateFactory
    internal val conclusionFilter = DelayRailAutomaticTicketEndFilter()

    /**
     * A non-null value marks a running session, and onStartCommand branches on it. Only
     * disposeSession clears it.
     */
    internal var activeTicketSession: TicketTelemetrySession? = null
        private set
    /**
     * The sink's startIds gather every start id delivered while the session runs, so that
     * closeBufferAndStopSelf can stop them all.
     */
    internal var sink: SdkTicketTelemetrySink? = null
        private set

    /**
     * Holds the default instance until a session builds its first state. After that it changes
     * through setState.
     */
    private var _state: ActiveTicketState = ActiveTicketState.getDefaultInstance()
    internal val state: ActiveTicketState get() = _state

    private lateinit var purchasingNotificationJob: TicketTelemetryPurchasingNotificationJob
    private lateinit var notificationUpdater: AndroidTicketNotificationUpdater
    private var activeVehicle: BraraniaActiveVehicle? = null
    private var telemetryManager: TicketTelemetryManager? = null
    internal var activeVehicleConsumer: ActiveVehicleConsumer? = null
        private set
    /**
     * Non-null from endTicket until closeBufferAndStopSelf. While set, a second endTicket is
     * ignored and setState stops refreshing the active notification.
     */
    private var endTicketJob: Deferred<Unit>? = null
    /**
     * Kept so that closeBufferAndStopSelf can mark the ticket ended with the same event that was
     * queued to the sink.
     */
    private var endedEvent: TicketTelemetryEvent? = null

    private val telemetryListener = object : TicketTelemetryListener {
        override fun didReceiveEvent(event: TicketTelemetryEvent) {
            // Handles each event in its own coroutine on whatever activeTicketScope is current.
            activeTicketScope.launch { onTelemetryEventReceived(event) }
        }

        override fun didReceivePermissionError(message: String, shouldEndTicket: Boolean) {
            Logger.warn(TAG, "Permission error: $message (shouldEndTicket=$shouldEndTicket)", null)
            // The message goes through setState, so it also reaches the sink and the notification.
            // Only shouldEndTicket = true ends the ticket.
            setState(state.toBuilder().setErrorMessage(message).build())
            if (shouldEndTicket) {
                endTicket(TicketEndedReason.TAMPER_PERMISSION_REVOKED)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mPowerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        navigationAutomaticTicketEndLock = NavigationAutomaticTicketEndLockReceiver(this)
        purchasingNotificationJob = TicketTelemetryPurchasingNotificationJob(this)
        notificationUpdater = AndroidTicketNotificationUpdater(this)
        // Publishes this instance through BINDER as soon as the service exists.
        BINDER = Binder(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // The purchasing notification job may take over the intent. When it returns a result,
            // that result is returned and no ticket is started.
            purchasingNotificationJob.onStartCommand(intent, startId)?.let { return it }
        }
        Logger.info(TAG) { "onStartCommand(action=${intent?.action}, source=${intent?.getStringExtra("source")})" }

        // A restart by the system (null intent) resumes the stored active ticket like RESUME_ACTIVE.
        val options = intent?.getByteArrayExtra("options")
            ?.let { StartTicketTelemetryServiceOptions.parseFrom(it) }
            ?: activeTicket
        // With nothing to run, this start id is stopped at once if no session exists. Otherwise it
        // is parked with the sink and stopped when the session closes.
        if (options == null) {
            Logger.warn(TAG, "No ticket to start or resume, stopping", null)
            if (activeTicketSession == null) {
                stopSelf(startId)
            } else {
                sink?.startIds?.add(startId)
            }
            return START_NOT_STICKY
        }

        val session = activeTicketSession
        // Both branches keep the running session and park the start id. A different ticket id is
        // only logged as an error, and that ticket is never started.
        if (session != null) {
            if (session.ticketId == options.ticket.id) {
                sink?.startIds?.add(startId)
            } else {
                sink?.startIds?.add(startId)
                val message = "Tried starting ticket ${options.ticket.id} while ${session.ticketId} is active"
                Logger.error(TAG, message, SdkAssertionException(message), true, true)
            }
            return START_STICKY
        }

        startTicketSession(options, startId)
        return START_STICKY
    }

    /**
     * Sets activeTicketSession first. The stored active ticket is rewritten only when it holds
     * another ticket, so a resume does not store the same options again.
     */
    private fun startTicketSession(options: StartTicketTelemetryServiceOptions, startId: Int) {
        val session = options.toSession()
        activeTicketSession = session
        purchasingNotificationJob.handleTicketStarted()
        if (activeTicket?.ticket?.id != session.ticketId) {
            activeTicket = options
        }

        // SupervisorJob keeps one failed child from cancelling the others, and uncaught failures
        // go to TicketTelemetryExceptionHandler.
        val scope = CoroutineScope(
            SupervisorJob() + Dispatchers.Main + TicketTelemetryExceptionHandler(CoroutineExceptionHandler, this)
        )
        activeTicketScope = scope
        val purchased = options.ticket.createdTime.toJavaInstant()
        stateFactory = ActiveStateFactory(
            Clock.System,
            purchased.toKotlinInstant(),
            mPowerManager.isPowerSaveMode,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) mPowerManager.locationPowerSaveMode else 0,
        )
        // The state must exist before startForeground, because the notification is built from it.
        _state = stateFactory.build()

        // The location foreground-service type is passed from API 30 (R). Below that the type is
        // 0.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        } else {
            0
        }
        // The notification id is the ticket id's hash, so the same ticket always maps to the same
        // id.
        ServiceCompat.startForeground(this, session.ticketId.hashCode(), createValidTicketNotification(state), type)

        val sink = SdkTicketTelemetrySink(session.ticketId, startId, session.ticket, session.credentials, scope)
        this.sink = sink
        // The sink receives the initial state straight away, before any sensor starts.
        sink.queue(state, this, navigationAutomaticTicketEndLock.lockedUntil)

        // Disposing the active vehicle also disposes its sensors.
        val activeVehicle = buildActiveVehicle(
            this, "ticket", DEBUG_HEALTH_NOTIFICATION_ID, "$packageName.ticket_telemetry", scope
        ).first
        this.activeVehicle = activeVehicle
        telemetryManager = TicketTelemetryManager.build(activeVehicle).also { it.listener = telemetryListener }
        // The consumer drives the automatic end: fast detection, with the purchase time as the
        // starting point.
        activeVehicleConsumer = activeVehicle.registerConsumer("TicketTelemetryService").also {
            it.detectionSpeed = DetectionSpeed.Fast
            it.purchaseTime = purchased
            it.delegate = TicketTelemetryActiveVehicleDelegate(this)
        }
        // The detection takes the later of the purchase and the last time the ticket's QR code was shown.
        TicketEndQrCodeManager(purchased.toKotlinInstant(), this, session.ticketId, scope, object : TicketEndQrCodeManager.Listener {
            override fun didChangeMlPurchasedTime(manager: TicketEndQrCodeManager, instant: Instant) {
                // After endTicket has cleared the consumer, such updates are dropped.
                activeVehicleConsumer?.purchaseTime = instant.toJavaInstant()
            }
        })

        // The location receiver starts only when fine location is granted. A missing grant is
        // reported without ending the ticket, and activity recognition and the delayed schedule
        // start either way.
        try {
            requirePermission(Manifest.permission.ACCESS_FINE_LOCATION)
            startTicketLocationReceiver(this)
        } catch (ex: PermissionMissingException) {
            telemetryListener.didReceivePermissionError(ex.message ?: ex.permission, false)
        }
        startTicketActivityRecognitionUpdates(this)
        // Runs in the ticket scope, so disposeSession cancels it.
        scope.launch { TicketTelemetryDelayedSchedule().run() }
    }

    /**
     * The state and the tamper logging are updated even without a session. Queuing needs a
     * session, and the active notification is left alone once ending has begun.
     */
    internal fun setState(newState: ActiveTicketState) {
        val oldState = _state
        _state = newState
        logTicketTamperingToFirebase(oldState, newState)
        val session = activeTicketSession ?: return
        sink?.queue(newState, this, navigationAutomaticTicketEndLock.lockedUntil)
        if (endTicketJob == null) {
            notificationUpdater.updateActiveNotification(session.ticketId, newState)
        }
    }

    /** Ends the active ticket and runs the end sequence; repeated calls are ignored. */
    internal fun endTicket(reason: TicketEndedReason, atTime: Instant = TrueTimeExt.now()) {
        val session = activeTicketSession
        val sink = sink
        // Covers calls after disposeSession, or calls before any session started.
        if (session == null || sink == null) {
            logRaceCondition()
            Logger.warn(TAG, "endTicket($reason) without an active ticket", null)
            return
        }
        // Only the first call per session gets past this point.
        if (endTicketJob != null) {
            Logger.warn(TAG, "endTicket($reason) ignored, ticket is already ending", null)
            return
        }
        Logger.info(TAG) { "endTicket($reason, $atTime)" }

        // The event is stamped with atTime, whose default is read when endTicket is called.
        val event = TicketTelemetryEvent.newBuilder()
            .setUuid(randomUUID())
            .setTicketId(session.ticketId)
            .setType(TelemetryEventType.TICKET_ENDED)
            .setEndedReason(reason)
            .setBatteryLevelPercentage(getBatteryLevelPercentage())
            .setRecordedTime(atTime.toGrpcTimestamp())
            .setProvider(TicketTelemetryEventProvider.ANDROID_TICKET_TELEMETRY_SERVICE)
            .addRegisteredTimeSystem()
            .build()
        endedEvent = event
        sink.queue(event)
        // Clears the stored ticket only if it is still this one, so a restart with a null intent
        // will not resume it.
        if (activeTicket?.ticket?.id == session.ticketId) {
            activeTicket = null
        }

        // The automatic end is over once the ticket ends; the end sequence has its own consumer.
        activeVehicleConsumer?.dispose()
        activeVehicleConsumer = null

        // The !! holds because startTicketSession sets both of these whenever a session exists.
        val services = AndroidTicketEndServiceFactory(this, activeVehicle!!, telemetryManager!!, sink)
        val job = activeTicketScope.async {
            runTicketEndSequence(session.ticketId, session.ticket.createdTime.toJavaInstant(), atTime.toJavaInstant(), reason, services)
                .collect { step ->
                    val processingStep = if (step.isCompleted || step == EndTicketProcessingState.ProcessingScheduled) {
                        ProcessingStep.Completed(step)
                    } else {
                        ProcessingStep.Indeterminate(step)
                    }
                    notificationUpdater.updateEndedNotificationProcessState(session.ticketId, processingStep)
                }
        }
        endTicketJob = job
        // Runs on mainScope, not on the ticket scope, because the waiter leads to disposeSession,
        // which cancels the ticket scope.
        mainScope.launch(TicketTelemetryExceptionHandler(CoroutineExceptionHandler, this)) {
            TicketTelemetryEndTicketWaiter(job, this@TicketTelemetryService, sink).run()
        }
        notificationUpdater.maybeNotifyTicketEnded(reason)
    }

    /** Saves what is left of the ticket's telemetry, releases the session and stops the service. */
    internal suspend fun closeBufferAndStopSelf(sink: SdkTicketTelemetrySink) {
        // A failed close is logged only. The rest of the cleanup still runs.
        try {
            sink.close()
        } catch (ex: Exception) {
            Logger.error(TAG, "Failed closing telemetry sink", ex)
        }
        // Skipped when no end event was recorded in this session.
        endedEvent?.let { markTicketEnded(it) }
        UpdateTicketListSender(Exception("Ticket ended"))
        disposeSession()
        endTicketJob = null
        endedEvent = null
        // DETACH keeps the notification visible after the service leaves the foreground.
        stopForeground(STOP_FOREGROUND_DETACH)
        // stopSelf(id) stops the service only for the most recent start id, so sorting makes the
        // newest id come last.
        sink.startIds.sorted().forEach { stopSelf(it) }
    }

    /**
     * Returns early when no session exists, so calling it twice is harmless. The consumer, the
     * manager and the vehicle are released before the scope is cancelled.
     */
    private fun disposeSession() {
        val session = activeTicketSession ?: return
        activeTicketSession = null
        activeVehicleConsumer?.dispose()
        activeVehicleConsumer = null
        telemetryManager?.dispose()
        telemetryManager = null
        activeVehicle?.dispose()
        activeVehicle = null
        sink = null
        cancelTicketLocationReceiver()
        activeTicketScope.cancel()
        activeTicketScope = mainScope
        Logger.info(TAG) { "Disposed ticket session ${session.ticketId}" }
    }

    override fun onBind(intent: Intent?): IBinder? = BINDER

    override fun onDestroy() {
        // onDestroy cannot suspend, so the sink is closed with the blocking variant before the
        // session is disposed.
        sink?.closeBlocking()
        disposeSession()
        navigationAutomaticTicketEndLock.onDestroy()
        mainScope.cancel()
        BINDER = null
        super.onDestroy()
    }

    /** Binder of the running service, reached from this process and by binding. */
    class Binder internal constructor(private val service: TicketTelemetryService) : ITicketTelemetryService.Stub() {
        /**
         * Posts to the main looper, so flushing runs on the main thread whatever thread the binder
         * call arrives on.
         */
        private val handler = Handler(Looper.getMainLooper())

        override fun flushPlatformEvents() {
            handler.post { TicketTelemetryPlatformEventFlusher(service).flush() }
        }

        fun endTicket(endedReason: TicketEndedReason, atTime: Instant) {
            // Calls the service on the caller's thread without posting.
            service.endTicket(endedReason, atTime)
        }
    }

    companion object {
        /** Set while the service is created; null when it is not running. */
        @Volatile
        var BINDER: Binder? = null
            /**
             * Volatile, so other threads see onCreate's assignment and onDestroy's reset to null.
             */
            private set
    }
}

/** Broadcasts a platform event to the platform event stream of this app. */
internal fun Context.sendPlatformEventBroadcast(event: PlatformEvent) {
    val intent = Intent(DalravioIntent.ACTION_PLATFORM_EVENT)
    // setPackage limits delivery to receivers in this app's package.
    intent.setPackage(packageName)
    intent.putExtra(DalravioIntent.EXTRA_PLATFORM_EVENT_PROTO, event.toByteArray())
    sendBroadcast(intent)
}
