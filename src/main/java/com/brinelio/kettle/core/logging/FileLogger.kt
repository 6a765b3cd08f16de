package com.brinelio.kettle.core.logging

import com.brinelio.kettle.core.api.KettleApi
import java.io.File

/**
 * Appends each message as one line to kettle/kettle.log in the app's cache directory.
 */
class FileLogger : ConsoleLogger() {
    override fun write(priority: Int, t: Throwable?, tag: String, message: String) {
        val file = File(File(KettleApi.applicationContext.cacheDir, "kettle").apply { mkdirs() }, "kettle.log")
        file.appendText("${System.currentTimeMillis()} $priority $tag: $message${t?.let { " ($it)" } ?: ""}\n")
    }
}
