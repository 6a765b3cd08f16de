/*
 * Refreshes the configuration with the cache bypassed. It reports success whenever
 * refreshConfiguration returns, so WorkManager schedules no retry for it.
 */
package com.brinelio.kettle.core.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brinelio.kettle.core.manager.ConfigManager

/**
 * Fetches the configuration again after a failed fetch.
 */
class ConfigRefreshWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        ConfigManager.get().refreshConfiguration(skipCache = true)
        return Result.success()
    }
}
