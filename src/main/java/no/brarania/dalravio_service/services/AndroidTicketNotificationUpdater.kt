/*
 * Keeps the foreground ticket notification in step with the ticket's lifecycle, and posts a
 * separate alert when a ticket ends. The update methods build a Notification, from the factory for
 * an active ticket or from the context for the ending steps, and hand it to
 * updateForegroundNotification. That method posts it under the ticket id's hash, or cancels it
 * when given null. The last posted notification and its ticket id are kept so that a repeat with
 * the same title, text and flags can be skipped, and the last cancelled id is kept so that a later
 * post to it is logged as an error. Ticket-ended alerts use one fixed id instead, so each one
 * replaces the previous one.
 */
package no.brarania.dalravio_service.services

import android.app.Notification
import android.content.Context
import android.graphics.Color
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import no.brarania.dalravio_service.utils.notificationIconInt
import no.brarania.sanntid_api.ActiveTicketState
import no.brarania.sanntid_api.TicketEndedReason

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.R
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread

class AndroidTicketNotificationUpdater(private val context: Context) {
    /**
     * Last notification passed to updateForegroundNotification, or null after a cancel; it is
     * compared with the next one so that repeats can be skipped.
     */
    private var mPreviousNotification: Notification? = null
    /**
     * Ticket id that mPreviousNotification was posted for; an update counts as a repeat only when
     * this id matches as well.
     */
    private var mPreviousNotificationTicketId: String? = null
    private var factory = ActiveTicketNotificationFactory()

    /** Notification id (ticket id hash) of the last canceled ticket notification */
    private var lastCanceledTicketId: Int = 0

    /** Set or update an active ticket notification. */
    fun updateActiveNotification(ticketId: String, state: ActiveTicketState) {
        // The remembered notification fields are read and written without locking, so callers are
        // checked to be on the main thread.
        debugCheckIsMainThread()
        // No forced update here, so rebuilding the same state gives an identical notification that
        // the repeat check drops.
        updateForegroundNotification(
            ticketId,
            factory.build(
                context,
                state
            ),
            "updateActiveNotification"
        )
    }

    /**
     * Shows a notification telling the user that the ticket ended and why.
     * Nothing is shown when the user ended the ticket.
     */
    fun maybeNotifyTicketEnded(reason: TicketEndedReason) {
        debugCheckIsMainThread()

        // Debug-only assertion; does not throw.
        if (PlatformsCompat.isDebugBinary && reason == TicketEndedReason.NOT_ENDED) {
            recordAssertFailure("debugRequire", "")
        }

        val res = context.resources

        var title: String
        var text = ""

        // Picks the title and text for each reason. Reasons that are not expected here fall back
        // to the generic title with the raw enum name as text, so TRIP_ENDED shows
        // "TicketEndedReason.TRIP_ENDED".
        when (reason) {
            TicketEndedReason.NOT_ENDED,
            TicketEndedReason.APP_TERMINATED_NOTIFICATION_IGNORED,
            TicketEndedReason.TRIP_ENDED,
            TicketEndedReason.UNKNOWN, TicketEndedReason.UNRECOGNIZED -> {
                if (PlatformsCompat.isDebugBinary) {
                    recordAssertFailure("debugError", "Bad endedReason: $reason")
                }
                title = res.getString(R.string.notification_ticket_ended_title)
                text = "TicketEndedReason." + reason.name
            }

            TicketEndedReason.USER_INITIATED -> {
                // The user ended the ticket themselves, so no alert is built, logged or posted.
                return
            }

            // Only the title is set here, so the text stays the empty string it started as.
            TicketEndedReason.DISEMBARK_VEHICLE ->
                title = res.getString(R.string.DISEMBARK_VEHICLE)

            TicketEndedReason.INACTIVITY -> {
                title = res.getString(R.string.notification_ticket_ended_title)
                text = res.getString(R.string.notification_ticket_ended_subtitle)
            }

            TicketEndedReason.TELEMETRY_FAILURE -> {
                title = res.getString(R.string.notification_ticket_ended_title)
                text = res.getString(R.string.TELEMETRY_FAILURE)
            }

            TicketEndedReason.TAMPER_POWER_SAVER_ENABLED -> {
                title = res.getString(R.string.notification_ticket_ended_title)
                text = res.getString(R.string.TAMPER_POWER_SAVER_ENABLED)
            }

            TicketEndedReason.TAMPER_PERMISSION_REVOKED,
            TicketEndedReason.ANDROID_FOREGROUND_SERVICE_NOTIFICATION_DISMISSED,
            TicketEndedReason.ANDROID_FOREGROUND_SERVICE_FORBIDDEN,
            TicketEndedReason.ANDROID_APP_TERMINATED_USER_REQUESTED -> {
                title = res.getString(R.string.notification_ticket_ended_title)
                text = res.getString(R.string.notification_ticket_ended_subtitle)
            }
        }

        // Logs the chosen texts at warn level; if building the message throws, an error is logged
        // instead and the warning is skipped.
        val warnMessage = try {
            "maybeNotifyTicketEndedWithError($reason)... title=$title, text=$text"
        } catch (ex: Exception) {
            Logger.error("TicketNotificationService", "Failed building lazyMessage", ex)
            null
        }
        if (warnMessage != null) {
            Logger.warn("TicketNotificationService", warnMessage, null)
        }

        // Uses the "ticket_ended" channel. With onlyAlertOnce and silent both false, each alert
        // can sound even while one is showing. Auto-cancel removes it on tap, and the timeout of
        // 60 * 60 * 1000 = 3,600,000 ms removes it after one hour.
        val notification = NotificationCompat.Builder(
            context,
            "ticket_ended"
        )
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(context.notificationIconInt)
            .setContentIntent(
                context.openFlutterAppIntent
            )
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setSummaryText(text)
            )
            .setOnlyAlertOnce(
                false
            )
            .setSilent(false)
            .setAutoCancel(true)
            .setColorized(true)
            .setColor(Color.RED)
            .setTimeoutAfter((60 * 60 * 1000).toLong())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()

        // Posted under the fixed ID_TICKET_ENDED, so a second alert replaces the first instead of
        // stacking; a SecurityException from notify is logged and not rethrown.
        try {
            NotificationManagerCompat.from(context).notify(
                ID_TICKET_ENDED,
                notification
            )
        } catch (ex: SecurityException) {
            Log.e("TicketNotificationService", "NotificationManager.notify failed", ex)
        }
    }

    fun updateEndedNotificationProcessState(ticketId: String, state: ProcessingStep) {
        debugCheckIsMainThread()
        // requireUpdate = true bypasses the repeat check, so every processing step is posted, even
        // when its title, text and flags match the last one.
        updateForegroundNotification(
            ticketId,
            context.buildEndedNotification(
                state
            ),
            "updateEndedNotificationProcessState",
            true
        )
    }

    fun removeActiveTicketNotification(ticketId: String) {
        // Passing null makes updateForegroundNotification cancel this ticket's notification and
        // remember its id as cancelled.
        updateForegroundNotification(
            ticketId,
            null,
            "removeActiveTicketNotification"
        )
    }

    // Posts the notification under the ticket id's hash, or cancels it when notification is null.
    private fun updateForegroundNotification(
        ticketId: String,
        notification: Notification?,
        logTag: String = "",
        requireUpdate: Boolean = false,
    ) {
        // Rejects any id that is not exactly 36 characters, the length of a canonical UUID string;
        // for example "abc" throws IllegalArgumentException before any state changes.
        require(ticketId.length == 36) { "ticketId should be a valid UUID. Got $ticketId" }

        // Skips only when the update is not forced, both notifications are non-null, and the
        // ticket id, title, text and flags all match. A cancel is never skipped and resets the
        // previous notification to null, so the next post always goes through.
        if (!requireUpdate &&
            mPreviousNotification != null &&
            notification != null &&
            notification.title == mPreviousNotification?.title &&
            notification.text == mPreviousNotification?.text &&
            ticketId == mPreviousNotificationTicketId &&
            notification.flags == mPreviousNotification?.flags
        ) {
            // No critical updates in this notification. Allow them to be onlyAlertOnce'd.
            return
        }

        mPreviousNotificationTicketId = ticketId
        mPreviousNotification = notification

        val mgr = NotificationManagerCompat.from(context)
        // String.hashCode gives the same Int for the same ticket id, so updates for one ticket
        // replace one system notification; two ids with equal hashes would share it.
        val id = ticketId.hashCode()
        if (notification != null) {
            // Posting again to the last cancelled id is reported as an SDK assertion, but the
            // notification is still posted below.
            if (id == lastCanceledTicketId) {
                val message =
                    "Tried to updateForegroundNotification to already dismissed notification."
                Logger.error("DalravioSDK", message, SdkAssertionException(message), true, true)
            }

            // Diagnostics only; progress is read from the standard progress extras and appears as,
            // for example, ", progress=3/10".
            if (DalravioSDK.isDeveloperModeEnabled) {
                val infoMessage = try {
                    buildString {
                        append(
                            "Updated notification. id = " + id
                                    + ", title=" + notification.title
                                    + ", text=" + notification.text
                        )
                        append(", onlyAlertOnce=" + NotificationCompat.getOnlyAlertOnce(notification))
                        if (notification.extras.containsKey("android.progress")) {
                            append(
                                ", progress=" + notification.extras.getInt("android.progress") + "/" + notification.extras.getInt(
                                    "android.progressMax"
                                )
                            )
                        }
                        if (NotificationCompat.getOngoing(notification)) {
                            append(", ONGOING!")
                        }
                    }
                } catch (ex: Exception) {
                    Logger.error(
                        "TicketNotificationService",
                        "Evaluation of lazyMessage failed",
                        ex
                    )
                    null
                }
                if (infoMessage != null) {
                    Logger.info("TicketNotificationService", infoMessage)
                }
            }

            mgr.notify(id, notification)
        } else {
            Logger.info("TicketNotificationService", "$logTag - cancel($id)")
            mgr.cancel(id)
            // Remembered so that a later post to this same id is flagged above.
            lastCanceledTicketId = id
        }
    }

    private companion object {
        /**
         * Fixed id shared by all ticket-ended alerts; it is not derived from a ticket id.
         */
        private const val ID_TICKET_ENDED = 9483
    }
}
