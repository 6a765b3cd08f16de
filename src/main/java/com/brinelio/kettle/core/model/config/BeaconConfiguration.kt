package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

@Serializable
data class BeaconConfiguration(
    val enabled: Boolean? = null,
    val url: String? = null,
    val scanPeriodMillis: Long = 5 * 1000L, // Default 5 seconds
    val scanBetweenPeriodMillis: Long = 60 * 1000L, // Default 60 seconds
    val priorityScanPeriodMillis: Long = 5 * 1000L, // Default 5 seconds
    var priorityScanBetweenPeriodMillis: Long = 2 * 1000L, // Default 2 seconds
    val default: BeaconBaseConfiguration = BeaconBaseConfiguration(),
    val hardwareFilters: List<BeaconHardwareFilterConfiguration> = arrayListOf(
        BeaconHardwareFilterConfiguration()
    ),
    val overrides: HashMap<String, BeaconBaseConfiguration> = hashMapOf()
) {
    fun isMinorValid(minor: Int?): Boolean {
        // A null minor is rejected even when the filter accepts any minor.
        if (minor == null) return false

        // With no filters any minor is valid; otherwise any matching filter makes it valid.
        if (hardwareFilters.isEmpty()) return true

        return hardwareFilters.any { filter ->
            if (filter.minor == null) {
                // If filter is null, always valid
                true
            }
            else {
                filter.minor == minor
            }
        }
    }
    fun shouldScanLocation(minor: Int): Boolean {
        // Overrides are keyed by the minor as a decimal string, e.g. 7 becomes "7". Without an
        // override the default applies.
        return overrides[minor.toString()]?.scanLocation ?: default.scanLocation
    }
    fun shouldSendLive(minor: Int): Boolean {
        return overrides[minor.toString()]?.sendLive ?: default.sendLive
    }
}
