/*
 * Four per-mode confidences, stored on each prediction as copied from model output.
 */
package no.brarania.active_vehicle

data class TransportModeConfidences(
    val bus: Float,
    val rail: Float,
    val water: Float,
    val notTransit: Float,
)
