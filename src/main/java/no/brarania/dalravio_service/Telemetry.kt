/*
 * Builds TicketTelemetryEvent protobufs from recognized activities and location proxies, and
 * encodes ints as two-byte ByteStrings. Activity events get a fixed provider, while location
 * events take theirs from the caller. Both builders add no checks in release builds.
 */
package no.brarania.dalravio_service

import com.google.protobuf.ByteString

import java.time.Duration

import kotlin.ranges.ClosedRange

import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

import no.brarania.active_vehicle.ActivityRecognized
import no.brarania.dalravio_service.services.toGrpcTimestamp
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventProvider

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.telemetry.addRegisteredTimeSystem
import dalravio.mobile_sdk.telemetry.parseLocationEvent

private const val TAG = "TicketTelemetryManager"

internal val kBeaconRangingFrequency = Duration.ofSeconds(8)

var GET_FINAL_CONCLUSION_TIMEOUT = 30000L

/**
 * A new range is built on each access, with its bounds given in epoch seconds.
 */
private val validTimeRange: ClosedRange<Instant> get() {
    return (Instant.fromEpochSeconds(1451624400) .. Instant.fromEpochSeconds(1893474000))
}

internal fun ActivityRecognized.toTelemetryEvent(): TicketTelemetryEvent {
    val inRange = timestamp.toKotlinInstant() in validTimeRange
    // Only debug builds report an out-of-range time, and the event is still built and returned.
    if (PlatformsCompat.isDebugBinary && !inRange) {
        recordAssertFailure("debugRequire", "Bad Position.timestamp: $this")
    }
    return TicketTelemetryEvent.newBuilder()
        .setType(TelemetryEventType.ACTIVITY_RECOGNIZED)
        .setActivityValue(this.activity.ordinal)
        .setRecordedTime(this.timestamp.toGrpcTimestamp())
        .setProvider(TicketTelemetryEventProvider.ANDROID_TICKET_TELEMETRY_MANAGER)
        .addRegisteredTimeSystem()
        .build()
}

/**
 * parseLocationEvent builds the base event, and only its provider field is then replaced.
 */
fun LocationProxy.toTelemetryEvent(provider: TicketTelemetryEventProvider): TicketTelemetryEvent {
    return parseLocationEvent(location)
        .toBuilder()
        .setProvider(provider)
        .build()
}

/**
 * Writes the value big-endian as high byte then low byte, so 300 gives 1 and 44 (300/256=1,
 * 300%256=44).
 */
fun toUint16(major: Int): ByteString = ByteString.copyFrom(byteArrayOf(
    (major / 256).toByte(),
    (major % 256).toByte(),
))
