@file:JvmName("BeaconManagerClientKt")

package dalravio.mobile_sdk.beacons

import android.util.Log
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onFailure
import kotlinx.datetime.Instant
import kotlin.ranges.ClosedRange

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
