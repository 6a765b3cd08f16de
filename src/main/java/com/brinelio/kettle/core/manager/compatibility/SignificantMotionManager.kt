package com.brinelio.kettle.core.manager.compatibility

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.TriggerEvent
import android.hardware.TriggerEventListener
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.BeaconScanManager
import com.brinelio.kettle.core.util.SingletonHolder

/**
 * Manager for checking the phone's motion state. It registers a TriggerEventListener for the
 * significant motion sensor. Each trigger re-registers the listener and brings the
 * BeaconScanManager into priority scan mode for faster device discovery.
 */
class SignificantMotionManager private constructor(private val context: Context) {

    private val motionListener = MotionTriggerListener()
    private val noOpListener = NoOpTriggerListener()

    private fun unregisterListener() {
        KettleLogger.info("SMM", "Activity: Removing significant motion change")
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val motionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION)
        // Cancels only this manager's motionListener request. Calling it before every request
        // keeps at most one pending trigger for that listener.
        sensorManager.cancelTriggerSensor(motionListener, motionSensor)
    }

    fun register() {
        unregisterListener()
        KettleLogger.debug("SMM", "Activity: Requesting significant motion change")
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val motionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION) ?: return
        // The significant motion sensor is a one-shot trigger: it disarms itself after firing, so
        // onTrigger has to request it again.
        sensorManager.requestTriggerSensor(motionListener, motionSensor)
    }

    fun release() {
    }

    /** TriggerEventListener that is registered with the SensorManager; used for determination of motion state */
    class MotionTriggerListener : TriggerEventListener() {
        override fun onTrigger(event: TriggerEvent?) {
            // Re-arms through the shared instance, because this nested class holds no reference to
            // the manager that registered it. register() cancels first, so re-arming never stacks
            // requests.
            getOrCreate(KettleApi.getApplicationContext()).register()
            BeaconScanManager.get().startPriorityScan()
        }
    }

    /** No-Op TriggerEventListener */
    class NoOpTriggerListener : TriggerEventListener() {
        override fun onTrigger(event: TriggerEvent?) {
            // do nothing
        }
    }

    companion object : SingletonHolder<SignificantMotionManager>(::SignificantMotionManager)
}
