/*
 * Serializable settings whose fields all have defaults, so decoding fills in any absent keys.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

/**
 * The default purge period is 7 × 86,400,000 = 604,800,000 milliseconds.
 */
@Serializable
data class LocationAggregationConfiguration(
    val enabled: Boolean = true,
    val url: String? = null,
    val geoEnabled: Boolean = true,
    val geoPrecision: Int = 4,
    val purgeDays: Long = 7,
    val purgePeriodMillis: Long = 7 * 24 * 60 * 60 * 1000L, // 7 days
) {}
