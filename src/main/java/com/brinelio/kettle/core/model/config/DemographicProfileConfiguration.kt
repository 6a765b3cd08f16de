/*
 * Serializable settings with an optional URL plus nested location settings built from their
 * defaults.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

@Serializable
data class DemographicProfileConfiguration(
    val url: String? = null,
    val locations: LocationProfileConfiguration = LocationProfileConfiguration()
)
