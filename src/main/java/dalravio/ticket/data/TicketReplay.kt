/*
 * Bundles one ticket's replay inputs: ticket, customer, telemetry events, actual and previous
 * legs, customer metrics and analysis hints, plus an optional proto value that defaults to null.
 */
package dalravio.ticket.data

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.JourneyId
import dalravio.libs.io_utils.UuidString
import dalravio.proto.ticket.TicketReplayCompat

data class TicketReplay(
    val ticket: Ticket,
    val discountedPrice: Int,
    val customer: Customer,
    val events: List<TicketTelemetryEvent>,
    val actualLegs: List<Leg>,
    val customerMetrics: CustomerMetrics,
    val previousLegs: List<Leg>,
    val answerHints: Set<TicketAnalysisHint>,

    val debugProtoValue: TicketReplayCompat? = null,
) {
    /**
     * Prints only server id, customer display name and event count, instead of every field as the
     * generated data-class form would.
     */
    override fun toString(): String {
        return "TicketReplay(${ticket.serverId}, ${customer.displayName}, ${events.size} events)"
    }
    /**
     * One ridden segment of a journey, spanning stop-time indices with start and end instants.
     */
    data class Leg(
        val uuid: UuidString? = null,
        val ticketId: Int,
        val ticketUuid: UuidString?,
        val vehicleId: Int?,
        val journeyId: JourneyId,
        val fromStopTimeIndex: Int,
        val toStopTimeIndex: Int,
        val fromPlatformId: String? = null,
        val toPlatformId: String? = null,
        val startedTime: Instant,
        val endedTime: Instant,
        val distance: Int,
    )
}
