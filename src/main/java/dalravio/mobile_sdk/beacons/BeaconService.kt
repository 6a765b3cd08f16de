/*
 * Runs beacon scanning inside a bound Android service and passes the results to remote clients
 * over Binder. Clients register callbacks through the binder. Each change to the callback set, and
 * each delivered event, re-runs startOrStop. That method starts one collection of runForeground
 * while any callback is registered and cancels it when none remain. runForeground merges scanner
 * start attempts, Bluetooth state changes, scan results delivered by PendingIntent to the
 * broadcast receiver, and a periodic restart into one flow of BeaconEvents. Registration, event
 * delivery and the job bookkeeping all run in mainScope, which keeps lastEvent and mListenerJob on
 * the main thread.
 */
package dalravio.mobile_sdk.beacons

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import dalravio.mobile_sdk.DalravioPermissions
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.beacons.internal.AndroidBeaconSystemManager
import dalravio.mobile_sdk.beacons.internal.BeaconSystemManager
import dalravio.mobile_sdk.internal.Logger
import android.app.PendingIntent
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.IInterface
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import dalravio.mobile_sdk.beacons.internal.StartScannerResult
import dalravio.mobile_sdk.beacons.receivers.BeaconScanBroadcastReceiver
import dalravio.mobile_sdk.beacons.receivers.BeaconScanIntentListener
import dalravio.mobile_sdk.internal.SdkAssertionException

private const val TAG = "BeaconService"

internal class BeaconService : Service() {

    /**
     * Most recent event, replayed to each newly registered callback so it does not have to wait
     * for the next scan; cleared when the last listener goes away.
     */
    private var lastEvent: BeaconEvents? = null

    /**
     * Non-null exactly while a runForeground collection is active; startOrStop uses it to avoid
     * launching a second scanner.
     */
    private var mListenerJob: Job? = null
    private lateinit var mManager: BeaconSystemManager

    private lateinit var mainScope: CoroutineScope

    private val mCallbacks = RemoteCallbackList<IBeaconServiceCallback>()

    /**
     * Both binder methods hop onto mainScope because Binder calls arrive on binder threads, while
     * the callback list bookkeeping and the listener job are managed on the main thread.
     */
    private val mBinder = object : IBeaconService.Stub() {
        override fun registerCallback(cb: IBeaconServiceCallback) {
            mainScope.launch {
                mCallbacks.register(cb)
                // The replay goes only to the new callback; a RemoteException here is logged, and
                // the registration and startOrStop still go ahead.
                lastEvent?.let {
                    try {
                        notifyListener(cb, it)
                    } catch (e: RemoteException) {
                        Log.e(TAG, "Notify listener failed during registration", e)
                    }
                }
                startOrStop()
            }
        }

        override fun unregisterCallback(cb: IBeaconServiceCallback) {
            mainScope.launch {
                mCallbacks.unregister(cb)
                startOrStop()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        DalravioSDK.applicationContext = applicationContext
        mainScope = MainScope()
        // A test-injected manager, when set, replaces the real Android scanner manager for the
        // whole service lifetime.
        mManager = MOCK_MANAGER ?: AndroidBeaconSystemManager(this)
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * Start or stop scanner based on if there are active listeners
     */
    internal fun startOrStop(logInfo: Boolean = true) {
        // registeredCallbackCount drops when a client unregisters or its process dies, so this
        // check also stops scanning after clients crash.
        val hasListeners = mCallbacks.registeredCallbackCount > 0
        if (hasListeners) {
            if (mListenerJob == null) {
                // The job collects for as long as it lives, storing each event for replay and then
                // broadcasting it to all current callbacks.
                mListenerJob = mainScope.launch {
                    // TODO: Inject foreground configuration if hosting app also runs a foreground service
                    this@BeaconService.runForeground(mManager).collect {
                        lastEvent = it
                        notifyListeners(it)
                    }
                }
            }
        } else {
            mListenerJob?.cancel()
            mListenerJob = null
            // Clearing the cached event stops a client that registers later from receiving a
            // result from an earlier scan session.
            lastEvent = null
        }
    }

    private fun notifyListeners(event: BeaconEvents) {
        // beginBroadcast must be paired with finishBroadcast; a client that throws RemoteException
        // is skipped so one dead process cannot block delivery to the rest.
        mCallbacks.beginBroadcast().also { cnt ->
            for (i in 0 until cnt) {
                try {
                    notifyListener(mCallbacks.getBroadcastItem(i), event)
                } catch (ignored: RemoteException) {
                }
            }
        }
        mCallbacks.finishBroadcast()
        // Re-checks the listener count after each delivery, so the scanner stops once every client
        // has gone.
        startOrStop(logInfo = false)
    }

    @Throws(RemoteException::class)
    internal fun notifyListener(callback: IBeaconServiceCallback, event: BeaconEvents) {
        // Each event type maps to one callback method. A ScanResult batch is sent one beacon at a
        // time. Failed, ServiceConnected and ServiceDisconnected are not forwarded and raise
        // IllegalStateException instead.
        when (event) {
            is BeaconEvents.BeaconDiscovered -> callback.notify(event)
            is BeaconEvents.Failed -> error("Illegal event: $event")
            is BeaconEvents.ScanFailed -> callback.onScanFailed(event.errorCode)
            BeaconEvents.RestartingScanner -> callback.onScanRestarting()
            is BeaconEvents.ScanResult -> event.beacons.forEach { callback.notify(it) }
            BeaconEvents.ServiceConnected, BeaconEvents.ServiceDisconnected -> error("Illegal event: $event")
            is BeaconEvents.StartResult -> {
                event.let {
                    callback.onStartResult(it.start.code, it.start.errorCode)
                }
            }
            is BeaconEvents.StateChanged -> callback.onStateChanged(event.stateChanged)
        }
    }

    override fun onDestroy() {
        // Cancelling the scope also cancels the listener job, which runs runForeground's
        // awaitClose block to stop the scanner and cancel its PendingIntent.
        mainScope.cancel()
        mCallbacks.kill()
        // FLAG_NO_CREATE lookup: a surviving foreground PendingIntent here means the scan cleanup
        // did not run, so it is cancelled and a warning logged.
        getForegroundScanPendingIntentOrNull()?.also { scanIntent ->
            scanIntent.cancel()
            Logger.warn(
                TAG,
                "BeaconScan pending intent should have been canceled before BeaconService is stopped",
                null,
            )
        }
        super.onDestroy()
    }

    companion object {
        /**
         * For tests only, setting this enables to inject a mocked [BeaconSystemManager]
         */
        internal var MOCK_MANAGER: BeaconSystemManager? = null
    }
}

/**
 * Generic form of the broadcast loop in notifyListeners: runs the action on each registered
 * client, ignores RemoteException per client and always closes the broadcast.
 */
internal fun <E : IInterface> RemoteCallbackList<E>.broadcast(clientCallback: (client: E) -> Unit) {
    val n = beginBroadcast()
    for (i in 0 until n) {
        try {
            val client = getBroadcastItem(i)
            clientCallback(client)
        } catch (ignore: RemoteException) {
        }
    }
    finishBroadcast()
}

/**
 * Copies the beacon's major, minor and first and last detection times (as epoch milliseconds) into
 * an AppleBeacon before handing it to the callback.
 */
internal fun IBeaconServiceCallback.notify(beacon: BeaconEvents.BeaconDiscovered) {
    val appleBeacon = AppleBeacon().also {
        it.major = beacon.id.major
        it.minor = beacon.id.minor
        it.firstDetectionTimestamp = beacon.firstCycleDetection.toEpochMilliseconds()
        it.lastDetectionTimestamp = beacon.lastCycleDetection.toEpochMilliseconds()
    }

    onScanResult(appleBeacon)
}

/**
 * Emits every start attempt. It retries every two minutes only while the result is
 * PermissionDenied; any other result, success or failure, ends the flow after that emission.
 */
private suspend fun BeaconSystemManager.startScannerRetrying(
    intent: PendingIntent,
): Flow<StartScannerResult> = flow {
    var nextResult: StartScannerResult = withContext(Dispatchers.Main) {
        try {
            startForegroundScanner(intent)
        } catch (e: Exception) {
            // Inside the catch, ensureActive rethrows if the coroutine was cancelled, so
            // cancellation is not reported as a Failed start result.
            ensureActive()
            Logger.error(TAG, "Failed to start beacon scanner", e)
            StartScannerResult.Failed(e)
        }
    }
    emit(nextResult)
    // Retry only while the permission is denied.
    while (when (nextResult) {
            is StartScannerResult.Success -> false
            is StartScannerResult.Failed -> {
                Logger.error(TAG, "Failed to start beacon scanner", nextResult.error)
                false
            }

            is StartScannerResult.BluetoothManagerMissing -> false
            is StartScannerResult.AdapterMissing -> false
            is StartScannerResult.LeScannerMissing -> false
            is StartScannerResult.PermissionDenied -> true
            is StartScannerResult.Denied -> false
        }) {
        delay(2.minutes)
        nextResult = withContext(Dispatchers.Main) {
            try {
                startForegroundScanner(intent)
            } catch (e: Exception) {
                ensureActive()
                Logger.error(TAG, "Failed to start beacon scanner", e)
                StartScannerResult.Failed(e)
            }
        }
        emit(nextResult)
    }
}

/**
 * The flow stays open until the collector cancels it. The scan intent flow and the restart timer
 * are parameters so callers can supply their own intent source or turn the restart off.
 */
internal suspend fun Context.runForeground(
    manager: BeaconSystemManager,
    beaconScanReceiverIntentFlow: Flow<BeaconScanIntentData> = BeaconScanBroadcastReceiver.intentFlow().map { intent -> parseBeaconEvent(intent) },
    enableRestartTimer: Boolean = true,
) : Flow<BeaconEvents> = callbackFlow {
    val foregroundScanPendingIntent = getForegroundScanPendingIntent()

    var startJob: Job? = null

    // Cancelling the previous start job first ensures that only one retry loop runs at a time,
    // even when restarts from state changes and from the timer overlap.
    fun restartScanner() {
        startJob?.cancel()
        startJob = launch {
            manager.startScannerRetrying(foregroundScanPendingIntent)
                .collect { startScannerResult ->
                    sendCatching(BeaconEvents.StartResult(startScannerResult))
                }
        }
    }

    launch {
        manager.receiveStateChangedEventFlow().collect {
            // Reports whether Bluetooth is currently enabled (only an explicit true counts) and
            // then restarts the scanner, since a state change can leave the previous scan
            // inactive.
            send(BeaconEvents.StateChanged(DalravioPermissions.isBluetoothEnabled(this@runForeground) == true))
            restartScanner()
        }
    }

    launch {
        // flatMapConcat handles each receiver intent's events fully, in order, before starting on
        // the next intent.
        beaconScanReceiverIntentFlow.flatMapConcat { intent ->
            intent.beaconEvents()
        }.collect { event ->
            send(event)
        }
    }

    launch {
        restartScanner()
    }

    if (enableRestartTimer) {
        // Periodically restart the scanner.
        launch {
            while (true) {
                // Every 15 minutes it announces the restart to clients, stops the scan for this
                // PendingIntent and starts it again through the retry loop.
                delay(15.minutes)
                send(BeaconEvents.RestartingScanner)
                manager.stopScanner(foregroundScanPendingIntent)
                restartScanner()
            }
        }
    }

    // Runs on cancellation: it stops the retry loop before stopping the scanner, so no late
    // restart follows, then cancels the PendingIntent so the OnNull lookup in onDestroy finds
    // nothing.
    awaitClose {
        startJob?.cancel()

        manager.stopScanner(foregroundScanPendingIntent)
        foregroundScanPendingIntent.cancel()
    }
}

/**
 * Only one collector may hold the receiver's listener. A second collection while one is active
 * logs an assertion error and closes at once without emitting anything.
 */
private fun BeaconScanBroadcastReceiver.Companion.intentFlow(): Flow<Intent> = callbackFlow {
    val listener = intentListener
    if (listener != null) {
        Logger.error(
            TAG,
            "Duplicate BeaconScanIntentListener forbidden",
            SdkAssertionException("Duplicate BeaconScanIntentListener forbidden"),
            true,
            true,
        )
        close()
        return@callbackFlow
    }

    this@intentFlow.intentListener = BeaconScanIntentListener { intent ->
        sendCatching(intent, label = "intentFlow")
    }

    awaitClose {
        // Releasing the listener on close lets a later collection register again.
        this@intentFlow.intentListener = null
    }
}

private fun BeaconSystemManager.startForegroundScanner(
    intent: PendingIntent,
): StartScannerResult {
    // Low-latency scanning with a 5000 ms report delay makes the system deliver results in batches
    // about every five seconds instead of one delivery per advertisement.
    val scanFilters = AltBeaconUtils.scanFilters
    val settings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .setReportDelay(5000L)
        .build()
    return startScanner(
        settings = settings,
        intent = intent,
        filters = scanFilters,
    )
}

/**
 * Uses FLAG_UPDATE_CURRENT, so the PendingIntent is created if it is missing; with that flag
 * getBroadcast does not return null, which the !! relies on.
 */
internal fun Context.getForegroundScanPendingIntent(): PendingIntent {
    return getBeaconScanPendingIntent(
        requestCode = 7857,
        flags = PendingIntent.FLAG_UPDATE_CURRENT,
        source = "foreground",
    )!!
}

/**
 * Same request code and receiver intent as the foreground variant, so both resolve to the same
 * PendingIntent; FLAG_NO_CREATE returns null instead of creating one.
 */
internal fun Context.getForegroundScanPendingIntentOrNull(): PendingIntent? {
    return getBeaconScanPendingIntent(
        requestCode = 7857,
        flags = PendingIntent.FLAG_NO_CREATE,
        source = "foreground",
    )
}

internal fun Context.getBeaconScanPendingIntent(
    requestCode: Int,
    flags: Int,
    source: String,
): PendingIntent? {
    return Intent(this, BeaconScanBroadcastReceiver::class.java)
        .apply {
            // Limiting the intent to this app's package keeps the broadcast aimed at the SDK's own
            // receiver. The source extra tells the receiver which scan produced the delivery.
            setPackage(packageName)
            putExtra("source", source)
        }
        .let { intent ->
            PendingIntent.getBroadcast(
                this,
                requestCode,
                intent,
                flags or PendingIntent.FLAG_MUTABLE,
            )
        }
}
