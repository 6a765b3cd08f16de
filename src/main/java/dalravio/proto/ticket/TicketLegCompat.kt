/*
 * Wraps a TicketLeg protobuf message so Kotlin code can build and read a ticket leg without
 * touching the proto builder. The secondary constructor turns Kotlin values into proto fields,
 * writing absent values as proto defaults: 0, an empty string or a default message. The getters
 * undo much of that, turning those defaults back into null. Prices are written through the ore
 * property and read back through the ore extension. Price data set after analysis goes through
 * copyWithPriceInfo, which returns a new wrapper and leaves the original untouched.
 */
package dalravio.proto.ticket

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.sanntid_api.Line
import no.brarania.sanntid_api.Platform
import no.brarania.sanntid_api.TicketLeg
import no.brarania.sanntid_api.TripDateId
import dalravio.billing.NOK as Nok
import dalravio.billing.kroner
import dalravio.billing.ore
import dalravio.proto.transit.PlatformCompat
import dalravio.proto.transit.toCommon
import dalravio.ticket.data.toJourneyId
import dalravio.ticket.data.toKotlinInstant
import dalravio.ticket.data.toProto

class TicketLegCompat(val protoValue: TicketLeg) {
    /**
     * Null arguments become proto defaults: vehicleId becomes 0, platforms and trip id become
     * default instances, and destination becomes an empty string. isTransfer, isPriceCapped and
     * the two price-capping product names are not set here, so they stay at their proto defaults
     * until copyWithPriceInfo sets them. A null lineTransportMode writes raw enum value 0.
     */
    constructor(
        uuid: String,
        startedTime: Instant,
        endedTime: Instant,
        vehicleId: Int?,
        fromStopTimeIndex: Int,
        toStopTimeIndex: Int,
        fromPlatform: PlatformCompat?,
        toPlatform: PlatformCompat?,
        distance: Int,
        journeyId: JourneyId?,
        lineTransportMode: VehicleTransportMode? = null,
        linePublicCode: String = "",
        destination: String? = null,
        price: Nok = 0.kroner,
        basePrice: Nok = 0.kroner,
        analysisConfidence: Float,
    ) : this(
        TicketLeg.newBuilder()
            .setUuid(uuid)
            .setStartedTime(startedTime.toProto())
            .setEndedTime(endedTime.toProto())
            .setVehicleId(vehicleId ?: 0)
            .setFromStopTimeIndex(fromStopTimeIndex)
            .setToStopTimeIndex(toStopTimeIndex)
            .setFromPlatform(fromPlatform?.protoValue ?: Platform.getDefaultInstance())
            .setToPlatform(toPlatform?.protoValue ?: Platform.getDefaultInstance())
            .setDistance(distance)
            .setTripId(journeyId?.toProto() ?: TripDateId.getDefaultInstance())
            .setLine(
                Line.newBuilder()
                    .setTransportModeValue(lineTransportMode?.sanntidOrdinal ?: 0)
                    .setPublicCode(linePublicCode)
                    .build()
            )
            .setDestination(destination ?: "")
            .setBasePrice(basePrice.ore)
            .setPrice(price.ore)
            .setAnalysisConfidence(analysisConfidence)
            .build()
    )

    val startedTime: Instant get() = protoValue.startedTime.toKotlinInstant()
    val endedTime: Instant get() = protoValue.endedTime.toKotlinInstant()
    /**
     * A stored 0 reads back as null, so a real vehicle id of 0 cannot be told apart from "no
     * vehicle".
     */
    val vehicleId: Int? get() = protoValue.vehicleId.takeIf { it != 0 }
    val fromStopTimeIndex: Int get() = protoValue.fromStopTimeIndex
    val toStopTimeIndex: Int get() = protoValue.toStopTimeIndex
    val distance: Int get() = protoValue.distance
    val journeyId: JourneyId? get() = protoValue.tripId.toJourneyId()
    val destination: String get() = protoValue.destination
    /**
     * Never null, even when the constructor got a null mode: the raw value 0 written in that case
     * is passed to toCommon like any other value.
     */
    val lineTransportMode: VehicleTransportMode get() = protoValue.line.transportMode.toCommon()
    val linePublicCode: String get() = protoValue.line.publicCode
    /**
     * The constructor writes a null platform as the empty default message, which counts as absent.
     */
    val fromPlatform: PlatformCompat? get() = if (protoValue.hasFromPlatform() && protoValue.fromPlatform != Platform.getDefaultInstance()) PlatformCompat(protoValue.fromPlatform) else null
    /**
     * Follows the same rule as fromPlatform: a missing field or a default Platform message both
     * give null.
     */
    val toPlatform: PlatformCompat? get() = if (protoValue.hasToPlatform() && protoValue.toPlatform != Platform.getDefaultInstance()) PlatformCompat(protoValue.toPlatform) else null
    /**
     * A blank uuid gives null, even though the constructor requires a non-null String.
     */
    val uuid: String? get() = protoValue.uuid.takeUnless { it.isBlank() }
    /**
     * The stored integer is turned back into Nok through the ore extension, matching how the
     * constructor wrote basePrice.ore.
     */
    val basePrice: Nok get() = protoValue.basePrice.ore
    val price: Nok get() = protoValue.price.ore
    val isTransfer: Boolean get() = protoValue.isTransfer
    val isPriceCapped: Boolean get() = protoValue.isPriceCapped
    val analysisConfidence: Float get() = protoValue.analysisConfidence
    val priceCappingProductNameNorwegian: String get() = protoValue.priceCappingProductNameNorwegian
    val priceCappingProductNameEnglish: String get() = protoValue.priceCappingProductNameEnglish

    /**
     * toBuilder copies every existing field, so only the six price fields change. The uuid, times,
     * platforms and the rest carry over unchanged into the new wrapper.
     */
    fun copyWithPriceInfo(
        basePrice: Nok,
        price: Nok,
        isTransfer: Boolean,
        isPriceCapped: Boolean,
        priceCappingProductNameNorwegian: String,
        priceCappingProductNameEnglish: String,
    ): TicketLegCompat = TicketLegCompat(
        protoValue.toBuilder()
            .setBasePrice(basePrice.ore)
            .setPrice(price.ore)
            .setIsTransfer(isTransfer)
            .setIsPriceCapped(isPriceCapped)
            .setPriceCappingProductNameNorwegian(priceCappingProductNameNorwegian)
            .setPriceCappingProductNameEnglish(priceCappingProductNameEnglish)
            .build()
    )

    /**
     * Gives the proto's text form, so log output lists raw field values such as 0 and empty
     * strings rather than the nulls the getters return.
     */
    override fun toString(): String = protoValue.toString()
}
