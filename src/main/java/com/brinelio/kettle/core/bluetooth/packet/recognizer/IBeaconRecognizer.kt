/*
 * Accepts a packet only when its record has manufacturer data for company id 0x004C that is
 * exactly 23 bytes and begins with 0x02, 0x15. A null record or null manufacturer map returns
 * false.
 */
package com.brinelio.kettle.core.bluetooth.packet.recognizer

import com.brinelio.kettle.core.bluetooth.packet.ScanPacket

internal class IBeaconRecognizer {
    fun matches(result: ScanPacket): Boolean = matchesIBeacon(result)

    fun matchesIBeacon(result: ScanPacket): Boolean {
        val scanRecord = result.scanRecord ?: return false
        if (scanRecord.manufacturerSpecificData == null) {
            return false
        }

        val manufacturerData = scanRecord.getManufacturerSpecificData(0x004C)
        // The exact size check comes first, so reading indices 0 and 1 never overruns.
        if (manufacturerData != null && manufacturerData.size == 23) {
            val beaconPrefix1 = manufacturerData[0]
            val beaconPrefix2 = manufacturerData[1]
            return beaconPrefix1 == 0x02.toByte() && beaconPrefix2 == 0x15.toByte()
        }
        return false
    }
}
