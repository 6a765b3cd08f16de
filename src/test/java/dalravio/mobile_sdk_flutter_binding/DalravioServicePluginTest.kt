/*
 * Drives the "dalravio_service" method channel and its event channels the way Dart code would,
 * through DartSide on the engine of a real MainActivity. setUp writes and syncs the API key and
 * server override preferences, and starts a local gRPC server with the billing replacement and
 * `cards` on the production port. It then sets up the activity and checks that
 * syncSharedPreferences answers [true]. Successful calls answer with a one-element list, and
 * errors put their code at index 0. Host.step is passed to DartSide and is also called directly in
 * order to move a pending permission request forward.
 */
package dalravio.mobile_sdk_flutter_binding

import android.Manifest
import android.os.Looper
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.DetectedActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.plugin.common.MethodCall
import no.brarania.dalravio_service_platform_api.PlatformEvent
import no.brarania.dalravio_service_platform_api.PlatformEventType
import no.brarania.dalravio_service_platform_api.RequestPermissionsResponse
import no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PermissionGroup
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.sanntid_api.Activity
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketList
import dalravio.mobile_sdk.DalravioEnvironment
import dalravio.mobile_sdk.DalravioSDK
import dalravio.servers.BillingReportingServiceReplacement
import dalravio.servers.LocalGrpcServer
import dalravio.servers.SanntidAppServiceReplacement
import io.grpc.Server
import no.brarania.sanntid_api.Timestamp
import no.garteto.brarania_sanntid.DartSide
import no.garteto.brarania_sanntid.Host
import no.garteto.brarania_sanntid.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The "dalravio_service" channel as MainActivity registers it, driven from the Dart side. */
@RunWith(RobolectricTestRunner::class)
class DalravioServicePluginTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var host: Host
    private lateinit var dart: DartSide
    /**
     * Kept as a field so that the card test can read the transactions the server received.
     */
    private val cards = SanntidAppServiceReplacement()
    private lateinit var servers: Server

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Both preferences are written before the activity is created, so they are in place when
        // MainActivity starts.
        DartSide.putFlutterPreference(app, "flutter.r_service.api_key.prod", "Bearer test-token")
        DartSide.putFlutterPreference(app, "flutter.build_config_override:dalravioServerIp", "127.0.0.1")
        DalravioSDK.syncSharedPreferences(app)
        // The server listens on DalravioEnvironment.PRODUCTION's port.
        servers = LocalGrpcServer.start(DalravioEnvironment.PRODUCTION.getGrpcPort(), BillingReportingServiceReplacement(), cards)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        host = Host(controller.get())
        dart = DartSide(controller.get().flutterEngine!!.dartExecutor, host::step)
        assertEquals(listOf(true), call("syncSharedPreferences"))
    }

    @After
    fun stop() {
        servers.shutdownNow().awaitTermination()
        // Guards against a setup that failed before the controller was assigned; reading it then
        // would throw UninitializedPropertyAccessException.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /**
     * Returns the reply list, or null when the call gives none.
     */
    private fun call(method: String, arguments: Any? = null) = dart.invoke("dalravio_service", method, arguments)

    /**
     * The options are sent as serialized proto bytes with a fixed creation time in whole seconds.
     */
    private fun startTicket(id: String) = call("start_service", StartTicketTelemetryServiceOptions.newBuilder()
        .setAuthorizationToken("test-token")
        .setTicket(Ticket.newBuilder().setId(id).setCreatedTime(Timestamp.newBuilder().setSeconds(1765940000)))
        .build().toByteArray())

    @Test
    fun startedTicketIsListedStreamedAndEnded() {
        val streamed = mutableListOf<List<*>?>()
        dart.listen("dalravio_service/ticket_list", null) { streamed.add(it) }

        assertEquals(listOf(true), startTicket("ticket-1"))
        // The list is the customer's tickets as the server knows them; the stream sends the same.
        val listed = TicketList.parseFrom(call("getTicketList")!!.single() as ByteArray)
        // Gives the stream 500 ms to deliver, after which its last event must equal the listed
        // tickets.
        dart.idleFor(500)
        assertEquals(listed, TicketList.parseFrom(streamed.last()!!.single() as ByteArray))
        assertTrue(call("devModeGetLocalTicketJson", "ticket-1")!!.single().toString().contains("ticket-1"))
        assertEquals(listOf(true), call("saveTelemetryUploadConsent", "ticket-1"))
        assertEquals(listOf(true), call("end_ticket"))
    }

    @Test
    fun processingStartsAndReportsItsState() {
        val states = mutableListOf<List<*>?>()
        dart.listen("dalravio_service/ticket_processing_status", null) { states.add(it) }

        assertEquals(listOf(true), call("startTicketProcessing"))
        dart.idleFor(200)
        // Each status event is a map; the last one names the worker that was started.
        assertEquals("ProcessTicketsWorker", (states.last()!!.single() as Map<*, *>)["jobName"])
    }

    @Test
    fun purchaseNotificationsGoToTheTicketService() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for (action in listOf("show_purchasing_notification", "hide_purchasing_notification", "show_purchase_failed_notification")) {
            assertEquals(listOf(true), call(action))
            // generateSequence drains every service started so far and stops at the shadow's null.
            // Each call's service is therefore checked in the same round that started it.
            assertTrue(action in generateSequence { app.nextStartedService }.map { it.action }.toList())
        }
    }

    @Test
    fun settingsAreBroadcastAndErrorsAnswered() {
        assertEquals(listOf(true), call("setNavigationEndLockUntil", 1765950000000L))
        val lock = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .last { it.action == "dalravio.mobile_sdk.intent.action.NAVIGATION_LOCK_AUTOMATIC_TICKET_END_CHANGED" }
        // The default of 0 would only show up if the extra were missing.
        assertEquals(1765950000000L, lock.getLongExtra("expiryTimeMillis", 0))

        // The count is taken before the call, so exactly one new recorded exception is expected.
        val reported = FirebaseCrashlytics.getInstance().recordedExceptions.size
        assertEquals("ERROR", call("firebaseLogError")!![0])
        assertEquals(reported + 1, FirebaseCrashlytics.getInstance().recordedExceptions.size)
        // Three arbitrary bytes are not accepted as a replay, and the call answers ERROR.
        assertEquals("ERROR", call("devModeImportTestTicketReplay", byteArrayOf(1, 2, 3))!![0])
        // getWalletCards gives no reply list at all.
        assertNull(call("getWalletCards"))
    }

    @Test
    fun restartAnswersAndThenEndsTheApp() {
        var ended: Throwable? = null
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // The restart surfaces as an exception on the main looper, which reaches this thread's
        // uncaught handler; the previous handler is put back in finally.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> ended = e }
        try {
            assertEquals(listOf(true), call("restartApp"))
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertTrue(ended is DeveloperModeRestartAppException)
    }

    @Test
    fun permissionsAreReportedAndRequestedOneRequestAtATime() {
        // Parses a reply into the list of permission groups that are still denied.
        fun denied(reply: List<*>?) = RequestPermissionsResponse.parseFrom(reply!!.single() as ByteArray).deniedPermissionsList
        // No permission has been granted yet, so precise location is reported as denied.
        assertTrue(PermissionGroup.LOCATION_PRECISE in denied(call("checkSystemPermissions")))

        // The first request waits for the user; a second one meanwhile is refused.
        var first: List<*>? = null
        // The reply callback fills first only when the request completes, so the request stays
        // open.
        controller.get().flutterEngine!!.dartExecutor.sendFromDart("dalravio_service", MethodCall("requestSystemPermissions", null)) { first = it as List<*>? }
        // A second DartSide without a step callback sends the competing request and gets its
        // answer right away.
        val second = DartSide(controller.get().flutterEngine!!.dartExecutor).invoke("dalravio_service", "requestSystemPermissions", null)
        assertEquals("ERROR_ALREADY_REQUESTING_PERMISSIONS", second!![0])

        // Stepping the host lets the pending request complete, after which precise location is no
        // longer denied, both in its reply and in a fresh check.
        host.step()
        assertFalse(PermissionGroup.LOCATION_PRECISE in denied(first))
        assertFalse(PermissionGroup.LOCATION_PRECISE in denied(call("checkSystemPermissions")))
    }

    @Test
    fun anInterruptedPermissionRequestReportsThePermissionsStillMissing() {
        var reply: List<*>? = null
        controller.get().flutterEngine!!.dartExecutor.sendFromDart("dalravio_service", MethodCall("requestSystemPermissions", null)) { reply = it as List<*>? }
        shadowOf(Looper.getMainLooper()).idle()

        // The system interrupts the dialog: the result comes with empty arrays.
        controller.get().onRequestPermissionsResult(shadowOf(controller.get()).lastRequestedPermission.requestCode, emptyArray(), IntArray(0))
        shadowOf(Looper.getMainLooper()).idle()
        val denied = RequestPermissionsResponse.parseFrom(reply!!.single() as ByteArray).deniedPermissionsList
        assertTrue(PermissionGroup.LOCATION_PRECISE in denied)
    }

    @Test
    fun streamsDeliverPlatformEventsAndBeaconFailures() {
        val events = mutableListOf<List<*>?>()
        val beacons = mutableListOf<List<*>?>()
        dart.listen("dalravio_service/event", null) { events.add(it) }
        dart.listen("brarania_active_vehicle/beacons", null) { beacons.add(it) }

        assertEquals(listOf(true), call("end_ticket"))
        dart.idleFor(300)
        // The first event on the platform stream after end_ticket is P_NOTIFY_ACTIVE_TICKET.
        assertEquals(PlatformEventType.P_NOTIFY_ACTIVE_TICKET, PlatformEvent.parseFrom(events.first()!!.single() as ByteArray).type)
        // Scanning needs the Bluetooth permissions, which the app was not granted.
        assertEquals("BEACON_STREAM_FAILED", beacons.first()!![0])
    }

    @Test
    fun theActivityStreamSendsWhatTheDeviceRecognizes() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activities = mutableListOf<List<*>?>()
        dart.listen("dalravio_service/activity_recognition", null) { activities.add(it) }

        ActivityRecognition.simulateActivity(app, DetectedActivity.WALKING)
        dart.idleFor(300)
        // Only the first two entries of the single event are compared: the activity's proto number
        // and 100.
        assertEquals(listOf(Activity.WALKING.number, 100), (activities.single()!!.single() as List<*>).take(2))
    }

    @Test
    fun cardRegistrationAnswersUnpaid() {
        // The merchant id goes in as the string "1234" and reaches the server as the number 1234,
        // while the call itself answers ERROR.
        val registered = call("registerCard", mapOf("merchantId" to "1234", "host" to "grpc.ticketing.example",
            "authorizationToken" to "test-token", "testMode" to true))!!
        assertEquals("ERROR", registered[0])
        assertEquals(listOf(1234), cards.cardTransactions.map { it.merchantId })

        val withoutMerchant = call("registerCard", mapOf("host" to "grpc.ticketing.example",
            "authorizationToken" to "test-token", "testMode" to true))!!
        // Without a merchant id the error code is lowercase "error", which differs from the
        // "ERROR" above.
        assertEquals("error", withoutMerchant[0])
    }
}
