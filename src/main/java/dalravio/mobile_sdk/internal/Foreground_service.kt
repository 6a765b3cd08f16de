/*
 * Launches TicketTelemetryService as a foreground service in one of two ways: resuming from the
 * ticket stored in the context's activeTicket, or starting fresh from caller-supplied option
 * bytes; both tag the intent with a source string.
 */
package dalravio.mobile_sdk.internal

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import no.brarania.dalravio_service.services.TicketTelemetryService
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.sanntid_api.Ticket

internal fun maybeStartTicketForegroundService(activity: Context, source: String) {
    // With no saved ticket there is nothing to resume, so the function returns without starting
    // anything.
    val options: StartTicketTelemetryServiceOptions = activity.activeTicket ?: return
    if (options.ticket.type == Ticket.Type.DALRAVIO_TICKET) {
        val serviceIntent = Intent(activity, TicketTelemetryService::class.java).apply {
            putExtra("source", source)
            action = "no.brarania.dalravio_service.services.actions.RESUME_ACTIVE"
        }
        ContextCompat.startForegroundService(activity, serviceIntent)
    } else {
        // Any other ticket type is reported through Logger as an SdkAssertionException instead of
        // starting the service.
        val message = "Only DALRAVIO_TICKET should be saved to context.activeTicket. Got ${options.ticket.type}"
        Logger.error("DalravioSDK", message, SdkAssertionException(message), true, true)
    }
}

internal fun startTicketTelemetryService(activity: Context, bytes: ByteArray, source: String) {
    val serviceIntent = Intent(activity, TicketTelemetryService::class.java).apply {
        putExtra("options", bytes)
        putExtra("source", source)
    }
    ContextCompat.startForegroundService(activity, serviceIntent)
}
