/*
 * Gathers readings from six device sensors over a ten-second window and reduces them to one flat
 * array of summary statistics handed to a callback. start stores the callback, registers this
 * object as the single listener for all six sensors and starts a countdown; onSensorChanged sorts
 * each event by sensor type into per-axis sample lists. When the countdown ends, computeFeatures
 * summarizes those lists and the callback receives the result. stop unregisters the listener and
 * cancels the countdown, and the collecting flag lets the callback fire at most once per start.
 */
package com.brinelio.kettle.core.mmi.service

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.CountDownTimer
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.logging.KettleLogger
import java.util.concurrent.TimeUnit
import org.nield.kotlinstatistics.percentile
import org.nield.kotlinstatistics.standardDeviation

internal class SensorCollector: SensorEventListener {
  /**
   * Set by start and cleared in onFinish right after the callback runs, so a later onFinish
   * without a new start delivers nothing.
   */
  private var collecting = false
  private var accelerometer: Sensor? = null
  private var magnetometer: Sensor? = null
  private var pressure: Sensor? = null
  private var gyroscope: Sensor? = null
  private var gameRotationVector: Sensor? = null
  private var rotationVector: Sensor? = null
  /**
   * Looked up when the collector is constructed, so KettleApi.applicationContext must already be
   * usable at that point.
   */
  private val sensorManager = KettleApi.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
  /**
   * Assigned in start; the countdown is only started from start, so this is always set before
   * onFinish reads it.
   */
  private lateinit var callback: ((FloatArray) -> Unit)
  /**
   * Each handler appends all three axes of one event together, so index i in the X, Y and Z lists
   * of a sensor comes from the same reading.
   */
  private val accelX = mutableListOf<Float>()
  private val accelY = mutableListOf<Float>()
  private val accelZ = mutableListOf<Float>()
  private val magX = mutableListOf<Float>()
  private val magY = mutableListOf<Float>()
  private val magZ = mutableListOf<Float>()
  private val gyroX = mutableListOf<Float>()
  private val gyroY = mutableListOf<Float>()
  private val gyroZ = mutableListOf<Float>()
  private val gameRotX = mutableListOf<Float>()
  private val gameRotY = mutableListOf<Float>()
  private val gameRotZ = mutableListOf<Float>()

  private val rotX = mutableListOf<Float>()
  private val rotY = mutableListOf<Float>()
  private val rotZ = mutableListOf<Float>()

  /**
   * Pressure events report a single value, so only values[0] is kept.
   */
  private val pressureValues = mutableListOf<Float>()

  override fun onSensorChanged(event: SensorEvent?) {
    // A null event or a sensor type not listed here matches no branch and is dropped.
    when (event?.sensor?.type) {
      Sensor.TYPE_ACCELEROMETER -> onAccelerometer(event)
      Sensor.TYPE_MAGNETIC_FIELD -> onMagnetometer(event)
      Sensor.TYPE_PRESSURE -> onPressure(event)
      Sensor.TYPE_GYROSCOPE -> onGyroscope(event)
      Sensor.TYPE_GAME_ROTATION_VECTOR -> onGameRotation(event)
      Sensor.TYPE_ROTATION_VECTOR -> onRotationVector(event)
    }
  }

  private fun onAccelerometer(event: SensorEvent) {
    accelX.add(event.values[0])
    accelY.add(event.values[1])
    accelZ.add(event.values[2])
  }

  private fun onMagnetometer(event: SensorEvent) {
    magX.add(event.values[0])
    magY.add(event.values[1])
    magZ.add(event.values[2])
  }

  private fun onPressure(event: SensorEvent) {
    pressureValues.add(event.values[0])
  }

  private fun onGyroscope(event: SensorEvent) {
    gyroX.add(event.values[0])
    gyroY.add(event.values[1])
    gyroZ.add(event.values[2])
  }

  private fun onGameRotation(event: SensorEvent) {
    gameRotX.add(event.values[0])
    gameRotY.add(event.values[1])
    gameRotZ.add(event.values[2])
  }

  /**
   * Only the first three components of the rotation vector are kept.
   */
  private fun onRotationVector(event: SensorEvent) {
    rotX.add(event.values[0])
    rotY.add(event.values[1])
    rotZ.add(event.values[2])
  }

  // Summary statistics of the collected samples, in a fixed order
  private fun computeFeatures(): FloatArray {
    // Yields 56 values whose positions are their only labels, so inserting or moving one shifts
    // every later index. For example, accelZ samples 9.7, 9.8 and 9.9 give 9.8 at index 1. An
    // empty list gives NaN from average().
    return floatArrayOf(
      gyroX.percentile(75.0).toFloat(),
      accelZ.average().toFloat(),
      accelZ.percentile(50.0).toFloat(),
      magZ.average().toFloat(),
      magY.standardDeviation().toFloat(),
      accelX.percentile(75.0).toFloat(),
      gyroY.percentile(75.0).toFloat(),
      magZ.percentile(50.0).toFloat(),
      accelX.percentile(50.0).toFloat(),
      pressureValues.average().toFloat(),
      pressureValues.percentile(50.0).toFloat(),
      pressureValues.percentile(75.0).toFloat(),
      accelY.standardDeviation().toFloat(),
      accelX.average().toFloat(),
      magY.percentile(75.0).toFloat(),
      accelY.average().toFloat(),
      magX.percentile(75.0).toFloat(),
      accelY.percentile(75.0).toFloat(),
      accelZ.percentile(75.0).toFloat(),
      magZ.percentile(75.0).toFloat(),
      pressureValues.percentile(25.0).toFloat(),
      magX.average().toFloat(),
      magX.percentile(50.0).toFloat(),
      accelZ.percentile(25.0).toFloat(),
      gyroZ.average().toFloat(),
      accelY.percentile(50.0).toFloat(),
      accelX.standardDeviation().toFloat(),
      gyroY.percentile(50.0).toFloat(),
      gyroY.average().toFloat(),
      magY.average().toFloat(),
      magY.percentile(50.0).toFloat(),
      magX.percentile(25.0).toFloat(),
      accelX.percentile(25.0).toFloat(),
      accelZ.standardDeviation().toFloat(),
      gyroX.percentile(50.0).toFloat(),
      gyroZ.percentile(50.0).toFloat(),
      gyroZ.standardDeviation().toFloat(),
      gyroX.average().toFloat(),
      accelY.percentile(25.0).toFloat(),
      magZ.percentile(25.0).toFloat(),
      gyroZ.percentile(75.0).toFloat(),
      gameRotY.percentile(75.0).toFloat(),
      gameRotZ.percentile(75.0).toFloat(),
      gameRotX.percentile(50.0).toFloat(),
      rotX.percentile(50.0).toFloat(),
      gameRotX.percentile(25.0).toFloat(),
      rotX.percentile(25.0).toFloat(),
      rotZ.standardDeviation().toFloat(),
      pressureValues.standardDeviation().toFloat(),
      rotX.average().toFloat(),
      gameRotX.average().toFloat(),
      magX.standardDeviation().toFloat(),
      magY.percentile(25.0).toFloat(),
      gyroZ.percentile(25.0).toFloat(),
      gyroY.percentile(25.0).toFloat(),
      gyroX.percentile(25.0).toFloat(),
    )
  }

  fun start(block: ((FloatArray) -> Unit)) {
    this.callback = block
    collecting = true

    // List Available Sensors
    KettleLogger.debug("SENSOR_COLLECTOR", "Available Sensors")
    // Logging only; the loop has no effect on which sensors are used.
    sensorManager.getSensorList(Sensor.TYPE_ALL).forEach { sensor ->
      KettleLogger.warn("SENSOR_COLLECTOR", "   $sensor")
    }

    // Collection needs all six sensors
    if (
      sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null ||
      sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null ||
      sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) == null ||
      sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null ||
      sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR) == null ||
      sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null
    ) {
      // If any sensor is missing, nothing is registered and the countdown never starts, so the
      // callback is not invoked for this start.
      KettleLogger.debug(
        "SENSOR_COLLECTOR",
        "Missing sensor! Available: " +
          "TYPE_ACCELEROMETER = ${sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null} " +
          ",TYPE_MAGNETIC_FIELD = ${sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null} " +
          ",TYPE_PRESSURE = ${sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null} " +
          ",TYPE_GYROSCOPE = ${sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null}" +
          ",TYPE_GAME_ROTATION_VECTOR = ${sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR) != null}" +
          ",TYPE_ROTATION_VECTOR = ${sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null} "
      )
    } else {
      accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
      magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
      pressure = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)
      gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
      gameRotationVector = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
      rotationVector = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

      // One listener serves all six sensors, and onSensorChanged tells them apart by type;
      // SENSOR_DELAY_NORMAL sets how many samples build up in ten seconds.
      sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
      sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
      sensorManager.registerListener(this, pressure, SensorManager.SENSOR_DELAY_NORMAL)
      sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL)
      sensorManager.registerListener(this, gameRotationVector, SensorManager.SENSOR_DELAY_NORMAL)
      sensorManager.registerListener(this, rotationVector, SensorManager.SENSOR_DELAY_NORMAL)
      // Started only after every listener is registered, so the ten-second window covers all six
      // sensors.
      collectionTimer.start()
    }
  }

  fun stop() {
    // unregisterListener(this) removes this listener from every sensor at once, and cancelling the
    // countdown means onFinish, and so the callback, will not run if stop comes before the window
    // ends.
    sensorManager.unregisterListener(this)
    collectionTimer.cancel()
  }

  /**
   * Counts down 10000 ms with a tick every 1000 ms. As a property initializer it runs during
   * construction, so it already exists when start uses it.
   */
  private val collectionTimer = object : CountDownTimer(10000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
      // toSeconds truncates, so 9500 ms remaining is logged as 9.
      KettleLogger.debug("SENSOR_COLLECTOR", "Seconds until data collection is finished: ${TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)}")
    }

    override fun onFinish() {
      if (collecting) {
        val features = computeFeatures()
        callback(features)
        collecting = false
      }
    }
  }

  /**
   * Accuracy changes are ignored; samples are kept whatever their reported accuracy.
   */
  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    // Do nothing
  }
}
