/*
 * Wraps another TransitDataRepository and keeps in-memory maps of the polylines and journeys
 * fetched through it, so repeated lookups of the same id skip the source. Every other call,
 * including clearCache and compactCache, goes straight to the wrapped source, so those maps keep
 * their entries for the life of this object. A single mutex guards both maps, but it is held only
 * around each read and each write, never across the source fetch.
 */
package dalravio.mobile_sdk.internal.analysis

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlin.ranges.ClosedRange
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.JourneyPolylineId
import no.brarania.dalravio.transit_data.model.Polyline
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.TariffZone
import no.brarania.dalravio.transit_data.model.TransitNetworkMapIndex
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import no.brarania.dalravio.transit_data.repository.TransitNetworkMapData
import okio.Path

internal class CachedTransitDataRepository(private val source: TransitDataRepository) : TransitDataRepository {

    /**
     * Both caches share this lock. Because it is released during the fetch, two callers that miss
     * the same id can both fetch, and the later write replaces the earlier one.
     */
    private val mutex = Mutex()

    /**
     * Values are typed nullable, but a stored null reads the same as a missing key, because
     * lookups go through ?.let.
     */
    private val journeyCache = mutableMapOf<JourneyId, ServiceJourney?>()
    private val polylineCache = mutableMapOf<JourneyPolylineId, Polyline?>()

    /**
     * A cache hit returns at once; on a miss the fetched polyline is stored and then returned.
     */
    override suspend fun getPolyline(polylineId: JourneyPolylineId): Polyline {
        // Lookup in cache
        mutex.withLock { polylineCache[polylineId] }?.let { return it }

        // Asynchronously fetch polyline
        val polyline = source.getPolyline(polylineId)

        // Update cache
        mutex.withLock {
            polylineCache[polylineId] = polyline
        }

        return polyline
    }

    /**
     * A null from the source is returned without being cached, so a later call for the same id
     * asks the source again.
     */
    override suspend fun getJourney(id: JourneyId): ServiceJourney? {
        // Lookup in cache
        mutex.withLock { journeyCache[id] }?.let { return it }

        // Asynchronously fetch journey
        val journey = source.getJourney(id) ?: return null

        // Update cache
        mutex.withLock {
            journeyCache[id] = journey
        }

        return journey
    }

    override suspend fun getJourneys(operatingDate: LocalDate): Flow<ServiceJourney> = source.getJourneys(operatingDate)

    override suspend fun getQuay(operatingDate: LocalDate, id: String): Quay? = source.getQuay(operatingDate, id)

    override suspend fun getQuays(operatingDate: LocalDate): List<Quay> = source.getQuays(operatingDate)

    override suspend fun getStopTimes(
        platformIds: Set<String>,
        timeRange: ClosedRange<Instant>,
    ): Flow<ServiceJourney.StopTime> = source.getStopTimes(platformIds, timeRange)

    override suspend fun getTariffZones(): List<TariffZone> = source.getTariffZones()

    override suspend fun getTransitNetworkMapData(): TransitNetworkMapData = source.getTransitNetworkMapData()

    override suspend fun getTransitNetworkMapIndex(): TransitNetworkMapIndex = source.getTransitNetworkMapIndex()

    override suspend fun getVehiclePositions(
        vehicleId: Int,
        timeRange: ClosedRange<Instant>,
    ): Flow<VehiclePosition> = source.getVehiclePositions(vehicleId, timeRange)

    override suspend fun getVehicleSnapshots(timeRange: ClosedRange<Instant>): Flow<VehicleSnapshot> =
        source.getVehicleSnapshots(timeRange)

    /**
     * The parameter named source shadows the field, so this.source is needed to reach the wrapped
     * repository.
     */
    override suspend fun getVehicleSnapshots(
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource,
    ): Flow<VehicleSnapshot> = this.source.getVehicleSnapshots(timeRange, source)

    override fun clearCache() = source.clearCache()

    override fun compactCache(
        minTimeTableDate: LocalDate,
        minVehicleSnapshotDate: LocalDate,
    ): List<Path> = source.compactCache(minTimeTableDate, minVehicleSnapshotDate)
}
