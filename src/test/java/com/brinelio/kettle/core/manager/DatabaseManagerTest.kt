/*
 * Exercises the manager that stores beacon packets and location fixes in a local database and
 * uploads them to a test server. Each test starts that server, refreshes the configuration and
 * turns both consents on. It then drives saves and uploads through the shared DatabaseManager
 * instance and checks two things: what the server received and what is left in the database. The
 * server records each post by path, and it can be told to fail a path or to run a hook as a
 * request arrives. That lets the tests check that an upload removes only what it sent and keeps
 * batches that fail or may not be sent.
 */
package com.brinelio.kettle.core.manager

import android.app.Application
import android.location.Location
import android.os.SystemClock
import com.brinelio.kettle.KettleTestSupport
import com.brinelio.kettle.core.bluetooth.packet.packets.IBeaconPacket
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.model.ActivityEvent
import com.brinelio.kettle.core.model.ConsentType
import com.brinelio.kettle.core.model.dto.ActivityEventDto
import com.brinelio.kettle.server.KettleApiServer
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseManagerTest {
    private lateinit var server: KettleApiServer
    /**
     * A getter, so every use calls DatabaseManager.get() afresh rather than holding one instance
     * in a field.
     */
    private val manager get() = DatabaseManager.get()

    @Before
    fun setUp() {
        server = KettleTestSupport.start()
        // Runs once the server is up. Later checks lean on the configuration it loads, such as the
        // area that resolves to oslo-s and the aggregation flag asserted in the last test.
        KettleTestSupport.refreshConfiguration()
        // Both consents start on, so uploads are held back only where a test withdraws one, as the
        // retry test does with Bluetooth.
        ConsentType.BLUETOOTH.setEnabled(true)
        ConsentType.LOCATION.setEnabled(true)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call stores one packet with the same UUID and major 1. The MAC address ends in the
     * minor, so minor 7 gives AA:BB:CC:DD:EE:07.
     */
    private fun saveBeacon(minor: Int) = manager.saveBeaconPacket(
        IBeaconPacket(UUID.fromString("55FF336E-DF4B-46C5-A49D-7403A537A108"), 1, minor, "AA:BB:CC:DD:EE:0$minor", -60, -59, SystemClock.elapsedRealtimeNanos())
    )

    private fun location(latitude: Double, longitude: Double) = Location("fused").apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 8f
        time = System.currentTimeMillis()
    }

    @Test
    fun storesCollectedDataAndUploadsItInBatches() {
        saveBeacon(7)
        saveBeacon(7)
        saveBeacon(8)
        manager.handleLocationUpdate(location(59.911, 10.752))

        manager.uploadEvents()

        // Three packets become two sessions, one per minor, in the order 7 then 8.
        val beacons = server.posted("/events/beacons").single().jsonObject["sessions"]!!.jsonArray
        assertEquals(listOf(7, 8), beacons.map { it.jsonObject["minor"]!!.jsonPrimitive.int })
        // The two packets with minor 7 are the first session's two events.
        assertEquals(2, beacons[0].jsonObject["events"]!!.jsonArray.size)
        val locations = server.posted("/events/locations").single().jsonObject["sessions"]!!.jsonArray
        // The fix at 59.911, 10.752 lies in the configured area that the anonymizer test also
        // resolves to oslo-s.
        assertEquals("oslo-s", locations.single().jsonObject["locationId"]!!.jsonPrimitive.content)
        assertTrue(server.posted("/events/logs").isNotEmpty())
        // A successful upload empties both tables.
        assertTrue(manager.database.beaconEventDao.getAll("DATABASE").isEmpty())
        assertTrue(manager.database.locationEventDao.all.isEmpty())
    }

    @Test
    fun locationStoredDuringItsUploadIsKeptForTheNextOne() {
        manager.handleLocationUpdate(location(59.911, 10.752))
        // The hook runs while the location post is being received. So the second fix is stored
        // after the batch was taken but before the upload finishes.
        server.onReceived = { if (it.path.endsWith("/events/locations")) manager.handleLocationUpdate(location(59.912, 10.753)) }
        manager.uploadEvents()
        // Cleared so that later uploads in this test store no more fixes.
        server.onReceived = {}

        assertEquals(1, server.posted("/events/locations").single().jsonObject["sessions"]!!.jsonArray.size)
        // Only the fix that was sent is deleted; the one stored mid-upload survives for the next
        // upload.
        assertEquals(listOf(59.912), manager.database.locationEventDao.all.map { it.latitude })
    }

    @Test
    fun keepsBatchForRetryWhenApiFailsOrConsentIsWithdrawn() {
        saveBeacon(7)
        // A 500 from the server must leave the packet in place for a retry.
        server.respondWith("/events/beacons", 500)
        manager.uploadEvents()
        assertEquals(1, manager.database.beaconEventDao.getAll("DATABASE").size)

        // Passing null drops the forced status, so later posts succeed again, as the final checks
        // show.
        server.respondWith("/events/beacons", null)
        ConsentType.BLUETOOTH.setEnabled(false)
        // With Bluetooth consent withdrawn nothing is posted. The count of posts stays at the one
        // failed attempt, and the packet stays stored.
        manager.uploadEvents()
        assertEquals(1, manager.database.beaconEventDao.getAll("DATABASE").size)
        assertEquals(1, server.posted("/events/beacons").size)

        ConsentType.BLUETOOTH.setEnabled(true)
        // With consent back, the same packet is posted a second time and, now accepted, removed.
        manager.uploadEvents()
        assertEquals(2, server.posted("/events/beacons").size)
        assertTrue(manager.database.beaconEventDao.getAll("DATABASE").isEmpty())
    }

    @Test
    fun activityWithAZeroCoordinateSendsNoRawCoordinatesInProductionWithAggregation() {
        // Preconditions rather than the point of the test: production mode, with aggregation on in
        // the loaded configuration.
        assertTrue(KettleApi.isProductionMode() && ConfigManager.get().configuration.aggregation.enabled)
        val now = System.currentTimeMillis()
        // The 0.0 is the one zero coordinate, and the other three are ordinary values near the
        // positions above. Yet all four coordinate fields of the DTO come out null.
        val dto = ActivityEventDto.from(ActivityEvent(0, now - 60_000, now, 0.0, 10.752, 59.915, 10.733, 900, 700, 900, now, 2))

        assertEquals(listOf(null, null, null, null), listOf(dto.startLatitude, dto.startLongitude, dto.endLatitude, dto.endLongitude))
    }
}
