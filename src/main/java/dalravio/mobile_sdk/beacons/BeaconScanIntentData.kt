/*
 * Turns scanner intent extras into events. A present errorCode yields a StartResult: Denied for
 * any nonzero code, Success for 0. Present results then yield a ScanResult with callbackType, so
 * zero, one or two events are emitted.
 */
package dalravio.mobile_sdk.beacons

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dalravio.mobile_sdk.beacons.internal.StartScannerResult

internal data class BeaconScanIntentData(
    val callbackType: Int? = null,
    val results: List<BeaconEvents.BeaconDiscovered>? = null,
    val errorCode: Int? = null,
) {
    fun beaconEvents(): Flow<BeaconEvents> = flow {
        if (errorCode != null) {
            if (errorCode != 0) {
                emit(BeaconEvents.StartResult(StartScannerResult.Denied(errorCode)))
            } else {
                emit(BeaconEvents.StartResult(StartScannerResult.Success))
            }
        }
        if (results != null) {
            emit(BeaconEvents.ScanResult(callbackType, results))
        }
    }
}
