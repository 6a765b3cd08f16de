/*
 * Sends every log call to logcat through the single write method, mapping verbose, debug, info,
 * warning, error and fatal to Android priorities, with fatal using Log.ASSERT. Each level has a
 * plain form and a Throwable form, and all twelve methods end in write. A subclass that overrides
 * write therefore changes the output of every level at once.
 */
package com.brinelio.kettle.core.logging

import android.util.Log

/**
 * Writes to logcat. Subclasses route the same calls elsewhere by overriding write.
 */
open class ConsoleLogger : Logger {

    /**
     * When a throwable is given, its stack trace is appended after a newline, so message and trace
     * form one logcat entry.
     */
    protected open fun write(priority: Int, t: Throwable?, tag: String, message: String) {
        if (t == null) Log.println(priority, tag, message) else Log.println(priority, tag, message + "\n" + Log.getStackTraceString(t))
    }

    override fun verbose(tag: String, message: String, vararg args: Any?) = write(Log.VERBOSE, null, tag, message)

    override fun verbose(t: Throwable, tag: String, message: String, vararg args: Any?) = write(Log.VERBOSE, t, tag, message)

    override fun debug(tag: String, message: String, vararg args: Any?) = write(Log.DEBUG, null, tag, message)

    override fun debug(t: Throwable, tag: String, message: String, vararg args: Any?) = write(Log.DEBUG, t, tag, message)

    override fun info(tag: String, message: String, vararg args: Any?) = write(Log.INFO, null, tag, message)

    override fun info(t: Throwable, tag: String, message: String, vararg args: Any?) = write(Log.INFO, t, tag, message)

    override fun warning(tag: String, message: String, vararg args: Any?) = write(Log.WARN, null, tag, message)

    override fun warning(t: Throwable, tag: String, message: String, vararg args: Any?) = write(Log.WARN, t, tag, message)

    override fun error(tag: String, message: String, vararg args: Any?) = write(Log.ERROR, null, tag, message)

    override fun error(t: Throwable, tag: String, message: String, vararg args: Any?) = write(Log.ERROR, t, tag, message)

    override fun fatal(tag: String, message: String, vararg args: Any?) = write(Log.ASSERT, null, tag, message)

    override fun fatal(t: Throwable, tag: String, message: String, vararg args: Any?) = write(Log.ASSERT, t, tag, message)
}
