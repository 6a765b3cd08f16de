package dalravio.ticket_analysis.data

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier

import dalravio.ticket.data.Activity
import dalravio.ticket.data.TicketTelemetryEvent

/**
 * Every member is non-nullable, so a moment lacking a phone position or activity cannot be
 * represented.
 */
interface TransportModeInputs {
    val timestamp: Instant
    val beaconScan: Set<AppleBeaconIdentifier>
    val recognizedActivity: Activity
    val phonePosition: TicketTelemetryEvent.PositionRecorded
}
