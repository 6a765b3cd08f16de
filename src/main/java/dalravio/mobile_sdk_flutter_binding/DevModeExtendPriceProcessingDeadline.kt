/*
 * Passes the Flutter method call's String argument to the developer-mode helper that extends a
 * price processing deadline.
 */
package dalravio.mobile_sdk_flutter_binding

import io.flutter.plugin.common.MethodCall
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.DalravioSDKHelpers

suspend fun devModeExtendPriceProcessingDeadline(
        call: MethodCall,
): Boolean {
    // A non-String argument throws ClassCastException before the helper runs.
    DalravioSDKHelpers.devModeExtendPriceProcessingDeadline(DalravioSDK.context, call.arguments as String)
    return true
}
