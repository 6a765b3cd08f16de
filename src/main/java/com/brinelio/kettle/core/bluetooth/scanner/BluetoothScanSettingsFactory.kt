/*
 * Chooses the two functions that BluetoothScanSettings applies to a ScanSettings.Builder, based on
 * SDK level, manufacturer and offloaded batching support. For power mode, Samsung devices with
 * offloaded batching get a variant whose BALANCED mode uses a 1 ms report delay, and every other
 * case uses zero delay. For callback mode, FIRST_MATCH sets the first-match callback type from
 * Android M onward and is ignored below it. Each function is a stateless singleton object, so
 * every settings instance shares the same ones.
 */
package com.brinelio.kettle.core.bluetooth.scanner

import android.bluetooth.le.ScanSettings
import android.os.Build

internal class BluetoothScanSettingsFactory(
    private val sdkInt: Int,
    private val manufacturerId: String,
    private val offloadedScanBatchingSupported: Boolean,
) {
    /**
     * Case-insensitive, so "Samsung" and "SAMSUNG" both match.
     */
    private fun isSamsung(manufacturer: String): Boolean =
        manufacturer.equals("samsung", ignoreCase = true)

    fun create(): BluetoothScanSettings {
        // Without offloaded batching the manufacturer is never checked. A Samsung device lacking
        // it still gets DefaultPowerModeFunction.
        val powerModeFunction = if (offloadedScanBatchingSupported) {
            selectPowerMode()
        } else {
            defaultPowerMode()
        }

        return BluetoothScanSettings(
            powerModeFunction,
            callbackMode()
        )
    }

    private fun selectPowerMode() = when {
        isSamsung(manufacturerId) -> samsungPowerMode()
        else -> defaultPowerMode()
    }

    private fun callbackMode() = when {
        // At API 23 and above, FIRST_MATCH can set CALLBACK_TYPE_FIRST_MATCH. Older devices get
        // NoOpCallbackModeFunction, which leaves the builder as it is.
        sdkInt >= Build.VERSION_CODES.M -> firstMatchCallbackMode()
        else -> defaultCallbackMode()
    }

    private fun defaultPowerMode(): (ScanSettings.Builder,
        BluetoothScanSettings.PowerMode) -> ScanSettings.Builder {
        return DefaultPowerModeFunction
    }

    private fun defaultCallbackMode(): (ScanSettings.Builder,
        BluetoothScanSettings.CallbackMode) -> ScanSettings.Builder {
        return NoOpCallbackModeFunction
    }

    private fun firstMatchCallbackMode(): (ScanSettings.Builder,
        BluetoothScanSettings.CallbackMode) -> ScanSettings.Builder {
        return FirstMatchCallbackModeFunction
    }

    private fun samsungPowerMode(): (ScanSettings.Builder,
        BluetoothScanSettings.PowerMode) -> ScanSettings.Builder {
        return SamsungPowerModeFunction
    }

    private object DefaultPowerModeFunction : (ScanSettings.Builder,
        BluetoothScanSettings.PowerMode) -> ScanSettings.Builder {
        override fun invoke(
            builder: ScanSettings.Builder,
            scanPowerMode: BluetoothScanSettings.PowerMode
        ): ScanSettings.Builder {
            return when (scanPowerMode) {
                // Each mode sets a zero report delay, so results are delivered as they arrive
                // rather than batched.
                BluetoothScanSettings.PowerMode.LOW_POWER -> builder.setReportDelay(0)
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)

                BluetoothScanSettings.PowerMode.LOW_LATENCY -> builder.setReportDelay(0)
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)

                BluetoothScanSettings.PowerMode.BALANCED -> builder.setReportDelay(0)
                    .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
            }
        }

    }

    private object SamsungPowerModeFunction : (ScanSettings.Builder,
        BluetoothScanSettings.PowerMode) -> ScanSettings.Builder {
        override fun invoke(
            builder: ScanSettings.Builder,
            scanPowerMode: BluetoothScanSettings.PowerMode
        ): ScanSettings.Builder {
            return when (scanPowerMode) {
                BluetoothScanSettings.PowerMode.LOW_POWER -> builder.setReportDelay(0)
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)

                BluetoothScanSettings.PowerMode.LOW_LATENCY -> builder.setReportDelay(0)
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)

                // This is the only difference from the default. A nonzero report delay asks for
                // batched results delivered after 1 ms instead of one at a time.
                BluetoothScanSettings.PowerMode.BALANCED -> builder.setReportDelay(1)
                    .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
            }
        }

    }

    private object FirstMatchCallbackModeFunction : (ScanSettings.Builder,
        BluetoothScanSettings.CallbackMode) -> ScanSettings.Builder {
        override fun invoke(
            builder: ScanSettings.Builder,
            scanCallbackMode: BluetoothScanSettings.CallbackMode
        ): ScanSettings.Builder {
            return when (scanCallbackMode) {
                BluetoothScanSettings.CallbackMode.FIRST_MATCH -> builder.setCallbackType(
                    ScanSettings.CALLBACK_TYPE_FIRST_MATCH
                )

                // ALL_MATCH leaves the builder's default callback type, CALLBACK_TYPE_ALL_MATCHES,
                // in place.
                BluetoothScanSettings.CallbackMode.ALL_MATCH -> builder
            }
        }
    }

    private object NoOpCallbackModeFunction : (ScanSettings.Builder,
        BluetoothScanSettings.CallbackMode) -> ScanSettings.Builder {
        override fun invoke(
            builder: ScanSettings.Builder,
            callbackMode: BluetoothScanSettings.CallbackMode
        ): ScanSettings.Builder = builder

    }
}
