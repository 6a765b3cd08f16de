/*
 * Sends ticket details to Firebase Crashlytics as custom keys and ticket-ended events to Firebase
 * Analytics.
 */
package dalravio.mobile_sdk.internal

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketEndedReason

object FirebaseUtils {

    /**
     * Set ticket ids as custom keys in Firebase crashlytics.
     */
    fun setCrashlyticsCustomKeyForTicket(ticket: Ticket?) {
        // Does nothing for a null ticket or when hasCrashlytics is false.
        if (ticket == null || !hasCrashlytics) return

        FirebaseCrashlytics.getInstance().apply {
            // The server id and the local id go under separate keys, so a crash report carries
            // both.
            setCustomKey("ticket_id", ticket.serverId)
            setCustomKey("ticket_uuid", ticket.id)
        }
    }

    /**
     * Log a ticket ended reason to firebase.
     */
    fun logTicketEndedEventToFirebase(context: Context, reason: TicketEndedReason) {
        // The event name is kept exactly as written, because the events already logged under it
        // are grouped by this string.
        logEvent(
            context = context,
            name = "ticked_ended",
            params = bundleOf("endedReason" to reason.name)
        )
    }

    private fun logEvent(context: Context, name: String, params: Bundle) {
        try {
            // Only NoClassDefFoundError is caught, so a missing Analytics library is silently
            // skipped while any other exception still propagates.
            FirebaseAnalytics.getInstance(context).logEvent(name, params)
        } catch (e: NoClassDefFoundError) {
            // Firebase Analytics is not on the classpath
        }
    }
}
