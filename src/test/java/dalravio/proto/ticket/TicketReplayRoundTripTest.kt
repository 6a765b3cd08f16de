/*
 * Encodes a ticket replay to proto bytes and decodes it in two ways, checking that the values
 * survive each one. The replay holds one ticket with one leg, both built as compat wrappers, and
 * one position event built directly as a proto and stored as bytes. decodeFromByteArray must give
 * back an equal compat ticket. parseReplay must produce the Kotlin model with the same ids, times,
 * prices, leg and event fields.
 */
package dalravio.proto.ticket

import dalravio.billing.kroner
import dalravio.ticket.data.DevicePlatform
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket.data.parseReplay
import dalravio.ticket.data.toProto
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.sanntid_api.CustomerMetrics
import no.brarania.sanntid_api.Position
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent as ProtoEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class TicketReplayRoundTripTest {

    @Test
    fun ticketLegsAndEventsSurviveProtoBytesIntoTheKotlinModel() {
        // Fixed epoch seconds keep every derived time the same on each run.
        val created = Instant.fromEpochSeconds(1_700_000_000)
        // The journey is identified by trip id and operating date, and must come out equal in both
        // decodings.
        val journeyId = JourneyId.ByTripId(tripId = 4711, operatingDate = LocalDate(2023, 11, 14))
        val leg = TicketLegCompat(
            uuid = "6f1c2a4e-0000-1000-8000-00805f9b34fb",
            startedTime = created + 2.minutes,
            endedTime = created + 20.minutes,
            vehicleId = 1203,
            fromStopTimeIndex = 2,
            toStopTimeIndex = 7,
            fromPlatform = null,
            toPlatform = null,
            distance = 5400,
            journeyId = journeyId,
            price = 39.kroner,
            analysisConfidence = 0.9f,
        )
        val ticket = TicketCompat(
            id = "0d9e8f7a-0000-1000-8000-00805f9b34fb",
            serverId = 42,
            createdTime = created,
            legs = listOf(leg),
            endedReason = TicketEndedReason.USER_INITIATED,
            endedTime = created + 30.minutes,
            basePrice = 45.kroner,
            price = 39.kroner,
            devicePlatform = DevicePlatform.ANDROID,
        )
        val event = ProtoEvent.newBuilder()
            .setType(TelemetryEventType.POSITION_RECORDED)
            .setRecordedTime((created + 5.minutes).toProto())
            .setPosition(Position.newBuilder().setLatitude(58.97).setLongitude(5.73).setAccuracy(8.0))
            .build()
        // CustomerMetrics uses the proto's default instance.
        val replay = TicketReplayCompat(ticket, listOf(event.toByteArray()), CustomerMetricsCompat(CustomerMetrics.getDefaultInstance()))

        val bytes = replay.protoValue.toByteArray()

        // Proto bytes -> compat wrappers
        val decoded = TicketReplayCompat.decodeFromByteArray(bytes)
        // The whole compat ticket must be equal after the round trip, not only the fields checked
        // below.
        assertEquals(ticket, decoded.ticket)
        assertEquals(39.kroner, decoded.ticket.legs.single().price)
        assertEquals(journeyId, decoded.ticket.legs.single().journeyId)

        // Proto bytes -> Kotlin model
        val model = parseReplay(bytes)
        assertEquals(42, model.ticket.serverId)
        assertEquals(ticket.id, model.ticket.uuid.toString())
        assertEquals(created, model.ticket.createdTime)
        assertEquals(TicketEndedReason.USER_INITIATED, model.ticket.endedReason)
        assertEquals(DevicePlatform.ANDROID, model.ticket.devicePlatform)
        // The ticket's 39-kroner price comes out as 3900, and the 45-kroner base price is not used
        // for it.
        assertEquals(3900, model.discountedPrice)
        val modelLeg = model.actualLegs.single()
        assertEquals(journeyId, modelLeg.journeyId)
        assertEquals(1203, modelLeg.vehicleId)
        // Both stop-time indexes are compared at once as a pair.
        assertEquals(2 to 7, modelLeg.fromStopTimeIndex to modelLeg.toStopTimeIndex)
        assertEquals(leg.startedTime, modelLeg.startedTime)
        val position = model.events.single() as TicketTelemetryEvent.PositionRecorded
        // The model holds coordinates as floats, so the proto's double 58.97 is compared with the
        // float literal 58.97f.
        assertEquals(58.97f, position.latitude)
        assertEquals(5.73f, position.longitude)
        assertEquals(created + 5.minutes, position.recordedTime)
    }
}
