/*
 * Builds a small bus world for the ticket analysis tests and serves it through a
 * TransitDataRepository. Four quays lie north along one longitude, one journey derives its stop
 * times from them, and a polyline and a run of phone GPS fixes follow the same latitude formula.
 * Because of that, the quays, the line and the fixes sit exactly on top of each other. Tests build
 * requests with replay(), which always takes ticket() with its default end time and, unless told
 * otherwise, the bus hint. Repository hands these same objects to the code under test.
 */
package dalravio.ticket_analysis

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import no.brarania.dalravio.transit_data.QuayFrozen
import no.brarania.dalravio.transit_data.StopPlaceFrozen
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.model.Coordinates
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.JourneyPolylineId
import no.brarania.dalravio.transit_data.model.Polyline
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.TariffZone
import no.brarania.dalravio.transit_data.model.TransitNetworkMapIndex
import no.brarania.dalravio.transit_data.model.TransportSubMode
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import no.brarania.dalravio.transit_data.repository.TransitNetworkMapData
import no.brarania.sanntid_api.TicketEndedReason
import dalravio.ticket.data.Customer
import dalravio.ticket.data.CustomerMetrics
import dalravio.ticket.data.DevicePlatform
import dalravio.ticket.data.HintSource
import dalravio.ticket.data.Ticket
import dalravio.ticket.data.TicketAnalysisHint
import dalravio.ticket.data.TicketReplay
import dalravio.ticket.data.TicketTelemetryEvent

/**
 * A bus line running north through Oslo with four stops 1.1 km apart, scheduled 3 minutes apart,
 * and a transit data repository serving it.
 */
object BusTripFixture {
    /**
     * Operating date in the journey's id, ByTripId(1001, date); getJourney matches only that id.
     */
    val date = LocalDate(2024, 5, 10)
    /**
     * Stop i is scheduled to arrive at start + 3i minutes and to leave 20 s later. Fix i is
     * recorded at start + 10i s, and the ticket is created 2 minutes before start.
     */
    val start = Instant.parse("2024-05-10T08:00:00Z")

    /**
     * Every stop allows boarding and alighting. The journey id and position are read through to
     * the journey and quay on each access, so Journey can hand in itself while it is still being
     * built.
     */
    private class Stop(
        override val journey: ServiceJourney,
        override val stopTimeIndex: Int,
        override val platform: Quay,
        override val scheduledArrivalTime: Instant,
        override val scheduledDepartureTime: Instant,
    ) : ServiceJourney.StopTime {
        override val journeyId get() = journey.journeyId
        override val boarding = true
        override val alighting = true
        override val latitude get() = platform.latitude
        override val longitude get() = platform.longitude
    }

    /**
     * The journey's stop times follow the quays in order, so stop i lies at latitudeAt(i). Its
     * start is stop A's departure, 08:00:20, and its end is stop D's arrival, 08:09:00.
     */
    private class Journey(stops: List<Quay>) : ServiceJourney {
        override val journeyId: JourneyId = JourneyId.ByTripId(1001, date)
        override val lineId = "RUT:Line:31"
        override val linePublicCode = "31"
        override val destination = "Nord"
        override val polylineId = JourneyPolylineId("0123456789abcdef0123456789abcdef")
        override val transportMode = VehicleTransportMode.Bus
        override val transportSubMode: TransportSubMode? = null
        /**
         * Passes this before construction ends; Stop only stores it. For i = 2: arrival 08:06:00,
         * departure 08:06:20.
         */
        override val stopTimes: List<ServiceJourney.StopTime> = stops.mapIndexed { i, quay ->
            Stop(this, i, quay, start + (3 * i).minutes, start + (3 * i).minutes + 20.seconds)
        }
        override val scheduledStartTime get() = stopTimes.first().scheduledDepartureTime
        override val scheduledEndTime get() = stopTimes.last().scheduledArrivalTime
        override fun toString() = "Journey($journeyId)"
    }

    /**
     * Latitude at a fractional stop position: 59.90 plus 0.01 degree per stop, about 1.1 km. For
     * example, 1.5 gives 59.915, halfway between B and C. Quays, polyline and fixes all go through
     * this one formula.
     */
    private fun latitudeAt(stop: Double) = (59.90 + 0.01 * stop).toFloat()
    private const val LONGITUDE = 10.75f

    /**
     * Quays A..D with ids NSR:Quay:10..13. Each has a stop place of its own with the same number
     * and name.
     */
    val quays: List<Quay> = (0..3).map {
        QuayFrozen(
            id = "NSR:Quay:${10 + it}",
            name = "Stopp ${'A' + it}",
            publicCode = null,
            stopPlace = StopPlaceFrozen("NSR:StopPlace:${10 + it}", "Stopp ${'A' + it}", groupId = null),
            latitude = latitudeAt(it.toDouble()),
            longitude = LONGITUDE,
            transportMode = VehicleTransportMode.Bus,
        )
    }
    val journey: ServiceJourney = Journey(quays)

    /** Ten polyline points between two stops, starting on the first stop and ending on the last. */
    val polyline = Polyline(CoordinateList(FloatArray(2 * 31) { if (it % 2 == 0) latitudeAt(it / 2 / 10.0) else LONGITUDE }))

    /** GPS fixes every 10 s from the first stop at 08:00 to the last at 08:09, moving with the bus. */
    fun busPositions(): List<TicketTelemetryEvent.PositionRecorded> = (0..54).map { i ->
        TicketTelemetryEvent.PositionRecorded(
            latitude = latitudeAt(i / 18.0),
            longitude = LONGITUDE,
            accuracy = 10f,
            androidLocationProviderNumber = 2,
            recordedTime = start + (10 * i).seconds,
        )
    }

    /**
     * The ticket is created at 07:58 and, by default, ended at 08:11, two minutes after the last
     * fix; pass null for a ticket still running. serverId 7 is the ticket id that
     * TicketAnalysisTest's legs carry.
     */
    fun ticket(ended: Instant? = start + 11.minutes) = Ticket(
        type = no.brarania.sanntid_api.Ticket.Type.DALRAVIO_TICKET,
        serverId = 7,
        uuid = null,
        createdTime = start - 2.minutes,
        endedTime = ended,
        endedReason = TicketEndedReason.USER_INITIATED,
        devicePlatform = DevicePlatform.ANDROID,
        appBuildCode = 1,
        discount = 0,
        verified = true,
    )

    /**
     * User hint that only buses were ridden; replay() applies it unless other hints are passed.
     */
    val busHint = TicketAnalysisHint.TransportModes(setOf(VehicleTransportMode.Bus), HintSource.USER)

    /**
     * Only the events and hints vary. The ticket is always ticket() with its default end, and
     * every leg, metric and history list is empty.
     */
    fun replay(events: List<TicketTelemetryEvent>, hints: Set<TicketAnalysisHint> = setOf(busHint)) = TicketReplay(
        ticket = ticket(),
        discountedPrice = 0,
        customer = Customer(1, "Kari", null),
        events = events,
        actualLegs = emptyList(),
        customerMetrics = CustomerMetrics(emptyMap(), emptyMap()),
        previousLegs = emptyList(),
        answerHints = hints,
    )

    /** Serves the one journey, its quays and polyline; there are no vehicle positions. */
    object Repository : TransitDataRepository {
        // Filters on scheduled departure, not arrival. A range ending at 08:00:10 holds stop A's
        // arrival but not its 08:00:20 departure, so it yields nothing.
        override suspend fun getStopTimes(platformIds: Set<String>, timeRange: ClosedRange<Instant>): Flow<ServiceJourney.StopTime> =
            journey.stopTimes.filter { it.platform.id in platformIds && it.scheduledDepartureTime in timeRange }.asFlow()

        // No vehicle data, so analysis can use only the phone's own fixes.
        override suspend fun getVehiclePositions(vehicleId: Int, timeRange: ClosedRange<Instant>): Flow<VehiclePosition> = emptyFlow()

        override suspend fun getVehicleSnapshots(timeRange: ClosedRange<Instant>, source: VehicleSnapshotSource): Flow<VehicleSnapshot> = emptyFlow()

        // Null for any id other than the journey's own.
        override suspend fun getJourney(id: JourneyId): ServiceJourney? = journey.takeIf { it.journeyId == id }

        // The same journey is served for every date.
        override suspend fun getJourneys(operatingDate: LocalDate): Flow<ServiceJourney> = listOf(journey).asFlow()

        override suspend fun getQuays(operatingDate: LocalDate): List<Quay> = quays

        override suspend fun getQuay(operatingDate: LocalDate, id: String): Quay? = quays.find { it.id == id }

        override suspend fun getTariffZones(): List<TariffZone> = emptyList()

        // The same polyline is returned whatever id is asked for.
        override suspend fun getPolyline(polylineId: JourneyPolylineId): Polyline = polyline

        // Throws IllegalStateException, so code that needs the network map data fails here.
        override suspend fun getTransitNetworkMapData(): TransitNetworkMapData = error("Not served")

        // Rail and water are reported 5 km from every position, leaving buses as the only mode
        // nearby. Bus distance is measured to the nearest polyline point, not to the line between
        // points. With points 0.001 degree (about 111 m) apart, that is at most about 56 m more
        // for a position on the line.
        override suspend fun getTransitNetworkMapIndex(): TransitNetworkMapIndex = object : TransitNetworkMapIndex {
            override fun distanceToWater(position: Coordinates) = 5_000f
            override fun distanceToRail(position: Coordinates) = 5_000f
            override fun distanceToBus(position: Coordinates) = polyline.coordinateList.minOf { it.distanceTo(position) }
            // Distance to the nearest of the four quays.
            override fun distanceToPlatform(position: Coordinates) = quays.minOf { it.distanceTo(position) }
        }
    }

}
