/*
 * Converts protobuf ticket replay messages into the app's common TicketReplay model, reading
 * either raw bytes or a compat wrapper. Both public entry points feed one private function, which
 * builds the ticket, customer, metrics, telemetry events, actual legs and recent legs from the
 * message. Zero numbers and empty strings are treated as unset and become null. The ticket
 * converter always sets appBuildCode to 0, so the replay path overwrites it with the device build
 * code.
 */
package dalravio.ticket.data

import com.google.protobuf.InvalidProtocolBufferException

import kotlin.collections.emptySet
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketLeg
import no.brarania.sanntid_api.DevicePlatform as ProtoDevicePlatform

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.UuidString
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.proto.ticket.CustomerMetricsCompat
import dalravio.proto.ticket.TicketReplayCompat

/**
 * Returns the protobuf number of the enum constant.
 */
val TicketEndedReason.protoNumberCompat: Int get() {
    return this.number
}

/**
 * parseFrom throws InvalidProtocolBufferException on malformed bytes, and the annotation declares
 * this for Java callers.
 */
@Throws(InvalidProtocolBufferException::class)
fun parseReplay(data: ByteArray): TicketReplay {
    val replay = no.brarania.sanntid_api.TicketReplay.parseFrom(data)
    return parseReplay(replay)
}

/**
 * Unwraps the compat holder and runs the same private conversion as the byte-array overload.
 */
fun parseReplayFromProto(replay: TicketReplayCompat): TicketReplay {
    return parseReplay(replay.protoValue)
}

/**
 * Both public entry points end here. The ticket's appBuildCode is replaced by the device build
 * code, because toCommon always sets it to 0.
 */
private fun parseReplay(replay: no.brarania.sanntid_api.TicketReplay): TicketReplay {
    // The ticket's creation time is computed once here and passed to CustomerMetrics.fromProto as
    // its reference time.
    val createdTime = replay.ticket.createdTime.toKotlinInstant()

    // Ticket
    val ticket = replay.ticket.toCommon().copy(
        appBuildCode = replay.device.buildCode,
    )

    // TicketPrice
    val ticketPrice = replay.ticket.price

    // Customer
    val customer = replay.customer.toCustomer()


    // CustomerMetrics
    val customerMetrics = CustomerMetrics.fromProto(
        ticketCreatedTime = createdTime,
        customerMetrics = CustomerMetricsCompat(replay.customerMetrics)
    )

    // Events
    val events =
        replay.eventList.mapNotNull {
            // A failed conversion is logged and yields null, as does an event type without a
            // common form, so mapNotNull drops both. Below, legs whose tripId is 0 and whose
            // serviceJourneyId is empty are filtered out before conversion, because leg conversion
            // throws whenever no journey id can be derived.
            it.toCommonEventCatching()
        }

    // Legs
    val legs = replay.ticket.legsList
        .filterNot { it.tripId.tripId == 0 && it.tripId.serviceJourneyId == "" }
        .map { leg ->
            leg.toCommon(
                ticketId = replay.ticket.serverId,
                ticketUuid = ticket.uuid,
            )
        }

    // RecentLegs
    val recentLegs = replay.recentLegsList
        .map { leg ->
            leg.toCommon(ticketId = 0)
        }

    // Recent legs carry ticketId 0 and no ticket uuid, answerHints always starts empty, and the
    // raw proto is kept only when running on the JVM.
    return TicketReplay(
        ticket = ticket,
        discountedPrice = ticketPrice,
        customer = customer,
        events = events,
        actualLegs = legs,
        customerMetrics = customerMetrics,
        previousLegs = recentLegs,
        answerHints = emptySet(),
        debugProtoValue = if (PlatformsCompat.isJVM()) {
            TicketReplayCompat(replay)
        } else {
            null
        }
    )
}

/**
 * A blank name or phone number becomes null, and the id is copied unchanged.
 */
fun no.brarania.sanntid_api.Customer.toCustomer(): Customer {
    return Customer(
        id = this.id,
        name = this.name.takeIf { it.isNotBlank() },
        phoneNumber = this.phoneNumber.takeIf { it.isNotBlank() },
    )
}

fun no.brarania.sanntid_api.Ticket.toCommon(): Ticket {
    // An ended reason number of 0 is stored as null, while the endedReason enum is still copied as
    // is.
    val endedReasonValue = this.endedReasonValue
    val createdTime = this.createdTime.toKotlinInstant()
    // An empty id gives a null uuid. The ended time is clamped so it never falls before the
    // creation time: created 10:00:05 and ended 10:00:02 gives 10:00:05.
    return Ticket(
        type = this.type,
        serverId = this.serverId,
        uuid = this.id.takeIf { it.isNotEmpty() }?.let(::UuidString),
        createdTime = createdTime,
        endedTime = this.endedTime.toKotlinInstantOrNull()?.coerceAtLeast(createdTime),
        endedReason = this.endedReason,
        endedReasonNumber = if (endedReasonValue != 0) endedReasonValue else null,
        devicePlatform = parseDevicePlatform(this.devicePlatform),
        appBuildCode = 0,
        discount = this.discount,
        verified = this.verified,
        purchaseRequestPhoneTime = this.purchaseRequestPhoneTime.toKotlinInstantOrNull(),
        phoneClockError = this.phoneClockError,
    )
}

/**
 * A value of 0 means unset and gives null, and 1500 gives 1.5 seconds. Negative values pass
 * through.
 */
val no.brarania.sanntid_api.Ticket.phoneClockError: Duration? get() {
    return phoneClockErrorMillis
        .takeIf { it != 0L }
        ?.milliseconds
}


private fun parseDevicePlatform(devicePlatform: ProtoDevicePlatform): DevicePlatform {
    return when (devicePlatform) {
        ProtoDevicePlatform.IOS -> DevicePlatform.IOS
        ProtoDevicePlatform.ANDROID -> DevicePlatform.ANDROID
        // The proto default UNKNOWN_PLATFORM resolves to ANDROID when this code runs on Android
        // and to UNKNOWN anywhere else.
        ProtoDevicePlatform.UNKNOWN_PLATFORM -> if (PlatformsCompat.isAndroid()) {
            DevicePlatform.ANDROID
        } else {
            DevicePlatform.UNKNOWN
        }

        // Enum numbers that this protobuf version does not know are reported only in debug
        // binaries, and then fall back to ANDROID.
        ProtoDevicePlatform.UNRECOGNIZED -> {
            if (PlatformsCompat.isDebugBinary()) {
                recordAssertFailure("debugError", "Unknown DevicePlatform: $devicePlatform")
            }
            DevicePlatform.ANDROID
        }
    }
}

/**
 * Throws CorruptTicketReplayException when no journey id can be derived, and parseReplay does not
 * catch it. An empty uuid and a vehicleId of 0 become null.
 */
private fun TicketLeg.toCommon(
    ticketId: Int,
    ticketUuid: UuidString? = null,
): TicketReplay.Leg {
    return TicketReplay.Leg(
        uuid = this.uuid.takeIf { it.isNotEmpty() }?.let(::UuidString),
        ticketId = ticketId,
        ticketUuid = ticketUuid,
        vehicleId = this.vehicleId.takeIf { it != 0 },
        journeyId = this.tripId.toJourneyId()
            ?: throw CorruptTicketReplayException("tripId for TicketLeg is null"),
        fromStopTimeIndex = fromStopTimeIndex,
        toStopTimeIndex = toStopTimeIndex,
        fromPlatformId = fromPlatform.id,
        toPlatformId = toPlatform.id,
        startedTime = this.startedTime.toKotlinInstant(),
        endedTime = this.endedTime.toKotlinInstant(),
        distance = this.distance,
    )
}
