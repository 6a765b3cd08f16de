package dalravio.ticket_analysis

import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import no.brarania.dalravio.transit_data.forJourney
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket.data.TicketReplay
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.models.distance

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
    // Without includeTrueAnalysis the repository is never queried for legs.
    val analysisResult = if (includeTrueAnalysis) TicketAnalysisResult(replay, repository) else null
    return TicketAnalysisRequest(
        ticket = ticket,
        customer = customer,
        analysisResult = analysisResult,
        ticketEvents = ticketEvents,
        answerHints = answerHints,
        customerMetrics = customerMetrics,
        ticketCards = emptyList(),
        repository = repository,
        allowDelay = allowDelay,
    )
}

private suspend fun TicketAnalysisResult(
    replay: TicketReplay,
    repository: TransitDataRepository,
): TicketAnalysisResult = coroutineScope {
    // Legs are fetched concurrently, and awaitAll returns them in actualLegs order.
    TicketAnalysisResult(
        legs = replay.actualLegs.map { leg ->
            async {
                repository.toLeg(leg)
            }
        }.awaitAll(),
        accuracy = 1f,
        legSubmissionsAvailable = emptyList(),
        journeyLegsAvailable = emptySet(),
    )
}

/**
 * Aggregates all BeaconScans in a ticket into a map of time slots to the set of beacons detected in that time slot.
 * Time slots are 10-second intervals.
 */
fun Iterable<TicketTelemetryEvent.BeaconScan>.toBeaconsFoundMap(): Map<Instant, Set<AppleBeaconIdentifier>> {
    val beaconsFound = HashMap<Instant, MutableSet<AppleBeaconIdentifier>>()
    for (scan in this) {
        // Truncates to the start of a 10-second slot, dropping sub-second precision: 1234567 s
        // maps to 1234560 s. Integer division rounds toward zero, so a negative epoch such as -15
        // s maps to -10 s.
        val timeSlot = Instant.fromEpochSeconds(scan.recordedTime.epochSeconds / 10 * 10)
        // Scans in the same slot merge into one set, so duplicate beacons collapse and first-seen
        // order is kept.
        val beaconsInTimeSlot = beaconsFound.getOrPut(timeSlot) { LinkedHashSet() }
        beaconsInTimeSlot += scan.beacons
    }
    return beaconsFound
}

suspend fun TransitDataRepository.toLeg(
    leg: TicketReplay.Leg,
): TicketLegDescription {
    // A missing journey throws here, which cancels the sibling lookups and fails the whole
    // analysis.
    val journey = checkNotNull(getJourney(leg.journeyId)) {
        "Could not find journey for actual leg: ${leg.journeyId}."
    }
    val polyline = getPolyline(journey.polylineId).forJourney(journey)
    // Quays are looked up only when both platform ids are present, so the best-match lookup gets
    // both quays or neither.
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
        fromQuay = fromQuay,
        toStopTimeIndex = leg.toStopTimeIndex,
        toQuay = toQuay,
    )

    return TicketLegDescription(
        ticketId = leg.ticketId,
        ticketUuid = leg.ticketUuid,
        vehicleId = leg.vehicleId,
        serviceJourney = journey,
        fromStop = fromStopTime,
        toStop = toStopTime,
        distance = polyline.distance(fromStopTime, toStopTime).roundToInt(),
        startedTime = leg.startedTime,
        endedTime = leg.endedTime,
        accuracy = 1f,
        1f,
        1f,
        1f,
        uuid = leg.uuid,
    )
}
