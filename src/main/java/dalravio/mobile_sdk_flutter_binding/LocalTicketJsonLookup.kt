package dalravio.mobile_sdk_flutter_binding

import io.flutter.plugin.common.MethodCall
import kotlinx.coroutines.CoroutineScope
import dalravio.mobile_sdk.DalravioTestSDK

/** Gets the serialized local ticket JSON for the ticket given as the call argument. */
internal class LocalTicketJsonLookup(private val call: MethodCall) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        // The argument must be a non-null String, or the cast throws before the SDK is called.
        return DalravioTestSDK.getLocalTicketJsonSerialized(call.arguments as String)
    }
}
