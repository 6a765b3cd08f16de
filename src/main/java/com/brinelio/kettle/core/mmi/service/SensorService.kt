/*
 * Runs as a started Android service that goes to the foreground, runs one SensorCollector round
 * and broadcasts the resulting feature array locally, then stops itself. If going to the
 * foreground fails, collection is handed to TransportModeInferrer and the service stops at once.
 */
package com.brinelio.kettle.core.mmi.service

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.mmi.InferenceNotification
import com.brinelio.kettle.core.mmi.TransportModeInferrer

class SensorService : Service() {
  private var notifier: InferenceNotification? = null

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onCreate() {
    super.onCreate()
    instance = this
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    KettleLogger.debug(TAG, "onStartCommand()")
    startCollection()
    // START_STICKY lets the system recreate the service after it is killed, and onStartCommand
    // then starts a fresh collection.
    return START_STICKY
  }

  private fun startCollection() {
    KettleLogger.debug(TAG, "run()")
    val notify = 493847

    try {
      notifier = InferenceNotification(notify)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // On Q and later the foreground service type is given as location; a null notification
        // makes !! throw, which lands in the catch below.
        startForeground(notify, notifier!!.notification!!, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
      } else {
        startForeground(notify, notifier!!.notification)
      }
    } catch (e: Exception) {
      // Collection is handed to TransportModeInferrer, so the SensorCollector below is not
      // started and the service stops.
      KettleLogger.info(TAG, "Failed to start in foreground, attempting to run collector outside of service")
      TransportModeInferrer.getInstance().startCollector()
      stopSelf()
      return
    }

    val sensorCollector = SensorCollector()
    sensorCollector.start(SensorCollectorCallback(sensorCollector, this))
  }

  fun stopCollection() {
    KettleLogger.debug(TAG, "stop()")
    stopForeground(true)
    stopSelf()
  }

  private class SensorCollectorCallback(val sensorCollector: SensorCollector, val sensorService: SensorService): ((FloatArray) -> Unit) {
    override fun invoke(features: FloatArray) {
      KettleLogger.debug(TAG, "sensorCollector.block()")
      val intent = Intent("com.brinelio.mmi.DATA_AVAILABLE")
      // The extra is stored under the same string as the action and holds the raw feature array.
      intent.putExtra("com.brinelio.mmi.DATA_AVAILABLE", features)
      LocalBroadcastManager.getInstance(KettleApi.applicationContext).sendBroadcast(intent)
      // Stops the collector's listeners and countdown first, then takes the service out of the
      // foreground and stops it.
      sensorCollector.stop()
      sensorService.stopCollection()
    }
  }


  companion object {
    private var instance: SensorService? = null

    private const val TAG = "SensorService"
  }
}
