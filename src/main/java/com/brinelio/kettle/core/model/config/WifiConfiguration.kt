/*
 * Immutable settings value that kotlinx.serialization can encode and decode.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing key takes its default, so duplicatePeriodMillis becomes 30000 if
 * absent.
 */
@Serializable
data class WifiConfiguration(
    val enabled: Boolean = false,
    val url: String? = null,
    val duplicatePeriodMillis: Long = 30000, // 30 seconds
    val minRssi: Int = -70,
    val scanLocation: Boolean = false,
    val sendLive: Boolean = false,
)
