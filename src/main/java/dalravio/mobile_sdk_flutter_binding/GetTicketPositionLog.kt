/*
 * Looks up a ticket's position log in the SDK database and returns it as a list of byte arrays.
 */
package dalravio.mobile_sdk_flutter_binding

import io.flutter.plugin.common.MethodCall
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.DalravioSDKHelpers

public class GetTicketPositionLog(private val call: MethodCall) {
    public suspend operator fun invoke(): List<ByteArray> {
        // The argument must be a String ticket ID.
        val ticketId = call.arguments as String

        return DalravioSDKHelpers.getTicketPositionLog(
            database = DalravioSDK.context.database,
            ticketId = ticketId
        )
    }
}
