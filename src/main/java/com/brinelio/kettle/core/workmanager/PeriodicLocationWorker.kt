/*
 * When WorkManager runs it, takes the newest last-known fix across the enabled location providers
 * and passes it to DatabaseManager. It then records the time in shared preferences, so later runs
 * within the single-shot interval do nothing. Every return is success, including the skips for a
 * missing permission or no fix, so nothing is retried.
 */
package com.brinelio.kettle.core.workmanager

import android.content.Context
import android.location.LocationManager
import androidx.core.content.edit
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.DatabaseManager
import com.brinelio.kettle.core.util.extension.hasPermission

/**
 * Stores the last known location once per single-shot interval (PW_LPLH holds the time of the
 * last one), so a position is recorded even while no updates arrive.
 */
class PeriodicLocationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val interval = ConfigManager.get().configuration.location.singleShotIntervalMillis
        val last = KettleApi.sharedPrefs.getLong("PW_LPLH", 0)
        // With PW_LPLH unset the stored time is 0, so the first run always passes the interval
        // test.
        if (System.currentTimeMillis() - last < interval || !applicationContext.hasPermission()) return Result.success()

        val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            // getProviders(true) lists only enabled providers. Providers with no cached fix are
            // dropped, and the fix with the latest time wins.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        } ?: return Result.success()

        DatabaseManager.get().handleLocationUpdate(location)
        // The time is written only after a fix was stored, so a run that found no fix leaves the
        // next run free to try again.
        KettleApi.sharedPrefs.edit { putLong("PW_LPLH", System.currentTimeMillis()) }
        return Result.success()
    }
}
