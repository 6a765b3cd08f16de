/*
 * Suspends while SDK helpers check the context database for compatibility.
 */
package dalravio.mobile_sdk_flutter_binding

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.DalravioSDKHelpers

suspend fun checkDatabaseCompatible() = DalravioSDKHelpers.isDatabaseCompatible(
        DalravioSDK.context.database
)
