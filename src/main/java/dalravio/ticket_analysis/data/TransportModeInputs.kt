package dalravio.ticket_analysis.data

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier

import dalravio.ticket.data.Activity
import dalravio.ticket.data.TicketTelemetryEvent

/**
 * A moment may lack a phone position, a beacon scan or an activity; those members are then null.
 */
interface TransportModeInputs {
    val timestamp: Instant
    val beaconScan: Set<AppleBeaconIdentifier>?
    val recognizedActivity: Activity?
    val phonePosition: TicketTelemetryEvent.PositionRecorded?
}
