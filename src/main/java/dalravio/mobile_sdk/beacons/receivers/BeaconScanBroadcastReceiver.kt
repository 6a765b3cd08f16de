/*
 * Handles beacon scan broadcasts by parsing each intent, passing the raw intent to an optional
 * internal listener, and handing the parsed data to the telemetry sink; if the sink returns a save
 * job, goAsync holds the broadcast open until that job completes.
 */
package dalravio.mobile_sdk.beacons.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.beacons.parseBeaconEvent
import dalravio.mobile_sdk.ext.goAsync

public class BeaconScanBroadcastReceiver : BroadcastReceiver() {

  companion object {
    private const val TAG = "BeaconScanBroadcastReceiver"
    internal var intentListener: BeaconScanIntentListener? = null
  }

  override fun onReceive(context: Context, intent: Intent) {
    intent.getStringExtra("source")
    // The application context is stored because it outlives this receiver call.
    DalravioSDK.applicationContext = context.applicationContext
    val intentData = parseBeaconEvent(intent)
    intentListener?.onIntent(intent)
    val storeTelemetry = BeaconTelemetrySink.maybeSaveTelemetryEvent(context, intentData)
    if (storeTelemetry != null) {
      // Keep the receiver alive until the telemetry has been saved
      goAsync(Dispatchers.IO) {
        storeTelemetry.join()
      }
    }
  }
}
