/*
 * Ends the active ticket when the end-ticket broadcast arrives. It reads the end reason and end
 * time from the intent, falling back to defaults when they are missing, and clears the stored
 * active ticket. When the telemetry service binder is available, ending the ticket is left to it.
 * Otherwise the receiver records a TICKET_ENDED event itself on the IO dispatcher, schedules
 * ticket processing and updates the notifications.
 */
package no.brarania.dalravio_service.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.Instant

import no.brarania.dalravio_service.services.AndroidTicketNotificationUpdater
import no.brarania.dalravio_service.services.TicketTelemetryService
import no.brarania.dalravio_service.services.toGrpcTimestamp
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventProvider

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.ext.goAsync
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.activeTicketId
import dalravio.mobile_sdk.internal.markTicketEnded
import dalravio.mobile_sdk.internal.activeTicket
import dalravio.mobile_sdk.internal.telemetry.TrueTimeExt
import dalravio.mobile_sdk.internal.utils.debugCheckIsTicketProcess
import dalravio.mobile_sdk.internal.utils.getBatteryLevelPercentage
import dalravio.mobile_sdk.telemetry.addRegisteredTimeSystem

internal class EndTicketButtonReceiver : BroadcastReceiver() {
    companion object {
        const val EXTRA_KEY_TICKET_ENDED_REASON_VALUE = "TicketEndedReason.value"
        const val EXTRA_KEY_TICKET_ENDED_TIME_MILLIS = "ticket_ended_time_millis"
        private const val TAG = "EndTicketButtonReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        debugCheckIsTicketProcess()
        Logger.info(TAG) { "onReceive(action=${intent.action})" }

        // A missing extra counts as USER_INITIATED, so a plain broadcast with no extras is treated
        // as a user-initiated end.
        val endedReasonValue = intent.getIntExtra(
            EXTRA_KEY_TICKET_ENDED_REASON_VALUE,
            TicketEndedReason.USER_INITIATED.number,
        )
        val endedReason = TicketEndedReason.forNumber(endedReasonValue)
        if (endedReason != TicketEndedReason.USER_INITIATED) {
            Logger.warn(TAG, "Ticket ending because the user swiped-to-dismiss the notification", null)
        }

        // The sender's timestamp wins when present; for example, an extra of 5_000 becomes the
        // Instant five seconds after the epoch. Without the extra, the TrueTimeExt clock at
        // receipt time is used instead.
        val endedTime = intent.getLongExtra(
            EXTRA_KEY_TICKET_ENDED_TIME_MILLIS,
            TrueTimeExt.now().toEpochMilliseconds(),
        ).let { Instant.fromEpochMilliseconds(it) }

        // The id is read before activeTicket is cleared, so the fallback below still knows which
        // ticket to end and which notification to remove.
        val activeTicketId = context.activeTicketId.also {
            context.activeTicket = null
        }

        // With a live binder, the service ends the ticket and nothing else here runs. The run
        // block is the fallback for when no binder is available.
        TicketTelemetryService.BINDER?.endTicket(
            endedReason = endedReason,
            atTime = endedTime,
        ) ?: run {
            // With no binder and no remembered ticket, there is nothing to end, so the failure is
            // only logged.
            if (activeTicketId == null) {
                Logger.error(
                    TAG,
                    "TicketTelemetryService.BINDER is null AND activeTicketId IS NULL. Doing nothing",
                    SdkAssertionException("TicketTelemetryService.BINDER is null AND activeTicketId IS NULL. Doing nothing"),
                    true,
                    true,
                )
            } else {
                context.activeTicket = null
                Logger.error(
                    TAG,
                    "TicketTelemetryService.BINDER is null. Clearing " +
                        "context.activeTicket, saving TICKET_ENDED event, and scheduling processing ",
                    SdkAssertionException(
                        "TicketTelemetryService.BINDER is null. Clearing context.activeTicket" +
                            ", saving TICKET_ENDED event, and scheduling processing ",
                    ),
                    true,
                    true,
                )
                // The event is built and saved off the main thread. The fields mirror a normal
                // TICKET_ENDED event, and the provider marks it as coming from this receiver.
                goAsync(Dispatchers.IO) {
                    val event = TicketTelemetryEvent.newBuilder()
                        .setUuid(UUID.randomUUID().toString())
                        .setTicketId(activeTicketId)
                        .setType(TelemetryEventType.TICKET_ENDED)
                        .setEndedReason(endedReason)
                        .setBatteryLevelPercentage(context.getBatteryLevelPercentage())
                        .setRecordedTime(endedTime.toGrpcTimestamp())
                        .setProvider(TicketTelemetryEventProvider.ANDROID_END_TICKET_BUTTON_RECEIVER)
                        .addRegisteredTimeSystem()
                        .build()
                    // The event is saved before processing is scheduled, so it is already stored
                    // by the time processing is requested.
                    DalravioSDK.saveTelemetryEvent(
                        event = event,
                        source = TAG,
                    )
                    DalravioSDK.workScheduler.scheduleProcessTickets()
                    AndroidTicketNotificationUpdater(context).let { notificationUpdater ->
                        notificationUpdater.removeActiveTicketNotification(activeTicketId)
                        notificationUpdater.maybeNotifyTicketEnded(endedReason)
                    }
                    // The ticket is marked ended only after the event is saved and the
                    // notifications are updated.
                    context.markTicketEnded(event)
                }
            }
        }
    }
}
