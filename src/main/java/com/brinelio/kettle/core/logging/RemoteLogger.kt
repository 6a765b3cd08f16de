package com.brinelio.kettle.core.logging

import com.brinelio.kettle.core.manager.DatabaseManager

/**
 * Stores each message in the database, from where the log events are uploaded.
 */
open class RemoteLogger : ConsoleLogger() {
    override fun write(priority: Int, t: Throwable?, tag: String, message: String) {
        DatabaseManager.get().writeLog(tag, message, t?.let { it.javaClass.canonicalName + ": " + it.message } ?: "")
    }
}
