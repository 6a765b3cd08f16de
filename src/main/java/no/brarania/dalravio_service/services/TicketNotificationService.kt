/*
 * Builds the notification shown on the "ticket" channel for a ProcessingStep, taking the title and
 * text from the step's state. The step's subtype then sets the behaviour. A completed step gives
 * an audible, dismissible, high-priority notification that times out after fifteen minutes.
 * Indeterminate and progress steps give a silent, ongoing, low-priority notification with a
 * progress bar.
 */
package no.brarania.dalravio_service.services

import android.app.Notification
import android.content.Context

import androidx.core.app.NotificationCompat

import no.brarania.dalravio_service.utils.notificationIconInt

private const val TAG = "TicketNotificationService"

fun Context.buildEndedNotification(
    state: ProcessingStep
): Notification {
    return NotificationCompat.Builder(this, "ticket").apply {
        setContentTitle(state.state.getNotificationTitle(resources))
        setContentText(state.state.getNotificationDescription(resources))
        setSmallIcon(notificationIconInt)

        // Any other ProcessingStep subtype gets only the title, text and icon, with the builder
        // defaults for everything else.
        if (state is ProcessingStep.Completed) {
            setOngoing(false)
            setSilent(false)
            setOnlyAlertOnce(false)
            setTimeoutAfter(15 * 60 * 1_000L) // 15 minutes
            setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        else if (state is ProcessingStep.Indeterminate) {
            // With indeterminate set to true, Android draws an animated bar and ignores the 100
            // and 20 values.
            setProgress(100, 20, true)
            setOngoing(true)
            setSilent(true)
            setOnlyAlertOnce(true)
            setPriority(NotificationCompat.PRIORITY_LOW)
        }
        else if (state is ProcessingStep.WithProgress) {
            setProgress(state.progressMax, state.progressCurrent, false)
            setOngoing(true)
            setSilent(true)
            setOnlyAlertOnce(true)
            setPriority(NotificationCompat.PRIORITY_LOW)
        }
    }.build()
}
