package dalravio.mobile_sdk_flutter_binding

import io.flutter.plugin.common.MethodCall
import kotlinx.coroutines.CoroutineScope
import dalravio.mobile_sdk.DalravioTestSDK

/** Imports a test ticket replay from the bytes given as the call argument. */
internal class ReplayImport(private val call: MethodCall) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // A non-ByteArray argument throws; true is returned only if the import returns normally.
        DalravioTestSDK.importTestTicketReplay(call.arguments as ByteArray)
        return true
    }
}
