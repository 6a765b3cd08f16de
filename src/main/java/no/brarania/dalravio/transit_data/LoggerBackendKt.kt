/*
 * Crashlytics log overload that adds the throwable's stack trace to the message when one is given.
 */
package no.brarania.dalravio.transit_data

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun FirebaseCrashlytics.log(message: String, throwable: Throwable?) {
    if (throwable != null) {
        log("$message\n${throwable.stackTraceToString()}")
    } else {
        log(message)
    }
}
