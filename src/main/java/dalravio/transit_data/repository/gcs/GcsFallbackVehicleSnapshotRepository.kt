/*
 * Declares fallback lookups of vehicle data by time range and snapshot source. One call returns
 * the positions of a single vehicle as a list; the other streams whole snapshots as a Flow.
 */
package dalravio.transit_data.repository.gcs

import kotlin.coroutines.cancellation.CancellationException
import kotlin.ranges.ClosedRange

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource

import okio.IOException

interface GcsFallbackVehicleSnapshotRepository {
    @Throws(IOException::class, RepositoryIncompatibleException::class, CancellationException::class)
    suspend fun getVehiclePositions(
        vehicleId: Int,
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource,
    ): List<VehiclePosition>

    @Throws(IOException::class, RepositoryIncompatibleException::class, CancellationException::class)
    suspend fun getVehicleSnapshots(
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource,
    ): Flow<VehicleSnapshot>
}
