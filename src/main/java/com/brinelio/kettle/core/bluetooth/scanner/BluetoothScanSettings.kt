/*
 * Holds the two builder functions chosen by BluetoothScanSettingsFactory. Each `toScanSettings`
 * call applies them to a fresh ScanSettings.Builder, power mode before callback mode. One instance
 * can therefore produce settings for any mode pair.
 */
package com.brinelio.kettle.core.bluetooth.scanner

import android.bluetooth.le.ScanSettings

internal data class BluetoothScanSettings(
    private val powerModeFunc: (ScanSettings.Builder, PowerMode) -> ScanSettings.Builder,
    private val callbackModeFunc: (ScanSettings.Builder, CallbackMode) -> ScanSettings.Builder
) {
    enum class PowerMode {
        LOW_POWER,
        LOW_LATENCY,
        BALANCED,
    }

    enum class CallbackMode {
        FIRST_MATCH,
        ALL_MATCH,
    }

    fun toScanSettings(powerMode: PowerMode, callbackMode: CallbackMode): ScanSettings {
        return ScanSettings.Builder().apply {
            // The returned builders are ignored. This relies on each function changing the builder
            // it is given.
            powerModeFunc(this, powerMode)
            callbackModeFunc(this, callbackMode)
        }.build()
    }
}
