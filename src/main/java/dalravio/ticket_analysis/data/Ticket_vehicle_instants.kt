package dalravio.ticket_analysis.data

import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.RecordedEvent
import no.brarania.dalravio.transit_data.model.RecordedPosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.VehiclePositionImpl
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal

import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.TicketAnalysisRequest

val TicketInstant<VehiclePositionImpl?, VehiclePositionImpl?>.vehiclePosition: VehiclePositionImpl?
    get() = vehicleData

fun getTicketVehicleSnapshotInstants(
    request: TicketAnalysisRequest,
    vehicleSnapshots: List<VehicleSnapshot>,
    startTime: Instant,
    endedTime: Instant
): ArrayList<TicketInstant<VehicleSnapshot?, RecordedPosition?>> {
    // Snapshots have no transfer vehicle, so every instant's transfer position is null, and the
    // sampling interval keeps its 10 second default.
    return produceInstants(
        request = request,
        vehicleData = vehicleSnapshots,
        transferVehiclePositions = null,
        startTime = startTime,
        endedTime = endedTime
    )
}

/**
 * Samples the vehicle positions, transfer vehicle positions and phone data once per [fastestInterval]
 * between [startTime] and [endedTime].
 *
 * @param request the ticket and its telemetry logs
 * @param vehiclePositions the vehicle positions to sample
 */
fun getTicketVehicleInstants(
    request: TicketAnalysisRequest,
    vehiclePositions: List<VehiclePositionImpl>,
    transferVehiclePositions: List<VehiclePositionImpl>,
    startTime: Instant,
    endedTime: Instant,
    fastestInterval: Duration = 10.seconds,
): ArrayList<TicketInstant<VehiclePositionImpl?, VehiclePositionImpl?>> {
    return produceInstants(request, vehiclePositions, transferVehiclePositions, startTime, endedTime, fastestInterval)
}

private fun <A:RecordedEvent, B: RecordedPosition> produceInstants(
    request: TicketAnalysisRequest,
    vehicleData: List<A>,
    transferVehiclePositions: List<B>?,
    startTime: Instant,
    endedTime: Instant,
    fastestInterval: Duration = 10.seconds,
): ArrayList<TicketInstant<A?, B?>> {
    val locator = vehicleBeaconDictionaryLocal
    val vehicleTimeseriesList = TreeMapBackedTimeseriesList(vehicleData)
    val transferData = transferVehiclePositions?.let { TreeMapBackedTimeseriesList(it) }

    val activityRecognizedLog = request.activityRecognizedLog
    val positionLog = request.positionLog
    val beaconsDetectedMap = request.beaconsDetectedMap

    // One instant every fastestInterval, from the start time rounded down to its 10 second slot until just after the ended time
    val instantsRange =
        (startTime.epochSeconds / 10L * 10L)..endedTime.epochSeconds + 10L step fastestInterval.inWholeSeconds

    // fastestInterval must be at least one whole second, because a zero step throws. Example:
    // start 1000 s, end 1025 s and step 10 s give instants 1000, 1010, 1020 and 1030.
    return instantsRange.toList().mapTo(ArrayList(instantsRange.toList().size)) { sec ->
        val instant = Instant.fromEpochSeconds(sec)
        // The range is closed at both ends, so a record exactly on a boundary belongs to two
        // neighbouring instants.
        val range = instant..(instant + fastestInterval)

        val (vehicle, phone) = getVehiclePhonePair(vehicleTimeseriesList, positionLog, instant, instant + fastestInterval)
        // Beacon scans are looked up by whole 10 second periods
        val beacons = beaconsDetectedMap[Instant.fromEpochSeconds(instant.epochSeconds / 10 * 10)]

        // Beacons with no known vehicle are dropped from the id array. When no scan exists the
        // array is empty rather than null.
        TicketInstant(
            instant,
            phone,
            vehicle,
            transferData?.filterInTimeRange(range)?.run {
                // Pick the transfer position closest to the phone position, if not just pick the first
                if (phone != null) minByOrNull { it.distanceTo(phone) } else firstOrNull()
            },
            beacons,
            beacons
                ?.mapNotNull { locator.lookupVehicleId(it) }
                ?.toIntArray()
                ?: intArrayOf(),
            activityRecognizedLog.newestRecord(instant)?.activity
        )
    }
}

/**
 * For both the phone positions and the vehicle positions in the period,
 * return the pair of records closest in time, or the first record of whichever one is available.
 */
private fun <A:RecordedEvent> getVehiclePhonePair(
    vehicleTimeseriesList: TreeMapBackedTimeseriesList<A>,
    positionLog: TimeseriesList<TicketTelemetryEvent.PositionRecorded>,
    instant: Instant,
    endInstant: Instant
): Pair<A?, TicketTelemetryEvent.PositionRecorded?> {
    val vehicle = vehicleTimeseriesList.filterInTimeRange(instant..endInstant)
    // If any provider 2 reading exists, only those are kept, since none of them match the provider
    // 1 filter.
    val phone = positionLog
        // Phone readings within the period:
        .filterInTimeRange(instant..endInstant)
        // Prefer provider 2, then provider 1, then any provider:
        .let { all -> all.filter { it.androidLocationProviderNumber == 2 }.ifEmpty { all } }
        .let { positions -> positions.filter { it.androidLocationProviderNumber == 1 }.ifEmpty { positions } }
    // If neither side has records, this returns a pair of nulls.
    if (vehicle.isEmpty()) {
        return null to phone.let { it.firstOrNull() }
    } else if (phone.isEmpty()) {
        return vehicle.let { it.firstOrNull() } to null
    }
    // Pick two positions closest in time that are from both respectively.
    return (vehicle.map {
        // phone is non-empty at this point, and the non-null assertion relies on that.
        it to phone.closestRecording(it.recordedTime)!!
    }.minByOrNull {
        // Ties keep the earlier vehicle record in window order. The outer assertion holds because
        // vehicle is non-empty.
        abs(
            it.first.recordedTime.toEpochMilliseconds() -
                    it.second.recordedTime.toEpochMilliseconds()
        )
    }!!)
}
