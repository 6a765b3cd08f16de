/*
 * Builds the start-info telemetry event from activity manager and power manager dumps. It also
 * maps a recorded process exit to the reason a ticket should end, considering only exits that
 * happened after the ticket was created.
 */
@file:JvmName("ApplicationStartEventHandlerKt")

package dalravio.mobile_sdk.telemetry

import android.content.Context

import java.util.UUID

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import no.brarania.dalravio_service.services.toKotlinInstantOrNull
import no.brarania.sanntid_api.AndroidApplicationStartInfo
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.toProto
import dalravio.mobile_sdk.proto.factory.ActivityManagerDumpProtoFactory
import dalravio.mobile_sdk.proto.factory.PowerManagerDumpProtoFactory
import dalravio.proto.android.ActivityManagerDump

internal fun buildAndroidApplicationStartInfoEvent(
    context: Context,
    ticketId: String,
): TicketTelemetryEvent {
    val androidStartInfoBuilder = AndroidApplicationStartInfo.newBuilder()

    // If a dump factory throws, the error is logged and the event is still built. A failure in the
    // first factory leaves both dumps unset, while a failure in the second keeps the activity
    // manager dump.
    try {
        androidStartInfoBuilder.activityManagerDump = ActivityManagerDumpProtoFactory.buildProto(context)
        androidStartInfoBuilder.powerManagerDump = PowerManagerDumpProtoFactory.buildProto(context)
    } catch (e: Exception) {
        Logger.error("DalravioSDK", "buildAndroidApplicationStartInfoEvent failed", e)
    }

    // Each call produces a fresh random uuid and uses the current clock as the recorded time.
    return TicketTelemetryEvent.newBuilder()
        .setType(TelemetryEventType.ANDROID_APPLICATION_STARTED)
        .setUuid(UUID.randomUUID().toString())
        .setTicketId(ticketId)
        .setAndroidStartInfo(androidStartInfoBuilder)
        .setRecordedTime(Clock.System.now().toProto())
        .build()
}

/**
 * For example, with a ticket created at 10:00, an exit at 10:05 with REASON_USER_STOPPED returns
 * ANDROID_APP_TERMINATED_USER_REQUESTED, while an exit at 09:55 returns null.
 */
internal fun ActivityManagerDump.ApplicationExitInfo.getEndTicketReason(
    ticketCreatedTime: Instant
): TicketEndedReason? {
    // A timestamp that cannot be converted to an instant yields null, so no ticket is ended.
    val applicationExitInfoTime = this.timestamp.toKotlinInstantOrNull() ?: return null

    // An exit recorded before the ticket was created does not concern this ticket.
    if (applicationExitInfoTime < ticketCreatedTime) {
        return null
    }

    // REASON_USER_REQUESTED and REASON_USER_STOPPED share one ticket reason, and every other exit
    // reason yields null.
    val reason: TicketEndedReason? = when(this.reason) {
        ActivityManagerDump.ApplicationExitInfo.ExitReason.REASON_PERMISSION_CHANGE -> TicketEndedReason.TAMPER_PERMISSION_REVOKED
        ActivityManagerDump.ApplicationExitInfo.ExitReason.REASON_USER_REQUESTED,
        ActivityManagerDump.ApplicationExitInfo.ExitReason.REASON_USER_STOPPED -> TicketEndedReason.ANDROID_APP_TERMINATED_USER_REQUESTED
        else -> null
    }
    return reason
}
