/*
 * Drives the active-vehicle detection against a replayed real-time feed under Robolectric and
 * checks what its consumers conclude. The helper rideBus11001 wires up three things: the SDK's
 * beacon service binder, a local feed server, and a detection built over a MainScope. It then
 * hands each ride test a callback that feeds one second of the ride, made of a GPS fix at bus
 * 11001's feed position and a scan of its beacon. Ride tests register consumers, ride until a
 * conclusion arrives or 60 rides pass, and dispose the detection themselves, while the helper
 * cancels the scope and closes the feed afterwards. The last test checks an end-qualification rule
 * directly, with no ride.
 */
package no.brarania.active_vehicle

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import dalravio.mobile_sdk.beacons.BeaconService
import android.location.Location
import android.location.LocationManager
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withPermit
import kotlinx.datetime.toJavaInstant
import no.brarania.dalravio.transit_data.bucket.TransitDataSetWriter
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.dalravio_service.buildActiveVehicle
import no.brarania.data.AppleBeaconScan
import no.brarania.rthub_v1.RTDataFeedServer
import no.brarania.rthub_v1.Vehicles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActiveVehicleDetectionTest {
    @Test
    fun positionsBeaconAndLiveSnapshotsOfABusNameThatBus() = rideBus11001 { activeVehicle, rideOneSecond ->
        val conclusions = CopyOnWriteArrayList<ActiveVehiclePrediction>()
        activeVehicle.registerConsumer("test").apply {
            detectionSpeed = DetectionSpeed.Fast
            // purchaseTime is set 600 s before now. The second test leaves it unset and only
            // expects some conclusion, not bus 11001.
            purchaseTime = Instant.now().minusSeconds(600)
            delegate = object : ActiveVehicleConsumerDelegate {
                override fun didReceiveConclusion(conclusion: ActiveVehiclePrediction) { conclusions += conclusion }
                override fun didReceiveError(error: Exception) {}
            }
        }
        // At most 60 rides. Each one idles the main looper one simulated second plus a 250 ms real
        // sleep, and the loop stops at the first conclusion naming 11001.
        for (second in 0 until 60) {
            rideOneSecond()
            if (conclusions.any { it.vehicle?.vehicleId == 11001 }) break
        }
        // The message lists every concluded vehicle id, with null where a conclusion named no
        // vehicle, so a failure shows what was concluded instead.
        assertTrue("conclusions: ${conclusions.map { it.vehicle?.vehicleId }}", conclusions.any { it.vehicle?.vehicleId == 11001 })
        activeVehicle.dispose()
    }

    @Test
    fun aConsumerWithoutDelegateYetDoesNotStopTheOthersConclusions() = rideBus11001 { activeVehicle, rideOneSecond ->
        activeVehicle.registerConsumer("delegate attached later")
        val conclusions = CopyOnWriteArrayList<ActiveVehiclePrediction>()
        activeVehicle.registerConsumer("test").apply {
            detectionSpeed = DetectionSpeed.Fast
            delegate = object : ActiveVehicleConsumerDelegate {
                override fun didReceiveConclusion(conclusion: ActiveVehiclePrediction) { conclusions += conclusion }
                override fun didReceiveError(error: Exception) {}
            }
        }
        for (second in 0 until 60) {
            rideOneSecond()
            if (conclusions.isNotEmpty()) break
        }
        // Any conclusion counts here, whether it names a vehicle or not.
        assertTrue(conclusions.isNotEmpty())
        activeVehicle.dispose()
    }

    @Test
    fun forgettingTheBusWhileAnInferenceNamesItForgetsIt() = rideBus11001 { activeVehicle, rideOneSecond ->
        // The inference that first names bus 11001 waits in the consumer's callback while the bus is forgotten.
        val named = CountDownLatch(1)
        // Counted down by the test after forgetting, which lets the blocked callback return.
        val forgotten = CountDownLatch(1)
        activeVehicle.registerConsumer("test").apply {
            detectionSpeed = DetectionSpeed.Fast
            purchaseTime = Instant.now().minusSeconds(600)
            delegate = object : ActiveVehicleConsumerDelegate {
                override fun didReceiveConclusion(conclusion: ActiveVehiclePrediction) {
                    // Only the first conclusion naming 11001 blocks. Once named is at zero, later
                    // calls return at once.
                    if (conclusion.vehicle?.vehicleId == 11001 && named.count > 0) { named.countDown(); forgotten.await() }
                }
                override fun didReceiveError(error: Exception) {}
            }
        }
        for (second in 0 until 60) {
            rideOneSecond()
            if (named.count == 0L) break
        }
        assertTrue("bus 11001 never named", named.count == 0L)
        activeVehicle.forgetActiveVehicle()
        // The second of sleep lets forgetActiveVehicle reach the semaphore queue while the
        // inference is still blocked in the callback.
        Thread.sleep(1000)
        forgotten.countDown()
        // The inference and the forgetting both hold inferenceSemaphore, and both queued for it before this.
        val impl = activeVehicle as BraraniaActiveVehicleImpl
        // kotlinx's Semaphore hands permits out in queue order, so taking and releasing one permit
        // suspends until both earlier holders are done. The assertion below therefore sees the
        // state after the forgetting.
        runBlocking { impl.inferenceSemaphore.withPermit {} }
        // Comparing one pair checks both results in a single assertion: no vehicle in the health
        // conclusion and no remembered embarked ids. This means the forgetting won over the
        // inference that was already running.
        assertEquals(null to emptySet<Int>(), activeVehicle.health.conclusion.vehicle?.vehicleId to impl.previouslyEmbarkedVehicleIds)
        activeVehicle.dispose()
    }

    @Test
    fun aPositionThousandsOfMetresOffDoesNotEndATripOfFiveHours() {
        // A fixed instant keeps the check independent of the clock.
        val now = kotlinx.datetime.Instant.fromEpochSeconds(1_700_000_000)
        val info = EndQualifiedInfo(
            phonePositionAccuracy = 5_000f, bestPhonePositionAccuracy = 5_000f, endConfidence = 0.9f, endMetricStarted = now,
            minEndConfidence = 0.9f, maxEndConfidence = 0.9f, onTransitConfidence = 0f,
        )
        // Even with a 0.9 end confidence and a five-hour trip, a fix of 5 000 m, current and best,
        // must be Disqualified.
        assertTrue(info.isEndPositionAccuracySufficient(purchasedTime = now - 5.hours, conclusionTime = now) is EndQualifiedResult.Disqualified)
    }

    /** The phone rides bus 11001 of a replayed feed; [ride] gets the detection and one second of the ride at a time. */
    private fun rideBus11001(ride: (activeVehicle: BraraniaActiveVehicle, rideOneSecond: () -> Unit) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Robolectric connects bound services only to a binder it is given: the SDK's beacon service.
        val beacons = ComponentName(app, BeaconService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            beacons, Robolectric.buildService(BeaconService::class.java).create().get().onBind(Intent().setComponent(beacons)),
        )
        // The feed replays the transit data set from when bus 11001 leaves Stavanger busstasjon.
        val departure = TransitDataSetWriter.departure(TransitDataSetWriter.VEHICLES[0].journey).toJavaInstant()
        // The replay starts at the departure, and snapshots below are asked for Instant.now().
        val feed = RTDataFeedServer(replayFrom = departure).start()
        // The property points the feed client at this server's port. It is cleared in finally,
        // together with closing the server.
        System.setProperty("vehicle_feed.address", "127.0.0.1:${feed.port}")
        val scope = MainScope()
        try {
            // buildActiveVehicle returns the detection and its sensors, and beacon scans are
            // pushed through sensors.delegate directly.
            val (activeVehicle, sensors) = buildActiveVehicle(app, "ticket", 1, "test.active_vehicle", scope)
            // The phone rides bus 11001: its fixes are where the feed puts the bus, and it hears the bus's beacon.
            ride(activeVehicle) {
                val now = Instant.now()
                // first throws NoSuchElementException if the snapshot lacks bus 11001, which fails
                // the ride.
                val bus = feed.snapshotAt(now, Vehicles.GetAllOptimizedRequest.getDefaultInstance()).dataList.first { it.id == "11001" }
                val fix = Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = bus.latitude.toDouble()
                    longitude = bus.longitude.toDouble()
                    accuracy = 10f
                    time = now.toEpochMilli()
                }
                // The fix reaches the detection as Play services hands it on (its stand-in, from the LocationManager).
                shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
                // The scan carries bus 11001's identifier and the same timestamp as the fix.
                sensors.delegate.didReceiveBeaconScan(AppleBeaconScan(now, setOf(AppleBeaconIdentifier(11001, 0xBB))))
                // Idling one simulated second runs looper work queued by the fix and the scan. The
                // real 250 ms sleep gives work on other threads time to produce conclusions.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                Thread.sleep(250)
            }
        } finally {
            // Runs even if the ride throws, so no scope, property or server outlives the test.
            scope.cancel()
            System.clearProperty("vehicle_feed.address")
            feed.close()
        }
    }
}
