/*
 * Turns active-vehicle predictions, model tensors and ticket states into protobuf telemetry
 * messages, and converts timestamps between java.time, kotlinx.datetime and the protobuf
 * Timestamp. A protobuf seconds value of zero is read as "unset" by the OrNull converters. The
 * sink's queue extension builds an ACTIVE_TICKET_STATE event and passes it to the sink only when
 * debug-data authorization is given. It then wraps the event in a PlatformEvent, stores that
 * message's bytes on the sink and broadcasts it. The error and tampering helpers decide which
 * failures are logged and which are reported to Firebase.
 */
package no.brarania.dalravio_service.services

import android.content.Context
import android.util.Log

import com.google.protobuf.ByteString

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.time.Instant

import kotlinx.datetime.isDistantPast
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toKotlinInstant

import no.brarania.active_vehicle.ActiveVehiclePrediction
import no.brarania.active_vehicle.RealTimeModelInputTensors
import no.brarania.dalravio_service.LocationUnavailableException
import no.brarania.dalravio_service_platform_api.PlatformEvent
import no.brarania.dalravio_service_platform_api.PlatformEventType
import no.brarania.sanntid_api.ActiveTicketState
import no.brarania.sanntid_api.ActiveVehicleDetected
import no.brarania.sanntid_api.RealTimeModelInputTensorData
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventProvider
import no.brarania.sanntid_api.Timestamp
import no.brarania.sanntid_api.TransportModeActivity
import no.brarania.sanntid_api.VehiclePosition

import dalravio.libs.vehicle_feeds.VehicleStreamConnectionFailureException
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.toProto
import dalravio.mobile_sdk.internal.utils.getBatteryLevelPercentage
import dalravio.mobile_sdk.internal.utils.randomUUID
import dalravio.mobile_sdk.telemetry.addRegisteredTimeSystem

private const val TAG = "TicketTelemetryService"

/**
 * Stream connection failures go only to logcat and return early. Every other error goes through
 * Logger and is reported to Firebase unless it is a SecurityException or a
 * LocationUnavailableException.
 */
internal fun logActiveVehicleError(error: Exception) {
    if (error is VehicleStreamConnectionFailureException) {
        Log.e(TAG, "ActiveVehicleConsumerDelegate.didReceiveError: ${error.message}")
        return
    }

    val isFatal = error !is SecurityException && error !is LocationUnavailableException

    Logger.error(
        TAG,
        "ActiveVehicleConsumerDelegate.didReceiveError",
        error,
        failTest = false,
        reportFirebaseError = isFatal,
    )
}

/**
 * Returns the real vehicle when there is one. For example, a prediction with no vehicle and
 * ACTIVITY_RAIL gives a position whose only set field is the transport mode. Any mode other than
 * rail or water gives null, so the caller sets no vehicle position.
 */
internal fun ActiveVehiclePrediction.toVehiclePositionGrpc(): VehiclePosition? {
    if (vehicle != null) {
        return vehicle
    }

    // Handle the case where we only got the transport mode. We make a pseudo vehicle from this.
    return when (recognizedTransportMode) {
        TransportModeActivity.ACTIVITY_RAIL -> VehiclePosition.newBuilder()
            .setTransportModeValue(recognizedTransportMode.number)
            .build()
        TransportModeActivity.ACTIVITY_WATER -> VehiclePosition.newBuilder()
            .setTransportModeValue(recognizedTransportMode.number)
            .build()
        else -> null
    }
}

/**
 * Copies the prediction's confidences and mode into an ACTIVE_VEHICLE_DETECTED event. The forbid
 * reason and the vehicle position are set only when present, because protobuf builder setters
 * reject null. Unlike buildActiveTicketStateEvent, this sets no uuid and no ticket id.
 */
internal fun ActiveVehiclePrediction.toTicketTelemetryEvent(): TicketTelemetryEvent {
    val vehicleDetected = ActiveVehicleDetected.newBuilder().apply {
        setConfidence(this@toTicketTelemetryEvent.vehicleConfidence)
        setRecognizedTransportModeValue(this@toTicketTelemetryEvent.recognizedTransportMode.number)
        setEndConfidence(this@toTicketTelemetryEvent.endConfidence)
        setRawEndConfidence(this@toTicketTelemetryEvent.rawEndConfidence)
        if (this@toTicketTelemetryEvent.forbidEndTicketReason != null) {
            setForbidEndTicketReason(this@toTicketTelemetryEvent.forbidEndTicketReason)
        }

        this@toTicketTelemetryEvent.toVehiclePositionGrpc()?.let { vehiclePosition ->
            setVehiclePosition(vehiclePosition)
        }
    }

    // Assemble a telemetry event:
    return TicketTelemetryEvent.newBuilder().apply {
        setType(TelemetryEventType.ACTIVE_VEHICLE_DETECTED)
        setRecordedTime(this@toTicketTelemetryEvent.timestamp.toGrpcTimestamp())
        setActiveVehicleDetected(vehicleDetected)
    }
        .addRegisteredTimeSystem()
        .setProvider(TicketTelemetryEventProvider.ANDROID_TICKET_TELEMETRY_SERVICE)
        .build()
}

/**
 * Goes through kotlinx Instant so that both Instant types share one conversion.
 */
internal fun Instant.toGrpcTimestamp(): Timestamp {
    return this.toKotlinInstant().toGrpcTimestamp()
}

internal fun kotlinx.datetime.Instant.toGrpcTimestamp(): Timestamp {
    return Timestamp.newBuilder().apply {
        setSeconds(epochSeconds)
        setNanos(nanosecondsOfSecond)
    }.build()
}

internal fun Timestamp.toJavaInstantOrNull(): Instant? {
    return toKotlinInstantOrNull()?.toJavaInstant()
}

/**
 * Zero seconds counts as unset, so seconds=0 with nanos=500 also gives null. toJavaInstant below
 * skips this check and turns zero into the epoch.
 */
internal fun Timestamp.toKotlinInstantOrNull(): kotlinx.datetime.Instant? {
    return if (seconds != 0L) {
        kotlinx.datetime.Instant.fromEpochSeconds(seconds, nanos.toLong())
    } else {
        null
    }
}

internal fun Timestamp.toJavaInstant(): Instant {
    return Instant.ofEpochSecond(seconds, nanos.toLong())
}

/**
 * All four tensors are serialized by toByteString below.
 */
internal fun RealTimeModelInputTensors.toGrpc(): RealTimeModelInputTensorData {

    return RealTimeModelInputTensorData.newBuilder().apply {
        setXPurchaseTimeTensor(purchaseTimeTensor.data.toByteString())
        setXPlatformTensor(platformTensor.data.toByteString())
        setXTransportModeTensor(transportModeTensor.data.toByteString())
        setXVehicleTensor(vehicleTensor.data.toByteString())
    }
        .build()
}

/**
 * Writes the floats as 4-byte little-endian values, so a capacity of 3 gives a 12-byte array. The
 * array is sized by capacity, but put copies only from the source's position to its limit and
 * advances that position. Any bytes past the copied floats stay zero.
 */
private fun FloatBuffer.toByteString(): ByteString {
    val source = this
    val bytes = ByteArray(capacity() * Float.SIZE_BYTES)
    val wrapped = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    wrapped.asFloatBuffer().put(source)
    return ByteString.copyFrom(bytes)

}

/**
 * The event is always built and broadcast. Only the copy placed in the sink's own queue depends on
 * debug-data authorization.
 */
internal fun SdkTicketTelemetrySink.queue(
    state: ActiveTicketState,
    context: Context,
    navigationLockedUntil: kotlinx.datetime.Instant
) {
    val event = buildActiveTicketStateEvent(context, state, navigationLockedUntil)

    if (DalravioSDK.isDebugDataAuthorizationGiven) {
        this.queue(event)
    }

    notifyPlatformEvent(event, context)

}

internal fun TicketTelemetrySink.buildActiveTicketStateEvent(
    context: Context,
    state: ActiveTicketState,
    navigationLockedUntil: kotlinx.datetime.Instant
): TicketTelemetryEvent {
    // A distant-past time means navigation is not locked, so the state is used unchanged.
    // Otherwise a copy of the state carries navigationLockedUntil.
    val activeTicketState =
        if (navigationLockedUntil.isDistantPast)
            state
        else
            state.toBuilder().apply {
                setNavigationLockedUntil(navigationLockedUntil.toProto())
            }.build()
    // Assemble a telemetry event:
    val event = TicketTelemetryEvent.newBuilder().apply {
        setUuid(randomUUID())
        setTicketId(this@buildActiveTicketStateEvent.ticketId)
        setType(TelemetryEventType.ACTIVE_TICKET_STATE)
        setActiveTicketState(activeTicketState)
        setBatteryLevelPercentage(context.getBatteryLevelPercentage())
        // The recorded time is the state's own timestamp, not the moment the event is built.
        setRecordedTime(activeTicketState.timestamp)
        setProvider(TicketTelemetryEventProvider.ANDROID_TICKET_TELEMETRY_SERVICE)
    }
        .addRegisteredTimeSystem()
        .build()

    return event
}

/**
 * Overwrites the event's ticket id with this sink's ticketId inside the platform event. The
 * serialized message is stored as lastActiveTicketStatePlatformEvent before the broadcast is sent.
 */
private fun SdkTicketTelemetrySink.notifyPlatformEvent(
    stateEvent: TicketTelemetryEvent,
    context: Context
) {
    val platformEvent = PlatformEvent.newBuilder().apply {
        setType(PlatformEventType.P_TICKET_TELEMETRY_EVENT)
        setTelemetryEvent(
            stateEvent.toBuilder().apply { setTicketId(this@notifyPlatformEvent.ticketId) }
                .build()
        )

    }.build()

    this.lastActiveTicketStatePlatformEvent = platformEvent.toByteArray()

    context.sendPlatformEventBroadcast(platformEvent)
}

/**
 * Two states belong to the same tampering sequence when their type and start second match. A new
 * sequence logs a Firebase message and a failing-test error. Within a sequence, logging happens
 * only when the end second changes to a positive value. A changed tamperingLastEndedNonGracefully
 * second then picks the non-graceful message. For example, ended going from 0 to 1700 with
 * lastEndedNonGracefully unchanged gives the graceful message.
 */
internal fun logTicketTamperingToFirebase(oldState: ActiveTicketState, newState: ActiveTicketState) {
    val sameSequence = oldState.tamperingType == newState.tamperingType &&
            oldState.tamperingStarted.seconds == newState.tamperingStarted.seconds
    if (!sameSequence) {
        Logger.firebaseMessage(TAG, "Tampering detected. oldState=$oldState, newState=$newState")
        Logger.error(
            TAG,
            "Ticket tampering detected. ${newState.tamperingType}} ${newState.tamperingStarted.toKotlinInstantOrNull()}",
            SdkAssertionException("Ticket tampering detected. ${newState.tamperingType}} ${newState.tamperingStarted.toKotlinInstantOrNull()}"),
            failTest = true,
            reportFirebaseError = true,
        )
    } else {
        val ticketTamperingEnded =
            oldState.tamperingEnded.seconds != newState.tamperingEnded.seconds
        if (ticketTamperingEnded && newState.tamperingEnded.seconds > 0) {
            Logger.firebaseMessage(TAG, "Tampering ended. oldState=$oldState, newState=$newState")
            val endedNonGracefully =
                oldState.tamperingLastEndedNonGracefully.seconds != newState.tamperingLastEndedNonGracefully.seconds
            if (endedNonGracefully) {
                Logger.error(
                    TAG,
                    "Ticket tampering ended non-gracefully. ${newState.tamperingType}.",
                    SdkAssertionException("Ticket tampering ended non-gracefully. ${newState.tamperingType}."),
                    failTest = true,
                    reportFirebaseError = true,
                )
            } else {
                Logger.error(
                    TAG,
                    "Ticket tampering ended gracefully. ${newState.tamperingType}.",
                    SdkAssertionException("Ticket tampering ended gracefully. ${newState.tamperingType}."),
                    failTest = true,
                    reportFirebaseError = true,
                )
            }
        }
    }
}

// Intentionally does nothing with the error.
fun logRaceCondition(error: Throwable = Exception()) {
}
