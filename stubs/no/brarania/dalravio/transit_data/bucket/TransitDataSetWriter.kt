// Writes the small transit data set that TransitDataBucketServer serves (stand-in for the contents of the transit
// data buckets): a few stops and quays around Stavanger, two lines (bus 6 both ways, train R40), four service
// journeys on one operating date (2024-03-05), their polylines, one tariff zone, the transit network map and the
// 20-minute chunks of vehicle snapshots that processing a ride on any of the journeys asks for (05:40Z to 08:00Z).
// Messages are built with the project's generated lite protobuf builders, and object names, polylines and line codes
// with the project's own classes. Run `TransitDataSetWriter [folder]` to write it again (default: the data folder
// beside the server).
package no.brarania.dalravio.transit_data.bucket

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import dalravio.libs.io_utils.BinaryUtils
import dalravio.ticket.data.toProto
import dalravio.transit.data.codec.lite.LiteTransitDataCodec
import dalravio.transit_data.repository.gcs.GcsDataEnvironment
import dalravio.transit_data.repository.gcs.GoogleBlobId
import dalravio.transit_data.repository.gcs.TRANSIT_NETWORK_MAP_FILE
import dalravio.transit_data.repository.gcs.VehicleSnapshotChunkId
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import no.brarania.dalravio.transit_data.LinePublicCodeArray
import no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate
import no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot
import no.brarania.dalravio.transit_data.lite.LiteQuay
import no.brarania.dalravio.transit_data.lite.LiteServiceJourney
import no.brarania.dalravio.transit_data.lite.LiteTariffZone
import no.brarania.dalravio.transit_data.lite.LiteTariffZoneList
import no.brarania.dalravio.transit_data.model.JourneyPolylineId
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot
import no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshotBatch
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Position
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketReplay
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TransportMode
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

object TransitDataSetWriter {
    val OPERATING_DATE = LocalDate(2024, 3, 5)
    val ENVIRONMENT = GcsDataEnvironment.PRODUCTION

    /** Processing a ride asks for the vehicles from 30 minutes before its journey to 30 minutes after it
     *  (TicketLegFromToAnalysis.getSnapshot); the vehicle snapshots cover the journeys with this margin. */
    val VEHICLE_MARGIN = 30.minutes

    class Stop(val quayId: Int, val stopPlaceId: Int, val name: String, val publicCode: String, val mode: TransportMode, val lat: Float, val lng: Float)

    val STOPS = listOf(
        Stop(2001, 1001, "Stavanger busstasjon", "A", TransportMode.Bus, 58.9670f, 5.7330f),
        Stop(2002, 1002, "Kannik", "1", TransportMode.Bus, 58.9680f, 5.7240f),
        Stop(2003, 1003, "Madlakrossen", "2", TransportMode.Bus, 58.9490f, 5.6930f),
        Stop(2004, 1004, "Sola sentrum", "B", TransportMode.Bus, 58.8880f, 5.6510f),
        Stop(2005, 1005, "Stavanger stasjon", "3", TransportMode.Rail, 58.9665f, 5.7325f),
        Stop(2006, 1006, "Sandnes stasjon", "1", TransportMode.Rail, 58.8510f, 5.7370f),
    )

    class Template(val lineId: String, val publicCode: String, val mode: TransportMode, val destination: String)

    val TEMPLATES = listOf(
        Template("KOL:Line:1006", "6", TransportMode.Bus, "Sola sentrum"),
        Template("KOL:Line:1006", "6", TransportMode.Bus, "Stavanger busstasjon"),
        Template("NSB:Line:R40", "R40", TransportMode.Rail, "Sandnes"),
    )

    /** A journey: trip id (0 when keyed by service journey id), template, first departure (Oslo time), stops. */
    class Journey(val tripId: Int, val serviceJourneyId: String?, val template: Int, val departure: LocalTime, val stops: List<Int>, val minutesBetweenStops: Int)

    val JOURNEYS = listOf(
        Journey(5001, null, 0, LocalTime(7, 10), listOf(2001, 2002, 2003, 2004), 5),
        Journey(5002, null, 0, LocalTime(8, 10), listOf(2001, 2002, 2003, 2004), 5),
        Journey(5003, null, 1, LocalTime(7, 40), listOf(2004, 2003, 2002, 2001), 5),
        Journey(0, "NSB:ServiceJourney:R40-0720", 2, LocalTime(7, 20), listOf(2005, 2006), 14),
    )

    /** A vehicle in the snapshot chunk and the journey it drives. */
    class Vehicle(val vehicleId: Int, val journey: Journey)

    val VEHICLES = listOf(Vehicle(11001, JOURNEYS[0]), Vehicle(11002, JOURNEYS[2]), Vehicle(22001, JOURNEYS[3]))

    private val zone = TimeZone.of("Europe/Oslo")

    private fun stop(quayId: Int) = STOPS.single { it.quayId == quayId }

    /** The polyline of a journey: its stops, with a midpoint between each pair. */
    fun polyline(journey: Journey): FloatArray {
        val points = mutableListOf<Float>()
        journey.stops.zipWithNext().forEachIndexed { index, (from, to) ->
            val a = stop(from)
            val b = stop(to)
            if (index == 0) points += listOf(a.lat, a.lng)
            points += listOf((a.lat + b.lat) / 2, (a.lng + b.lng) / 2, b.lat, b.lng)
        }
        return points.toFloatArray()
    }

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes)

    /** When [journey] leaves its first stop. */
    fun departure(journey: Journey): Instant = OPERATING_DATE.atTime(journey.departure).toInstant(zone)

    private fun departureSeconds(journey: Journey, index: Int): Int =
        (departure(journey) + (journey.minutesBetweenStops * index).minutes).epochSeconds.toInt()

    fun write(root: File) {
        root.deleteRecursively()
        fun put(blobId: GoogleBlobId, bytes: ByteArray) {
            val file = File(root, "${blobId.bucket}/${blobId.objectName}")
            file.parentFile.mkdirs()
            file.writeBytes(bytes)
        }
        val transitBucket = ENVIRONMENT.transitDataBucket

        // Operating date snapshot: quays, journey templates and service journeys.
        val snapshot = LiteOperatingDateSnapshot.newBuilder()
            .setOperatingDate(OPERATING_DATE.toEpochDays())
            .setQuayCount(STOPS.size)
            .setTemplateCount(TEMPLATES.size)
        STOPS.forEach { stop ->
            snapshot.addQuays(
                LiteQuay.newBuilder()
                    .setNsrId(stop.quayId)
                    .setName(stop.name)
                    .setPublicCode(stop.publicCode)
                    .setLatitude(stop.lat)
                    .setLongitude(stop.lng)
                    .setTransportMode(stop.mode)
                    .setStopPlaceId(stop.stopPlaceId)
                    .setStopPlaceName(stop.name)
            )
        }
        TEMPLATES.forEach { template ->
            snapshot.addJourneyTemplates(
                LiteJourneyTemplate.newBuilder()
                    .setLineId(template.lineId)
                    .setLinePublicCode(template.publicCode)
                    .setTransportMode(template.mode)
                    .setDestination(template.destination)
            )
        }
        JOURNEYS.forEach { journey ->
            val polylineBytes = BinaryUtils.toByteArrayBigEndian(polyline(journey))
            val polylineMd5 = md5(polylineBytes)
            put(GoogleBlobId.polyline(transitBucket, JourneyPolylineId(polylineMd5.joinToString("") { "%02x".format(it) })), polylineBytes)
            val builder = LiteServiceJourney.newBuilder()
                .setTripId(journey.tripId)
                .setTemplateIndex(journey.template)
                .setPolylineId(ByteString.copyFrom(polylineMd5))
            journey.serviceJourneyId?.let { builder.setServiceJourneyId(it) }
            journey.stops.forEachIndexed { index, quayId ->
                val seconds = departureSeconds(journey, index)
                builder.addStopTimeQuayIndex(STOPS.indexOf(stop(quayId)))
                    .addStopTimeArrivalTime(seconds)
                    .addStopTimeDepartureTime(seconds)
                    .addStopTimeBoarding(index < journey.stops.lastIndex)
                    .addStopTimeAlighting(index > 0)
            }
            snapshot.addServiceJourneys(builder)
        }
        put(GoogleBlobId.operatingDateSnapshot(transitBucket, OPERATING_DATE, LiteTransitDataCodec), snapshot.build().toByteArray())

        // Tariff zones: every stop lies in Nord-Jæren.
        val tariffZones = LiteTariffZoneList.newBuilder().addTariffZones(
            LiteTariffZone.newBuilder()
                .setId("KOL:TariffZone:150")
                .setName("Nord-Jæren")
                .addAllStopPlaceIds(STOPS.map { it.stopPlaceId }.distinct())
        )
        put(GoogleBlobId.tariffZones(transitBucket), tariffZones.build().toByteArray())

        // Transit network map: rail (1), water (2), bus (3) and platform (4) coordinates, each as a message holding
        // its packed floats in field 1. There are no generated builders for it, so it is written with the protobuf
        // encoder.
        val bus = JOURNEYS.filter { TEMPLATES[it.template].mode == TransportMode.Bus }.flatMap { polyline(it).asList() }
        val rail = JOURNEYS.filter { TEMPLATES[it.template].mode == TransportMode.Rail }.flatMap { polyline(it).asList() }
        val platforms = STOPS.flatMap { listOf(it.lat, it.lng) }
        val map = ByteArrayOutputStream()
        CodedOutputStream.newInstance(map).apply {
            listOf(1 to rail, 2 to listOf(58.9700f, 5.7300f), 3 to bus, 4 to platforms).forEach { (field, floats) ->
                val inner = ByteArrayOutputStream()
                CodedOutputStream.newInstance(inner).apply {
                    writeTag(1, 2)
                    writeUInt32NoTag(floats.size * 4)
                    floats.forEach { writeFloatNoTag(it) }
                    flush()
                }
                writeByteArray(field, inner.toByteArray())
            }
            flush()
        }
        put(GoogleBlobId(transitBucket, TRANSIT_NETWORK_MAP_FILE), map.toByteArray())

        // gRPC vehicle snapshots, one per minute, in each 20-minute chunk from VEHICLE_MARGIN before the first
        // departure to VEHICLE_MARGIN after the last arrival; each vehicle moves along its journey's polyline while the
        // journey runs and waits at its ends otherwise.
        val first = Instant.fromEpochSeconds(JOURNEYS.minOf { departureSeconds(it, 0) }.toLong()) - VEHICLE_MARGIN
        val last = Instant.fromEpochSeconds(JOURNEYS.maxOf { departureSeconds(it, it.stops.lastIndex) }.toLong()) + VEHICLE_MARGIN
        VehicleSnapshotChunkId.getChunkIds(ENVIRONMENT.vehicleDataBucket, first..last, VehicleSnapshotSource.GRPC).forEach { chunk ->
            val batch = LiteVehicleSnapshotBatch.newBuilder()
            for (minute in 0 until 20) {
                val time = chunk.chunk.start + minute.minutes
                val builder = LiteVehicleSnapshot.newBuilder()
                    .setSnapshotTime(time.epochSeconds.toInt())
                    .setSource(no.brarania.sanntid_api.VehicleSnapshotSource.GRPC)
                val codes = LinePublicCodeArray(VEHICLES.size)
                VEHICLES.forEachIndexed { index, vehicle ->
                    val journey = vehicle.journey
                    val start = departureSeconds(journey, 0)
                    val end = departureSeconds(journey, journey.stops.lastIndex)
                    val progress = ((time.epochSeconds - start).toFloat() / (end - start)).coerceIn(0f, 1f)
                    val line = polyline(journey)
                    val position = progress * (line.size / 2 - 1)
                    val i = position.toInt().coerceAtMost(line.size / 2 - 2)
                    val f = position - i
                    val template = TEMPLATES[journey.template]
                    builder.addVehicleId(vehicle.vehicleId)
                        .addTripId(journey.tripId)
                        .addOperatingDate(OPERATING_DATE.toEpochDays())
                        .addCoordinates(line[2 * i] + (line[2 * i + 2] - line[2 * i]) * f)
                        .addCoordinates(line[2 * i + 1] + (line[2 * i + 3] - line[2 * i + 1]) * f)
                        .addRecordedTime((time - 5.seconds).epochSeconds.toInt())
                        .addGrpcPositionSource(1)
                        .addGrpcPositionType(1)
                        .addTransportMode(template.mode.number)
                    codes.set(index, template.publicCode)
                }
                builder.setLinePublicCode(ByteString.copyFrom(codes.toByteArray()))
                batch.addVehicleSnapshots(builder)
            }
            put(chunk.blobId(LiteTransitDataCodec.vehicleFileExtension), batch.build().toByteArray())
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        if (args.firstOrNull() == "replay") println(Base64.getEncoder().encodeToString(rideReplay()))
        else write(File(args.firstOrNull() ?: "stubs/no/brarania/dalravio/transit_data/bucket/data"))
    }

    /**
     * A replay (`TicketReplay`) of a ride on bus 6, journey 5001, from Stavanger busstasjon to Madlakrossen, with a
     * ticket bought at 07:06 and ended at 07:24 Oslo time: GPS fixes every two minutes from 07:07, at the first stop
     * until the bus leaves, then with the bus (straight between its stops), then at Madlakrossen. ride.txt imports
     * it; `TransitDataSetWriter replay` prints it in base64.
     */
    fun rideReplay(): ByteArray {
        val ticketId = "5a3b6c1e-0d2f-4e6a-9b7c-240305070600"
        val journey = JOURNEYS[0]
        val departure = departure(journey)
        val replay = TicketReplay.newBuilder().setTicket(
            Ticket.newBuilder()
                .setId(ticketId)
                .setType(Ticket.Type.DALRAVIO_TICKET)
                .setPassengerType(PassengerType.ADULT)
                .setCreatedTime((departure - 4.minutes).toProto())
                .setEndedTime((departure + 14.minutes).toProto())
                .setEndedReason(TicketEndedReason.USER_INITIATED)
        )
        for (minute in -3..13 step 2) {
            // Stops 0..2 of the journey, minutesBetweenStops apart.
            val progress = (minute.toFloat() / journey.minutesBetweenStops).coerceIn(0f, 2f)
            val i = progress.toInt().coerceAtMost(1)
            val from = stop(journey.stops[i])
            val to = stop(journey.stops[i + 1])
            replay.addEvent(
                TicketTelemetryEvent.newBuilder()
                    .setUuid(UUID.nameUUIDFromBytes("$ticketId/$minute".toByteArray()).toString())
                    .setTicketId(ticketId)
                    .setType(TelemetryEventType.POSITION_RECORDED)
                    .setRecordedTime((departure + minute.minutes).toProto())
                    .setPosition(
                        Position.newBuilder()
                            .setLatitude((from.lat + (to.lat - from.lat) * (progress - i)).toDouble())
                            .setLongitude((from.lng + (to.lng - from.lng) * (progress - i)).toDouble())
                            .setAccuracy(10.0)
                            .setProvider(Position.AndroidLocationProvider.GPS_PROVIDER)
                    )
            )
        }
        return replay.build().toByteArray()
    }
}
