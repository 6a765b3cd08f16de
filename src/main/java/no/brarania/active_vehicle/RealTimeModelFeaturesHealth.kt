/*
 * Pairs a timestep with an optional purchase time.
 */
package no.brarania.active_vehicle

import java.time.Instant

data class RealTimeModelFeaturesHealth(
    val timestep: Instant,
    val purchasedTime: Instant?,
)
