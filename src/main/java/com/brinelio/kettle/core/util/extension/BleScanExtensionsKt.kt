/*
 * Builds BLE scan filters for Eddystone-style service data and iBeacon-style manufacturer data,
 * and wraps a scan result in a ScanPacket. Each filter pairs a value array with a mask of equal
 * length. A 0xFF mask byte makes the scanner compare that byte, and a zero byte lets it vary, so
 * an omitted field matches anything.
 */
package com.brinelio.kettle.core.util.extension

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.os.ParcelUuid
import com.brinelio.kettle.core.bluetooth.packet.ScanPacket
import java.util.UUID

fun ScanFilter.Builder.createEddystoneFilter(): ScanFilter {
    // Only the first two bytes of the service data are matched
    val dataFilterMask = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    // With the mask, a record passes only if its service data starts with 0x20 and then 0x00, and
    // it must also carry the service UUID set below.
    val dataFilterValue = byteArrayOf(0x20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    val parcelUuid = ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb")
    setServiceUuid(parcelUuid)
    setServiceData(
        parcelUuid,
        dataFilterValue,
        dataFilterMask
    )
    return build()
}

fun ScanFilter.Builder.createIBeaconFilter(
    uuid: UUID? = null,
    major: Int? = null,
    minor: Int? = null,
): ScanFilter {
    val manufacturerId = 0x004C // Per iBeacon formatting

    // The 23 value bytes are laid out as follows: bytes 0-1 and 22 are not compared, the UUID is
    // at 2-17, major at 18-19 and minor at 20-21. The mask is grown to the same 23 bytes, as
    // setManufacturerData requires.
    val dataFilterValue = ByteArray(23)

    var dataFilterMask = byteArrayOf(0x00, 0x00)

    // UUID
    if (uuid == null) {
        dataFilterMask += ByteArray(16)
    } else {
        // Only the first 14 of the 16 UUID bytes are masked in.
        dataFilterMask += ByteArray(14) { 0xFF.toByte() } + ByteArray(2)
        System.arraycopy(uuid.toByteArray(), 0, dataFilterValue, 2, 16)
    }

    // Major
    if (major == null) {
        dataFilterMask += ByteArray(2)
    } else {
        dataFilterMask += ByteArray(2) { 0xFF.toByte() }
        // For example, major = 5 sets mask bytes 18-19 to 0xFF and copies the two bytes of
        // toTwoByteArray() into value positions 18-19.
        System.arraycopy(major.toTwoByteArray(), 0, dataFilterValue, 18, 2)
    }

    // Minor
    if (minor == null) {
        dataFilterMask += byteArrayOf(0x00, 0x00, 0x00)
    } else {
        dataFilterMask += byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0x00)
        System.arraycopy(minor.toTwoByteArray(), 0, dataFilterValue, 20, 2)
    }

    setManufacturerData(manufacturerId, dataFilterValue, dataFilterMask)
    return build()
}

/**
 * Convert scan result to custom ScanPacket class
 */
fun ScanResult.toBluetoothPacket(): ScanPacket = ScanPacket(device, rssi, timestampNanos, scanRecord!!)
