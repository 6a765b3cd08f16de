package no.brarania.dalravio.transit_data

/**
 * Common interface to support various logging frontends.
 */
interface LoggerInterface {
    /**
     * Determines whether a log for the given [level] will be recorded
     */
    fun isLoggable(level: Level, tag: String): Boolean

    /**
     * Logs the message; errors are reported in crash analytics (if in use)
     */
    fun log(level: Level, tag: String, message: String, exception: Throwable?) {
        // Reporting defaults to on; use the five-argument overload to keep an error out of crash
        // analytics.
        log(level, tag, message, exception, true)
    }

    /**
     * [reportErrorToFirebase] determines whether this exception is reported in crash analytics (if in use)
     */
    fun log(
        level: Level,
        tag: String,
        message: String,
        exception: Throwable?,
        reportErrorToFirebase: Boolean,
    )
}
