/*
 * Fans each backend log entry out to every observer in the shared static list. sendDebugLog reads
 * the clock once, so all observers get the same timestamp, in list order.
 */
package no.brarania.dalravio.transit_data

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Receives every log entry that the backend writes (the debug-log event channel listens here).
 */
interface DebugLogObserver {
    fun onEvent(timestamp: Instant, tag: String, level: String, message: String, exception: Throwable?)

    companion object {
        // A copy-on-write list lets observers be added or removed while sendDebugLog iterates, and
        // the loop sees a snapshot.
        val OBSERVERS: MutableCollection<DebugLogObserver> = CopyOnWriteArrayList()

        fun sendDebugLog(level: String, tag: String, message: String, exception: Throwable? = null) {
            // Returns before reading the clock when nobody listens.
            if (OBSERVERS.isEmpty()) return
            val timestamp = Clock.System.now()
            for (observer in OBSERVERS) {
                observer.onEvent(timestamp, tag, level, message, exception)
            }
        }
    }
}
