/*
 * Logs under the DalravioService tag that the beacon scanner is stopping, whatever the Throwable
 * argument holds.
 */
package dalravio.mobile_sdk_flutter_binding

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class BeaconScannerStop {
    suspend operator fun invoke(
        collector: FlowCollector<List<List<Int>>>,
        e: Throwable?,
    ): Unit {
        Log.i("DalravioService", "Stopping beacon scanner")
    }
}
