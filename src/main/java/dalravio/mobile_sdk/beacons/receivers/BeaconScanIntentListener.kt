/*
 * Callback that receives each raw beacon scan broadcast intent.
 */
package dalravio.mobile_sdk.beacons.receivers

import android.content.Intent

internal fun interface BeaconScanIntentListener {

  fun onIntent(intent: Intent)
}
