/*
 * Serializable upload settings; any field missing from decoded input takes its default.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

/**
 * Default intervals work out to 2 * 60 * 60 * 1000 = 7,200,000 ms (two hours) for cellular and
 * 3,600,000 ms (one hour) for Wi-Fi.
 */
@Serializable
data class UploadConfiguration(
    val cellIntervalMillis: Long = 2 * 60 * 60 * 1000L,
    val wifiIntervalMillis: Long = 60 * 60 * 1000L,
    val maxEvents: Int = 1000,
    val uploadOnLaunch: Boolean = true,
)
