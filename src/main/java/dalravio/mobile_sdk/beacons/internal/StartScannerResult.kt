/*
 * Outcome of a scan-start attempt. Each case carries a fixed integer code, which
 * StartScannerResult(code, errorCode) maps back to the case.
 */
package dalravio.mobile_sdk.beacons.internal

sealed class StartScannerResult(val code: Int) {

    /**
     * Stays -1 for every case except Denied, which overrides it with the status returned by
     * startScan.
     */
    open val errorCode = -1

    data class PermissionDenied(val id: String): StartScannerResult(3)
    object BluetoothManagerMissing: StartScannerResult(7)
    object AdapterMissing: StartScannerResult(1)
    object LeScannerMissing: StartScannerResult(2)
    object Success: StartScannerResult(4)
    data class Denied(override val errorCode: Int): StartScannerResult(5) {
        override fun toString(): String {
            // The names mirror the scanner's SCAN_FAILED_* status constants; any status not listed
            // here, such as 3, prints as UNKNOWN.
            val name = when (errorCode) {
                1 -> "SCAN_FAILED_ALREADY_STARTED"
                2 -> "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED"
                4 -> "SCAN_FAILED_FEATURE_UNSUPPORTED"
                5 -> "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES"
                6 -> "SCAN_FAILED_SCANNING_TOO_FREQUENTLY"
                else -> "UNKNOWN"
            }
            return "Denied(errorCode=$errorCode, $name)"
        }
    }
    data class Failed(val error: Exception): StartScannerResult(6)
}
