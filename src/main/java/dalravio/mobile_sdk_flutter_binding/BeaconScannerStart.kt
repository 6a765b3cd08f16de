/*
 * Writes an info log under the DalravioService tag when the beacon scanner starts.
 */
package dalravio.mobile_sdk_flutter_binding

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class BeaconScannerStart {
    suspend operator fun invoke(collector: FlowCollector<List<List<Int>>>): Unit {
        Log.i("DalravioService", "Starting beacon scanner")
    }
}
