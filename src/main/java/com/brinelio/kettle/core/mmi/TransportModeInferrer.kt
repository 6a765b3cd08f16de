/*
 * Runs an on-device TensorFlow Lite classifier over sensor feature vectors to guess the current
 * transport mode, and publishes the result as a local broadcast. startInference sets the running
 * flag and starts SensorService in the foreground; if that start throws, it falls back to an
 * in-process SensorCollector. Feature arrays arrive as DATA_AVAILABLE local broadcasts, and the
 * receiver runs the model, attaches the features and broadcasts the prediction as JSON.
 * Broadcasting then clears the inference state, stops the service and clears running, which lets
 * the next startInference call proceed.
 */
package com.brinelio.kettle.core.mmi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.mmi.model.Prediction
import com.brinelio.kettle.core.mmi.service.SensorCollector
import com.brinelio.kettle.core.mmi.service.SensorService
import com.brinelio.kettle.core.util.SingletonHolder
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.tensorflow.lite.Interpreter

class TransportModeInferrer private constructor(private val context: Context) {

    private val dataReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "com.brinelio.mmi.DATA_AVAILABLE") {
                val data = intent.extras?.get("com.brinelio.mmi.DATA_AVAILABLE")
                // Only FloatArray payloads are processed; a missing or differently typed extra is
                // ignored and running stays set.
                if (data != null && data is FloatArray) {
                    latestFeatures = data
                    // The features are attached after runInference because runInference replaces
                    // prediction with a copy holding mode and probability; broadcastPrediction
                    // must come last since it resets all of this state.
                    runInference(latestFeatures)
                    prediction = prediction.copy(processedData = latestFeatures)
                    broadcastPrediction()
                }
            }
        }
    }

    /**
     * Property initializers run in declaration order, so the model is mapped before the init block
     * hands it to the Interpreter.
     */
    private val modelBuffer: ByteBuffer = loadModel()
    private val interpreter: Interpreter
    private var latestFeatures: FloatArray = FloatArray(0)
    private var prediction: Prediction = Prediction()
    private var mode: String? = ""
    private var probability: Float = 0f

    private var serviceIntent: Intent? = null

    init {
        interpreter = Interpreter(modelBuffer)
        LocalBroadcastManager.getInstance(KettleApi.getApplicationContext()).apply {
            registerReceiver(dataReceiver, IntentFilter("com.brinelio.mmi.DATA_AVAILABLE"))
        }
    }

    /**
     * Maps an index of the five-score model output to its label; for example, index 3 gives TRAIN,
     * and anything outside 0..4 gives UNKNOWN.
     */
    private fun modeName(code: Int): String {
        return when(code) {
            0 -> "BUS"
            1 -> "METRO"
            2 -> "OTHER"
            3 -> "TRAIN"
            4 -> "TRAM"
            else -> "UNKNOWN"
        }
    }

    private var running = false

    /** Returns the index of the highest score and the score itself. */
    private fun argmax(arr: FloatArray) : Pair<Int, Float> {
        // Example: scores [0.1, 0.7, 0.05, 0.1, 0.05] give index 1 with 0.7, which modeName turns
        // into METRO.
        val index = arr.indices.maxByOrNull { arr[it] }?: -1
        return Pair(index, arr[index])
    }

    private fun broadcastPrediction() {
        val intent = Intent("com.brinelio.mmi.PREDICTION_DATA")
        intent.putExtra("com.brinelio.mmi.EXTRA_PREDICTION", prediction.toJson())
        LocalBroadcastManager.getInstance(KettleApi.getApplicationContext()).sendBroadcast(intent)
        reset()
        running = false
    }

    private fun runInference(data: FloatArray) {
        KettleLogger.debug("INFERENCE", "runInference()")
        // One batch row of five scores, one per label in modeName.
        val output = Array(1) { FloatArray(5) }
        interpreter.run(data, output)
        val (predictedMode, probability) = argmax(output[0])
        mode = modeName(predictedMode)
        this.probability =  probability
        prediction = prediction.copy(predictedMode = modeName(predictedMode), probability = this.probability)

        KettleLogger.debug("INFERENCE", "**predictedObject**")
        KettleLogger.debug("INFERENCE", "Mode: ${prediction.predictedMode}")
        KettleLogger.debug("INFERENCE", "Probability: ${prediction.probability}")
    }

    private fun loadModel() : ByteBuffer {
        val fileDescriptor = context.assets.openFd("model.tflite")
        val inputStream = FileInputStream(fileDescriptor.fileDescriptor)
        val fileChannel = inputStream.channel
        val startOffset = fileDescriptor.startOffset
        val declaredLength = fileDescriptor.declaredLength
        // Maps, read-only, only the asset's byte range inside its containing file; the mapping
        // stays valid after the stream and descriptor are closed below.
        val buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
        inputStream.close()
        fileDescriptor.close()
        return buffer
    }

    /** Clears the inference state and stops the sensor service. */
    private fun reset() {
        latestFeatures = FloatArray(0)
        prediction = Prediction()
        mode = ""
        probability = 0f
        try {
            // If this throws, the exception is logged and swallowed and serviceIntent keeps its
            // old value.
            context.stopService(serviceIntent)
            serviceIntent = null
        } catch (ex: Exception) {
            KettleLogger.debug(ex, "INFERENCE", "Failed to stop foreground service")
        }
    }

    private fun startService() {
        KettleLogger.debug("INFERENCE", "start()")

        val intent = Intent(context, SensorService::class.java)
        serviceIntent = intent
        try {
            context.startForegroundService(intent)
        } catch (ex: Exception) {
            KettleLogger.info("INFERENCE", "Failed to start foreground service, attempting to run collector outside of service")
            startCollector()
        }
    }

    fun startInference() {
        KettleLogger.debug("INFERENCE", "inferTransportMode()")
        // Calls made while running is set return at once; only broadcastPrediction clears the
        // flag.
        if (running) { return }
        running = true
        startService()
    }

    fun startCollector() {
        CoroutineScope(Dispatchers.Main).launch {
            val sensorCollector = SensorCollector()
            // The block sends the same DATA_AVAILABLE intent the receiver listens for, then stops
            // the collector after that result.
            sensorCollector.start(block = {
                // send data to MMI Inférencer
                val intent = Intent("com.brinelio.mmi.DATA_AVAILABLE")
                intent.putExtra("com.brinelio.mmi.DATA_AVAILABLE", it)
                LocalBroadcastManager.getInstance(KettleApi.getApplicationContext()).sendBroadcast(intent)
                sensorCollector.stop()
            })
        }
    }

    companion object : SingletonHolder<TransportModeInferrer>(::TransportModeInferrer)
}
