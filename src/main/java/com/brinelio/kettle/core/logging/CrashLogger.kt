package com.brinelio.kettle.core.logging

import android.util.Log

/**
 * Like RemoteLogger, but keeps only errors and fatal messages.
 */
class CrashLogger : RemoteLogger() {
    override fun write(priority: Int, t: Throwable?, tag: String, message: String) {
        if (priority >= Log.ERROR) super.write(priority, t, tag, message)
    }
}
