/*
 * Chooses how snapshots for a time range are fetched. Recent ranges read the GRPC source alone.
 * Older ranges go through getSnapshotsWithFailover over GRPC and SIGNALR, and each source is read
 * with the two-argument getVehicleSnapshots. @file:JvmName fixes the JVM class name for this
 * top-level function.
 */
@file:JvmName("TransitDataRepositoryKt")

package no.brarania.dalravio.transit_data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.datetime.Instant

import kotlin.ranges.ClosedRange

import no.brarania.dalravio.transit_data.getSnapshotsWithFailover
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource

import dalravio.libs.io_utils.http.NotFoundException

// Ranges starting after the SignalR shutoff use gRPC only; older ranges fail over between gRPC and SignalR.
@Throws(NotFoundException::class)
internal suspend fun TransitDataRepository.getVehicleSnapshotsFillingInGaps(timeRange: ClosedRange<Instant>): Flow<VehicleSnapshot> {
    // Only the start is compared. A range starting exactly at SIGNALR_SHUTOFF_TIME goes to GRPC,
    // while one starting a second earlier takes the failover path even if it ends long after.
    return if (timeRange.start >= VehicleSnapshotSource.SIGNALR_SHUTOFF_TIME) {
        getVehicleSnapshots(timeRange, VehicleSnapshotSource.GRPC)
    } else {
        // Sources are passed GRPC first, and asFlow converts the helper's result into the Flow
        // this function returns.
        getSnapshotsWithFailover(
            timeRange,
            sources = arrayOf(VehicleSnapshotSource.GRPC, VehicleSnapshotSource.SIGNALR),
        ) { source ->
            getVehicleSnapshots(timeRange, source)
        }.asFlow()
    }
}
