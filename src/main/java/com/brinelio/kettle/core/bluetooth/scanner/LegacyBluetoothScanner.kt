/*
 * Supplies the scan hooks that BluetoothScanner's default cycle calls: startScan begins an
 * unfiltered BLE scan in low-power, all-match mode, stopScan ends it, and the scanning flag is
 * only storage that the cycle reads and writes.
 */
package com.brinelio.kettle.core.bluetooth.scanner

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.BeaconScanManager
import com.brinelio.kettle.core.util.extension.getBluetoothAdapter
import com.brinelio.kettle.core.util.extension.toBluetoothPacket

/**
 * Scans with a callback while the app runs, handing each result to BeaconScanManager.
 */
internal class LegacyBluetoothScanner(
    private val bluetoothScanSettings: BluetoothScanSettings,
) : BluetoothScanner {
    private var scanning: Boolean = false

    /**
     * One callback instance is kept because stopScan must be given the same object that startScan
     * registered.
     */
    private val callback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            BeaconScanManager.get().onPacketReceived(result.toBluetoothPacket())
        }
    }

    override fun configure(delay: Long, runDuration: Long, foregroundScanningEnabled: Boolean) {
        // the cycle is run by BluetoothScanner
    }

    override fun startScan(context: Context?) {
        try {
            // Null filters take every advertisement; with no context, adapter or LE scanner the
            // call is skipped without logging.
            context?.getBluetoothAdapter()?.bluetoothLeScanner?.startScan(
                null,
                bluetoothScanSettings.toScanSettings(BluetoothScanSettings.PowerMode.LOW_POWER, BluetoothScanSettings.CallbackMode.ALL_MATCH),
                callback
            )
        } catch (e: SecurityException) {
            // A missing scan permission shows up as SecurityException and is only logged.
            KettleLogger.error(e, "LegacyScanner", "Failed to start bluetooth scan")
        }
    }

    override fun stopScan(context: Context?) {
        try {
            context?.getBluetoothAdapter()?.bluetoothLeScanner?.stopScan(callback)
        } catch (e: SecurityException) {
            KettleLogger.error(e, "LegacyScanner", "Failed to stop bluetooth scan")
        }
    }

    override fun isScanning(): Boolean = scanning

    override fun setScanning(scanning: Boolean) {
        this.scanning = scanning
    }
}
