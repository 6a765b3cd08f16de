/*
 * Bundles one BLE sighting's device, signal strength, time and advertisement record as input for
 * the packet parsers.
 */
package com.brinelio.kettle.core.bluetooth.packet

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord

@SuppressLint("MissingPermission")
class ScanPacket(
    val device: BluetoothDevice,
    val rssi: Int,
    val timestamp: Long,
    val scanRecord: ScanRecord,
)
