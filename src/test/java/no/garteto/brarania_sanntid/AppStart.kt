package no.garteto.brarania_sanntid

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import com.brinelio.kettle.core.api.KettleInitializer
import com.brinelio.kettle.server.KettleApiServer
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.DetectedActivity
import dalravio.libs.vehicle_feeds.VEHICLE_FEED_ADDRESS_PROPERTY
import dalravio.mobile_sdk.DalravioEnvironment
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.activeTicketId
import dalravio.servers.BillingReportingServiceReplacement
import dalravio.servers.LocalGrpcServer
import dalravio.servers.SanntidAppServiceReplacement
import dalravio.transit_data.repository.gcs.BUCKET_BASE_URL_PROPERTY
import dalravio.transit_data.repository.gcs.RECENT_VEHICLE_SNAPSHOT_BASE_URL_PROPERTY
import dalravio.ticket.data.toProto
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import no.brarania.dalravio.transit_data.bucket.TransitDataBucketServer
import no.brarania.dalravio.transit_data.bucket.TransitDataSetWriter
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal
import no.brarania.dalravio_service.services.END_TICKET_CONFIG
import no.brarania.dalravio_service.services.TicketEndingSequenceConfig
import no.brarania.dalravio_service_platform_api.PlatformEvent
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.rthub_v1.RTDataFeedServer
import no.brarania.rthub_v1.Vehicles
import no.brarania.sanntid_api.DalravioEnvironmentProto
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.QrCodeVisibility
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketList
import no.brarania.sanntid_api.TicketTelemetryEvent
import org.json.JSONObject
import org.json.JSONTokener
import java.io.File
import java.util.UUID

/**
 * The example: plays the Dart side of the app against the real Application and MainActivity.
 * Not a test (the normal run skips it); run it with `mvn -q test -Dtest=AppStart -Dcalls=<file>`.
 *
 * Calls file, one call a line: `<channel> <method> <arguments as JSON>`; `#` starts a comment.
 * `<channel> listen <arguments>` listens to an event channel and prints its events as they come;
 * `<channel> cancel` stops it; `wait <millis>` lets the events come in; `prefs <key> <value as JSON>`
 * stores a value the way Flutter's shared_preferences does (the app's settings); `location <lat> <lon> [accuracy]`
 * delivers a GPS fix taken now through the LocationManager; `start_ticket <ticket id>` starts a ticket created now:
 * it registers the ticket with the billing replacement, as bought with the token stored in the settings, and
 * sends `dalravio_service start_service` the StartTicketTelemetryServiceOptions that the Dart side builds
 * (production, the token stored in the settings); `ticket <authorization as JSON> {"id": ..., "createdTime":
 * <ISO 8601>, "passengerType": ...}` registers a bought ticket with the billing replacement, with its created time,
 * as its purchase does on the server; `beacon <major> <minor>` lets the device's Bluetooth hear an iBeacon now (the
 * proximity UUID that the app's scan filter names), which each running scan that matches it gets; `follow <vehicle id>
 * <seconds>` rides a vehicle of the live feed: each second a GPS fix where the feed puts it and the beacons that the
 * transit data's beacon table gives it, the events coming in meanwhile as with `wait`.
 * `activity <DetectedActivity name>` (e.g. `IN_VEHICLE`, `WALKING`) has the Play services stand-in detect that
 * activity: its activity-update registrations get the result and its transition registrations the ENTER of it and
 * the EXIT of the previous one. `qr <QrCodeVisibility name>` (e.g. `QR_VISIBLE`, `QR_INVISIBLE`) has the Dart side save
 * the running ticket's QR code visibility change, recorded now (`dalravio_service saveTelemetryEvents`).
 * A byte array is written {"$bytes": "<base64>"}.
 * It starts the local replacements of the gRPC servers, the transit data buckets, the live vehicle feed and
 * the kettle API, and points the app at them (the server override setting and system properties, 127.0.0.1).
 * The host grants the permissions that the app requests, runs the activities that it starts for a result and the services
 * that it starts or binds, and prints the notifications that it shows. The runner also prints each request that the
 * kettle API replacement receives (`## kettle <method> <path>`) and the `dalravio_service/event` payloads decoded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Host.Services::class])
class AppStart {
    @Test
    fun run() {
        val calls = File(System.getProperty("calls") ?: "src/test/resources/calls.txt")
        // The servers' replacements run on this machine, and the app's server override points there.
        val app = RuntimeEnvironment.getApplication()
        DartSide.putFlutterPreference(app, "flutter.build_config_override:dalravioServerIp", "127.0.0.1")
        DalravioSDK.syncSharedPreferences(app)
        val billing = BillingReportingServiceReplacement()
        val servers = LocalGrpcServer.start(DalravioEnvironment.PRODUCTION.getGrpcPort(),
            billing, SanntidAppServiceReplacement())
        val bucket = TransitDataBucketServer().start()
        System.setProperty(BUCKET_BASE_URL_PROPERTY, bucket.baseUrl)
        System.setProperty(RECENT_VEHICLE_SNAPSHOT_BASE_URL_PROPERTY, bucket.baseUrl)
        // The feed replays the transit data set from when bus 11001 (line 6) leaves Stavanger busstasjon.
        val departure = TransitDataSetWriter.departure(TransitDataSetWriter.VEHICLES[0].journey).toJavaInstant()
        val feed = RTDataFeedServer(replayFrom = departure).start()
        System.setProperty(VEHICLE_FEED_ADDRESS_PROPERTY, "127.0.0.1:${feed.port}")
        // A ticket's end retries processing on the day's transit data (the data set holds 2024-03-05 only): it schedules
        // processing at once instead. Its wait for a good final fix stays: the calls file's fixes reach it.
        END_TICKET_CONFIG = TicketEndingSequenceConfig(LOCAL_TRIES = 0)
        val kettleApi = KettleApiServer().start()
        System.setProperty("kettle.api.url", kettleApi.apiUrl)
        kettleApi.onReceived = { println("## kettle ${it.method} ${it.path.removePrefix("/api/v1")}") }
        // Robolectric creates no provider of the manifest: the kettle SDK starts as its provider starts it with the
        // process, on a device whose ABI H3Provider skips (the host JVM has no h3 native library on its path).
        ShadowBuild.setSupportedAbis(arrayOf("x86_64"))
        Host.startProcess(app)
        Robolectric.setupContentProvider(KettleInitializer::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = Host(controller.get())
        val dart = DartSide(controller.get().flutterEngine!!.dartExecutor, host::step)
        println("started ${controller.get().application.javaClass.simpleName}, ${controller.get().javaClass.simpleName}")
        // An uncaught exception on the main thread ends the app's process on a device.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> println("!! app ended: $e") }

        for (line in calls.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val parts = line.split(Regex("\\s+"), limit = 3)
            println("-> $line")
            try {
                when {
                    parts[0] == "wait" -> dart.idleFor(parts[1].toLong())
                    parts[0] == "prefs" -> DartSide.putFlutterPreference(controller.get(), parts[1], DartSide.fromJson(parts[2]))
                    parts[0] == "location" -> line.split(Regex("\\s+")).drop(1).map { it.toDouble() }
                        .let { location(app, it[0], it[1], it.getOrElse(2) { 10.0 }.toFloat()) }
                    parts[0] == "start_ticket" -> startTicketOptions(app, parts[1]).let { options ->
                        // On the server every ticket is bought before it starts.
                        billing.registerTicket(options.authorizationToken, options.ticket)
                        println("<- ${DartSide.formatEnvelope(
                            dart.invoke("dalravio_service", "start_service", options.toByteArray()))}")
                    }
                    parts[0] == "beacon" -> host.hearBeacons(listOf(AppleBeaconIdentifier(parts[1].toInt(), parts[2].toInt())))
                    parts[0] == "follow" -> repeat(parts[2].toInt()) {
                        val vehicle = feed.snapshotAt(java.time.Instant.now(), Vehicles.GetAllOptimizedRequest.getDefaultInstance())
                            .dataList.single { it.id == parts[1] }
                        location(app, vehicle.latitude.toDouble(), vehicle.longitude.toDouble(), 10f)
                        host.hearBeacons(vehicleBeaconDictionaryLocal.lookupBeaconsForVehicleId(parts[1].toInt()))
                        dart.idleFor(1000)
                    }
                    parts[0] == "qr" -> TicketTelemetryEvent.newBuilder().setUuid(UUID.randomUUID().toString())
                        .setTicketId(app.activeTicketId).setType(TelemetryEventType.QR_CODE_VISIBILITY_CHANGED)
                        .setQrCodeVisibility(QrCodeVisibility.valueOf(parts[1])).setRecordedTime(Clock.System.now().toProto())
                        .build().let { event ->
                            println("<- ${DartSide.formatEnvelope(
                                dart.invoke("dalravio_service", "saveTelemetryEvents", listOf(event.toByteArray())))}")
                        }
                    parts[0] == "activity" ->
                        ActivityRecognition.simulateActivity(app, DetectedActivity::class.java.getField(parts[1]).getInt(null))
                    parts[0] == "ticket" -> JSONTokener(line.removePrefix("ticket")).let {
                        billing.registerTicket(it.nextValue() as String, boughtTicket(it.nextValue() as JSONObject))
                    }
                    parts[1] == "listen" -> {
                        val channel = parts[0]
                        val reply = dart.listen(channel, parts.getOrNull(2)?.let { DartSide.fromJson(it) }) {
                            println("~  $channel: ${if (it == null) "endOfStream" else DartSide.formatEnvelope(it)}")
                            // The Dart side reads these events as protobuf messages: they are printed so too.
                            val payload = it?.singleOrNull() as? ByteArray
                            PROTOBUF_EVENTS[channel]?.let { parse -> payload?.let { bytes -> println(parse(bytes)) } }
                        }
                        println("<- ${DartSide.formatEnvelope(reply)}")
                    }
                    parts[1] == "cancel" -> println("<- ${DartSide.formatEnvelope(dart.cancel(parts[0]))}")
                    else -> {
                        val reply = dart.invoke(parts[0], parts[1], parts.getOrNull(2)?.let { DartSide.fromJson(it) })
                        println("<- ${DartSide.formatEnvelope(reply)}")
                        // The Dart side reads these replies as protobuf messages: they are printed so too.
                        val payload = reply?.singleOrNull().let { it as? List<*> ?: listOf(it) }.filterIsInstance<ByteArray>()
                        PROTOBUF_REPLIES[parts[1]]?.let { parse -> payload.forEach { println(parse(it)) } }
                    }
                }
            } catch (e: DartSide.NoReply) {
                println("<- (no reply)")
            } catch (e: Throwable) {
                // What ends the app's process on a device (an uncaught Error on the main thread).
                println("!! app ended: $e at ${e.stackTrace.firstOrNull()}")
            }
        }
        controller.pause().stop().destroy()
        servers.shutdownNow().awaitTermination()
        bucket.close()
        feed.close()
        kettleApi.stop()
    }

    private fun boughtTicket(json: JSONObject): Ticket = Ticket.newBuilder()
        .setId(json.getString("id"))
        .setType(Ticket.Type.DALRAVIO_TICKET)
        .setCreatedTime(Instant.parse(json.getString("createdTime")).toProto())
        .setPassengerType(PassengerType.valueOf(json.getString("passengerType")))
        .build()

    companion object {
        private val PROTOBUF_REPLIES = mapOf<String, (ByteArray) -> Any>(
            "getTicketList" to TicketList::parseFrom, "getTicketPositionLog" to TicketTelemetryEvent::parseFrom)
        private val PROTOBUF_EVENTS = mapOf<String, (ByteArray) -> Any>("dalravio_service/event" to PlatformEvent::parseFrom)

        /** A GPS fix taken now, delivered as the LocationManager delivers it to its registrations. */
        fun location(context: Context, latitude: Double, longitude: Double, accuracy: Float) =
            shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).also {
                    it.latitude = latitude; it.longitude = longitude; it.accuracy = accuracy
                    it.time = System.currentTimeMillis(); it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })

        /** A ticket created now, with the customer's token from the settings, as the Dart side starts it. */
        fun startTicketOptions(context: Context, ticketId: String): StartTicketTelemetryServiceOptions =
            StartTicketTelemetryServiceOptions.newBuilder()
                .setTicket(Ticket.newBuilder().setId(ticketId).setType(Ticket.Type.DALRAVIO_TICKET)
                    .setCreatedTime(Clock.System.now().toProto()))
                .setEnvironment(DalravioEnvironmentProto.PRODUCTION)
                .setAuthorizationToken(context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                    .getString("flutter.r_service.api_key.prod", null))
                .build()
    }
}
