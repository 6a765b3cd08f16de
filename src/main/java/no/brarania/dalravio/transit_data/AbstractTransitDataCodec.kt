package no.brarania.dalravio.transit_data

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import okio.Source

/**
 * Decodes the transit data files of the bucket: operating-date snapshots (journeys, quays, stop
 * times) and vehicle snapshots. The file extensions name the encoding in the object names.
 */
interface AbstractTransitDataCodec {
    val journeyFileExtension: String
    val vehicleFileExtension: String

    fun readOperatingDateSnapshot(data: Source): Flow<ServiceJourney>

    fun readOperatingDateSnapshotForStopTimes(
        data: Source,
        timeRange: ClosedRange<Instant>,
        platformIds: Set<String>,
    ): Flow<ServiceJourney.StopTime>

    fun readVehicleSnapshot(source: Source): Flow<VehicleSnapshot>

    fun readVehiclePositionsFromSnapshots(source: Source, vehicleId: Int): Flow<VehiclePosition>

    /**
     * Returns the journey with [journeyId], or null when the snapshot holds none.
     */
    suspend fun scanJourney(snapshot: Source, journeyId: JourneyId): ServiceJourney?
}
