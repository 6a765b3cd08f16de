/*
 * Converts between kotlinx-datetime values and the protobuf Timestamp and TripDateId messages. The
 * default Timestamp stands for no time, so writing null, DISTANT_PAST or epoch second zero yields
 * it. Reading a zero-seconds Timestamp raises an assert only in debug builds and then converts it
 * anyway.
 */
package dalravio.mobile_sdk.internal

import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaLocalDate

import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.sanntid_api.Timestamp
import no.brarania.sanntid_api.TripDateId

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.toKotlinInstant as toKotlinInstantUtils

internal fun Timestamp.toKotlinInstant(): Instant {
    val nonZero = seconds != 0L
    if (PlatformsCompat.isDebugBinary() && !nonZero) {
        recordAssertFailure("debugRequire", "Empty Timestamp encountered")
    }
    return toKotlinInstantUtils()
}

/**
 * Uses the same mapping as the nullable variant, so a non-null DISTANT_PAST or epoch-zero Instant
 * also serializes as the default instance.
 */
internal fun Instant.toProto(): Timestamp = toProtoOrEmpty()

internal fun Instant?.toProtoOrEmpty(): Timestamp =
    when {
        /**
         * Note: The default [Timestamp] instance is used to represent the absence of a timestamp.
         */
        this == null -> Timestamp.getDefaultInstance()
        /**
         * @see [Instant.DISTANT_PAST]
         */
        this == Instant.DISTANT_PAST -> Timestamp.getDefaultInstance()
        /**
         * This is an implicit choice on Instant.fromEpochSeconds(0L) to not be valid for serialization.
         */
        epochSeconds == 0L -> Timestamp.getDefaultInstance()
        else ->
            Timestamp.newBuilder()
                .setSeconds(epochSeconds)
                .setNanos(nanosecondsOfSecond)
                .build()
    }

/**
 * Absent trip or service-journey IDs fall back to proto defaults. The date is sent twice, as ISO
 * text and as an epoch day, so 1970-01-11 gives 10.
 */
internal fun JourneyId.toProto(): TripDateId =
    TripDateId.newBuilder()
        .setTripId(tripId ?: 0)
        .setServiceJourneyId(serviceJourneyId ?: "")
        .setDate(operatingDate.toString())
        .setEpochDay(operatingDate.toJavaLocalDate().toEpochDay().toInt())
        .build()
