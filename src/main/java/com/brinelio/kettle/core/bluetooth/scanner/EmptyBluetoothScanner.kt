/*
 * Used when no real scanner can be made. It logs the reason as a warning once at construction and
 * ignores configure, start and stop. The only thing it keeps is the scanning flag callers set.
 */
package com.brinelio.kettle.core.bluetooth.scanner

import android.content.Context
import com.brinelio.kettle.core.logging.KettleLogger

internal class EmptyBluetoothScanner(errorMessage: String) : BluetoothScanner {
    init {
        KettleLogger.warn("EmptyBluetoothScanner", errorMessage)
    }

    override fun configure(delay: Long, runDuration: Long, foregroundScanningEnabled: Boolean) {
        // no-op
    }

    override fun startScan(context: Context?) {
        // no-op
    }

    override fun stopScan(context: Context?) {
        // no-op
    }

    private var scanning: Boolean = false

    override fun isScanning(): Boolean = scanning

    override fun setScanning(scanning: Boolean) {
        this.scanning = scanning
    }
}
