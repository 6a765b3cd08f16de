package no.brarania.active_vehicle

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import dalravio.mobile_sdk.beacons.BeaconService
import android.location.Location
import android.location.LocationManager
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.datetime.toJavaInstant
import no.brarania.dalravio.transit_data.bucket.TransitDataSetWriter
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.dalravio_service.buildActiveVehicle
import no.brarania.data.AppleBeaconScan
import no.brarania.rthub_v1.RTDataFeedServer
import no.brarania.rthub_v1.Vehicles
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
    fun positionsBeaconAndLiveSnapshotsOfABusNameThatBus() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Robolectric connects bound services only to a binder it is given: the SDK's beacon service.
        val beacons = ComponentName(app, BeaconService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            beacons, Robolectric.buildService(BeaconService::class.java).create().get().onBind(Intent().setComponent(beacons)),
        )
        // The feed replays the transit data set from when bus 11001 leaves Stavanger busstasjon.
        val departure = TransitDataSetWriter.departure(TransitDataSetWriter.VEHICLES[0].journey).toJavaInstant()
        val feed = RTDataFeedServer(replayFrom = departure).start()
        System.setProperty("vehicle_feed.address", "127.0.0.1:${feed.port}")
        val scope = MainScope()
        try {
            val (activeVehicle, sensors) = buildActiveVehicle(app, "ticket", 1, "test.active_vehicle", scope)
            val conclusions = CopyOnWriteArrayList<ActiveVehiclePrediction>()
            activeVehicle.registerConsumer("test").apply {
                detectionSpeed = DetectionSpeed.Fast
                purchaseTime = Instant.now().minusSeconds(600)
                delegate = object : ActiveVehicleConsumerDelegate {
                    override fun didReceiveConclusion(conclusion: ActiveVehiclePrediction) { conclusions += conclusion }
                    override fun didReceiveError(error: Exception) {}
                }
            }

            // The phone rides bus 11001: its fixes are where the feed puts the bus, and it hears the bus's beacon.
            for (second in 0 until 60) {
                val now = Instant.now()
                val bus = feed.snapshotAt(now, Vehicles.GetAllOptimizedRequest.getDefaultInstance()).dataList.first { it.id == "11001" }
                val fix = Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = bus.latitude.toDouble()
                    longitude = bus.longitude.toDouble()
                    accuracy = 10f
                    time = now.toEpochMilli()
                }
                // The fix reaches the detection as Play services hands it on (its stand-in, from the LocationManager).
                shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
                sensors.delegate.didReceiveBeaconScan(AppleBeaconScan(now, setOf(AppleBeaconIdentifier(11001, 0xBB))))
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                Thread.sleep(250)
                if (conclusions.any { it.vehicle?.vehicleId == 11001 }) break
            }
            assertTrue("conclusions: ${conclusions.map { it.vehicle?.vehicleId }}", conclusions.any { it.vehicle?.vehicleId == 11001 })
            activeVehicle.dispose()
        } finally {
            scope.cancel()
            System.clearProperty("vehicle_feed.address")
            feed.close()
        }
    }
}
