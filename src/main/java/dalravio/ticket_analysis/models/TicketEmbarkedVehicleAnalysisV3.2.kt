package dalravio.ticket_analysis.models

import kotlin.math.abs
import kotlin.ranges.ClosedRange
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.distanceToDouble
import no.brarania.dalravio.transit_data.model.RecordedPosition
import no.brarania.dalravio.transit_data.model.VehicleBeaconDictionary
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.tensorflow.FloatBuffer
import dalravio.ticket.data.CustomerMetrics
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.data.TicketInstant

private const val TAG = "TicketEmbarkedVehicleAnalysisV3"

private const val isNextGenModel = false
private const val numberOfTransportModes = 3
private const val xTimestepVehicleFeatures = 26
private const val xVehicleFeatureCount = 2
private const val notTransitIndex = 3

suspend fun ClosedRange<Instant>.coerceToValidVehicleTimeRange(
    endedTime: Instant?,
    allowDelay: Boolean
): ClosedRange<Instant> {
    // With no end time, the range end is capped at now minus 10 seconds, so the request never
    // reaches into the last 10 seconds.
    return if(endedTime == null) {
        val maxEnd = Clock.System.now() - 10.seconds
        val capped = this.start..endInclusive.coerceAtMost(maxEnd)
        if (maxEnd < endInclusive) {
            LOG.warn(
                TAG
            ) { "Shaving ${endInclusive - maxEnd} off the vehicle position time request. Original = $this. Final = $capped" }
        }
        capped
    } else {
        val closestEnd = endedTime.coerceAtMost(endInclusive)
        val maxDelay = 30.seconds
        val waitTime = (closestEnd - Clock.System.now() + 10.seconds)
        // A wait only happens when the capped end is 0 to 20 seconds ahead of now. For example, a
        // closest end 5 s ahead gives a wait of 15 s. A range ending further ahead is not awaited
        // and gets shaved instead.
        if(waitTime <= maxDelay && waitTime >= 0.seconds && allowDelay) {
            // Wait until vehicle snapshot data should be available
            LOG.warn(TAG) { "Waiting for $waitTime to ensure vehicle snapshot data is available" }
            delay(waitTime)
        }
        // The floor at endedTime keeps the end from being cut below the ended time, even when that
        // is later than now minus 10 seconds.
        val maxEnd = (Clock.System.now() - 10.seconds).coerceAtLeast(endedTime)
        val capped = this.start..endInclusive.coerceAtMost(maxEnd)
        if (maxEnd < endInclusive) {
            LOG.warn(
                TAG
            ) { "Shaving ${endInclusive - maxEnd} off the vehicle position time request. Original = $this. Final = $capped" }
        }
        capped
    }
}

/**
 * Element-wise product. The result takes this array's size, and a size mismatch is only recorded
 * in debug binaries.
 */
private operator fun FloatArray.times(that: FloatArray) =
    FloatArray(this.size).also { result ->
        if (PlatformsCompat.isDebugBinary() && size != that.size) {
            recordAssertFailure("debugRequire", "times requires other FloatArray of same size. ${this.size} != ${that.size}")
        }
        for (i in indices) {
            result[i] = this[i] * that[i]
        }
    }

internal fun writeVehicle(
    buffer: FloatBuffer,
    vehicle: VehiclePosition,
    vehicleBeaconDictionary: VehicleBeaconDictionary
) {
    // Writes the xVehicleFeatureCount (2) per-vehicle features.
    buffer[/*index*/ 0] = vehicle.transportMode.sanntidOrdinal.toFloat()
    buffer[1] = vehicleBeaconDictionary.isBeaconInstalled(vehicle.vehicleId)
}

internal fun writeTimestepVehicle(
    buffer: FloatBuffer,
    instant: TicketInstant<VehicleSnapshot, RecordedPosition>,
    vehicle: VehiclePosition,
    vehicleSnapshot: VehicleSnapshot,
    previousVehicle: VehiclePosition?,
    nearestVehiclePosition: VehiclePosition?,
    vehicleJourneyIndex: Int,
    lineMetrics: Map<String, CustomerMetrics.LineMetrics>,
) {
    val phonePosition = instant.phonePosition
    val threebAlpha = 15.0f
    // Fills slots 0..25 (xTimestepVehicleFeatures). Groups whose input is absent are left as they
    // already are in the buffer: 5-9 with no previous vehicle, 10-14 with no phone, 15-17 with no
    // beacon scan, 18-21 with no nearest vehicle, 22-24 with no line metrics.
    buffer[/*index*/ 0] = 1f

    // vehicle
    buffer[1] = when(vehicleSnapshot.vehicleSource) {
        VehicleSnapshotSource.SIGNALR -> vehicle.signalrDataEnriched
        else -> 1.0f
    }
    buffer[2] = vehicle.grpcPositionSource
    buffer[3] = vehicle.grpcPositionType
    buffer[4] = vehicle.journeyId != null

    // vehicle diff
    if(previousVehicle != null) {
        val timeSinceLastVehicle = (vehicle.recordedTime - previousVehicle.recordedTime).inWholeSeconds.toFloat()
        val vehicleMovementDistance = vehicle distanceTo previousVehicle
        buffer[5] = vehicle.journeyId == previousVehicle.journeyId
        buffer[6] = previousVehicle.journeyId != null
        buffer[7] = vehicleMovementDistance
        buffer[8] = timeSinceLastVehicle
        // Speed is only computed for a positive time gap, which avoids dividing by zero or a
        // negative gap.
        buffer[9] = when { timeSinceLastVehicle > 0f -> vehicleMovementDistance / timeSinceLastVehicle; else -> 0f }
    }

    // phone
    val distanceToVehicle = if(phonePosition != null) {
        val distanceToVehicle = (vehicle distanceTo phonePosition).toFloat()
        val timeSinceLastPhonePosition = (vehicle.recordedTime - phonePosition.recordedTime).inWholeSeconds.toFloat()
        buffer[10] = 1f
        buffer[11] = distanceToVehicle
        buffer[12] = distanceToVehicle - phonePosition.accuracy
        // Allows 15 m per second of timestamp gap. For example, 100 m distance, 20 m accuracy and
        // a 2 s gap give 100 - 20 - 30 = 50.
        buffer[13] = distanceToVehicle - phonePosition.accuracy - (threebAlpha * abs(timeSinceLastPhonePosition))
        buffer[14] = timeSinceLastPhonePosition
        distanceToVehicle
    } else 0f

    // bluetooth
    writeTimestepVehicleBeaconScan(buffer, instant, vehicle.vehicleId)

    // nearest vehicle at phone
    if (nearestVehiclePosition != null) {
        // Throws IllegalStateException when a nearest vehicle is passed without a phone position.
        checkNotNull(phonePosition) { "Nearest vehicle can only be found if phone position is not null" }
        val distanceToNearestVehicle = (nearestVehiclePosition distanceTo phonePosition).toFloat()
        if (PlatformsCompat.isDebugBinary() && !(distanceToNearestVehicle <= distanceToVehicle)) {
            recordAssertFailure("debugCheck", "distanceToNearestVehicle <= distanceToVehicle... $distanceToNearestVehicle $distanceToVehicle")
        }
        buffer[18] = 1f
        buffer[19] = vehicle.vehicleId == nearestVehiclePosition.vehicleId
        buffer[20] = distanceToNearestVehicle
        buffer[21] = distanceToVehicle - distanceToNearestVehicle
    }

    lineMetrics[vehicle.linePublicCode]?.let { metrics ->
        buffer[22] = 1f
        buffer[23] = metrics.frequency
        buffer[24] = metrics.totalCount.toFloat()
    }

    buffer[25] = vehicleJourneyIndex.toFloat()
}

internal fun writeTimestepVehicleBeaconScan(
    buffer: FloatBuffer,
    instant: TicketInstant<VehicleSnapshot, RecordedPosition>,
    vehicleId: Int
) {
    val beaconScan = instant.beaconScan ?: return
    // Slots 15 and 18 are presence flags for their groups, as are 10 and 22.
    buffer[15] = 1f
    buffer[16] = instant.beaconVehicleIds.contains(vehicleId)
    buffer[17] = instant.beaconVehicleIds.any { otherVehicle -> otherVehicle != vehicleId }
}

internal fun getVehicleIds(
    request: TicketAnalysisRequest,
    vehicleSnapshots: List<VehicleSnapshot>
): Collection<Int> {
    val vehicleIds200m = getVehicleIds(request, vehicleSnapshots, maxDistance = 200.0)
    if (PlatformsCompat.isDebugBinary()) {
        LOG.finer(TAG) { "vehicleIds.size = ${vehicleIds200m.size}" }
    }
    // Each step narrows the search while 70 or more ids match: 200 m, then 100 m, then 70 m
    // limited to 90 minutes after ticket creation.
    val vehicleIds: Set<Int> = if (vehicleIds200m.size >= 70) {
        val vehicleIds100m = getVehicleIds(request, vehicleSnapshots, maxDistance = 100.0)
        LOG.warn(
            TAG
        ) { "Very many vehicles nearby. reducing scan radius from 200 -> 100. vehicleId matches reduced from ${vehicleIds200m.size} to ${vehicleIds100m.size}" }
        if (vehicleIds100m.size >= 70) {
            val createdTime = request.ticket.createdTime
            val vehicleIds70m = getVehicleIds(
                request,
                vehicleSnapshots,
                maxDistance = 70.0,
                timeRange = createdTime..(createdTime + 90.minutes)
            )
            LOG.warn(
                TAG
            ) { "Very many vehicles nearby. reducing scan radius from 100 -> 70 and getting only first hour of snapshots. vehicleId matches reduced from ${vehicleIds100m.size} to ${vehicleIds70m.size}" }
            if (vehicleIds70m.size >= 70) {
                LOG.warn(
                    TAG
                ) { "Cropping vehicleIds list to first 70. Was ${vehicleIds70m.size}... Failed to reduce vehicleIds radius. Taking the first vehicles only." }
                (request.beaconVehicleIds + vehicleIds70m.sorted()).take(70).toSet()
            } else {
                vehicleIds70m
            }
        } else {
            vehicleIds100m
        }
    } else {
        vehicleIds200m
    }
    if(vehicleIds.size > 40) {
        LOG.warn(TAG) { "Very many vehicles nearby. Found ${vehicleIds.size}" }
    }
    return vehicleIds
}

private val TicketAnalysisRequest.beaconVehicleIds: Collection<Int> get() {
    val dictionary = vehicleBeaconDictionaryLocal
    // Beacons unknown to the dictionary are dropped. Two beacons mapping to one vehicle give a
    // repeated id.
    return beaconScanLog.sortedList.flatMap { it.beacons }.toSet().mapNotNull { dictionary.lookupVehicleId(it) }
}

private fun getVehicleIds(
    request: TicketAnalysisRequest,
    vehicleSnapshots: List<VehicleSnapshot>,
    maxDistance: Double,
    timeRange: ClosedRange<Instant>? = null
): Set<Int> {
    return HashSet<Int>().apply {
        // Beacon-seen vehicles are included whatever their distance.
        addAll(request.beaconVehicleIds)
        for(vehicleSnapshot in vehicleSnapshots) {
            if(timeRange != null && vehicleSnapshot.recordedTime !in timeRange) continue
            var lastPhonePosition: TicketTelemetryEvent.PositionRecorded? = null
            for(phonePosition in request.positionLog.filterInTimeRange((vehicleSnapshot.recordedTime - 5.seconds)..(vehicleSnapshot.recordedTime + 5.seconds))) {
                // A phone position within 40 m of the last kept one is skipped, since it would
                // find mostly the same vehicles.
                if(lastPhonePosition != null && (lastPhonePosition distanceToDouble phonePosition) < 40) continue else lastPhonePosition = phonePosition
                for(i in vehicleSnapshot.vehicles.indices) {
                    val vehicleId = vehicleSnapshot.vehicleId(i)
                    val vehicleLatitude = vehicleSnapshot.latitude(i)
                    val vehicleLongitude = vehicleSnapshot.longitude(i)
                    // Strictly closer than maxDistance.
                    if(phonePosition.distanceTo(vehicleLatitude, vehicleLongitude) < maxDistance) {
                        add(vehicleId)
                    }
                }
            }
        }
    }
}
