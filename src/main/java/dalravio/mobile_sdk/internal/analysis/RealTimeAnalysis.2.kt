package dalravio.mobile_sdk.internal.analysis

import kotlin.time.Duration.Companion.minutes

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.mobile_sdk.internal.utils.randomUUID
import dalravio.proto.ticket.TicketLegCompat
import dalravio.proto.ticket.TicketTelemetryEventCompat

/**
 * Events are applied in list order; an empty list yields a fresh state's legs.
 */
fun processRealTimeAnalysis(events: List<TicketTelemetryEventCompat>): List<TicketLegCompat> {
    var state = RealTimeAnalysis()
    events.forEach { state = state.next(it) }
    return state.legs
}

private val minimumEmbarkedTime = 3.minutes

/**
 * Only times, mode and a random legId are set; ids stay 0 and confidence 0f.
 */
private fun VehicleTransportMode.toLeg(startedTime: Instant, endedTime: Instant): TicketLegCompat {
    return TicketLegCompat(
        legId = randomUUID(),
        boarded = startedTime,
        disembarked = endedTime,
        operatorId = 0,
        boardingStopId = 0,
        disembarkingStopId = 0,
        null,
        null,
        0,
        null,
        vehicleTransportMode = this,
        confidence = 0f,
    )
}
