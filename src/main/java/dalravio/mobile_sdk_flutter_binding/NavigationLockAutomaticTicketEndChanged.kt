/*
 * Turns a Flutter call's numeric argument into a Long timestamp and broadcasts it as an SDK intent
 * through the plugin's application context.
 */
package dalravio.mobile_sdk_flutter_binding

import androidx.core.os.bundleOf
import io.flutter.plugin.common.MethodCall
import dalravio.mobile_sdk.internal.utils.sendSdkBroadcast

fun navigationLockAutomaticTicketEndChanged(
        call: MethodCall,
        sdkBinding: BaseDalravioFlutterPlugin
): Boolean {
    // Flutter may deliver the value as any numeric type
    val timestamp = (call.arguments as Number).toLong()
    // A null or non-numeric argument throws before any broadcast is sent; a Double such as 1.5 is
    // truncated to 1.
    sdkBinding.applicationContext.sendSdkBroadcast(
            "dalravio.mobile_sdk.intent.action.NAVIGATION_LOCK_AUTOMATIC_TICKET_END_CHANGED",
            bundleOf("expiryTimeMillis" to timestamp),
    )
    return true
}
