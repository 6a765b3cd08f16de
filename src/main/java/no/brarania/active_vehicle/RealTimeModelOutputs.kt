/*
 * Holds one model result: per-vehicle confidences, end and travel-kind confidences, not-transit
 * confidence and an optional purchase time.
 */
package no.brarania.active_vehicle

import java.time.Instant

import kotlin.math.max

import no.brarania.sanntid_api.VehiclePosition

data class RealTimeModelOutputs(
    val timestamp: Instant,
    val purchasedTime: Instant?,
    val vehicleConfidences: Map<VehiclePosition, Float>,
    val endConfidence: Float,
    val railConfidence: Float,
    val busConfidence: Float,
    val waterConfidence: Float,
    val notTransitConfidence: Float
) {
    /**
     * Every confidence is zero except not-transit, and there is no purchase time.
     */
    constructor(timestamp: Instant, notTransitConfidence: Float = 0f) : this(
        timestamp,
        purchasedTime = null,
        vehicleConfidences = emptyMap(),
        endConfidence = 0f,
        railConfidence = 0f,
        busConfidence = 0f,
        waterConfidence = 0f,
        notTransitConfidence = notTransitConfidence
    )

    /**
     * Takes the higher of 1 minus not-transit and the top vehicle confidence, which is 0 when the
     * map is empty; e.g. 0.7 and 0.4 give max(0.3, 0.4) = 0.4.
     */
    val onTransitConfidence: Float
        get() = max(1f - notTransitConfidence, vehicleConfidences.values.maxByOrNull { it } ?: 0f)
}
