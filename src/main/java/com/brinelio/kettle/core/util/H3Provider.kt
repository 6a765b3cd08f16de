/*
 * Keeps one process-wide H3Provider, built through SingletonHolder from the application context,
 * whose init decides once whether an H3Helper exists.
 */
package com.brinelio.kettle.core.util

import android.content.Context
import android.os.Build
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.ConfigManager

internal class H3Provider private constructor(private val context: Context) {

    var h3Helper: H3Helper? = null
        private set

    companion object: SingletonHolder<H3Provider>(::H3Provider) {
    }

    init {
        // Check for a supported ABI
        val abis = arrayOf("arm", "arm64", "arm64-v8a", "armeabi", "armeabi-v7a")
        var result = false
        // The loop does not stop early, so every matching ABI is logged and result is true if any
        // matched.
        for (abi in abis) {
            if (Build.SUPPORTED_ABIS.contains(abi)) {
                KettleLogger.warn("H3","Abi ${abi} is supported")
                result = true
            }
        }
        // h3Helper stays null unless an ABI matched and h3Enabled is set, so callers must handle
        // null.
        if (result) {
            if (ConfigManager.get().configuration.location.h3Enabled) {
                h3Helper = H3Helper()
            } else {
                KettleLogger.debug("H3","Abi supported - Skipping h3 initialization due to configuration")
            }
        } else {
            KettleLogger.info("H3","Abi not supported - Skipping h3 initialization")
        }
    }
}
