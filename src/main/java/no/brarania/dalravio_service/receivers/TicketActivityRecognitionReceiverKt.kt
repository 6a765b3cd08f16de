/*
 * Starts and stops activity-recognition updates for the current ticket, and prepares parsed events
 * for saving. Both PendingIntent builders use the same request code and the same explicit Intent
 * to TicketActivityRecognitionReceiver. This lets the stop path find the exact intent that the
 * start path registered. Starting requires the activity-recognition permission. Stopping does
 * nothing when no such intent exists.
 */
@file:JvmName("TicketActivityRecognitionReceiverKt")

package no.brarania.dalravio_service.receivers

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_NO_CREATE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent

import com.google.android.gms.location.ActivityRecognition

import java.util.UUID

import no.brarania.dalravio.transit_data.LOG
import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioPermissions
import dalravio.mobile_sdk.internal.Logger

private const val TAG = "TicketActivityRecognitionReceiver"
/**
 * FLAG_UPDATE_CURRENT reuses one PendingIntent across calls instead of creating duplicates.
 * FLAG_MUTABLE lets the location client add the recognition result to the intent.
 */
internal fun Context.getActivityRecognitionPendingIntent(): PendingIntent =
    PendingIntent.getBroadcast(
        applicationContext,
        9385,
        Intent(
            applicationContext,
            TicketActivityRecognitionReceiver::class.java,
        ),
        FLAG_MUTABLE or FLAG_UPDATE_CURRENT,
    )

// Returns null when no matching pending intent exists.
internal fun Context.getActivityRecognitionPendingIntentOrNull(): PendingIntent? =
    PendingIntent.getBroadcast(
        applicationContext,
        9385,
        Intent(
            applicationContext,
            TicketActivityRecognitionReceiver::class.java,
        ),
        FLAG_MUTABLE or FLAG_NO_CREATE,
    )

/**
 * Without the permission, nothing is requested and only a warning is logged.
 */
internal fun startTicketActivityRecognitionUpdates(context: Context) {
    if (DalravioPermissions.checkActivityRecognitionPermission(context)) {
        // Requests an update about every 20 seconds.
        val intervalMillis = 20_000L
        ActivityRecognition.getClient(context.applicationContext)
            .requestActivityUpdates(intervalMillis, context.getActivityRecognitionPendingIntent())
    } else {
        Logger.warn(TAG, "Not starting ticket activity recognition updates because missing permission", null)
    }
}

internal fun stopTicketActivityRecognitionUpdates(context: Context) {
    // FLAG_NO_CREATE means this never creates a PendingIntent just to cancel it. If updates were
    // never started, the whole block is skipped.
    context.getActivityRecognitionPendingIntentOrNull()?.let { pendingIntent ->
        val hasPermission = DalravioPermissions.checkActivityRecognitionPermission(context)
        // Debug builds only: the exception is thrown and caught at once, so a missing permission
        // is logged with a stack trace without stopping the removal.
        if (PlatformsCompat.isDebugBinary && !hasPermission) {
            try {
                throw IllegalStateException("activityUpdates permission should have been granted")
            } catch (e: Exception) {
                LOG.severe("DalravioSDK", "Precondition failed", e)
            }
        }
        // Updates are removed from the client before the PendingIntent is cancelled.
        ActivityRecognition.getClient(context.applicationContext).removeActivityUpdates(pendingIntent)
        pendingIntent.cancel()
    }
}

/**
 * Expects a non-blank ticket id and an event with no uuid yet. Debug builds record an assertion
 * failure when either rule is broken, but still return the stamped copy. Release builds skip both
 * checks.
 */
internal fun TicketTelemetryEvent.forTicket(ticketId: String): TicketTelemetryEvent {
    if (PlatformsCompat.isDebugBinary && ticketId.isBlank()) {
        recordAssertFailure("debugRequire", "Unexpected ticketId for event: $ticketId")
    }
    if (PlatformsCompat.isDebugBinary && !uuid.isBlank()) {
        recordAssertFailure("debugRequire", "Unexpected uuid for event: ${uuid}")
    }
    return toBuilder()
        .setUuid(UUID.randomUUID().toString())
        .setTicketId(ticketId)
        .build()
}
