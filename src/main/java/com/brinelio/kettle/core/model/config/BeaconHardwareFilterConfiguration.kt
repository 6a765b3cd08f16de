/*
 * Holds serializable beacon filter values, with defaults so kotlinx.serialization can decode input
 * that omits any property.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

@Serializable
data class BeaconHardwareFilterConfiguration(
  val uuid: String = "55FF336E-DF4B-46C5-A49D-7403A537A108",
  val major: Int? = null,
  val minor: Int? = null,
  val namespaceId: String? = null,
)
