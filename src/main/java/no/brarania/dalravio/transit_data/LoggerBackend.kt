/*
 * Sends log calls to Android logcat, to DebugLogObserver and, when Crashlytics can be loaded, to
 * Firebase Crashlytics. Each call first passes isLoggable, and only levels that pass reach any
 * output. The outputs used then depend on the level. Warnings and infos become Crashlytics
 * breadcrumbs. SEVERE calls may also be recorded as non-fatal exceptions unless
 * reportErrorToFirebase is false.
 */
package no.brarania.dalravio.transit_data

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import dalravio.libs.io_utils.PlatformsCompat

/**
 * Android implementation of [LoggerInterface].
 * Writes to logcat, forwards logs to [no.brarania.dalravio.transit_data.DebugLogObserver]
 * and, when available, to Firebase Crashlytics.
 */
object LoggerBackend : LoggerInterface {
    /**
     * The tag is ignored. FINER and FINE are always rejected, INFO passes only in developer mode,
     * and every other level passes.
     */
    override fun isLoggable(
        level: Level,
        tag: String,
    ) =
        when (level) {
            Level.FINER,
            Level.FINE,
            -> false
            Level.INFO -> PlatformsCompat.isDeveloperModeEnabled()
            else -> true
        }

    override fun log(
        level: Level,
        tag: String,
        message: String,
        exception: Throwable?,
        reportErrorToFirebase: Boolean,
    ) {
        if (!isLoggable(level, tag)) return
        when (level) {
            Level.FINE -> {
                DebugLogObserver.sendDebugLog("DEBUG", tag, message, exception)
                Log.d(tag, message, exception)
            }
            Level.WARNING -> {
                Log.w(tag, message, exception)
                DebugLogObserver.sendDebugLog("WARN", tag, message, exception)
                if (hasCrashlytics) {
                    // The two-argument log resolves to the extension in LoggerBackendKt, so the
                    // stack trace goes into the breadcrumb text instead of being recorded as a
                    // non-fatal.
                    FirebaseCrashlytics.getInstance().log(message, exception)
                }
            }
            Level.SEVERE -> {
                Log.e(tag, message, exception)
                DebugLogObserver.sendDebugLog("ERROR", tag, message, exception)
                // With reportErrorToFirebase false, a SEVERE entry still reaches logcat and the
                // observer but skips Crashlytics.
                if (!reportErrorToFirebase) return
                if (hasCrashlytics) {
                    exception?.let {
                        // A CancellationException is not recorded as itself: it is wrapped in an
                        // IllegalArgumentException, and the message breadcrumb is skipped.
                        if (it is CancellationException) {
                            FirebaseCrashlytics.getInstance().recordException(
                                IllegalArgumentException("Should not log CancellationException", exception),
                            )
                            return
                        }
                    }
                    FirebaseCrashlytics.getInstance().log(message)
                    FirebaseCrashlytics.getInstance().recordException(
                        exception ?: Exception(message),
                    )
                }
            }
            Level.INFO -> {
                Log.i(tag, message, exception)
                DebugLogObserver.sendDebugLog("INFO", tag, message, exception)
                if (hasCrashlytics) {
                    // Only the message goes to Crashlytics here; the exception is not forwarded.
                    FirebaseCrashlytics.getInstance().log(message)
                }
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Re-evaluated on each access. Only NoClassDefFoundError counts as Crashlytics being absent.
     */
    private val hasCrashlytics: Boolean get() {
        var hasCrashlytics: Boolean = false
        try {
            FirebaseCrashlytics.getInstance()
            hasCrashlytics = true
        } catch (noClass: NoClassDefFoundError) {
            // Crashlytics is not available.
        }
        return hasCrashlytics
    }
}
