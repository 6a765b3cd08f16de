/*
 * Advances the real-time model state by one step. nextState builds a transport-mode data point,
 * makes a VehicleInstant for each vehicle of interest in the snapshot, and carries forward each
 * previously tracked vehicle that has no new position. It then orders the instants with previously
 * embarked vehicles first, beacon-heard ones next and the rest by distance, and keeps 20. The full
 * map goes into the returned state, so each call builds on the state returned by the one before.
 */
package no.brarania.active_vehicle

import java.nio.FloatBuffer
import java.time.Duration
import java.time.Instant

import no.brarania.dalravio.transit_data.distanceFloat
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal
import no.brarania.dalravio_service.LocationProxy
import no.brarania.dalravio_service.utils.TransportNetworkIndexImpl
import no.brarania.sanntid_api.Activity
import no.brarania.sanntid_api.TransportMode
import no.brarania.sanntid_api.VehiclePosition
import no.brarania.sanntid_api.VehicleSnapshot

const val FEATURE_COUNT_TRANSPORT_MODE = 26
const val FEATURE_COUNT_VEHICLE_INSTANT = 18

private const val NUMBER_OF_TIMESTEPS = 200
/**
 * While true, rail positions in snapshots are skipped, so rail vehicles get no fresh instants from
 * them.
 */
private const val kDisableRailVehiclePositions = true
/**
 * The returned state's timestep moves forward by exactly this much per call.
 */
internal val kTimestepDuration = Duration.ofSeconds(5) // time between timesteps

/**
 * Builds an empty successor that keeps this point's phonePosition and recognizedActivity, zeroes
 * the four float values and four flags, and links back through previous.
 */
fun TransportModeActivityDataPoint.next(): TransportModeActivityDataPoint {
    val result = TransportModeActivityDataPoint(zeroPhonePosition, null, phonePosition, 0.0f, 0.0f, 0.0f, 0.0f, false, false, false, false, recognizedActivity)
    result.previous = this
    return result
}

fun nextState(
    timestamp: Instant,
    previous: RealTimeModelState,

    vehicleSnapshot: VehicleSnapshot?,
    phonePosition: LocationProxy?,
    activity: Activity?,
    beaconScan: BeaconScanResult?,
    previouslyEmbarkedVehicleIds: Set<Int>,
    transportNetworkIndex: TransportNetworkIndexImpl
): RealTimeModelState {
    val transportModeActivityDataPoint = TransportModeActivityDataPoint.create(phonePosition, activity, beaconScan, previous.transportMode?.phonePosition, previous.transportMode, transportNetworkIndex)

    // Null ids are dropped, and a missing scan gives an empty set.
    val snapshotBeacons = beaconScan?.vehicleIds?.filterNotNull()?.toSet() ?: emptySet()
    val newVehicleInstants = mutableMapOf<Int, VehicleInstant>()
    vehicleSnapshot?.positionList?.forEach { newVehiclePosition ->
        if (newVehiclePosition.transportMode == TransportMode.Rail && kDisableRailVehiclePositions) {
            return@forEach
        }
        val previousVehicle = previous.vehicleMap.get(newVehiclePosition.vehicleId)
        // Only track vehicles already known, nearby, or heard via beacon.
        if (previousVehicle != null || phonePosition?.let { it.distanceTo(newVehiclePosition) < 300.0f } == true || newVehiclePosition.vehicleId in snapshotBeacons) {
            // Falls back to the previous distance and then to 10000, which sorts such a vehicle
            // last among the nearest.
            val distanceToVehicle = phonePosition?.let { it.distanceTo(newVehiclePosition) } ?: previousVehicle?.recentDistanceToVehicle ?: 10000.0f
            val vehicleInstant = VehicleInstant(
                timestamp = timestamp,
                phonePosition = phonePosition,
                vehicleId = newVehiclePosition.vehicleId,
                recentVehiclePosition = newVehiclePosition,
                previous = previousVehicle,
                vehiclePosition = newVehiclePosition,
                vehicleBeaconDetected = newVehiclePosition.vehicleId in snapshotBeacons,
                otherVehicleBeaconDetected = snapshotBeacons.any { it != newVehiclePosition.vehicleId },
                vehicleBeaconInstalled = vehicleBeaconDictionaryLocal.isBeaconInstalled(newVehiclePosition.vehicleId),
                recentDistanceToVehicle = distanceToVehicle
            )
            newVehicleInstants[newVehiclePosition.vehicleId] = vehicleInstant
        }
    }
    // computeIfAbsent fills only ids with no new position; vehiclePosition is null while
    // recentVehiclePosition keeps the last known one, so tracked vehicles are never dropped from
    // the map.
    previous.vehicleMap.forEach { (previousVehicleId, previousVehicle) ->
        newVehicleInstants.computeIfAbsent(previousVehicleId) {
            VehicleInstant(
                timestamp = timestamp,
                phonePosition = phonePosition,
                vehicleId = previousVehicleId,
                previous = previousVehicle,
                recentVehiclePosition = previousVehicle.recentVehiclePosition,
                vehiclePosition = null,
                vehicleBeaconDetected = previousVehicleId in snapshotBeacons,
                otherVehicleBeaconDetected = snapshotBeacons.any { it != previousVehicleId },
                vehicleBeaconInstalled = previousVehicle.vehicleBeaconInstalled,
                recentDistanceToVehicle = previousVehicle.recentDistanceToVehicle
            )
        }
    }
    val filteredVehicleInstants = mutableListOf<VehicleInstant>()
    val definitivelyUsedVehicles = mutableSetOf<Int>()
    // definitivelyUsedVehicles keeps any id from being listed twice, and ids with no instant are
    // skipped.
    previouslyEmbarkedVehicleIds.forEach {
        val vehicleInstant = newVehicleInstants[it]
        if (vehicleInstant != null && definitivelyUsedVehicles.contains(it).not()) {
            filteredVehicleInstants += vehicleInstant
            definitivelyUsedVehicles += it
        }
    }
    // Add the useful VehicleInstants
    snapshotBeacons.forEach {
        val vehicleInstant = newVehicleInstants[it]
        if (vehicleInstant != null && definitivelyUsedVehicles.contains(it).not()) {
            filteredVehicleInstants += vehicleInstant
            definitivelyUsedVehicles += it
        }
    }
    // Add closest VehicleInstants
    filteredVehicleInstants += newVehicleInstants.values.filter { definitivelyUsedVehicles.contains(it.vehicleId).not() }
        .sortedBy { it.recentDistanceToVehicle }

    // Embarked and beacon vehicles come first in the list, so the cap removes only the farthest of
    // the remaining ones unless those two groups alone exceed 20.
    val limitedVehicleInstants = filteredVehicleInstants.take(20)

    // The first state uses timestamp; later ones step 5 seconds from the previous timestep
    // whatever the real timestamp is, so t becomes t plus 5 seconds.
    val nextTimestep = (previous.timestep?.plus(kTimestepDuration) ?: timestamp)
    // The capped list serves as this step's vehicle list, while the full map feeds the next call.
    return RealTimeModelState(
        timestamp,
        vehicleSnapshot,
        beaconScan,
        transportModeActivityDataPoint,
        limitedVehicleInstants,
        newVehicleInstants,
        timestep = nextTimestep
    )
}

/**
 * distanceFloat takes both latitudes first and then both longitudes.
 */
internal fun VehiclePosition.distanceTo(newVehiclePosition: VehiclePosition): Float =
    distanceFloat(
        latitude,
        newVehiclePosition.latitude,
        longitude,
        newVehiclePosition.longitude
    ).toFloat()

/**
 * Enables buffer[i] = v, which is an absolute put that leaves the buffer position unchanged.
 */
internal operator fun FloatBuffer.set(index: Int, value: Float) =
    put(index, value)
