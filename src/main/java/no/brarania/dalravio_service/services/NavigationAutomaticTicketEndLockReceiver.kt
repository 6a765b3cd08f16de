/*
 * Tracks the instant until which automatic ticket ending is locked, set by a non-exported
 * broadcast. The receiver registers itself when constructed, so onDestroy must be called to
 * unregister it. isLocked compares the current time with the last received expiry, and reset
 * clears the lock.
 */
package no.brarania.dalravio_service.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class NavigationAutomaticTicketEndLockReceiver(private val context: Context) : BroadcastReceiver() {
    var lockedUntil: Instant

    private companion object {
        const val TAG = "NavigationAutomaticTicketEndLockReceiver"
    }

    init {
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter("dalravio.mobile_sdk.intent.action.NAVIGATION_LOCK_AUTOMATIC_TICKET_END_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        lockedUntil = Instant.DISTANT_PAST
    }

    fun isLocked(): Boolean {
        return Clock.System.now() < lockedUntil
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives 0, the epoch, which is already past, so isLocked returns false.
        val expiryTimeMillis = intent.getLongExtra("expiryTimeMillis", 0L)

        lockedUntil = Instant.fromEpochMilliseconds(expiryTimeMillis)
    }

    fun reset() {
        lockedUntil = Instant.DISTANT_PAST
    }

    fun onDestroy() {
        context.unregisterReceiver(this)
    }
}
