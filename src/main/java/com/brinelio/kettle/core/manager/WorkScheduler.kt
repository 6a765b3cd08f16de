/*
 * Turns the SDK's background jobs into WorkManager requests under fixed unique names, so repeated
 * calls replace or keep one job instead of stacking copies. The configuration refresh is a
 * one-shot ConfigRefreshWorker. PeriodicWork runs on the upload interval, which is read from
 * ConfigManager's current configuration at the moment it is enqueued. cancelPeriodicWork removes
 * that job by the same unique name.
 */
package com.brinelio.kettle.core.manager

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.brinelio.kettle.core.util.SingletonHolder
import com.brinelio.kettle.core.workmanager.ConfigRefreshWorker
import com.brinelio.kettle.core.workmanager.PeriodicWork
import java.util.concurrent.TimeUnit

/**
 * Enqueues the SDK's background work.
 */
class WorkScheduler private constructor(private val context: Context) {

    companion object : SingletonHolder<WorkScheduler>(::WorkScheduler)

    /**
     * A configuration fetch in 15 minutes, optionally only once a network is available.
     */
    fun enqueueConfigRefresh(requireConnectivity: Boolean = false) {
        val request = OneTimeWorkRequestBuilder<ConfigRefreshWorker>()
            .setInitialDelay(15, TimeUnit.MINUTES)
            .apply {
                // Without the flag the request has no constraints and runs after the delay whether
                // or not a network is up.
                if (requireConnectivity) setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            }
            .build()
        /**
         * REPLACE means that calling again before the earlier request has run restarts the
         * 15-minute delay, rather than queueing a second fetch.
         */
        WorkManager.getInstance(context).enqueueUniqueWork("ConfigRefreshWorker::WS", ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * PeriodicWork at the upload interval while the SDK is started.
     */
    fun enqueuePeriodicWork() {
        val interval = ConfigManager.get().configuration.upload.wifiIntervalMillis
        val request = PeriodicWorkRequestBuilder<PeriodicWork>(interval, TimeUnit.MILLISECONDS).build()
        // KEEP leaves an already enqueued PeriodicWork untouched, so a changed wifiIntervalMillis
        // only takes effect after cancelPeriodicWork and a new enqueue. WorkManager raises
        // intervals below its 15-minute minimum to that minimum.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("PeriodicWork::WS", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun cancelPeriodicWork() {
        WorkManager.getInstance(context).cancelUniqueWork("PeriodicWork::WS")
    }
}
