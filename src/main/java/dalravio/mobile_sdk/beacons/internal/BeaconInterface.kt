/*
 * Rebuilds a StartScannerResult from the integer code each subclass passes to its constructor.
 */
package dalravio.mobile_sdk.beacons.internal

private const val TAG = "AndroidBeaconSystemManager"

internal fun StartScannerResult(code: Int, errorCode: Int): StartScannerResult {
    return when (code) {
        1 -> StartScannerResult.AdapterMissing
        2 -> StartScannerResult.LeScannerMissing
        // The code alone does not carry the permission id or the exception detail, so these become
        // an empty string and a generic exception. Any unlisted code throws IllegalStateException
        // through error().
        3 -> StartScannerResult.PermissionDenied("")
        4 -> StartScannerResult.Success
        5 -> StartScannerResult.Denied(errorCode)
        6 -> StartScannerResult.Failed(Exception("Unkown error"))
        7 -> StartScannerResult.BluetoothManagerMissing
        else -> error("Unknown StartScannerResult.code: $code")
    }
}
