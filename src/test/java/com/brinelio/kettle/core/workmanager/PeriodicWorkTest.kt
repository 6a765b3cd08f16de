/*
 * Runs the periodic work once through WorkManager and checks its effects on stored ETL rows, a
 * shared preference and a follow-up unique work. Rows are placed on either side of the cutoff,
 * which is now minus the configured purge period. The work is then enqueued, and afterwards the
 * tables, the preference and the state of the follow-up work are read back.
 */
package com.brinelio.kettle.core.workmanager

import android.app.Application
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brinelio.kettle.KettleTestSupport
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.DatabaseManager
import com.brinelio.kettle.core.model.ETLActivity
import com.brinelio.kettle.core.model.ETLLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeriodicWorkTest {

    @Test
    fun periodicWorkPurgesPastThePeriodAndEnqueuesResurrection() {
        val server = KettleTestSupport.start()
        val context = RuntimeEnvironment.getApplication()
        val database = DatabaseManager.get().database
        val period = ConfigManager.get().configuration.etl.purgePeriodMillis
        val now = System.currentTimeMillis()
        // Both activities start 60 s past the cutoff. The first ends 1 s past it and the second 60
        // s inside it, so one remaining afterwards shows the purge does not go by start time
        // alone.
        database.etlActivityDao.insert(ETLActivity(7, now - period - 60_000, now - period - 1_000, now, 0f))
        database.etlActivityDao.insert(ETLActivity(7, now - period - 60_000, now - period + 60_000, now, 0f))
        // One location is 1 s past the cutoff and the other is 1 s old; exactly one must remain.
        database.etlLocationDao.insert(ETLLocation(59.9, 10.7, 5f, null, null, now - period - 1_000))
        database.etlLocationDao.insert(ETLLocation(59.9, 10.7, 5f, null, null, now - 1_000))

        val request = OneTimeWorkRequestBuilder<PeriodicWork>().build()
        // result.get() blocks until the enqueue operation completes, before any state is read.
        WorkManager.getInstance(context).enqueue(request).result.get()

        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(request.id).get().state)
        assertEquals(1, database.etlActivityDao.getActivitiesBetween(0, now).size)
        assertEquals(1, database.etlLocationDao.getLocationsBetween(0, now).size)
        // The work must have written a positive value under PW_LR.
        assertTrue(KettleApi.sharedPrefs.getLong("PW_LR", 0) > 0)
        val resurrection = WorkManager.getInstance(context).getWorkInfosForUniqueWork("ResurrectionWorker::PW").get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, resurrection.state)
        server.stop()
    }
}
