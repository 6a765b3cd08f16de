/*
 * Gathers the inputs for one ticket analysis and builds them from a recorded replay.
 * buildTicketAnalysisRequest copies the ticket, customer, metrics, events and hints from a
 * TicketReplay. When asked, it also resolves the replay's actual legs through the repository into
 * a full-confidence reference result. TicketAnalysisRequest then splits its telemetry events by
 * type into time-indexed logs and a beacon map, all computed once when it is constructed.
 */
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
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import no.brarania.dalravio.transit_data.forJourney
import dalravio.ticket_analysis.models.distance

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
     * A ticket with an unknown device platform is still accepted; the only effect is a warning,
     * and only when that level is enabled for the TicketData tag.
     */
    init {
        if (ticket.devicePlatform == DevicePlatform.UNKNOWN) {
            if (LOG.isLoggable(Level.WARNING, "TicketData"))
                LOG.log(Level.WARNING, "TicketData", "Missing required ticket.devicePlatform", null)
        }
    }

    override fun toString() =
        "Request(${ticket.serverId}, ${customer.displayName}, true=${trueAnalysis}, $hints)"

    /**
     * Scans that fall in the same 10-second slot are merged into one set, so this map loses the
     * individual scan times that beaconScanLog keeps.
     */
    val beaconsDetectedMap: Map<Instant, Set<AppleBeaconIdentifier>> = ticketEvents
        .filterIsInstance<TicketTelemetryEvent.BeaconScan>()
        .toBeaconsFoundMap()

    /**
     * Each log holds only the events of its own subtype, filtered from the same ticketEvents list.
     */
    val positionLog: TimeseriesList<TicketTelemetryEvent.PositionRecorded> = TreeMapBackedTimeseriesList(
        ticketEvents.filterIsInstance<TicketTelemetryEvent.PositionRecorded>())

    val activityRecognizedLog: TimeseriesList<TicketTelemetryEvent.ActivityRecognized> = TreeMapBackedTimeseriesList(
        ticketEvents.filterIsInstance<TicketTelemetryEvent.ActivityRecognized>())

    val beaconScanLog: TimeseriesList<TicketTelemetryEvent.BeaconScan> = TreeMapBackedTimeseriesList(
        ticketEvents.filterIsInstance<TicketTelemetryEvent.BeaconScan>())
}

/**
 * Builds the request from a replay alone, so recentLegs is always empty and the debug fields keep
 * their defaults.
 */
suspend fun buildTicketAnalysisRequest(
    replay: TicketReplay,
    repository: TransitDataRepository,
    allowDelay: Boolean,
    includeTrueAnalysis: Boolean,
): TicketAnalysisRequest {
    val ticket = replay.ticket
    val customer = replay.customer
    val customerMetrics = replay.customerMetrics
    val ticketEvents = replay.events
    val answerHints = replay.answerHints
    // The reference result is resolved only when requested; otherwise trueAnalysis is null and no
    // leg lookups are made.
    val analysisResult = if (includeTrueAnalysis) buildTrueAnalysis(replay, repository) else null
    return TicketAnalysisRequest(
        ticket = ticket,
        customer = customer,
        trueAnalysis = analysisResult,
        ticketEvents = ticketEvents,
        hints = answerHints,
        customerMetrics = customerMetrics,
        recentLegs = emptyList(),
        transitDataRepository = repository,
        allowDelay = allowDelay,
    )
}

private suspend fun buildTrueAnalysis(
    replay: TicketReplay,
    repository: TransitDataRepository,
): TicketAnalysisResult = coroutineScope {
    // Each actual leg is resolved in its own child coroutine. awaitAll keeps the order of
    // actualLegs. If one lookup throws, for example on a missing journey, the scope cancels the
    // others and the error propagates.
    TicketAnalysisResult(
        legs = replay.actualLegs.map { leg ->
            async {
                repository.toLeg(leg)
            }
        }.awaitAll(),
        confidence = 1f,
        uncertainties = emptyList(),
    )
}

/**
 * Aggregates all BeaconScans in a ticket into a map of time slots to the set of beacons detected in that time slot.
 * Time slots are 10-second intervals.
 */
fun Iterable<TicketTelemetryEvent.BeaconScan>.toBeaconsFoundMap(): Map<Instant, Set<AppleBeaconIdentifier>> {
    val beaconsFound = HashMap<Instant, MutableSet<AppleBeaconIdentifier>>()
    for (scan in this) {
        // Integer division drops the last digit of the epoch seconds and any sub-second part, so
        // 1700000007 and 1700000009 both map to slot 1700000000.
        val timeSlot = Instant.fromEpochSeconds(scan.recordedTime.epochSeconds / 10 * 10)
        // A LinkedHashSet keeps beacons in first-seen order within a slot and collapses repeated
        // sightings of the same beacon.
        val beaconsInTimeSlot = beaconsFound.getOrPut(timeSlot) { LinkedHashSet() }
        beaconsInTimeSlot += scan.beacons
    }
    return beaconsFound
}

suspend fun TransitDataRepository.toLeg(
    leg: TicketReplay.Leg,
): TicketLegDescription {
    // A missing journey fails fast with an IllegalStateException rather than producing a leg
    // without stop times.
    val journey = checkNotNull(getJourney(leg.journeyId)) {
        "Could not find journey for actual leg: ${leg.journeyId}."
    }
    val polyline = getPolyline(journey.polylineId).forJourney(journey)
    // If either platform id is absent, both quays are passed as null to the best-match step.
    val (fromQuay, toQuay) = if (leg.fromPlatformId == null || leg.toPlatformId == null) {
        null to null
    } else {
        getQuay(leg.journeyId.operatingDate, leg.fromPlatformId) to
                getQuay(leg.journeyId.operatingDate, leg.toPlatformId)
    }

    // from/to stopTimes may not match the original ones from ticket data,
    // but they are the best match for this journey
    val (fromStopTime, toStopTime) = journey.getLegFromToStopTimeBestMatch(
        fromStopTimeIndex = leg.fromStopTimeIndex,
        fromPlatform = fromQuay,
        toStopTimeIndex = leg.toStopTimeIndex,
        toPlatform = toQuay,
    )

    // The confidences are fixed at 1 because the leg comes from recorded actual travel. The
    // distance is the polyline length between the matched stop times, rounded to the nearest whole
    // number.
    return TicketLegDescription(
        ticketId = leg.ticketId,
        ticketUuid = leg.ticketUuid,
        vehicleId = leg.vehicleId,
        journey = journey,
        fromStopTime = fromStopTime,
        toStopTime = toStopTime,
        distance = polyline.distance(fromStopTime, toStopTime).roundToInt(),
        startedTime = leg.startedTime,
        endedTime = leg.endedTime,
        analysisConfidence = 1f,
        embarkedConfidence = 1f,
        fromConfidence = 1f,
        toConfidence = 1f,
        ticketLegId = leg.uuid,
    )
}
