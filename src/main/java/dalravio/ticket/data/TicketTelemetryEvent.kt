/*
 * Models a ticket's telemetry events as a sealed hierarchy of immutable data classes: a position
 * fix, a recognized activity and a beacon scan. Each event carries the recordedTime that
 * RecordedEvent requires, plus an optional registeredTime. Each event implements withRecordedTime
 * through copy, so changing the time returns a new event and leaves the original as it was. Only
 * position events check their inputs, and only in debug binaries. The custom toString overrides
 * keep log lines short.
 */
package dalravio.ticket.data

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.dalravio.transit_data.model.RecordedEvent
import no.brarania.dalravio.transit_data.model.RecordedPosition

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

import kotlin.math.roundToInt

/**
 * Telemetry events recorded for a ticket.
 */
sealed class TicketTelemetryEvent : RecordedEvent
{
    // Every subclass constructor defaults this to null, so an event can be built without it.
    abstract val registeredTime: Instant?
    abstract fun withRecordedTime(instant: Instant): TicketTelemetryEvent

    data class PositionRecorded(
        override val latitude: Float,
        override val longitude: Float,
        val accuracy: Float,
        val androidLocationProviderNumber: Int,
        override val recordedTime: Instant,
        override val registeredTime: Instant? = null,
    ) : TicketTelemetryEvent(), RecordedPosition
    {
        // These are known values for androidLocationProviderNumber, but the constructor does not
        // check that the field matches one of them.
        companion object
        {
            const val ANDROID_LOCATION_PROVIDER_GPS = 1

            const val ANDROID_LOCATION_PROVIDER_FUSED = 2
        }

        // A violation only calls recordAssertFailure and never throws, so an invalid event is
        // still constructed. Release binaries skip these checks. The accuracy test is written as a
        // negated >= so that NaN also fails, because every comparison with NaN is false.
        init
        {
            // Sanity checks, only reported in debug binaries
            if (PlatformsCompat.isDebugBinary() && !(accuracy >= 0f)) {
                recordAssertFailure("debugRequire", "Received invalid accuracy: $accuracy")
            }
            // Only an exact 0f is reported. Any other value passes, even one outside the usual
            // coordinate range.
            if (PlatformsCompat.isDebugBinary() && latitude == 0f) {
                recordAssertFailure("debugRequire", "Received invalid latitude: $latitude")
            }
            if (PlatformsCompat.isDebugBinary() && longitude == 0f) {
                recordAssertFailure("debugRequire", "Received invalid longitude: $longitude")
            }
        }

        override fun withRecordedTime(instant: Instant): TicketTelemetryEvent = copy(recordedTime = instant)

        // Accuracy is rounded to whole metres, so 12.6 prints as acc=13m.
        override fun toString(): String = "PositionRecorded($latitude, $longitude, acc=${accuracy.roundToInt()}m, $recordedTime)"
    }

    data class ActivityRecognized(
        val activity: Activity,
        override val recordedTime: Instant,
        override val registeredTime: Instant? = null,
    ) : TicketTelemetryEvent()
    {
        override fun withRecordedTime(instant: Instant): TicketTelemetryEvent = copy(recordedTime = instant)

        override fun toString(): String = "ActivityRecognized(${activity.name}, $recordedTime)"
    }

    data class BeaconScan(
        val beacons: Set<AppleBeaconIdentifier>,
        override val recordedTime: Instant,
        override val registeredTime: Instant? = null,
    ) : TicketTelemetryEvent()
    {
        override fun withRecordedTime(instant: Instant): TicketTelemetryEvent = copy(recordedTime = instant)

        override fun toString(): String = "BeaconScanImpl($beacons, $recordedTime)"
    }
}
