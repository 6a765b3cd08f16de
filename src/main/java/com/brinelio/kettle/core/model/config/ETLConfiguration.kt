/*
 * Serializable settings, enabled by default, holding a URL and a purge period.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

@Serializable
data class ETLConfiguration(
    val enabled: Boolean = true,
    val url: String = "https://cdn.example/snapshot/etl_external_4.js",
    val purgePeriodMillis: Long = 14L * 24 * 3600 * 1000,
)
