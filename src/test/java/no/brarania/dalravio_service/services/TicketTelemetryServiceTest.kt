/*
 * Runs TicketTelemetryService end to end under Robolectric, with a local vehicle feed, a test
 * WorkManager, the beacon service binder and an SDK initialised for unit tests. Each test starts a
 * ticket as the SDK does: it calls DalravioSDK.startTicket and runs the service with the intent
 * that call sent. The tests then check foreground notifications, the active ticket and the
 * telemetry events stored in the SDK database. Asynchronous work is awaited with idleUntil, which
 * advances the main looper in simulated seconds. Tests that end a ticket shorten the end sequence
 * through END_TICKET_CONFIG, which tearDown resets together with the feed.
 */
package no.brarania.dalravio_service.services

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import dalravio.mobile_sdk.DalravioEnvironment
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.R
import dalravio.mobile_sdk.SdkPreset
import dalravio.mobile_sdk.beacons.BeaconService
import dalravio.mobile_sdk.internal.activeTicket
import dalravio.ticket.data.toProto
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import no.brarania.active_vehicle.ActiveVehiclePrediction
import no.brarania.active_vehicle.EndQualifiedInfo
import no.brarania.dalravio_service.receivers.getActivityRecognitionPendingIntentOrNull
import no.brarania.dalravio_service.receivers.getLocationPendingIntentOrNull
import no.brarania.dalravio_service.stream_handlers.getPlatformEventDataFlow
import no.brarania.dalravio_service_platform_api.PlatformEvent
import no.brarania.dalravio_service_platform_api.PlatformEventType
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.rthub_v1.RTDataFeedServer
import no.brarania.sanntid_api.DalravioEnvironmentProto
import no.brarania.sanntid_api.QrCodeVisibility
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.Timestamp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration as JavaDuration

@RunWith(RobolectricTestRunner::class)
class TicketTelemetryServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per test, so each test gets its own ticket id. savedEvents and
     * the per-ticket notification id derive from it.
     */
    private val ticketId = UUID.randomUUID().toString()
    private lateinit var feed: RTDataFeedServer

    @Before
    fun setUp() {
        // Started before its port is written into the property the SDK's feed client uses.
        feed = RTDataFeedServer().start()
        System.setProperty("vehicle_feed.address", "127.0.0.1:${feed.port}")
        // Work the SDK enqueues runs on this test WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Robolectric connects bound services only to a binder it is given: the SDK's beacon service.
        val beacons = ComponentName(app, BeaconService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            beacons, Robolectric.buildService(BeaconService::class.java).create().get().onBind(Intent().setComponent(beacons)),
        )
        DalravioSDK.initialize(app, SdkPreset(DalravioEnvironment.UNIT_TEST), useRemote = false)
    }

    @After
    fun tearDown() {
        END_TICKET_CONFIG = TicketEndingSequenceConfig()
        System.clearProperty("vehicle_feed.address")
        feed.close()
    }

    /**
     * Ticket created 60 s before now, in whole seconds. Every call uses the same id, so a test
     * that needs another ticket replaces it.
     */
    private fun options() = StartTicketTelemetryServiceOptions.newBuilder()
        .setTicket(
            Ticket.newBuilder().setId(ticketId).setType(Ticket.Type.DALRAVIO_TICKET)
                .setCreatedTime(Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000 - 60)),
        )
        .setEnvironment(DalravioEnvironmentProto.UNIT_TEST)
        .setAuthorizationToken("token")
        .build()

    /** Starts the ticket as the SDK does, and runs the service with the intent the SDK sends. */
    private fun startTicket(): ServiceController<TicketTelemetryService> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { DalravioSDK.startTicket(activity, options()) }
        // nextStartedService yields the intent DalravioSDK.startTicket asked to start, and the
        // assertion checks it targets this service.
        val intent = shadowOf(app).nextStartedService
        assertEquals(ComponentName(app, TicketTelemetryService::class.java), intent.component)
        // The service is created and then receives onStartCommand with flags 0 and start id 1.
        // Later starts on this controller pass higher ids.
        return Robolectric.buildService(TicketTelemetryService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Up to 300 rounds, each advancing the main looper one simulated second and sleeping 50 ms of
     * real time, and it returns as soon as the condition holds. After the last round the condition
     * is asserted once more, so a success on that final check still passes.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", condition())
    }

    private fun savedEvents(): List<TicketTelemetryEvent> {
        val db = DalravioSDK.context.database
        // No ticket row yet means an empty list, not a failure.
        val localTicketId = db.ticketQueries.selectByTicketId(ticketId).executeAsOneOrNull()?.localTicketId ?: return emptyList()
        // Events are stored as serialized TicketTelemetryEvent protos and parsed back.
        return db.ticketEventQueries.selectAllByLocalTicketId(localTicketId).executeAsList()
            .map { TicketTelemetryEvent.parseFrom(it.eventData) }
    }

    private val Notification.title get() = extras.getString(Notification.EXTRA_TITLE)

    @Test
    fun startTicketRunsInForegroundAndCollectsTelemetry() {
        // Location and activity-recognition permissions are both granted, because this test
        // expects both position and activity events.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION,
        )
        val events = mutableListOf<PlatformEvent>()
        // Collects on Main, which under Robolectric runs on the main looper. The idle below lets
        // collection start before the ticket does.
        val collector = CoroutineScope(Dispatchers.Main).launch {
            getPlatformEventDataFlow(app).collect { events += PlatformEvent.parseFrom(it) }
        }
        ShadowLooper.idleMainLooper()
        val service = startTicket().get()
        // Right after start, the service must already be in the foreground with the valid-ticket
        // notification.
        assertEquals(app.getString(R.string.valid_ticket_title), shadowOf(service).lastForegroundNotification.title)
        assertEquals(ticketId, app.activeTicket?.ticket?.id)

        // The platform event stream binds the running service and has it flush its ticket state.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TicketTelemetryService::class.java), TicketTelemetryService.BINDER,
        )
        // Three simulated seconds for the binding and the flush to deliver their events to the
        // collector.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(events.any { it.type == PlatformEventType.P_NOTIFY_ACTIVE_TICKET && it.ticket.id == ticketId })
        assertTrue(events.any {
            it.type == PlatformEventType.P_TICKET_TELEMETRY_EVENT && it.telemetryEvent.ticketId == ticketId &&
                it.telemetryEvent.type == TelemetryEventType.ACTIVE_TICKET_STATE
        })
        // Collection stops before the sensor half of the test.
        collector.cancel()

        // A location fix reaches TicketLocationReceiver through the LocationManager registration.
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 58.94; longitude = 5.67; accuracy = 8f; time = System.currentTimeMillis()
        })
        // An activity update reaches TicketActivityRecognitionReceiver through its registration.
        val activityResult = ActivityRecognitionResult(DetectedActivity(DetectedActivity.IN_VEHICLE, 90), System.currentTimeMillis(), 1_000L)
        // The !! fails the test if the activity pending intent was never registered. The result
        // travels as a parcelable under the extra key given here.
        app.getActivityRecognitionPendingIntentOrNull()!!.send(
            app, 0, Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", activityResult),
        )
        // Both event types must reach the database, and either one alone keeps the wait going.
        idleUntil {
            savedEvents().map { it.type }.containsAll(listOf(TelemetryEventType.POSITION_RECORDED, TelemetryEventType.ACTIVITY_RECOGNIZED))
        }
    }

    @Test
    fun dismissingTheNotificationEndsTheTicketAndShowsTheEndedNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // With no wait for a good final position and no local tries, the end sequence moves
        // straight on, and the test expects the processing-scheduled step in the notification.
        END_TICKET_CONFIG = TicketEndingSequenceConfig(WAIT_FOR_GOOD_FINAL_POSITION = false, LOCAL_TRIES = 0)
        val controller = startTicket()
        val service = controller.get()

        // Sending the delete intent acts as the user dismissing the foreground notification.
        shadowOf(service).lastForegroundNotification.deleteIntent.send()
        idleUntil { shadowOf(service).isStoppedBySelf }

        // The ended ticket is cleared both from the app and from the service.
        assertNull(app.activeTicket)
        assertNull(service.activeTicketSession)
        val ended = savedEvents().single { it.type == TelemetryEventType.TICKET_ENDED }
        assertEquals(TicketEndedReason.ANDROID_FOREGROUND_SERVICE_NOTIFICATION_DISMISSED, ended.endedReason)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The ended notification is checked, and so is the per-ticket notification, whose id is
        // ticketId.hashCode().
        assertEquals(app.getString(R.string.notification_ticket_ended_title), notifications.getNotification(9483).title)
        assertEquals(
            app.getString(R.string.notification_ending_step_processing_scheduled),
            notifications.getNotification(ticketId.hashCode()).extras.getString(Notification.EXTRA_TEXT),
        )
    }

    @Test
    fun aStartForAnotherTicketWhileOneIsActiveIsStoppedWhenTheTicketEnds() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        END_TICKET_CONFIG = TicketEndingSequenceConfig(WAIT_FOR_GOOD_FINAL_POSITION = false, LOCAL_TRIES = 0)
        val controller = startTicket()
        val service = controller.get()
        // The same options, but with a new random ticket id.
        val other = options().toBuilder().setTicket(options().ticket.toBuilder().setId(UUID.randomUUID().toString())).build()
        // A second start on the same service instance with start id 2, carrying the other ticket's
        // options as bytes under "options".
        controller.withIntent(Intent(app, TicketTelemetryService::class.java).putExtra("options", other.toByteArray()))
            .startCommand(0, 2)
        // The running ticket is kept, and the second start does not replace it.
        assertEquals(ticketId, service.activeTicketSession?.ticketId)

        shadowOf(service).lastForegroundNotification.deleteIntent.send()
        idleUntil { shadowOf(service).isStoppedBySelf }
        // stopSelf(startId) stops the service only with its latest start id.
        assertEquals(2, shadowOf(service).stopSelfId)
    }

    @Test
    fun aQrCodeShownDuringTheRideMovesTheDetectionsPurchaseTime() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = startTicket().get()
        ShadowLooper.idleMainLooper()
        // Cut to whole seconds, since the wait below compares purchaseTime to it exactly.
        val shown = Instant.fromEpochSeconds(System.currentTimeMillis() / 1000)
        val visible = TicketTelemetryEvent.newBuilder().setUuid(UUID.randomUUID().toString()).setTicketId(ticketId)
            .setType(TelemetryEventType.QR_CODE_VISIBILITY_CHANGED).setQrCodeVisibility(QrCodeVisibility.QR_VISIBLE)
            .setRecordedTime(shown.toProto())
            .build()
        // The QR visibility event is saved through the SDK, not handed to the service.
        runBlocking { DalravioSDK.saveTelemetryEvents(listOf(visible)) }

        idleUntil { service.activeVehicleConsumer?.purchaseTime == shown.toJavaInstant() }
    }

    @Test
    fun purchasingNotificationsShowHideAndFail() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each call builds a new service instance, started only with the action and start id 1.
        fun purchasing(action: String): ServiceController<TicketTelemetryService> =
            Robolectric.buildService(
                TicketTelemetryService::class.java, Intent(activity, TicketTelemetryService::class.java).setAction(action),
            ).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        val shown = purchasing("show_purchasing_notification").get()
        assertEquals(app.getString(R.string.notification_purchasing_ticket_title), shadowOf(shown).lastForegroundNotification.title)

        val hidden = purchasing("hide_purchasing_notification").get()
        // Hiding takes the service out of the foreground and removes the purchasing notification.
        assertTrue(shadowOf(hidden).isForegroundStopped)
        assertNull(notifications.getNotification(TicketTelemetryPurchasingNotificationJob.NOTIFICATION_ID))

        // No notification was shown under this id before, so the failed notification below comes
        // from this start.
        purchasing("show_purchase_failed_notification")
        assertEquals(
            app.getString(R.string.notification_ticket_purchase_failed_title),
            notifications.getNotification(TicketTelemetryPurchasingNotificationJob.NOTIFICATION_ID_FAILED).title,
        )

        // Without a hide or a started ticket, the purchase counts as failed after two minutes.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        // The cancelAll above removed the earlier failed notification, so the check below passes
        // only for one raised after this show.
        purchasing("show_purchasing_notification")
        // Two simulated minutes of looper time, with no hide in between.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.MINUTES)
        assertNotNull(notifications.getNotification(TicketTelemetryPurchasingNotificationJob.NOTIFICATION_ID_FAILED))
    }

    @Test
    fun confidentEndConclusionEndsTicketUnlessNavigationLockHolds() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        END_TICKET_CONFIG = TicketEndingSequenceConfig(WAIT_FOR_GOOD_FINAL_POSITION = false, LOCAL_TRIES = 0)
        val service = startTicket().get()
        // The delegate is built over the service directly, so conclusions bypass detection.
        val delegate = TicketTelemetryActiveVehicleDelegate(service)
        val now = java.time.Instant.now()
        // An end conclusion with 0.98 end confidence, 0.1 on-transit confidence and 10 m fixes,
        // for a ticket bought 30 minutes ago.
        val endConclusion = ActiveVehiclePrediction().copy(
            rawEndConfidence = 0.98f,
            onTransitConfidence = 0.1f,
            purchasedTime = now.minus(JavaDuration.ofMinutes(30)),
            timestamp = now,
            endQualifiedInfo = EndQualifiedInfo(
                phonePositionAccuracy = 10f, bestPhonePositionAccuracy = 10f, endConfidence = 0.98f,
                endMetricStarted = Clock.System.now(), minEndConfidence = 0.98f, maxEndConfidence = 0.98f,
                onTransitConfidence = 0.1f,
            ),
        )

        // setPackage keeps the broadcast inside this app, and the extra is the lock's expiry in
        // epoch milliseconds.
        fun setNavigationLock(untilMillis: Long) = app.sendBroadcast(
            Intent("dalravio.mobile_sdk.intent.action.NAVIGATION_LOCK_AUTOMATIC_TICKET_END_CHANGED")
                .setPackage(app.packageName).putExtra("expiryTimeMillis", untilMillis),
        )
        // A lock held for ten more minutes. Idling delivers the broadcast before the conclusion
        // arrives.
        setNavigationLock(System.currentTimeMillis() + 600_000)
        ShadowLooper.idleMainLooper()
        delegate.didReceiveConclusion(endConclusion)
        ShadowLooper.idleMainLooper()
        // While the lock holds, the same conclusion leaves the ticket active.
        assertNotNull(app.activeTicket)

        // An expiry of 0 lies in the past, which releases the lock.
        setNavigationLock(0)
        ShadowLooper.idleMainLooper()
        delegate.didReceiveConclusion(endConclusion)
        idleUntil { shadowOf(service).isStoppedBySelf }
        assertNull(app.activeTicket)
        // The automatic end is recorded as INACTIVITY.
        assertEquals(
            TicketEndedReason.INACTIVITY,
            savedEvents().single { it.type == TelemetryEventType.TICKET_ENDED }.endedReason,
        )
    }

    @Test
    fun startWithoutLocationPermissionRecordsTheMissingPermissionAndEndsTheTicket() {
        // Only the location permission is missing: a denied location permission ends the ticket as tampering.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        END_TICKET_CONFIG = TicketEndingSequenceConfig(WAIT_FOR_GOOD_FINAL_POSITION = false, LOCAL_TRIES = 0)
        val service = startTicket().get()
        // The error, naming the fine-location permission, is on the service state right after
        // start.
        assertTrue(service.state.errorMessage.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // No location pending intent is registered without the permission.
        assertNull(app.getLocationPendingIntentOrNull())

        idleUntil { shadowOf(service).isStoppedBySelf }
        assertEquals(
            TicketEndedReason.TAMPER_PERMISSION_REVOKED,
            savedEvents().single { it.type == TelemetryEventType.TICKET_ENDED }.endedReason,
        )
    }
}
