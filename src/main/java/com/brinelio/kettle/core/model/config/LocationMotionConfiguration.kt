/*
 * Holds serializable fence-size, movement-threshold and loitering-delay settings, each with a
 * default used when its key is absent from decoded input.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties use JSON keys different from their Kotlin names (minStartMovement reads
 * minStartMeters); endLoiteringDelay defaults to 60 * 1000 = 60000.
 */
@Serializable
data class LocationMotionConfiguration(
    val startFenceSize: Float = 20f,
    @SerialName("minStartMeters")
    val minStartMovement: Int = 17,
    @SerialName("minEndMeters")
    val minEndMovementMeters: Int = 19,
    @SerialName("endFenceSizeScale")
    val endFenceScale: Float = 1.1f,
    val startFenceScale: Float = 1.1f,
    val endLoiteringDelay: Int = 60 * 1000
)
