/*
 * Decides when a beacon sighting should start transport-mode inference, and forwards the resulting
 * predictions as custom events. onScanResult throttles each MAC address through shouldProcess,
 * parses the packet as an iBeacon and, with filtering on, checks its minor and major against the
 * configured pairs before starting TransportModeInferrer. A one-thread scheduler wipes the
 * per-address timestamps every 60 seconds, and the map is touched only inside synchronized
 * methods. A local broadcast receiver registered at construction turns each valid prediction into
 * a JSON event sent through KettleApi.
 */
package com.brinelio.kettle.core.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.bluetooth.packet.ScanPacket
import com.brinelio.kettle.core.bluetooth.packet.parser.IBeaconParser
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.mmi.TransportModeInferrer
import com.brinelio.kettle.core.mmi.model.Prediction
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class MmiEventProcessor {
    private val parser by lazy { IBeaconParser() }
    private val lastSeenByAddress = HashMap<String, Long>()
    private val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private val predictionReceiver = PredictionReceiver()

    init {
        scheduler.scheduleAtFixedRate({ clearSeen() }, 60, 60, TimeUnit.SECONDS)
        LocalBroadcastManager.getInstance(KettleApi.applicationContext)
            .registerReceiver(predictionReceiver, IntentFilter("com.brinelio.mmi.PREDICTION_DATA"))
    }

    @Synchronized
    private fun clearSeen() {
        lastSeenByAddress.clear()
    }

    @Synchronized
    private fun shouldProcess(bluetoothScanResult: ScanPacket) : Boolean {
        val macAddress = bluetoothScanResult.device.address
        // The first sighting of an address only records the time and is not processed. A later one
        // passes when more than startDelay has elapsed, and that also restarts the window: with
        // startDelay 30000, sightings at 0 s and 40 s with no wipe in between pass the second
        // time.
        if (!lastSeenByAddress.containsKey(macAddress)) {
            lastSeenByAddress[macAddress] = System.currentTimeMillis()
            return false
        }

        val lastSeenWindow = lastSeenByAddress[macAddress]!!
        if (System.currentTimeMillis() > lastSeenWindow + ConfigManager.get().configuration.mmi.startDelay) {
            lastSeenByAddress[macAddress] = System.currentTimeMillis()
            return true
        }
        return false
    }

    fun onScanResult(bluetoothScanResult: ScanPacket) {
        if (!shouldProcess(bluetoothScanResult)) { return }
        val beacon = parser.parse(bluetoothScanResult) ?: return

        if (beacon.major == null || beacon.minor == null) { return }
        // With filtering on, a null or empty pairs map drops every beacon, and the minor must be a
        // key. The major must be in that key's list unless the list is null or empty, in which
        // case any major is accepted.
        if (ConfigManager.get().configuration.mmi.filterEnabled) {
            if (ConfigManager.get().configuration.mmi.pairs.isNullOrEmpty()) { return }
            if (!ConfigManager.get().configuration.mmi.pairs!!.containsKey(beacon.minor)) { return }

            val majors = ConfigManager.get().configuration.mmi.pairs?.get(beacon.minor)
            if (majors != null) {
                if (majors.isNotEmpty()) {
                    if (!majors.contains(beacon.major)) { return }
                }
            }
        }

        KettleLogger.debug("MMI", "Should process event")
        TransportModeInferrer.get().startInference()
    }

    class PredictionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val prediction = Prediction.fromIntent(intent) ?: return
            if (prediction.predictedMode.isBlank()) { return }
            if (prediction.probability.isNaN()) { return }

            val dataObj = JSONObject()
                .put("mode", prediction.predictedMode)
                .put("probability", prediction.probability)
                .put("timestamp", System.currentTimeMillis())
                .toString()

            KettleApi.sendCustomEvent(
                type = "TEST_CLASSIFICATION_v2",
                data = dataObj,
                false,
            ) {
                KettleLogger.warn("MMI", "Offloaded: ${dataObj}", *emptyArray())
            }
        }
    }

    companion object
}
