/*
 * Tests the foreground telemetry buffer service: recognized activities must reach it, and
 * ForegroundTelemetryManager.consumeBuffer must hand them over. Each test first sets up the
 * BeaconService that the buffer binds, and builds the buffer service under Robolectric. It binds
 * clients by calling onBind directly and idles the main looper so that queued work runs. It then
 * delivers an activity, either as a broadcast or by simulation, and polls consumeBuffer until
 * events arrive. setUp initializes the SDK only if it is not yet bound to this application, and
 * installs mock credentials; tearDown stops the manager's service and clears them.
 */
package dalravio.mobile_sdk.telemetry

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import no.brarania.sanntid_api.Activity
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioEnvironment
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.ForegroundTelemetryManager
import dalravio.mobile_sdk.SdkPreset
import dalravio.mobile_sdk.beacons.BeaconService
import dalravio.mobile_sdk.internal.services.CustomerCredentialsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForegroundTelemetryTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Reference comparison: the SDK is initialized only when it is not already attached to
        // this very application object.
        if (DalravioSDK.applicationContextOrNull !== app) {
            DalravioSDK.initialize(app, SdkPreset.UNIT_TEST_ENV)
        }
        CustomerCredentialsProvider.testMockCredentials = CustomerCredentials(DalravioEnvironment.UNIT_TEST, "Bearer t0k3n")
    }

    @After
    fun tearDown() {
        // Stops the singleton manager's service so that bindings made in one test do not carry
        // into the next.
        ForegroundTelemetryManager.instance.stopService()
        CustomerCredentialsProvider.testMockCredentials = null
    }

    @Test
    fun bufferKeepsRecordingWhenOnlyTheKeepAliveBindingEnds() {
        val beacons = bindBeaconService()
        val foregroundIntent = Intent(app, TicketForegroundTelemetryBufferService::class.java).setAction("ACTION_FOREGROUND")
        // The two intents differ only in their action, which is what the service sees when a
        // client binds or unbinds.
        val keepAliveIntent = Intent(app, TicketForegroundTelemetryBufferService::class.java).setAction("ACTION_KEEP_ALIVE")
        // The service is only created here; clients are attached to it by the onBind calls that
        // follow.
        val buffer = Robolectric.buildService(TicketForegroundTelemetryBufferService::class.java, foregroundIntent).create()
        buffer.get().onBind(keepAliveIntent)
        buffer.get().onBind(foregroundIntent)
        // The keep-alive client goes away while the foreground client stays bound.
        buffer.get().onUnbind(keepAliveIntent)
        // Runs the work that the unbind posted on the main looper before any activity is
        // delivered.
        shadowOf(Looper.getMainLooper()).idle()

        // Confidence is 90, with the current wall-clock time and elapsed realtime.
        val result = ActivityRecognitionResult(DetectedActivity(DetectedActivity.ON_BICYCLE, 90), System.currentTimeMillis(), SystemClock.elapsedRealtime())
        // The broadcast is restricted to the app's own package and carries the result under the
        // extra from which the SDK's receiver reads it.
        app.sendBroadcast(
            Intent("dalravio.mobile_sdk.foreground_event.ACTIVITY_RECOGNIZED").setPackage(app.packageName)
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result)
        )

        val handed = awaitHandedEvents()
        // Exactly one event comes out, carrying ON_BICYCLE.
        assertEquals(listOf(Activity.ON_BICYCLE), handed.map { it.activity })
        buffer.destroy()
        beacons.destroy()
    }

    @Test
    fun bufferCollectsActivityWhileTheAppIsInFrontAndHandsItOver() {
        // The system side of the bindings: the services that the buffer and its beacon stream bind.
        val beacons = bindBeaconService()
        val foregroundIntent = Intent(app, TicketForegroundTelemetryBufferService::class.java).setAction("ACTION_FOREGROUND")
        val buffer = Robolectric.buildService(TicketForegroundTelemetryBufferService::class.java, foregroundIntent).create()

        // A minimal owner backed by its own registry; the state is raised to RESUMED only after
        // the manager has started.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        ForegroundTelemetryManager.instance.startService(app, owner.lifecycle)
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        // Keep-alive and foreground bindings.
        assertEquals(2, shadowOf(app).boundServiceConnections.size)
        // The buffer service is told of its foreground client directly.
        buffer.get().onBind(foregroundIntent)
        shadowOf(Looper.getMainLooper()).idle()

        // Play services delivers the recognised activity to the SDK's PendingIntent.
        val result = ActivityRecognitionResult(DetectedActivity(DetectedActivity.IN_VEHICLE, 90), System.currentTimeMillis(), SystemClock.elapsedRealtime())
        app.sendBroadcast(
            Intent("dalravio.mobile_sdk.foreground_event.ACTIVITY_RECOGNIZED").setPackage(app.packageName)
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result)
        )

        val handed = awaitHandedEvents()
        assertEquals(listOf(Activity.IN_VEHICLE), handed.map { it.activity })
        // The handover drains the buffer, so a second call right after returns nothing.
        assertEquals(emptyList<TicketTelemetryEvent>(), ForegroundTelemetryManager.instance.consumeBuffer(app))
        buffer.destroy()
        beacons.destroy()
    }

    @Test
    fun activityThatPlayServicesRecognizesReachesTheBufferWithTheRuntimePermission() {
        // Only this test grants the runtime permission, and the activity comes from
        // simulateActivity rather than from a hand-built broadcast.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val beacons = bindBeaconService()
        val foregroundIntent = Intent(app, TicketForegroundTelemetryBufferService::class.java).setAction("ACTION_FOREGROUND")
        val buffer = Robolectric.buildService(TicketForegroundTelemetryBufferService::class.java, foregroundIntent).create()
        buffer.get().onBind(foregroundIntent)
        shadowOf(Looper.getMainLooper()).idle()

        // The device recognizes the activity; Play services sends it to the registered PendingIntent.
        ActivityRecognition.simulateActivity(app, DetectedActivity.WALKING)

        val handed = awaitHandedEvents()
        assertEquals(listOf(Activity.WALKING), handed.map { it.activity })
        buffer.destroy()
        beacons.destroy()
    }

    // The system side of the buffer's beacon stream: the BeaconService that it binds.
    private fun bindBeaconService(): ServiceController<BeaconService> {
        // The shadow gives the registered binder only to a bindService call with a matching
        // intent, so the component and package here have to match the buffer's intent.
        val beaconIntent = Intent(app, BeaconService::class.java).setPackage(app.packageName)
        val beacons = Robolectric.buildService(BeaconService::class.java, beaconIntent).create()
        // The binder handed back is the one from the real BeaconService's onBind.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            beaconIntent, ComponentName(app, BeaconService::class.java), beacons.get().onBind(beaconIntent)
        )
        return beacons
    }

    // The first events that the buffer hands over, waited for up to 10 s.
    private fun awaitHandedEvents(): List<TicketTelemetryEvent> {
        // Each round idles the main looper and then drains the buffer, and the loop stops at the
        // first round that yields any events. If the 10,000 ms wall-clock deadline passes first,
        // check throws IllegalStateException with "timed out".
        val handed = mutableListOf<TicketTelemetryEvent>()
        val deadline = System.currentTimeMillis() + 10_000
        while (handed.isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            handed += ForegroundTelemetryManager.instance.consumeBuffer(app)
        }
        return handed
    }
}
