/*
 * Converts protobuf wire types (Timestamp, TripDateId) to and from kotlinx-datetime Instant and
 * JourneyId. Zero seconds, zero ids and blank strings are read as unset fields, since proto3
 * scalars default to those values. Inbound, a TripDateId becomes a JourneyId chosen by which
 * identifier is present. Outbound, absent values are written back as 0 or "", so the inbound
 * functions read them as unset again.
 */
package dalravio.ticket.data

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.sanntid_api.Timestamp
import no.brarania.sanntid_api.TripDateId
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

// Differs from Instant? by ensuring that 0L is interpreted as null
fun Timestamp.toKotlinInstantOrNull(): Instant? = if (seconds == 0L) null else Instant.fromEpochSeconds(seconds)
/**
 * Unlike the OrNull variant, zero seconds becomes the epoch instant; debug builds only record an
 * assert failure and still return it.
 */
fun Timestamp.toKotlinInstant(): Instant {
    if (PlatformsCompat.isDebugBinary() && seconds == 0L) {
        recordAssertFailure("debugCheck", "Timestamp.toInstant() called on Timestamp with seconds = 0L")
    }
    return Instant.fromEpochSeconds(seconds)
}

/**
 * A nonzero tripId takes precedence and yields ByTripId, which keeps any non-blank
 * serviceJourneyId. Otherwise a non-blank serviceJourneyId yields ByServiceJourneyId, and anything
 * else gives null. Both id branches throw IllegalArgumentException when epochDay is 0. Example:
 * tripId=0, serviceJourneyId="X", epochDay=19000 gives ByServiceJourneyId("X", 2022-01-08).
 */
fun TripDateId?.toJourneyId(): JourneyId? {
    if (this == null) return null
    val sjid = serviceJourneyId.takeUnless { it.isBlank() }
    return when {
        tripId != 0 -> {
            require(epochDay != 0) { "Illegal TripDateId: Missing epochDay field" }
            JourneyId.ByTripId(tripId = tripId, operatingDate = LocalDate.fromEpochDays(epochDay), serviceJourneyId = sjid)
        }
        sjid != null -> {
            // Note: This cannot distinguish empty tripId and epochDay from unset fields!
            require(epochDay != 0) { "Illegal TripDateId: Missing epochDay field" }
            JourneyId.ByServiceJourneyId(serviceJourneyId = sjid, operatingDate = LocalDate.fromEpochDays(epochDay))
        }
        else -> {
            if (PlatformsCompat.isDebugBinary() && date != "") {
                recordAssertFailure("debugRequire", "Got TripDateId with epochDay, and not date")
            }
            if (PlatformsCompat.isDebugBinary() && epochDay != 0) {
                recordAssertFailure("debugRequire", "Got empty TripDateId with epochDay != 0: $this")
            }
            null
        }
    }
}

/**
 * Null maps to the default instance, whose zero seconds toKotlinInstantOrNull reads back as null.
 */
fun Instant?.toProtoOrEmpty(): Timestamp {
    return this?.toProto() ?: Timestamp.getDefaultInstance()
}
/**
 * Only whole epoch seconds are kept; sub-second precision is dropped.
 */
internal fun Instant.toProto(): Timestamp {
    return Timestamp.newBuilder().setSeconds(this.epochSeconds).build()
}

/**
 * A null tripId or serviceJourneyId is written as 0 or "", which toJourneyId treats as absent.
 */
fun JourneyId.toProto(): no.brarania.sanntid_api.TripDateId {
    return TripDateId.newBuilder()
        .setTripId(tripId ?: 0)
        .setServiceJourneyId(serviceJourneyId ?: "")
        .setEpochDay(operatingDate.toEpochDays())
        .build()
}
