/*
 * Builds the BluetoothScanner the rest of the code uses, and `createScanner` takes the Oreo path.
 * Each builder reads the application's Bluetooth adapter and derives scan settings from the SDK
 * level, the manufacturer and offloaded batching support. It returns a logging
 * EmptyBluetoothScanner when there is no adapter or no LE scanner.
 */
package com.brinelio.kettle.core.bluetooth.scanner

import android.os.Build
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.util.extension.getBluetoothAdapter

internal class BleScannerFactory {
    private fun createLegacyScanner(): BluetoothScanner {
        val bluetoothAdapter = KettleApi.getApplicationContext().getBluetoothAdapter()

        // Both the adapter and its LE scanner must exist. `getBluetoothLeScanner` returns null
        // while Bluetooth is off, so this also rejects a powered-off adapter.
        return if (bluetoothAdapter != null && bluetoothAdapter.bluetoothLeScanner != null) {
            val settings = BluetoothScanSettingsFactory(
                sdkInt = Build.VERSION.SDK_INT,
                manufacturerId = Build.MANUFACTURER,
                offloadedScanBatchingSupported = bluetoothAdapter.isOffloadedScanBatchingSupported
            ).create()
            LegacyBluetoothScanner(
                settings
            )
        } else EmptyBluetoothScanner(
            "Failed to create BLE scanner"
        )
    }

    private fun createOreoScanner(): BluetoothScanner {
        val bluetoothAdapter = KettleApi.getApplicationContext().getBluetoothAdapter()
        return if (bluetoothAdapter != null && bluetoothAdapter.bluetoothLeScanner != null) {
            val settings = BluetoothScanSettingsFactory(
                sdkInt = Build.VERSION.SDK_INT,
                manufacturerId = Build.MANUFACTURER,
                offloadedScanBatchingSupported = bluetoothAdapter.isOffloadedScanBatchingSupported
            ).create()
            OreoBluetoothScanner(
                settings
            )
        } else EmptyBluetoothScanner(
            "Failed to create BLE scanner"
        )
    }

    /**
     * A SecurityException thrown while reading the adapter or scanner becomes an
     * EmptyBluetoothScanner carrying its message, so the caller gets a scanner instead of the
     * exception. Other exceptions still propagate.
     */
    fun createScanner(): BluetoothScanner =
        try {
            this.createOreoScanner()
        } catch (e: SecurityException) {
            EmptyBluetoothScanner(
                "Failed to create BLE scanner. Security exception was thrown: ${e.message}"
            )
        }
}
