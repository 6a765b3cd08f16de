/*
 * Passes the plugin binding's current activity to DalravioSDK so it can sync shared preferences.
 */
package dalravio.mobile_sdk_flutter_binding

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import dalravio.mobile_sdk.DalravioSDK

internal object ActivitySharedPreferencesSync {
    suspend fun ActivityPluginBinding.invoke() {
        DalravioSDK.syncSharedPreferences(this.activity)
    }
}
