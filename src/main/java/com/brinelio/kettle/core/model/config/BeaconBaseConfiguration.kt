/*
 * Immutable serializable settings record; decoding fills any missing field from its default value.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false; duplicatePeriodMillis defaults to 60000 ms, one minute.
 */
@Serializable
data class BeaconBaseConfiguration(
    val foregroundService: Boolean = false,
    val duplicatePeriodMillis: Long = 60000,
    val sendLive: Boolean = false,
    val scanLocation: Boolean = false
)
