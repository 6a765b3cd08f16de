package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

/**
 * Configuration for sending location metrics.
 */
@Serializable
public data class AppMetricConfiguration(
    /**
     * Whether sending metrics is enabled
     */
    public val enabled: Boolean = false,

    /**
     * Url to send metrics data
     */
    public val url: String? = null,
)
