package dalravio.mobile_sdk.beacons

import android.app.PendingIntent
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.IInterface
import android.os.RemoteCallbackList
import android.os.RemoteException
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import dalravio.mobile_sdk.beacons.internal.BeaconSystemManager
import dalravio.mobile_sdk.beacons.internal.StartScannerResult
import dalravio.mobile_sdk.beacons.receivers.BeaconScanBroadcastReceiver
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException

private const val TAG = "BeaconService"

/**
 * Every beginBroadcast must be paired with finishBroadcast. A RemoteException from a dead client
 * is skipped so the remaining clients are still notified.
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

internal fun IBeaconServiceCallback.notify(beacon: BeaconEvents.BeaconDiscovered) {
    val appleBeacon = AppleBeacon().also {
        it.major = beacon.id.major
        it.minor = beacon.id.minor
        it.firstDetectionTimestamp = beacon.firstCycleDetection.toEpochMilliseconds()
        it.lastDetectionTimestamp = beacon.lastCycleDetection.toEpochMilliseconds()
    }

    onScanResult(appleBeacon)
}

private suspend fun BeaconSystemManager.startScannerRetrying(
    intent: PendingIntent,
): Flow<StartScannerResult> = flow {
    // The first attempt is emitted before any delay, so collectors see a result immediately.
    var nextResult: StartScannerResult = withContext(Dispatchers.Main) {
        try {
            startForegroundScanner(intent)
        } catch (e: Exception) {
            // catch also traps CancellationException, and ensureActive rethrows it so a cancelled
            // start is not reported as Failed.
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
        // Only PermissionDenied loops, retrying every 2 minutes; every other result ends the flow
        // after being emitted.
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

internal suspend fun Context.runForeground(
    manager: BeaconSystemManager,
    beaconScanReceiverIntentFlow: Flow<BeaconScanIntentData> = BeaconScanBroadcastReceiver.intentFlow().map { intent -> intent.parseBeaconEvent() },
    enableRestartTimer: Boolean = true,
) : Flow<BeaconEvents> = callbackFlow {
    val foregroundScanPendingIntent = getForegroundScanPendingIntent()

    var startJob: Job? = null

    // The previous retry loop is cancelled first, so at most one start loop runs at a time.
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
            restartScanner()
        }
    }

    launch {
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
            // Every 15 minutes collectors get RestartingScanner, then the scanner is stopped and
            // started again.
            while (true) {
                delay(15.minutes)
                send(BeaconEvents.RestartingScanner)
                manager.stopScanner(foregroundScanPendingIntent)
                restartScanner()
            }
        }
    }

    // The retry loop is cancelled before stopping, so it cannot start the scanner again after
    // close.
    awaitClose {
        startJob?.cancel()

        manager.stopScanner(foregroundScanPendingIntent)
        // After this, getForegroundScanPendingIntentOrNull returns null until the intent is
        // created again.
        foregroundScanPendingIntent.cancel()
    }
}

private fun BeaconScanBroadcastReceiver.Companion.intentFlow(): Flow<Intent> = callbackFlow {
    val listener = intentListener
    // Only one collector may hold the receiver listener. A second one is logged and closed at once
    // without replacing the first.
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

    this@intentFlow.intentListener = { intent ->
        sendCatching(intent, tag = "intentFlow")
    }

    // The listener is cleared on close so a later collector can register.
    awaitClose {
        this@intentFlow.intentListener = null
    }
}

private fun BeaconSystemManager.startForegroundScanner(
    intent: PendingIntent,
): StartScannerResult {
    val scanFilters = AltBeaconUtils.getScanFilters()
    // With a 5000 ms report delay, results arrive in batches rather than one callback per
    // advertisement.
    val settings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .setReportDelay(5000L)
        .build()
    return startScanner(
        settings = settings,
        callbackIntent = intent,
        filters = scanFilters,
    )
}

/**
 * FLAG_UPDATE_CURRENT always yields an intent, so the !! holds. Request code 7857 must match the
 * lookup below.
 */
internal fun Context.getForegroundScanPendingIntent(): PendingIntent {
    return getBeaconScanPendingIntent(
        requestCode = 7857,
        flags = PendingIntent.FLAG_UPDATE_CURRENT,
        source = "foreground",
    )!!
}

/**
 * FLAG_NO_CREATE only finds an existing foreground intent and returns null when none exists.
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
    // The system adds scan results as extras, so the PendingIntent must be mutable.
    return Intent(this, BeaconScanBroadcastReceiver::class.java)
        .apply {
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
