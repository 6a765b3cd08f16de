/*
 * Runs when the application starts. If a telemetry ticket id is stored, it builds an
 * ANDROID_APPLICATION_STARTED event and saves it asynchronously. If a ticket is also active, it
 * inspects how the previous process exited and decides whether to end that ticket or report the
 * restart as an assertion error.
 */
package dalravio.mobile_sdk.telemetry

import android.content.Context
import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.activeTicket
import dalravio.mobile_sdk.internal.currentTelemetryTicketId
import dalravio.mobile_sdk.internal.toKotlinInstant

/**
 * Records the ANDROID_APPLICATION_STARTED telemetry event for the current telemetry ticket and
 * ends the active ticket when the previous ticket process was stopped by the user.
 */
object ApplicationStartEventHandler {

    fun saveApplicationStartedEventAndEndTicketIfApplicationWasStoppedByUser(context: Context) {
        // With no stored telemetry ticket id, nothing is recorded and no ticket is checked.
        val currentTelemetryTicketId = context.currentTelemetryTicketId ?: return
        val activeTicket = context.activeTicket
        val event = buildAndroidApplicationStartInfoEvent(context, currentTelemetryTicketId)

        // Saving runs on the IO dispatcher in the SDK's scope, so the ticket check below proceeds
        // without waiting for the event to be persisted.
        DalravioSDK.contextScope.launch(Dispatchers.IO) {
            DalravioSDK.saveTelemetryEvent(event, "ApplicationStartTelemetryProvider")
        }

        if (activeTicket != null) {
            val ticketProcessExitInfo = event.androidStartInfo.activityManagerDump.ticketProcessExitInfo
            val ticketCreatedTime = activeTicket.ticket.createdTime.toKotlinInstant()
            // A null reason covers three cases: the exit has no readable timestamp, it predates
            // the ticket's creation, or it was neither a permission change nor a user request or
            // stop.
            val reason = ticketProcessExitInfo!!.getEndTicketReason(ticketCreatedTime)
            if (reason != null) {
                val exitTime = ticketProcessExitInfo.timestamp.toKotlinInstant()
                Log.e("DalravioSDK", "Ending ticket because application was killed by user action")
                // The ticket is ended at the process exit timestamp rather than at the current
                // time.
                DalravioSDK.endTicket(context, reason, exitTime)
            } else {
                // An active ticket whose process restarted without a qualifying exit is logged
                // with the ticket dump and then reported as an assertion error.
                Logger.firebaseMessage("DalravioSDK", "ticket=$activeTicket")
                val message = "Ticket process restarted with active ticket. ticketId=$currentTelemetryTicketId" +
                    ", applicationExitInfo=$ticketProcessExitInfo"
                Logger.error("DalravioSDK", message, SdkAssertionException(message), true, true)
            }
        }
    }
}
