/*
 * Holds one serializable flag that stays false whenever decoded input omits it.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

@Serializable
data class GeofenceConfiguration(
    val enabled: Boolean = false
)
