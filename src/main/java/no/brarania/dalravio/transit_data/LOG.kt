/*
 * Logs through LoggerBackend, with lazy-message helpers that build the text only after the
 * backend's isLoggable check passes for the level and tag. Verbose and debug output is dropped
 * outside debug binaries before any other check. Short aliases forward to the named helpers, and
 * the override hands the level, tag, message and exception to the backend.
 */
package no.brarania.dalravio.transit_data

import dalravio.libs.io_utils.PlatformsCompat

@Suppress("SpreadOperator")
public object LOG : LoggerInterface {

    public inline fun verbose(tag: String, lazyMessage: () -> String) {
        if (!PlatformsCompat.isDebugBinary) return
        log(Level.FINER, tag, lazyMessage)
    }

    public inline fun debug(tag: String, lazyMessage: () -> String) {
        if (!PlatformsCompat.isDebugBinary) return
        log(Level.FINE, tag, lazyMessage)
    }

    public inline fun info(tag: String, lazyMessage: () -> String) {
        log(Level.INFO, tag, lazyMessage)
    }

    public inline fun warning(tag: String, lazyMessage: () -> String) {
        log(Level.WARNING, tag, lazyMessage)
    }

    /**
     * These aliases only rename the helpers; finer and fine keep the debug-binary gate of verbose
     * and debug.
     */
    public inline fun finer(tag: String, lazyMessage: () -> String): Unit = verbose(tag, lazyMessage)

    public inline fun fine(tag: String, lazyMessage: () -> String): Unit = debug(tag, lazyMessage)

    public inline fun i(tag: String, lazyMessage: () -> String): Unit = info(tag, lazyMessage)

    public inline fun warn(tag: String, lazyMessage: () -> String): Unit = warning(tag, lazyMessage)

    public inline fun w(tag: String, lazyMessage: () -> String): Unit = warning(tag, lazyMessage)

    public fun w(tag: String, message: String): Unit = log(Level.WARNING, tag, message)

    public fun e(tag: String, message: String, throwable: Throwable?): Unit = severe(tag, message, throwable)

    public fun log(level: Level, tag: String, message: String): Unit =
        log(level, tag, message, null)

    public fun severe(tag: String, message: String, throwable: Throwable?): Unit =
        log(Level.SEVERE, tag, message, throwable)

    /**
     * The backend decides per level and tag, so a lazy message is never evaluated for a rejected
     * entry.
     */
    public override fun isLoggable(level: Level, tag: String): Boolean =
        LoggerBackend.isLoggable(level, tag)

    public inline fun log(
        level: Level,
        tag: String,
        lazyMessage: () -> String,
        exception: Throwable?,
    ) {
        if (!isLoggable(level, tag)) return
        // A lambda that throws is reported as a SEVERE entry that carries the evaluation error.
        // The intended message is then skipped rather than logged.
        val message = try {
            lazyMessage()
        } catch (evaluationError: Exception) {
            severe(
                tag,
                "Failed evaluation lazyMessage",
                evaluationError,
            )
            return
        }
        log(level, tag, message, exception)
    }

    /**
     * The reportErrorToFirebase flag is not passed on; the backend receives only the level, tag,
     * message and exception.
     */
    override fun log(
        level: Level,
        tag: String,
        message: String,
        exception: Throwable?,
        reportErrorToFirebase: Boolean,
    ) {
        LoggerBackend.log(level, tag, message, exception)
    }

    /**
     * Follows the same flow as the lazy overload above, but with no exception attached.
     */
    public inline fun log(level: Level, tag: String, lazyMessage: () -> String) {
        if (!isLoggable(level, tag)) return
        val message = try {
            lazyMessage()
        } catch (evaluationError: Exception) {
            severe(
                tag,
                "Failed evaluation lazyMessage",
                evaluationError,
            )
            return
        }
        log(level, tag, message, null)
    }
}
