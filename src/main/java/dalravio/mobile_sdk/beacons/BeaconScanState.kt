/*
 * Represents a beacon scan outcome: a successful result, a failure carrying its exception, or
 * stopped.
 */
package dalravio.mobile_sdk.beacons

public sealed class BeaconScanState {
    public data class Success(val result: BeaconScan) : BeaconScanState()
    public data class Failed(val error: Exception) : BeaconScanState()

    public object Stopped : BeaconScanState()

}
