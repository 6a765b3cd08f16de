/*
 * Builds the foreground-service notifications for an active ticket: one for a valid ticket, and a
 * red one for an invalid ticket whose text depends on the tampering type in ActiveTicketState.
 * Both use the "ticket" channel id and open the app's launch activity when tapped. Both are
 * ongoing and carry a delete intent that broadcasts the dismissed reason to
 * EndTicketButtonReceiver. The invalid-ticket path also adds a settings action, but only when
 * PowerSaverUtils resolves a power manager intent.
 */
package no.brarania.dalravio_service.services

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.core.app.NotificationCompat

import no.brarania.dalravio_service.receivers.EndTicketButtonReceiver
import no.brarania.dalravio_service.utils.PowerSaverUtils
import no.brarania.dalravio_service.utils.notificationIconInt
import no.brarania.sanntid_api.ActiveTicketState
import no.brarania.sanntid_api.TicketEndedReason

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.R
import dalravio.mobile_sdk.internal.services.AppPreferences

/**
 * Opens the app's launch activity.
 */
val Context.openFlutterAppIntent: PendingIntent
    get() {
        val packageName = packageName
        // The !! throws if the package has no launch activity. With a fixed request code of 0,
        // calls made with equal intents get back the same PendingIntent token.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)!!
        return PendingIntent.getActivity(
            this,
            0,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

internal fun Context.createValidTicketNotification(activeTicketState: ActiveTicketState): Notification {
    val title = resources.getString(R.string.valid_ticket_title)
    var content = resources.getString(R.string.valid_ticket_description)
    var color = Color.parseColor("#272C31")
    // The error detail is prepended, and the colour switched to red, only when developer mode is
    // on and the message has visible text. For example, errorMessage "x" gives "x", a newline,
    // then the normal description.
    if (PlatformsCompat.isDeveloperModeEnabled() && activeTicketState.errorMessage.isNotBlank()) {
        content = "${activeTicketState.errorMessage}\n$content"
        color = Color.RED
    }

    // Immediate foreground behaviour makes the notification show at once instead of after the
    // platform's deferral. BigTextStyle lets multi-line content expand, and silent keeps updates
    // quiet.
    return NotificationCompat.Builder(this, "ticket")
        .setContentTitle(title)
        .setContentText(content)
        .setSmallIcon(notificationIconInt)
        .setStyle(NotificationCompat.BigTextStyle().bigText(content))
        .setContentIntent(openFlutterAppIntent)
        .setLocalOnly(true)
        .setSilent(true)
        .setColor(color)
        .setColorized(true)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        .setOngoing(true)
        .setDeleteIntent(notificationDismissedIntent)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setCategory(NotificationCompat.CATEGORY_NAVIGATION)
        .build()
}

private fun Context.createTamperingDetectedTicketNotification(
    activeTicketState: ActiveTicketState,
    areUpdatesSilent: Boolean
): Notification {
    // Each known tampering type maps to a fixed Norwegian message. Any other value reaches else,
    // which records an assert failure only in debug builds and still returns a fallback text.
    var text = when (activeTicketState.tamperingType) {
        ActiveTicketState.TamperingType.ANDROID_SERVICE_STOPPED -> {
            "Appen sin bakgrunnstjeneste var stoppet. Er strømsparer aktivert?"
        }

        ActiveTicketState.TamperingType.ANDROID_LOCATION_UNAVAILABLE -> {
            "Appen har ikke mottat GPS posisjon nylig. Er strømsparer aktivert?"
        }

        ActiveTicketState.TamperingType.ANDROID_POWER_SAVER_ENABLED -> {
            "App-billetten er kun gyldig når strømsparer er avslått. " +
                    "For å beholde ombordstigningsbevis, vennligst skru av strømsparer."
        }

        else -> {
            if (PlatformsCompat.isDebugBinary) {
                recordAssertFailure("debugError", "Bad tamperingType: ${activeTicketState.tamperingType}")
            }
            "App bug: ${activeTicketState.tamperingType}"
        }
    }
    // Unlike the valid-ticket notification, this reads developer mode from AppPreferences rather
    // than PlatformsCompat.
    if (AppPreferences.developerMode && activeTicketState.errorMessage.isNotBlank()) {
        text = "${activeTicketState.errorMessage}\n$text"
    }

    // areUpdatesSilent drives both alert-once and silent, so repeated updates can replace the
    // notification without sound when it is true.
    return NotificationCompat.Builder(this, "ticket")
        .setContentTitle("Ugyldig billet")
        .setContentText(text)
        .setSmallIcon(notificationIconInt)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        .setContentIntent(openFlutterAppIntent)
        .setOnlyAlertOnce(areUpdatesSilent)
        .setSilent(areUpdatesSilent)
        .setColor(Color.RED)
        .setColorized(true)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setOngoing(true)
        .setDeleteIntent(notificationDismissedIntent)
        .addPowerSettingsAction(this)
        .build()
}

/**
 * Broadcast sent when the user dismisses the notification, ending the ticket.
 * @return PendingIntent.
 */
private val Context.notificationDismissedIntent: PendingIntent
    get() {
        val broadcastIntent = Intent(
            this,
            EndTicketButtonReceiver::class.java
        )
        // Setting the package restricts delivery of the broadcast to this app.
        broadcastIntent.setPackage(packageName)
        broadcastIntent.putExtra(
            "TicketEndedReason.value",
            TicketEndedReason.ANDROID_FOREGROUND_SERVICE_NOTIFICATION_DISMISSED.number
        )

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once. The fixed request code makes
        // each call resolve to the same broadcast target.
        return PendingIntent.getBroadcast(
            this,
            6535,
            broadcastIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )
    }

/**
 * Adds a settings action when a power manager intent is available.
 * @return Builder.
 */
private fun NotificationCompat.Builder.addPowerSettingsAction(
    context: Context,
): NotificationCompat.Builder {
    // A null result skips the action entirely and returns the builder unchanged.
    val powerSaverIntent = PowerSaverUtils.resolvePowerManagerIntent(context)
    powerSaverIntent?.let {
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            it,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )

        // Icon id 0 gives the action no icon, only the localized settings label.
        val settingsAction = NotificationCompat.Action.Builder(
            0, context.resources.getString(R.string.settings), pendingIntent
        ).build()
        addAction(settingsAction)
    }
    return this
}

/**
 * Notification title, or empty.
 */
val Notification.title get() = extras.getString("android.title") ?: ""

/**
 * Notification text, or empty.
 */
val Notification.text get() = extras.getString("android.text") ?: ""
