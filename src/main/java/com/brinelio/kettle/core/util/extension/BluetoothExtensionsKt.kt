/*
 * Gives back the Bluetooth adapter only when the radio is fully on, and null otherwise.
 */
package com.brinelio.kettle.core.util.extension

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.brinelio.kettle.core.logging.KettleLogger

fun Context.getBluetoothAdapter(): BluetoothAdapter? {
    return try {
        val manager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = manager.adapter
        // The adapter counts as on only when it is enabled and in STATE_ON, so the turning-on and
        // turning-off states count as off.
        if (bluetoothAdapter.isBluetoothOn()) bluetoothAdapter else null
    } catch (e: Exception) {
        // Any exception here is logged and becomes null, the same result as Bluetooth being off.
        KettleLogger.info("ctx", "Exception thrown while accessing bluetooth: ${e.message}")
        null
    }
}

fun BluetoothAdapter.isBluetoothOn(): Boolean =
    isEnabled && state == BluetoothAdapter.STATE_ON
