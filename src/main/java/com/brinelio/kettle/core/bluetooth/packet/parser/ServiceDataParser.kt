/*
 * Turns a temperature beacon's service data, read for one fixed service UUID, into a
 * TemperaturePacket. Battery voltage comes from bytes 2–3 and temperature from bytes 4–5. Shorter
 * payloads keep the defaults of 0 mV and -128.
 */
package com.brinelio.kettle.core.bluetooth.packet.parser

import android.os.ParcelUuid
import com.brinelio.kettle.core.bluetooth.packet.ScanPacket
import com.brinelio.kettle.core.bluetooth.packet.packets.TemperaturePacket

/**
 * A parser for advertisement record service data.
 */
class ServiceDataParser() {

	private val serviceUuid = ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb")

	private fun readUnsignedShort(buffer: ByteArray, index: Int): Int {
		var value = 0
		// Big-endian: the bytes 0x0B, 0xB8 give 11*256 + 184 = 3000.
		value += (buffer[index].toInt() and 0xff) shl 8
		value += buffer[index + 1].toInt() and 0xff
		return value
	}

	private fun readFixedPoint(buffer: ByteArray, index: Int): Float {
		// The integer byte stays signed, so 0xFF, 0x80 gives -1 + 0.5 = -0.5.
		val integer = buffer[index]
		val fraction = buffer[index + 1].toInt() and 0xFF
		return integer + fraction / 256.0f
	}

	fun parse(result: ScanPacket): TemperaturePacket? {
		return parseTemperature(result)
	}

	fun parseTemperature(result: ScanPacket): TemperaturePacket? {
		// Advertisements without service data for this UUID yield null.
		val serviceData = result.scanRecord.getServiceData(serviceUuid) ?: return null

		val macAddress = result.device.address
		val timestamp = result.timestamp

		var batteryMilliVolts = 0
		if (serviceData.size >= 4) {
			val voltage = readUnsignedShort(serviceData, 2)
			batteryMilliVolts = voltage
		}

		var temperature = -128f
		if (serviceData.size >= 6) {
			val fraction = readFixedPoint(serviceData, 4)
			temperature = fraction
		}

		return TemperaturePacket(
			macAddress = macAddress,
			timestamp = timestamp,
			temperature = temperature,
			batteryMilliVolts = batteryMilliVolts
		)
	}

}
