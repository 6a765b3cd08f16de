/*
 * Decides whether a scan packet's service data under the stored UUID is exactly 14 bytes and
 * starts with bytes 0x20 then 0x00. `matches` only delegates to `matchesEddystone`.
 */
package com.brinelio.kettle.core.bluetooth.packet.recognizer

import android.os.ParcelUuid
import com.brinelio.kettle.core.bluetooth.packet.ScanPacket

internal class EddystoneRecognizer {
    fun matches(result: ScanPacket): Boolean = matchesEddystone(result)

    fun matchesEddystone(result: ScanPacket): Boolean {
        val scanRecord = result.scanRecord
        val serviceData = scanRecord.getServiceData(eddystoneServiceUuid)

        // Missing data or any other length returns false before indices 0 and 1 are read, so a
        // short payload cannot go out of range.
        if (serviceData != null && serviceData.size == 14) {
            val frameType = serviceData[0]
            val tlmVersion = serviceData[1]

            if (frameType == 0x20.toByte() && tlmVersion == 0x00.toByte()) {
                return true
            }
        }
        return false
    }

    private companion object {
        private val eddystoneServiceUuid =
            ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb")
    }
}
