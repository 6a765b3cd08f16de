package dalravio.mobile_sdk_flutter_binding

import kotlinx.coroutines.flow.FlowCollector

import dalravio.mobile_sdk.beacons.BeaconScanState

/**
 * Takes a BeaconScanState and parses them down to simple list presentation that then
 * will be sent to the Flutter side.
 */
class BeaconStateMapCollector<T>(private val downstream: FlowCollector<List<List<Int>>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast throws ClassCastException if the source emits anything other than a
        // BeaconScanState.
        val beaconPayload = when (val scanState = value as BeaconScanState) {
            BeaconScanState.Stopped -> null
            is BeaconScanState.Failed -> throw FlutterMessageException(
                "BEACON_STREAM_FAILED",
                "Exception: ${scanState.error}"
            )
            is BeaconScanState.Success -> scanState.result.beacons.map { listOf(it.major, it.minor) }
        }

        // Stopped emits nothing. A Success with no beacons still emits an empty list.
        if (beaconPayload != null) downstream.emit(beaconPayload)
    }
}
