/*
 * Consumer contract: holds a delegate, detection speed and purchase time, suspends to request a
 * conclusion, and can be disposed.
 */
package no.brarania.active_vehicle

import java.time.Instant

interface ActiveVehicleConsumer {
    val inputTensors: RealTimeModelInputTensors
    var delegate: ActiveVehicleConsumerDelegate?
    var detectionSpeed: DetectionSpeed
    var purchaseTime: Instant?
    val disposed: Boolean

    suspend fun requestConclusion()
    fun dispose();
}
