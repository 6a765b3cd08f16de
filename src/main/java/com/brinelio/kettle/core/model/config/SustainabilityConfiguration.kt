package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

/**
 * Configuration for sustainability data.
 */
@Serializable
data class SustainabilityConfiguration(
    /**
     * URL for the sustainability data, or null if none is set.
     */
    val dataUrl: String? = null,
)
