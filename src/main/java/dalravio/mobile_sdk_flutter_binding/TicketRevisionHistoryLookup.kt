/*
 * Reads ticket analysis revision history from the DalravioSDK context database for the call's
 * argument and returns it as string-keyed maps, and a non-String argument makes the cast throw.
 */
package dalravio.mobile_sdk_flutter_binding

import io.flutter.plugin.common.MethodCall
import kotlinx.coroutines.CoroutineScope
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.DalravioTestSDKHelpers

internal class TicketRevisionHistoryLookup(private val call: MethodCall) {
    suspend operator fun invoke(scope: CoroutineScope): List<Map<String, Any?>> {
        return DalravioTestSDKHelpers.getTicketAnalysisRevisionHistory(
            DalravioSDK.context.database,
            call.arguments as String,
        )
    }
}
