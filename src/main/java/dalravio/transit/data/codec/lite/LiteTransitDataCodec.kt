/*
 * Exposes the lite format under a second codec object that forwards each member unchanged to
 * KotlinLiteTransitDataCodec. Every read and extension therefore behaves exactly as in that
 * object, and a change there affects both.
 */
package dalravio.transit.data.codec.lite

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.AbstractTransitDataCodec
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import okio.Source
import kotlin.ranges.ClosedRange

object LiteTransitDataCodec: AbstractTransitDataCodec {
    /**
     * The single object that all of these calls are forwarded to.
     */
    private val delegate = KotlinLiteTransitDataCodec

    override val journeyFileExtension: String
        get() = delegate.journeyFileExtension

    override val vehicleFileExtension: String
        get() = delegate.vehicleFileExtension

    override fun readOperatingDateSnapshot(data: Source): Flow<ServiceJourney> {
        return delegate.readOperatingDateSnapshot(data)
    }

    override fun readOperatingDateSnapshotForStopTimes(
        data: Source,
        timeRange: ClosedRange<Instant>,
        platformIds: Set<String>
    ): Flow<ServiceJourney.StopTime> {
        return delegate.readOperatingDateSnapshotForStopTimes(data, timeRange, platformIds)
    }

    override fun readVehiclePositionsFromSnapshots(source: Source, vehicleId: Int): Flow<VehiclePosition> {
        return delegate.readVehiclePositionsFromSnapshots(source, vehicleId)
    }

    override fun readVehicleSnapshot(source: Source): Flow<VehicleSnapshot> {
        return delegate.readVehicleSnapshot(source)
    }

    /**
     * The delegate returns a frozen journey, which is passed through as the wider ServiceJourney
     * type; the result is null when no journey matches.
     */
    override suspend fun scanJourney(
        snapshot: Source,
        journeyId: JourneyId
    ): ServiceJourney? {
        return delegate.scanJourney(snapshot, journeyId)
    }

}
