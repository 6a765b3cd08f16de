/*
 * Emits at most maxLogCount warnings for one tag; calls made while WARNING is off still use up the
 * quota, and the last allowed message is marked as final.
 */
package no.brarania.dalravio.transit_data

class ThrottledLogger(val tag: String, val maxLogCount: Int = 1) {
    var loggedCount: Int = 0

    fun warn(message: () -> String) {
        if (loggedCount < maxLogCount) {
            loggedCount++
            val log = LOG
            val level = Level.WARNING
            if (log.isLoggable(level, tag)) {
                val text = try {
                    val suffix = if (loggedCount >= maxLogCount) ". Future occurences will not be reported" else ""
                    message() + suffix
                } catch (e: Exception) {
                    log.severe(tag, "Failed evaluation lazyMessage", e)
                    // A message lambda that throws is logged as severe and dropped, but it still
                    // counts toward the limit.
                    return
                }
                log.log(level, tag, text, null)
            }
        }
    }
}
