package no.brarania.dalravio_service.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import no.brarania.sanntid_api.TicketTelemetryEventProvider

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.ext.goAsync
import dalravio.mobile_sdk.internal.getCurrentTelemetryTicketId
import dalravio.mobile_sdk.internal.maybeMarkFinalLocationReceived
import dalravio.mobile_sdk.telemetry.TicketTelemetrySampler

class TicketLocationReceiver : BroadcastReceiver() {

    /**
     * One sampler is shared by every receiver instance, so whatever it keeps carries over between
     * broadcasts.
     */
    private companion object {
        val sampler = TicketTelemetrySampler()
    }

    override fun onReceive(
        context: Context, intent: Intent
    ) {
        val telemetryTicketId = context.getCurrentTelemetryTicketId()

        // No active ticket to report for, so stop listening for locations
        if (telemetryTicketId == null) {
            context.cancelTicketLocationReceiver()
            return
        }

        val ticketTelemetryEvents = intent.toPositionTelemetryEvents().toList()
        if (ticketTelemetryEvents.isEmpty()) return

        val ticketId = telemetryTicketId

        // Each event gets a fresh UUID, so identical locations stay separate records.
        val enrichedTicketTelemetryEvents = ticketTelemetryEvents.map { event ->
            event.toBuilder()
                .setUuid(UUID.randomUUID().toString())
                .setTicketId(ticketId)
                .setProvider(TicketTelemetryEventProvider.ANDROID_TICKET_LOCATION_RECEIVER)
                .build()
        }

        val sampledEvents = sampler.sampleEvents(enrichedTicketTelemetryEvents)
        // Return before starting async work when sampling drops every event.
        if (sampledEvents.isEmpty()) {
            return
        }

        // goAsync keeps the broadcast alive while the save runs off the main thread.
        goAsync(Dispatchers.IO) {
            DalravioSDK.saveTelemetryEvents(
                sampledEvents, "TicketLocationReceiver"
            )
            withContext(Dispatchers.Main) {
                context.maybeMarkFinalLocationReceived(sampledEvents)
                // The ticket may have ended while events were saved, so it is checked again here
                // to stop location updates.
                if (context.getCurrentTelemetryTicketId() == null) {
                    context.cancelTicketLocationReceiver()
                }
            }
        }
    }
}
