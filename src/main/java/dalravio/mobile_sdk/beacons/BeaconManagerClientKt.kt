@file:JvmName("BeaconManagerClientKt")

package dalravio.mobile_sdk.beacons

import android.util.Log
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.datetime.Instant
import kotlin.ranges.ClosedRange
import dalravio.mobile_sdk.beacons.internal.StartScannerResult

private const val TAG = "BeaconSDK"

/**
 * Never suspends. On a full or closed channel the event is dropped and only logged, with the
 * label.
 */
fun <T : Any> SendChannel<T>.sendCatching(event: T, label: String = "") {
    trySend(event).onFailure {
        Log.w(TAG, "Failed sending (label = $label) $event", it)
    }
}

/**
 * We're unsure of what [Instant] we can trust.
 *
 * So to be safe, require the [Instant] to be within this range.
 */
fun getReasonableTime(): ClosedRange<Instant> =
    Instant.fromEpochSeconds(1520459939) .. Instant.fromEpochSeconds(1899151139)

/**
 * Turns the events of [BeaconService] into scan states: each discovered beacon is a scan of its
 * own, at its first detection; a scanner that failed or did not start is [BeaconScanState.Failed];
 * Bluetooth turned off or a lost service is [BeaconScanState.Stopped].
 */
internal fun Flow<BeaconEvents>.receiveScans(): Flow<BeaconScanState> = transform { event ->
    when (event) {
        is BeaconEvents.BeaconDiscovered -> emit(BeaconScanState.Success(BeaconScan(listOf(event.id), event.firstCycleDetection)))
        is BeaconEvents.ScanResult -> event.beacons.forEach {
            emit(BeaconScanState.Success(BeaconScan(listOf(it.id), it.firstCycleDetection)))
        }
        is BeaconEvents.StartResult -> if (event.start !is StartScannerResult.Success) {
            emit(BeaconScanState.Failed(Exception("Beacon scanner not started: ${event.start}")))
        }
        is BeaconEvents.ScanFailed -> emit(BeaconScanState.Failed(Exception("Beacon scan failed, errorCode=${event.errorCode}")))
        is BeaconEvents.Failed -> emit(BeaconScanState.Failed(event.error as? Exception ?: Exception(event.error)))
        is BeaconEvents.StateChanged -> if (!event.stateChanged) emit(BeaconScanState.Stopped)
        BeaconEvents.ServiceDisconnected -> emit(BeaconScanState.Stopped)
        BeaconEvents.ServiceConnected, BeaconEvents.RestartingScanner -> Unit
    }
}
