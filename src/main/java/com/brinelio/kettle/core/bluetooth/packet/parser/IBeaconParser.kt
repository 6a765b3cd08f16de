package com.brinelio.kettle.core.bluetooth.packet.parser

import com.brinelio.kettle.core.bluetooth.packet.ScanPacket
import com.brinelio.kettle.core.bluetooth.packet.packets.IBeaconPacket
import com.brinelio.kettle.core.util.extension.unsignedByteToInt
import java.nio.ByteBuffer
import java.util.UUID

/**
 * A parser for advertisement record data.
 */
class IBeaconParser {

	fun parse(result: ScanPacket): IBeaconPacket? {
		return parseIBeacon(result)
	}

	fun parseIBeacon(result: ScanPacket): IBeaconPacket? {
		// 4C: Apple Company Identifier (ACI LSB)
		// 00 : Apple Company Identifier (ACI MSB)
		//
		// 02: Type (0x02 refers to iBeacon)
		// 15 : Length 21 bytes
		val companyId = 0x4C

		if (result.scanRecord == null) {
			return null
		}

		if (result.scanRecord?.manufacturerSpecificData == null) {
			return null
		}

		val data = result.scanRecord!!.getManufacturerSpecificData(companyId) ?: return null

		// too short to hold UUID, major and minor
		if (data.size < 22) {
			return null
		}

		// getManufacturerSpecificData drops the company ID, so offsets only skip the type and
		// length bytes.
		val uuidBytes = data.copyOfRange(2, 18)
		val majorBytes = data.copyOfRange(18, 20)
		val minorBytes = data.copyOfRange(20, 22)
		// Read from the last byte as signed, so 0xC5 gives -59.
		val txPowerByte = data[data.size - 1]

		// ByteBuffer is big-endian by default, so the first eight bytes become the high bits.
		val bb: ByteBuffer = ByteBuffer.wrap(uuidBytes)
		val high = bb.getLong()
		val low = bb.getLong()
		val uuid = UUID(high, low)

		// Big-endian unsigned, 0 to 65535: 0x01 0x02 gives 258.
		val major =
			unsignedByteToInt(majorBytes[0]) * 256 + unsignedByteToInt(majorBytes[1])
		val minor =
			unsignedByteToInt(minorBytes[0]) * 256 + unsignedByteToInt(minorBytes[1])

		return IBeaconPacket(
			rssi = result.rssi,
			timestamp = result.timestamp,
			macAddress = result.device.address,
			uuid = uuid,
			major = major,
			minor = minor,
			txPower = txPowerByte.toInt()
		)
	}

	companion object
}
