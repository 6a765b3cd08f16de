/*
 * Supplies fixed data for the pricing tests. On first use it decodes every journey of one
 * operating-date snapshot file, then picks two of them by line and builds a ticket and leg
 * descriptions on them. bus6 and trainR40 are getters, so each access searches the decoded list
 * again, and single throws unless exactly one journey matches.
 */
package dalravio.ticket_pricing

import dalravio.libs.io_utils.UuidString
import dalravio.proto.billing.LegZoneInfoCompat
import dalravio.ticket.data.DevicePlatform
import dalravio.ticket.data.Ticket
import dalravio.ticket.data.TicketLegDescription
import dalravio.transit.data.codec.lite.LiteTransitDataCodec
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.ServiceJourney
import okio.FileSystem
import okio.Path.Companion.toPath

/** Journeys of the bucket stand-in's data set (stubs/), decoded with the lite codec, and tickets and legs on them. */
object TransitTestData {
    /**
     * Relative path, resolved against the test process's working directory.
     */
    private const val SNAPSHOT =
        "stubs/no/brarania/dalravio/transit_data/bucket/data/example-transit-data-prod/operating-date-snapshot-lite32/2024-03-05.lite32.pb"

    /**
     * Decoded once on first access and shared by every test in the JVM; runBlocking collects the
     * codec's flow into a list.
     */
    val journeys: List<ServiceJourney> by lazy {
        runBlocking { LiteTransitDataCodec.readOperatingDateSnapshot(FileSystem.SYSTEM.source(SNAPSHOT.toPath())).toList() }
    }

    /** Bus 6, Stavanger busstasjon 07:10 to Sola sentrum. */
    val bus6: ServiceJourney get() = journeys.single { it.linePublicCode == "6" && it.destination == "Sola sentrum" && it.scheduledStartTime == Instant.parse("2024-03-05T06:10:00Z") }

    /** Train R40, Stavanger stasjon 07:20 to Sandnes stasjon 07:34. */
    val trainR40: ServiceJourney get() = journeys.single { it.linePublicCode == "R40" }

    /**
     * The ticket on the snapshot's date runs from 06:05Z to 07:00Z, covering bus 6's 06:10Z start.
     * The discount defaults to none.
     */
    fun ticket(discount: Int = 0) = Ticket(
        type = no.brarania.sanntid_api.Ticket.Type.DALRAVIO_TICKET,
        serverId = 1,
        uuid = UuidString("0b7b2a34-1f0e-11ef-9262-0242ac120002"),
        createdTime = Instant.parse("2024-03-05T06:05:00Z"),
        endedTime = Instant.parse("2024-03-05T07:00:00Z"),
        endedReason = null,
        devicePlatform = DevicePlatform.ANDROID,
        appBuildCode = 1,
        discount = discount,
        verified = true,
    )

    /**
     * Builds a leg between stop indexes from and to, timed by the scheduled departure and arrival
     * there. The distance is taken as given, not measured from the stops. Both ends carry the same
     * zone 150 info, and each call draws a new random leg id.
     */
    fun leg(ticket: Ticket, journey: ServiceJourney, from: Int, to: Int, distance: Int) = TicketLegDescription(
        ticketId = ticket.serverId,
        ticketUuid = ticket.uuid,
        vehicleId = null,
        journey = journey,
        fromStopTime = journey.stopTimes[from],
        toStopTime = journey.stopTimes[to],
        distance = distance,
        startedTime = journey.stopTimes[from].scheduledDepartureTime,
        endedTime = journey.stopTimes[to].scheduledArrivalTime,
        analysisConfidence = 1f,
        zoneInfo = LegZoneInfoCompat(1, "KOL:TariffZone:150", "KOL:TariffZone:150"),
        ticketLegId = UuidString.randomUUID(),
    )
}
