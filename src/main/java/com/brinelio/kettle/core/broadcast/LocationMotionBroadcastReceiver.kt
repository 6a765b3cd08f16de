/*
 * Routes Google Play services broadcasts into the database layer. Activity transition results are
 * forwarded right away, and batches of location fixes are handed off on an IO coroutine. The
 * intent action picks the branch, intents with any other action are ignored, and a null context or
 * intent ends the call at once.
 */
package com.brinelio.kettle.core.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.LocationResult
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// This class receives activity and location intents from the Google Play API
class LocationMotionBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null)
            return

        // If we have activity, broadcast transition
        if (intent.action == "com.brinelio.kettle.ActivityBroadcastReceiver") {
            if (ActivityTransitionResult.hasResult(intent)) {
                // The non-null assertion relies on hasResult having just confirmed that a result
                // is present.
                val result = ActivityTransitionResult.extractResult(intent)!!
                val events = result.transitionEvents
                KettleLogger.info("LHBR", "Received motion update(s) - x${events.count()}")
                DatabaseManager.getDatabase().broadcastActivityTransition(result)
            }
        }

        // If we have location, propogate to tracker
        if (intent.action == "com.brinelio.kettle.LocationBroadcastReceiver") {
            val result = LocationResult.extractResult(intent)
            if (result != null) {
                KettleLogger.info("LHBR", "Received location update(s)")
                val locs = result.locations

                // Handle the locations asynchronously to not block the broadcast receiver
                CoroutineScope(Dispatchers.IO).launch {
                    // Each fix goes to handleLocationUpdate in the order the batch lists them. The
                    // scope is not tied to the receiver, so this work may finish after onReceive
                    // returns.
                    locs.forEach {
                        KettleLogger.info("LHBR", "Got location: ${it.latitude}, ${it.longitude} with hacc ${it.accuracy}")
                        DatabaseManager.getDatabase().handleLocationUpdate(it)
                    }
                }
            }
        }
    }

    companion object
}
