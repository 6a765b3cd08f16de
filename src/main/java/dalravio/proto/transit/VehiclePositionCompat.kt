/*
 * Exposes a protobuf vehicle position as the app's VehiclePosition by reading each property from
 * the wrapped message on access. Empty strings become null, and the proto mode goes through
 * toCommon, so an unset or unknown mode reads as Bus.
 */
package dalravio.proto.transit

import kotlin.jvm.JvmInline

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.sanntid_api.VehiclePosition as SrVehiclePosition

import dalravio.ticket.data.toJourneyId
import dalravio.ticket.data.toKotlinInstant

@JvmInline
value class VehiclePositionCompat(
    val protoPosition: SrVehiclePosition
): VehiclePosition {
    override val vehicleId: Int
        get() = protoPosition.vehicleId

    /**
     * Rail positions always get a null journey id, whatever their tripId holds. Because
     * transportMode falls back to Bus, a position with an unset mode keeps its trip id.
     */
    override val journeyId: JourneyId?
        get() = if(transportMode != VehicleTransportMode.Rail) protoPosition.tripId.toJourneyId()
        else null

    override val linePublicCode: String?
        get() = protoPosition.lineName.takeIf(String::isNotBlank)

    override val destination: String?
        get() = protoPosition.destination.takeIf(String::isNotBlank)

    override val transportMode: VehicleTransportMode
        get() = protoPosition.transportMode.toCommon()

    /**
     * Passes on the raw number of the data-enriched enum without mapping it.
     */
    override val signalrDataEnriched: Int
        get() = protoPosition.dataEnrichedValue

    override val grpcPositionSource: Int
        get() = protoPosition.positionSource

    override val grpcPositionType: Int
        get() = protoPosition.positionType

    /**
     * Converted again on every read.
     */
    override val recordedTime: Instant
        get() = protoPosition.recordedTime.toKotlinInstant()

    override val latitude: Float
        get() = protoPosition.latitude

    override val longitude: Float
        get() = protoPosition.longitude
}
