/*
 * Turns the extras of a PendingIntent-delivered BLE scan into BeaconScanIntentData, and converts
 * scan timestamps counted from boot into wall-clock instants. parseBeaconEvent reads the callback
 * type, error code and result list, then keeps only the results that toAppleBeacon can turn into a
 * BeaconDiscovered. toAppleBeacon logs and drops any result that lacks a scan record or Apple
 * beacon data.
 */
package dalravio.mobile_sdk.beacons

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.SystemClock
import kotlinx.datetime.Instant
import dalravio.mobile_sdk.internal.Logger

private const val TAG = "BeaconScanIntentData"

/** Parses the extras of an [intent] delivered by a [BluetoothLeScanner] scan started with a PendingIntent. */
internal fun parseBeaconEvent(intent: Intent): BeaconScanIntentData {
    // -1 is the default when an extra is absent, and it becomes null in the returned data.
    val callback_type = intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, -1)
    val error_code = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1)
    val list_scan_result: ArrayList<ScanResult>? = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT)
    // Stays null when the intent has no result list, so callers can tell "no list" from a list
    // that filtering left empty.
    var list_scan_result_parsed: List<BeaconEvents.BeaconDiscovered>? = null
    if (list_scan_result != null) {
        list_scan_result_parsed = ArrayList()
        for (item in list_scan_result) {
            val result: BeaconEvents.BeaconDiscovered? = item.toAppleBeacon()
            if (result != null) {
                list_scan_result_parsed.add(result)
            }
        }
    }
    return BeaconScanIntentData(
        callbackType = if (callback_type == -1) null else callback_type,
        results = list_scan_result_parsed,
        errorCode = if (error_code == -1) null else error_code
    )
}

private fun ScanResult.toAppleBeacon(): BeaconEvents.BeaconDiscovered? {
    val scanRecord = scanRecord
    if (scanRecord == null) {
        // Building the message calls ScanResult.toString(); if that throws, the error is logged
        // and the result is dropped.
        val message = try {
            "Ignored ScanResult without ScanRecord: $this"
        } catch (e: Exception) {
            Logger.error(TAG, "Failed building lazyMessage", e)
            return null
        }
        Logger.warn(TAG, message, null)
        return null
    }
    val identifier = scanRecord.asAppleBeacon
    if (identifier == null) {
        Logger.warn(TAG, "Could not parse Apple Beacon despite filtering", null)
        return null
    }
    val instant = fromNanosSinceBoot(timestampNanos)
    // The one scan time fills both time arguments.
    return BeaconEvents.BeaconDiscovered(identifier, instant, instant)
}

/**
 * Integer division drops the sub-millisecond part, e.g. 1,999,999 ns becomes 1 ms.
 */
internal fun fromNanosSinceBoot(nanosSinceBoot: Long): Instant = fromMillisSinceBoot(nanosSinceBoot / 1_000_000)
internal fun fromMillisSinceBoot(millisSinceBoot: Long): Instant {
    // The offset is taken now, not at scan time, so a wall-clock change since the scan shifts the
    // result. Example: wall clock 1,000,000 ms and 400,000 ms since boot give a shift of 600,000,
    // so a scan at 350,000 ms since boot maps to epoch 950,000 ms.
    val epochShift = System.currentTimeMillis() - SystemClock.elapsedRealtime()
    return Instant.fromEpochMilliseconds(epochShift + millisSinceBoot)
}
