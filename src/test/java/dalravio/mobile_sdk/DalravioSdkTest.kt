/*
 * Drives the mobile SDK under Robolectric. It covers credentials from shared preferences, starting
 * and ending a ticket, the ticket's JSON form and the telemetry service's permission error. It
 * also covers automatic ending of old active tickets, position sampling, permission grouping and
 * device info. Each test runs against an SDK initialised with the unit-test preset on the current
 * application. It sets up state through the SDK or Robolectric shadows and reads results back from
 * the SDK's database, started services or sent broadcasts. Work the SDK does off the main thread
 * is awaited with idleUntil.
 */
package dalravio.mobile_sdk

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import no.brarania.dalravio_service.receivers.EndTicketButtonReceiver
import no.brarania.dalravio_service.services.TicketTelemetryService
import no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PermissionGroup
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.sanntid_api.DalravioEnvironmentProto
import no.brarania.sanntid_api.Device
import no.brarania.sanntid_api.DevicePlatform
import no.brarania.sanntid_api.Position
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.mobile_sdk.beacons.BeaconService
import dalravio.mobile_sdk.internal.activeTicket
import dalravio.mobile_sdk.internal.currentTelemetryTicketOptions
import dalravio.mobile_sdk.internal.toProto
import dalravio.mobile_sdk.internal.utils.ProtoFactory
import dalravio.mobile_sdk.telemetry.TicketTelemetrySampler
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

@RunWith(RobolectricTestRunner::class)
class DalravioSdkTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The Application initialises the SDK in onCreate; a test application that does not is
        // initialised the same way here.
        if (DalravioSDK.applicationContextOrNull !== app) {
            DalravioSDK.initialize(app, SdkPreset.UNIT_TEST_ENV)
        }
    }

    @Test
    fun credentialsComeFromTheFlutterPreferences() {
        val key = "flutter." + DalravioSDK.context.environment.apiKeyPrefsKey
        // commit() writes synchronously, so the value is in place before the sync below reads it.
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString(key, "Bearer t0k3n").commit()
        // Writing the preference alone does not set the credentials; they appear only after the
        // sync.
        assertNull(DalravioSDK.credentials)

        DalravioSDK.syncSharedPreferences(app)

        assertEquals(CustomerCredentials(DalravioSDK.context.environment, "Bearer t0k3n"), DalravioSDK.credentials)
    }

    @Test
    fun startTicketSavesItAndStartsTheTelemetryServiceAndEndTicketBroadcastsTheEnd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val options = options(UUID.randomUUID().toString(), Clock.System.now())

        runBlocking { DalravioSDK.startTicket(activity, options) }

        // The ticket row is saved by the time startTicket returns.
        assertNotNull(DalravioSDK.context.database.ticketQueries.selectByTicketId(options.ticket.id).executeAsOneOrNull())
        // The service is started from the activity, so it is taken from the activity's shadow.
        val started = shadowOf(activity).nextStartedService
        assertEquals(TicketTelemetryService::class.java.name, started.component!!.className)
        // The options travel as serialized protobuf bytes under the options extra and must parse
        // back equal.
        assertEquals(options, StartTicketTelemetryServiceOptions.parseFrom(started.getByteArrayExtra("options")))

        DalravioSDK.endTicket(app, TicketEndedReason.USER_INITIATED)

        val end = shadowOf(app).broadcastIntents.last()
        assertEquals(EndTicketButtonReceiver::class.java.name, end.component!!.className)
        // The reason is sent as its enum number. The default of -1 makes a missing extra fail the
        // check.
        assertEquals(TicketEndedReason.USER_INITIATED.number, end.getIntExtra("TicketEndedReason.value", -1))
    }

    @Test
    fun localTicketJsonIsValidJson() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val options = options(UUID.randomUUID().toString(), Clock.System.now())
        runBlocking { DalravioSDK.startTicket(activity, options) }

        val json = Json.parseToJsonElement(runBlocking { DalravioTestSDK.getLocalTicketJsonSerialized(options.ticket.id) }).jsonObject
        assertEquals(JsonPrimitive(options.ticket.id), json["ticketId"])
        // The ticket type appears as the enum constant's name.
        assertEquals(JsonPrimitive("DALRAVIO_TICKET"), json["ticketType"])
    }

    @Test
    fun ticketStartedWithoutLocationPermissionShowsThePermissionError() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val options = options(UUID.randomUUID().toString(), Clock.System.now())
        // No location permission is granted in this test, and the service is expected to report
        // that.
        runBlocking { DalravioSDK.startTicket(activity, options) }
        // The service's sensors bind the beacon service.
        val beaconIntent = Intent(app, BeaconService::class.java).setPackage(app.packageName)
        val beacons = Robolectric.buildService(BeaconService::class.java, beaconIntent).create()
        // Registered before the service is created, so the service's bind request finds the beacon
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            beaconIntent, ComponentName(app, BeaconService::class.java), beacons.get().onBind(beaconIntent)
        )

        val service = Robolectric.buildService(TicketTelemetryService::class.java, shadowOf(activity).nextStartedService)
            .create().startCommand(0, 1)

        // The error message doubles as the assertion message, so a failure shows what the service
        // reported.
        assertTrue(service.get().state.errorMessage, Manifest.permission.ACCESS_FINE_LOCATION in service.get().state.errorMessage)
        beacons.destroy()
    }

    @Test
    fun activeTicketEndsAutomaticallyWhenOlderThanSixHours() {
        val fresh = options(UUID.randomUUID().toString(), Clock.System.now() - 1.hours)
        // A ticket created one hour ago is within the six-hour limit and reads back unchanged.
        app.activeTicket = fresh
        assertEquals(fresh, app.activeTicket)

        val stale = options(UUID.randomUUID().toString(), Clock.System.now() - 7.hours)
        app.activeTicket = stale
        // Seven hours is past the limit, so the ticket reads back as null and ending it begins.
        assertNull(app.activeTicket)

        // The ended event is saved in the background, and then the telemetry ticket is ended.
        idleUntil { app.currentTelemetryTicketOptions?.ticket?.endedReason == TicketEndedReason.TRIP_ENDED }
        val localTicket = DalravioSDK.context.database.ticketQueries.selectByTicketId(stale.ticket.id).executeAsOne()
        val saved = DalravioSDK.context.database.ticketEventQueries.selectAllByLocalTicketId(localTicket.localTicketId).executeAsList()
        // Exactly one event, the ticket's end, is stored for the local ticket.
        assertEquals(listOf(TelemetryEventType.TICKET_ENDED.name), saved.map { it.eventType })
    }

    @Test
    fun staleActiveTicketReadTwiceIsEndedOnce() {
        val stale = options(UUID.randomUUID().toString(), Clock.System.now() - 7.hours)
        app.activeTicket = stale
        assertNull(app.activeTicket)
        // A second read of the same stale ticket must not start another ending.
        assertNull(app.activeTicket)

        idleUntil { app.currentTelemetryTicketOptions?.ticket?.endedReason == TicketEndedReason.TRIP_ENDED }
        // One more second of idling gives any duplicate ending time to be written before the
        // events are counted.
        val settled = System.currentTimeMillis() + 1_000
        idleUntil { System.currentTimeMillis() > settled }
        val localTicket = DalravioSDK.context.database.ticketQueries.selectByTicketId(stale.ticket.id).executeAsOne()
        val saved = DalravioSDK.context.database.ticketEventQueries.selectAllByLocalTicketId(localTicket.localTicketId).executeAsList()
        assertEquals(listOf(TelemetryEventType.TICKET_ENDED.name), saved.map { it.eventType })
    }

    @Test
    fun samplerDropsRepeatsWithinTheWindowButKeepsMovedPositions() {
        val t0 = Instant.fromEpochSeconds(1_700_000_000)
        // All positions share longitude 5.33 and accuracy 5.0; only latitude and time vary.
        fun position(uuid: String, at: Instant, latitude: Double) = TicketTelemetryEvent.newBuilder()
            .setUuid(uuid)
            .setType(TelemetryEventType.POSITION_RECORDED)
            .setRecordedTime(at.toProto())
            .setPosition(Position.newBuilder().setLatitude(latitude).setLongitude(5.33).setAccuracy(5.0))
            .build()
        val first = position("a", t0, 60.39)
        val same = position("b", t0 + 2.seconds, 60.39)
        // Latitude moves by 0.001 degrees, which counts as a change.
        val moved = position("c", t0 + 4.seconds, 60.3910)
        // d repeats c with no change after it, so it is absent from the output.
        val sameAgain = position("d", t0 + 6.seconds, 60.3910)

        val kept = TicketTelemetrySampler().sampleEvents(listOf(first, same, moved, sameAgain))

        // The held repeat is written just before the change that follows it.
        assertEquals(listOf("a", "b", "c"), kept.map { it.uuid })
    }

    @Test
    fun missingPermissionsAreReportedByGroup() {
        // Both location permissions are granted, so no location group is reported missing.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val missing = DalravioPermissions.getMissingPermissions(app)

        assertEquals(
            setOf(PermissionGroup.BLUETOOTH, PermissionGroup.FOREGROUND_SERVICE, PermissionGroup.ACTIVITY_RECOGNITION, PermissionGroup.NOTIFICATIONS),
            missing.values.toSet(),
        )
        // The map is keyed by permission name, with the group as its value.
        assertEquals(PermissionGroup.BLUETOOTH, missing[Manifest.permission.BLUETOOTH_SCAN])
        // BLUETOOTH_SCAN is the missing Bluetooth permission reported here.
        assertEquals(Manifest.permission.BLUETOOTH_SCAN, DalravioPermissions.getMissingBluetoothPermission(app))
    }

    @Test
    fun deviceInfoDescribesThisAppAndItsLocationPermission() {
        // Only fine location is granted, which the device info reports as WHILE_IN_USE.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Sets the installer package name that the device info reads back.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")

        val device = runBlocking { ProtoFactory.buildFullDeviceInfo(app) }

        assertEquals(DevicePlatform.ANDROID, device.platform)
        assertEquals(app.packageName, device.packageName)
        assertEquals("com.android.vending", device.packageInstallerStore)
        // The language code comes from the app's own string resource.
        assertEquals(app.getString(R.string.language_code), device.languageCode)
        assertEquals(Device.LocationPermission.WHILE_IN_USE, device.locationPermission)
    }

    /**
     * Every ticket here uses the unit-test environment, a fixed bearer token and the given id. The
     * created time is cut to whole seconds, and the equality checks in this class compare against
     * these options.
     */
    private fun options(id: String, created: Instant): StartTicketTelemetryServiceOptions =
        StartTicketTelemetryServiceOptions.newBuilder()
            .setEnvironment(DalravioEnvironmentProto.UNIT_TEST)
            .setAuthorizationToken("Bearer t0k3n")
            .setTicket(
                Ticket.newBuilder()
                    .setId(id)
                    .setType(Ticket.Type.DALRAVIO_TICKET)
                    .setCreatedTime(Instant.fromEpochSeconds(created.epochSeconds).toProto())
            )
            .build()

    /** Runs the main looper until [done], while the SDK's database thread does its part. */
    private fun idleUntil(done: () -> Boolean) {
        // The loop gives up with an IllegalStateException after ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Each pass runs the tasks queued on the main looper, then sleeps briefly so other
            // threads can progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
