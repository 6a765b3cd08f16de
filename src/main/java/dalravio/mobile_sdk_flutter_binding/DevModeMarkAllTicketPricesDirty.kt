/*
 * Has a developer-mode helper mark ticket prices dirty, then returns true.
 */
package dalravio.mobile_sdk_flutter_binding

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.DalravioSDKHelpers

suspend fun devModeMarkAllTicketPricesDirty(): Boolean {
    DalravioSDKHelpers.devModeMarkAllTicketPricesDirty(DalravioSDK.context)
    return true
}
