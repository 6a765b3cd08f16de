/*
 * Defines the suspend API for timetables, vehicle positions and snapshots, quays, tariff zones,
 * polylines and network map data, plus cache maintenance. Streams are returned as Flow and single
 * lookups may return null. Most methods declare NotFoundException and CancellationException
 * through @Throws. The snapshot default routes through the filling-in-gaps helper, which in turn
 * calls the source-specific overload.
 */
package no.brarania.dalravio.transit_data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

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

import okio.IOException
import okio.Path

import dalravio.libs.io_utils.http.NotFoundException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.ranges.ClosedRange

interface TransitDataRepository {
    /**
     * The range is a ClosedRange, so stop times at both the start and the end instant are inside
     * it.
     */
    @Throws(NotFoundException::class, CancellationException::class)
    suspend fun getStopTimes(platformIds: Set<String>, timeRange: ClosedRange<Instant>): Flow<ServiceJourney.StopTime>

    /**
     * Positions for one vehicle id within an inclusive Instant range.
     */
    @Throws(NotFoundException::class, CancellationException::class)
    suspend fun getVehiclePositions(vehicleId: Int, timeRange: ClosedRange<Instant>): Flow<VehiclePosition>

    /**
     * Delegates to getVehicleSnapshotsFillingInGaps, which calls the two-argument overload for
     * each source it picks. Implementations therefore have to supply that overload, and they can
     * keep this default.
     */
    @Throws(NotFoundException::class, CancellationException::class)
    suspend fun getVehicleSnapshots(timeRange: ClosedRange<Instant>): Flow<VehicleSnapshot> = getVehicleSnapshotsFillingInGaps(timeRange)
    @Throws(NotFoundException::class, CancellationException::class)
    suspend fun getVehicleSnapshots(timeRange: ClosedRange<Instant>, source: VehicleSnapshotSource): Flow<VehicleSnapshot>

    /**
     * The default does nothing, so a repository without a cache needs no override.
     */
    @Throws(IOException::class)
    fun clearCache() {}

    /**
     * Clears repository entries older than the given dates.
     */
    @Throws(NotFoundException::class, CancellationException::class)
    fun compactCache(minTimeTableDate: LocalDate, minVehicleSnapshotDate: LocalDate): List<Path> = emptyList()

    /**
     * A single journey is looked up by id and may be null, while a whole operating date is
     * streamed.
     */
    @Throws(NotFoundException::class, CancellationException::class)
    suspend fun getJourney(id: JourneyId): ServiceJourney?
    @Throws(NotFoundException::class, CancellationException::class)
    suspend fun getJourneys(operatingDate: LocalDate): Flow<ServiceJourney>

    /**
     * Returns all quays of an operating date at once as a List, not as a Flow.
     */
    @Throws(NotFoundException::class, CancellationException::class)
    suspend fun getQuays(operatingDate: LocalDate): List<Quay>

    /**
     * Unlike its neighbours, this method declares only NotFoundException.
     */
    @Throws(NotFoundException::class)
    suspend fun getQuay(
        operatingDate: LocalDate,
        id: String,
    ): Quay?

    @Throws(NotFoundException::class, CancellationException::class)
    suspend fun getTariffZones(): List<TariffZone>

    @Throws(NotFoundException::class, CancellationException::class)
    suspend fun getPolyline(polylineId: JourneyPolylineId): Polyline

    /**
     * Returns the raw coordinate layers; TransitNetworkMapIndexOkio can build a distance index
     * from them.
     */
    @Throws(NotFoundException::class, CancellationException::class)
    suspend fun getTransitNetworkMapData(): TransitNetworkMapData

    suspend fun getTransitNetworkMapIndex(): TransitNetworkMapIndex
}
