/*
 * Converts between the app's Quay model and the generated Platform protobuf message, and wraps
 * that message so it can be read as a Quay. Building from a Quay stores empty strings for absent
 * optional fields and TransportMode.None for a missing mode, and the getters undo this by reading
 * blank strings back as null and mapping the numeric mode back. Each instance is passed to
 * Quay.debugRequireValid once built, and equality and hashing rest on the id alone.
 */
package dalravio.proto.transit

import no.brarania.dalravio.transit_data.StopPlaceFrozen
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.sanntid_api.Platform
import no.brarania.sanntid_api.StopPlace
import no.brarania.sanntid_api.TransportMode

/**
 * The when has no else branch, so adding a VehicleTransportMode entry stops this from compiling
 * until the entry is mapped here.
 */
fun VehicleTransportMode.toProto(): TransportMode {
    return when(this) {
        VehicleTransportMode.Bus -> TransportMode.Bus
        VehicleTransportMode.Rail -> TransportMode.Rail
        VehicleTransportMode.Water -> TransportMode.Water
    }
}

class PlatformCompat(
    internal val protoValue: Platform
): Quay {
    /**
     * Proto string fields cannot hold null, so a null publicCode or groupId is stored as "".
     * Reading back turns any blank value into null, so a public code of " " also comes back as
     * null.
     */
    constructor(
       quay : Quay
    ): this(
        Platform
            .newBuilder()
            .setId(quay.id)
            .setName(quay.name)
            .setPublicCode(quay.publicCode ?: "")
            .setLatitude(quay.latitude)
            .setLongitude(quay.longitude)
            .setTransportMode(quay.transportMode?.toProto() ?: TransportMode.None)
            .setStopPlace(
                StopPlace
                    .newBuilder()
                    .setId(quay.stopPlace.id)
                    .setName(quay.stopPlace.name)
                    .setGroupOfStopPlacesId(quay.stopPlace.groupId ?: "")
                    .build()
            )
            .build()
    )

    /**
     * Runs after protoValue is assigned for both constructors, so the check reads the same getters
     * that callers will see.
     */
    init {
        Quay.debugRequireValid(this)
    }

    override val id: String
        get() = protoValue.id

    override val name: String
        get() = protoValue.name

    override val publicCode: String?
        get() = protoValue.publicCode.takeIf(String::isNotBlank)

    /**
     * Reads the raw enum number instead of the enum itself, so numbers the generated enum does not
     * know still reach fromProtoNumber.
     */
    override val transportMode: VehicleTransportMode?
        get() = VehicleTransportMode.fromProtoNumber(
            protoValue.transportModeValue
        )

    /**
     * A new StopPlaceFrozen is built on every read of this property.
     */
    override val stopPlace: no.brarania.dalravio.transit_data.model.StopPlace
       get() = StopPlaceFrozen(
            id = protoValue.stopPlace.id,
            name = protoValue.stopPlace.name,
            groupId = protoValue.stopPlace.groupOfStopPlacesId.takeIf(String::isNotBlank),
        )

    override val latitude: Float
        get() = protoValue.latitude

    override val longitude: Float
        get() = protoValue.longitude

    // Any quay with the same id counts as equal
    override fun equals(other: Any?): Boolean =
        other is Quay && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
