/*
 * Checks the beacon path under Robolectric. Packets fed to BeaconScanManager become stored beacon
 * events: Eddystone telemetry from an earlier packet of the same device is attached, and a
 * repeated iBeacon advertisement is dropped. A second test checks that the iBeacon scan filter
 * rejects records that differ in a single bit of the UUID or the major.
 */
package com.brinelio.kettle.core.bluetooth

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.brinelio.kettle.KettleTestSupport
import com.brinelio.kettle.core.bluetooth.packet.ScanPacket
import com.brinelio.kettle.core.manager.BeaconScanManager
import com.brinelio.kettle.core.manager.DatabaseManager
import com.brinelio.kettle.core.observer.EddystoneTelemetryCache
import com.brinelio.kettle.core.util.extension.createIBeaconFilter
import no.garteto.brarania_sanntid.Host.Companion.iBeaconRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconScanTest {
    private val uuid = UUID.fromString("55FF336E-DF4B-46C5-A49D-7403A537A108")
    /**
     * A fixed address, so the telemetry and iBeacon packets share one device.
     */
    private val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:FF:EE:00:00:07")

    /**
     * parseFromBytes is hidden on ScanRecord, so it is called by reflection to build records from
     * raw advertisement bytes.
     */
    private fun record(bytes: ByteArray): ScanRecord =
        ScanRecord::class.java.getDeclaredMethod("parseFromBytes", ByteArray::class.java).invoke(null, bytes) as ScanRecord

    // Eddystone TLM: battery 3000 mV, 21.5 °C.
    private val telemetry = record(
        byteArrayOf(3, 3, 0xAA.toByte(), 0xFE.toByte(), 17, 0x16, 0xAA.toByte(), 0xFE.toByte(), 0x20, 0, 0x0B, 0xB8.toByte(), 21, 0x80.toByte()) + ByteArray(8)
    )

    @Test
    fun advertisementsBecomeStoredBeaconEventsWithTelemetryAndDuplicatesAreDropped() {
        // Started for its side effects: the SDK gets the stub URL and empty tables.
        val server = KettleTestSupport.start()
        val manager = BeaconScanManager.get()

        manager.onPacketReceived(ScanPacket(device, -70, 1L, telemetry))
        // The probe packet differs in RSSI and time, so the wait relies on the cache matching by
        // device and record alone.
        KettleTestSupport.waitUntil { EddystoneTelemetryCache.get().hasCachedTelemetry(ScanPacket(device, 0, 0L, telemetry)) }
        manager.onPacketReceived(ScanPacket(device, -60, 2L, iBeaconRecord(uuid, 1, 7)))
        KettleTestSupport.waitUntil { DatabaseManager.get().database.beaconEventDao.getAll("DATABASE").isNotEmpty() }
        manager.onPacketReceived(ScanPacket(device, -61, 3L, iBeaconRecord(uuid, 1, 7)))
        // A dropped duplicate writes nothing, so there is no condition to wait for; the fixed
        // pause gives its processing time to finish.
        Thread.sleep(300)

        val event = DatabaseManager.get().database.beaconEventDao.getAll("DATABASE").single()
        // RSSI -60 comes from the first iBeacon packet, which shows the -61 duplicate was dropped
        // rather than stored or merged.
        assertEquals(listOf(uuid.toString(), 1, 7, -60, -59), listOf(event.uuid, event.major, event.minor, event.rssi, event.calibratedPower))
        assertEquals(21.5f, event.telemetry!!.temperature)
        assertEquals(3000, event.telemetry!!.batteryMilliVolts)
        server.stop()
    }

    @Test
    fun iBeaconFilterComparesWholeBytes() {
        // The filter sets only the UUID and major, so any minor passes.
        val filter = ScanFilter.Builder().createIBeaconFilter(uuid, major = 1)
        fun matches(record: ScanRecord) = filter.matches(ScanResult(device, record, -60, 0L))

        assertTrue(matches(iBeaconRecord(uuid, 1, 9)))
        // 0x55 and 0x57 differ in one bit, as do majors 1 and 3, so a filter that masked part of a
        // byte would let these match.
        assertFalse(matches(iBeaconRecord(UUID.fromString("57FF336E-DF4B-46C5-A49D-7403A537A108"), 1, 9)))
        assertFalse(matches(iBeaconRecord(uuid, 3, 9)))
    }
}
