/*
 * Routes SDK diagnostics to Android's Log, to a debug log observer and, while hasCrashlytics is
 * true, to Firebase Crashlytics. Info output appears only in developer mode, but warnings and
 * errors are always written. Lazy-message overloads build their text only after the level check.
 * If the builder throws, they log an error and do not propagate it. Every error overload ends in
 * the five-argument error, which filters test and cancellation exceptions and then chooses between
 * a recorded Crashlytics exception and a breadcrumb only.
 */
package dalravio.mobile_sdk.internal

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.utils.SimulatedTestException

object Logger {
    const val SDK_TAG = "DalravioSDK"

    private var suppressing = false

    private fun isInfoLoggable(): Boolean =
        DalravioSDK.isDeveloperModeEnabled


    fun suppressingErrors(callback: () -> Unit) {
        try {
            suppressing = true
            callback()
        } finally {
            suppressing = false
        }
    }

    fun info(tag: String, message: String, exception: Exception? = null) {
        if (isInfoLoggable()) {
            Log.i(tag, message, exception)
            no.brarania.dalravio.transit_data.DebugLogObserver.sendDebugLog("INFO", tag, message)
        }
    }

    fun info(tag: String, lazyMessage: () -> String) {
        if (isInfoLoggable()) {
            val message = try {
                lazyMessage()
            } catch (e: Exception) {
                // error returns Unit, so this logs the builder's failure and leaves without
                // writing any info message.
                return error(tag, "Evaluation of lazyMessage failed", e)
            }
            info(tag, message)
        }
    }

    fun info(tag: String, message: String) {
        if (isInfoLoggable()) {
            info(tag, message, null)
        }
    }

    fun debug(tag: String, lazyMessage: () -> String) {}

    fun warn(tag: String, lazyMessage: () -> String) {
        val message = try {
            lazyMessage()
        } catch (e: Exception) {
            return error(tag, "Failed building lazyMessage", e)
        }
        warn(tag, message, null)
    }

    /**
     * Not gated by developer mode. Crashlytics gets only a breadcrumb; with a null exception the
     * line ends in ": null", e.g. "Net: slow: null".
     */
    fun warn(tag: String, message: String, exception: Throwable?) {
        Log.w(tag, message, exception)
        no.brarania.dalravio.transit_data.DebugLogObserver.sendDebugLog("WARN", tag, message, exception)
        if (hasCrashlytics) {
            FirebaseCrashlytics.getInstance()
                .log("$tag: $message: ${exception?.stackTraceToString()}")
        }
    }

    fun log(level: no.brarania.dalravio.transit_data.Level, tag: String, lazyMessage: () -> String) {
        // Checked before lazyMessage runs, so a disabled level never builds its string.
        if (!no.brarania.dalravio.transit_data.LOG.isLoggable(level, tag))
            return
        val message = try {
            lazyMessage()
        } catch (e: Exception) {
            return error(tag, "Evaluation of lazyMessage failed", e)
        }

        // Levels other than WARNING, SEVERE and INFO are dropped after the message is built.
        // SEVERE always asks for the exception to be recorded in Crashlytics.
        when (level) {
            no.brarania.dalravio.transit_data.Level.WARNING -> warn(tag, message, null)
            no.brarania.dalravio.transit_data.Level.SEVERE -> error(tag, message, failTest = true, reportFirebaseError = true)
            no.brarania.dalravio.transit_data.Level.INFO -> info(tag, message)
            else -> { }
        }
    }

    fun error(tag: String, message: String, reportFirebaseError: Boolean = true) {
        // The reportFirebaseError value is also passed as failTest. A new SdkAssertionException
        // carrying the message supplies the stack trace of this call.
        error(tag, message, SdkAssertionException(message), failTest = reportFirebaseError, reportFirebaseError = reportFirebaseError)
    }

    fun error(tag: String, message: String, exception: Throwable) {
        error(tag, message, exception, true, true)
    }

    fun error(tag: String, message: String, failTest: Boolean, reportFirebaseError: Boolean = true) {
        error(tag, message, SdkAssertionException(message), failTest = failTest, reportFirebaseError = reportFirebaseError)
    }

    fun error(tag: String, message: String, exception: Throwable, reportFirebaseError: Boolean) {
        error(tag, message, exception, true, reportFirebaseError)
    }

    fun error(tag: String, message: String, exception: Throwable, failTest: Boolean = true, reportFirebaseError: Boolean = true) {
        // Simulated test failures, thrown directly or wrapped one level deep, go only to Log.i and
        // skip the observer and Crashlytics.
        if (exception is SimulatedTestException || exception.cause is SimulatedTestException) {
            Log.i(tag, "$message: $exception")
            return
        }

        // TimeoutCancellationException is a CancellationException subclass and is logged normally.
        // Any other cancellation is wrapped and logged again; the wrapper is not a cancellation,
        // so this recursion ends after one step.
        if (exception is CancellationException && exception !is TimeoutCancellationException) {
            val argumentException = IllegalArgumentException("Should not log CancellationException", exception)
            return error(tag, message, argumentException)
        }

        Log.e(tag, message, exception)
        no.brarania.dalravio.transit_data.DebugLogObserver.sendDebugLog("ERROR", tag, message, exception)

        // Off means Crashlytics receives two breadcrumb lines and no recorded exception.
        if (reportFirebaseError) {
            if (hasCrashlytics) {
                FirebaseCrashlytics.getInstance().apply {
                    log("$tag: $message")
                    recordException(exception)
                }
            }
        } else {
            if (hasCrashlytics) {
                FirebaseCrashlytics.getInstance().log("$tag: $message")
                FirebaseCrashlytics.getInstance().log("$exception")
                Log.w(tag, "Error not reported to Crashlytics, because reportFirebaseError=false")
            }
        }
    }


    fun firebaseMessage(tag: String, text: String) {
        Log.i(tag, "Firebase message logged: $text")
        if (hasCrashlytics) {
            FirebaseCrashlytics.getInstance().log("$tag: $text")
        }
    }

    fun verbose(tag: String, lazyMessage: () -> String) {}
}
