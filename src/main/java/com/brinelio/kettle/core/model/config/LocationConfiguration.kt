/*
 * Holds location-tracking settings as a serializable value; decoding fills any missing field with
 * its default.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

/**
 * Only enabled and url are nullable and default to null, so unset stays distinct from an explicit
 * value, while every other field always has a concrete default.
 */
@Serializable
data class LocationConfiguration(
    val enabled: Boolean? = null,
    val url: String? = null,
    val updateIntervalMillis: Long = 10_000,
    val fastestUpdateIntervalMillis: Long = 5_000,
    val maxWaitTimeMillis: Long = 30_000,
    val priority: Int = 100,
    val sendLive: Boolean = false,
    val singleShotIntervalMillis: Long = 5_400_000, // 1.5h
    val maxHacc: Float = 50f,
    val motion: LocationMotionConfiguration = LocationMotionConfiguration(),
    val h3Resolution: Int = 10,
    val h3Enabled: Boolean = true,
)
