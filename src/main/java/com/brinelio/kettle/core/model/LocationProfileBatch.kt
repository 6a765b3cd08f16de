package com.brinelio.kettle.core.model

import kotlinx.serialization.Serializable

/**
 * The location profiles reported together at one time.
 */
@Serializable
data class LocationProfileBatch(
    val timestamp: Long,
    val locations: List<LocationProfile>?
)
