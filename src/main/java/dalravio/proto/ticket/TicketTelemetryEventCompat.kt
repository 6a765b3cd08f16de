/*
 * Wraps a TicketTelemetryEvent message. In debug binaries, each construction checks the recorded
 * time and records assert failures instead of throwing. Getters expose the event fields and the
 * ACTIVE_VEHICLE_DETECTED payload. writeToByteArray and decodeFromByteArray convert the message to
 * and from bytes.
 */
package dalravio.proto.ticket

import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TransportMode
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.proto.transit.VehiclePositionCompat
import dalravio.proto.transit.toCommon
import dalravio.ticket.data.debugValidTicketTelemetryEventRange
import dalravio.ticket.data.toKotlinInstant

class TicketTelemetryEventCompat(val protoValue: TicketTelemetryEvent) {
    /**
     * Runs on every construction, including decodeFromByteArray and TicketReplayCompat.events.
     * Reading recordedTime here works because it is a computed getter over protoValue, which the
     * primary constructor has already set. Failed checks are only recorded, and construction goes
     * on.
     */
    init {
        val recordedTime = this.recordedTime
        if (PlatformsCompat.isDebugBinary) {
            if (PlatformsCompat.isDebugBinary && recordedTime !in debugValidTicketTelemetryEventRange) {
                recordAssertFailure(
                    "debugCheck",
                    "recordedTime $recordedTime not in valid range $debugValidTicketTelemetryEventRange: $this"
                )
            }
            // sanity check of time
            if (PlatformsCompat.isDebugBinary && recordedTime >= Clock.System.now() + 8.hours) {
                // Reached when recordedTime is at least 8 hours past the current clock. A time
                // exactly 8 hours ahead already counts as future, while one at 7h59m passes.
                recordAssertFailure(
                    "debugCheck",
                    "recordedTime $recordedTime is in the future: $recordedTime"
                )
            }
        }
    }

    val uuid: String get() = protoValue.uuid
    val ticketId: String get() = protoValue.ticketId
    val type: TelemetryEventType get() = protoValue.type
    val recordedTime: Instant get() = protoValue.recordedTime.toKotlinInstant()

    val activeVehicleDetectedVehiclePosition: VehiclePosition?
        get() {
            // Outside debug binaries, a wrong event type is not reported. The payload is read
            // anyway, and an unset payload reads as the default message.
            if (PlatformsCompat.isDebugBinary && type != TelemetryEventType.ACTIVE_VEHICLE_DETECTED) {
                recordAssertFailure(
                    "debugCheck",
                    "Can only be accessed for ACTIVE_VEHICLE_DETECTED events. Was $type"
                )
            }
            val position = protoValue.activeVehicleDetected.vehiclePosition
            // A vehicleId of 0 counts as "no vehicle detected", so default or empty payloads give
            // null.
            return if (position.vehicleId != 0) {
                VehiclePositionCompat(position)
            } else {
                null
            }
        }

    /**
     * TransportMode.None maps to null; any other mode is converted with toCommon.
     */
    val activeVehicleDetectedVehiclePositionTransportMode: VehicleTransportMode?
        get() = protoValue.activeVehicleDetected.vehiclePosition.transportMode.takeIf { it != TransportMode.None }?.toCommon()

    fun writeToByteArray() = protoValue.toByteArray()

    override fun toString() = protoValue.toString()

    companion object {
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException. Valid bytes still
        // go through the debug time checks in init.
        fun decodeFromByteArray(bytes: ByteArray) = TicketTelemetryEventCompat(TicketTelemetryEvent.parseFrom(bytes))
    }
}
