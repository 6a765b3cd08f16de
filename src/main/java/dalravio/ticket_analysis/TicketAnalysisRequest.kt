package dalravio.ticket_analysis

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.dalravio.transit_data.repository.TransitDataRepository

import dalravio.ticket.data.Customer
import dalravio.ticket.data.CustomerMetrics
import dalravio.ticket.data.DevicePlatform
import dalravio.ticket.data.Ticket
import dalravio.ticket.data.TicketAnalysisHint
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket.data.TicketReplay
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.data.DebugContext
import dalravio.ticket_analysis.data.TimeseriesList
import dalravio.ticket_analysis.data.TreeMapBackedTimeseriesList

/**
 * Group of all the primary data needed to complete an analysis.
 */
data class TicketAnalysisRequest(
    val ticket: Ticket,
    val customer: Customer,
    val trueAnalysis: TicketAnalysisResult?,
    val ticketEvents: List<TicketTelemetryEvent>,
    val hints: Set<TicketAnalysisHint>,
    val customerMetrics: CustomerMetrics,
    val recentLegs: List<TicketLegDescription>,
    val transitDataRepository: TransitDataRepository,
    val allowDelay: Boolean = false,
    val debugTicketReplay: TicketReplay? = null,
    val debugContext: DebugContext = DebugContext(),
) {
    /**
     * A missing device platform only logs a warning; the request is still built and the analysis
     * goes ahead without it.
     */
    init {
        if (ticket.devicePlatform == DevicePlatform.UNKNOWN) {
            if (LOG.isLoggable(Level.WARNING, "TicketData"))
                LOG.log(Level.WARNING, "TicketData", "Missing required ticket.devicePlatform", null)
        }
    }

    /**
     * Only the ticket id, customer name, true analysis and hints are shown, so event lists and the
     * repository stay out of log output.
     */
    override fun toString() =
        "Request(${ticket.serverId}, ${customer.displayName}, true=${trueAnalysis}, $hints)"

    /**
     * Body properties are computed once, after init, from ticketEvents; they are left out of
     * equals and hashCode, and copy() recomputes them from the new list.
     */
    val beaconsDetectedMap: Map<Instant, Set<AppleBeaconIdentifier>> = ticketEvents
        .filterIsInstance<TicketTelemetryEvent.BeaconScan>()
        .toBeaconsFoundMap()

    /**
     * Events of other subtypes are dropped; no matching events gives an empty timeseries.
     */
    val positionLog: TimeseriesList<TicketTelemetryEvent.PositionRecorded> = TreeMapBackedTimeseriesList(
        ticketEvents.filterIsInstance<TicketTelemetryEvent.PositionRecorded>())

    val activityRecognizedLog: TimeseriesList<TicketTelemetryEvent.ActivityRecognized> = TreeMapBackedTimeseriesList(
        ticketEvents.filterIsInstance<TicketTelemetryEvent.ActivityRecognized>())

    val beaconScanLog: TimeseriesList<TicketTelemetryEvent.BeaconScan> = TreeMapBackedTimeseriesList(
        ticketEvents.filterIsInstance<TicketTelemetryEvent.BeaconScan>())
}
