package com.brinelio.kettle.core.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.logging.KettleLogger

// This class handles the intent when the device enters or leaves sleep
class BootBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null)
            return
        // Device entered sleep
        if (intent.action == "com.brinelio.kettle.BootBroadcastReceiver.SHUTDOWN") {
            KettleLogger.debug("SHBR", "Transitioning to sleep")
            // Trigger api pause
            KettleApi.pause()
        } else if (intent.action == "com.brinelio.kettle.BootBroadcastReceiver.WAKEUP") {
            KettleLogger.debug("SHBR", "Transitioning out of sleep")
            // If we are waking up again, resume the api
            KettleApi.resume()
        }
    }

    companion object
}
