/*
 * A WorkManager worker that does housekeeping in a fixed order on each run. On Samsung devices
 * with motion consent it restarts activity transitions, and with location consent it enqueues a
 * PeriodicLocationWorker. Once the configured resurrection interval has passed it enqueues a
 * ResurrectionWorker, and last it deletes old rows from three DAOs. The time of the last
 * resurrection enqueue is kept between runs in the PW_LR long of KettleApi.sharedPrefs.
 */
package com.brinelio.kettle.core.workmanager

import android.content.Context
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.ActivityTransitionManager
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.DatabaseManager
import com.brinelio.kettle.core.model.ConsentType

/**
 * Periodic work.
 * Responsibilities:
 * - Restarting ActivityTransition on Samsung devices
 * - Trigger [PeriodicLocationWorker] (if location consent is given)
 * - Trigger [ResurrectionWorker] once the resurrection interval has passed
 * - Timely purge of old data records
 */
class PeriodicWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        KettleLogger.debug("OfflineWork", "Running ${this}")

        /*
         * Restart ActivityTransition on Samsung devices
         */
        if (Build.MANUFACTURER.equals("samsung", true) && ConsentType.MOTION.isEnabled) ActivityTransitionManager.get().restartTransitions()


        if (ConsentType.LOCATION.isEnabled) {
            val periodicLocationWorkerRequest = OneTimeWorkRequestBuilder<PeriodicLocationWorker>().build()
            val lastKnownLocationTimestamp = KettleApi.sharedPrefs.getLong("PW_LPLH", 0)
            // The unique name with REPLACE cancels any location request still pending from an
            // earlier run, so only the newest one remains queued.
            WorkManager.getInstance(applicationContext).enqueueUniqueWork("PeriodicLocationWorker::PW", ExistingWorkPolicy.REPLACE, periodicLocationWorkerRequest)
        }

        /*
         * Check if it is time (lastRun older than the resurrection interval) to run resurrection worker
         */
        val resurrectionIntervalMillis = ConfigManager.get().configuration.configConfig.resurrectionIntervalMillis
        val lastRun = KettleApi.sharedPrefs.getLong("PW_LR", 0)
        // A missing PW_LR reads as 0, so on a first run the elapsed time equals the whole current
        // epoch time; with an interval of 3,600,000 ms and lastRun 1,000 ms ago, 1,000 < 3,600,000
        // and nothing is enqueued.
        if (System.currentTimeMillis() - lastRun >= resurrectionIntervalMillis) {
            val resurrectionWorkerRequest = OneTimeWorkRequestBuilder<ResurrectionWorker>().build()
            WorkManager.getInstance(applicationContext).enqueueUniqueWork("ResurrectionWorker::PW", ExistingWorkPolicy.REPLACE, resurrectionWorkerRequest)

            // PW_LR is written only in this branch, so the interval counts from the last enqueue
            // and not from the last run; apply() writes asynchronously.
            val edit = KettleApi.sharedPrefs.edit()
            edit.putLong("PW_LR", System.currentTimeMillis())
            edit.apply()
        }

        /*
         * Purging
         */
        // Activity transitions purge
        DatabaseManager.get().database.activityEventDao.deleteOlderThan(System.currentTimeMillis() - ConfigManager.get().configuration.activityTransition.purgePeriodMillis)
        // Positions
        DatabaseManager.get().database.etlLocationDao.deleteOlderThan(System.currentTimeMillis() - ConfigManager.get().configuration.etl.purgePeriodMillis)
        // Location
        DatabaseManager.get().database.etlActivityDao.deleteOlderThan(System.currentTimeMillis() - ConfigManager.get().configuration.etl.purgePeriodMillis)

        // A run that gets here returns success even when no step ran, so WorkManager does not
        // retry it.
        return Result.success()
    }

}
