/*
 * Turns each activity-recognition broadcast into a telemetry event for the ticket that is
 * currently tracked. When no ticket is tracked, it cancels the broadcast's PendingIntent so that
 * updates stop. Otherwise it parses the event, stamps it with the ticket id and a new UUID, tags
 * the provider, and passes it through a shared sampler. Any events that survive are saved on the
 * IO dispatcher.
 */
package no.brarania.dalravio_service.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.Dispatchers

import no.brarania.sanntid_api.TicketTelemetryEventProvider

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.ext.goAsync
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.currentTelemetryTicketId
import dalravio.mobile_sdk.telemetry.TicketTelemetrySampler
import dalravio.mobile_sdk.telemetry.parseActivityRecognizedEvent

/** Receives activity recognition updates and saves sampled events for the current telemetry ticket. */
internal class TicketActivityRecognitionReceiver : BroadcastReceiver() {
    /**
     * The sampler lives in the companion, so its state carries across receiver instances rather
     * than resetting with each broadcast.
     */
    private companion object {
        val sampler = TicketTelemetrySampler()
    }
    override fun onReceive(context: Context, intent: Intent) {
        val ticketId = context.currentTelemetryTicketId
        if (ticketId == null) {
            // No ticket is being tracked, so stop receiving updates.
            context.getActivityRecognitionPendingIntent().cancel()
            return
        }
        val parsed = parseActivityRecognizedEvent(
            intent = intent,
        )
        // forTicket returns a copy with a fresh UUID and this ticket id; it does not change the
        // parsed event.
        val toSave = parsed?.forTicket(ticketId)
        if (toSave != null) {
            // The provider is set before sampling, so the sampler sees the same event that will be
            // saved.
            val sampled = sampler.sampleEvents(listOf(toSave.toBuilder().setProvider(
                TicketTelemetryEventProvider.ANDROID_TICKET_ACTIVITY_RECOGNITION_RECEIVER,
            ).build()))
            if (sampled.isEmpty()) {
                // The sampler dropped the event.
                return
            }
            // Only the sampled events are saved, and the write runs on the IO dispatcher.
            goAsync(Dispatchers.IO) {
                DalravioSDK.saveTelemetryEvents(sampled, "TicketActivityRecognitionReceiver")
            }
        } else {
            Logger.warn("TicketActivityRecognitionReceiver") { "Received intent without any parsed event: $intent" }
        }
    }
}
