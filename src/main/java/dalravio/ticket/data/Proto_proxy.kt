/*
 * Converts protobuf telemetry events into the common TicketTelemetryEvent variants for recorded
 * positions, recognized activities and beacon scans. Other event types give null. The catching
 * wrapper turns any exception into a log entry and null, so the replay parser can drop bad events
 * without failing. Beacons are reduced to two-byte major and minor values, and a registered time
 * of 0 maps to null.
 */
package dalravio.ticket.data

import kotlin.collections.toSet

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.sanntid_api.BluetoothBeacon
import no.brarania.sanntid_api.TelemetryEventType

import dalravio.libs.io_utils.BinaryUtils
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Catches any Exception, logs the whole event at severe level and returns null, which the caller
 * handles the same way as an unconverted type.
 */
internal fun no.brarania.sanntid_api.TicketTelemetryEvent.toCommonEventCatching(): TicketTelemetryEvent? {
    return try {
        toCommonEvent()
    } catch (e: Exception) {
        LOG.severe("TicketData", "Failed reading protoEvent: $this", e)
        null
    }
}

fun no.brarania.sanntid_api.TicketTelemetryEvent.toCommonEvent(): TicketTelemetryEvent? {
    return when (this.type) {
        TelemetryEventType.POSITION_RECORDED -> {
            // Latitude, longitude and accuracy are narrowed to Float, and the provider is passed
            // on as its raw protobuf number.
            TicketTelemetryEvent.PositionRecorded(
                latitude = this.position.latitude.toFloat(),
                longitude = this.position.longitude.toFloat(),
                accuracy = this.position.accuracy.toFloat(),
                androidLocationProviderNumber = this.position.providerValue,
                recordedTime = recordedTime.toKotlinInstant(),
                registeredTime = registeredTimeSystem,
            )
        }
        TelemetryEventType.ACTIVITY_RECOGNIZED -> {
            TicketTelemetryEvent.ActivityRecognized(
                activity = Activity.fromProtoNumber(activityValue),
                recordedTime = recordedTime.toKotlinInstant(),
                registeredTime = registeredTimeSystem,
            )
        }
        TelemetryEventType.BEACON_SCAN -> {
            // The beacons are collected into a set, so repeated identifiers in one scan collapse
            // into one entry.
            TicketTelemetryEvent.BeaconScan(
                beacons = beaconScan.beaconsList.map { it.toAppleBeaconIdentifier() }.toSet(),
                recordedTime = recordedTime.toKotlinInstant(),
                registeredTime = registeredTimeSystem,
            )
        }
        // Other event types are not converted
        else -> null
    }
}

fun BluetoothBeacon.toAppleBeaconIdentifier(): AppleBeaconIdentifier {
    // Only id2 and id3 are kept

    if (PlatformsCompat.isDebugBinary() && !(id2.size() == 2)) {
        // This check runs only in debug binaries and only reports the problem; execution continues
        // either way.
        recordAssertFailure(
            "debugCheck",
            "id2.size must be 2, was ${id2.size()}"
        )
    }
    if (PlatformsCompat.isDebugBinary() && !(id3.size() == 2)) {
        recordAssertFailure(
            "debugCheck",
            "id3.size must be 2, was ${id3.size()}"
        )
    }

    // Both ids must be exactly two bytes each. Otherwise a 0/0 identifier is returned in place of
    // throwing.
    return if (id2.size() == 2 && id3.size() == 2) {
        AppleBeaconIdentifier(
            major = BinaryUtils.bytesToInt(id2.toByteArray()),
            minor = BinaryUtils.bytesToInt(id3.toByteArray()),
        )
    } else {
        AppleBeaconIdentifier(
            major = 0,
            minor = 0,
        )
    }
}

/**
 * A value of 0 means unset and gives null. Any other value is read as epoch milliseconds.
 */
val no.brarania.sanntid_api.TicketTelemetryEvent.registeredTimeSystem: Instant? get() {
    return registeredTimeSystemMillis
        .takeIf { it != 0L }
        ?.let { Instant.fromEpochMilliseconds(it) }
}
