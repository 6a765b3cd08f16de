/*
 * Runs as a ContentProvider whose onCreate sets up the library when the process starts. It
 * initializes WorkManager, hands the application context to KettleApi, then migrates, loads the
 * API key, opens the database, refreshes configuration and touches the motion and geofence
 * managers. If the library was already started, the schedule says it is awake time and
 * wakeIfNeeded returns false, it is stopped and started again. The provider serves no data.
 */
package com.brinelio.kettle.core.api

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.DatabaseManager
import com.brinelio.kettle.core.manager.Geofencer
import com.brinelio.kettle.core.manager.MotionManager
import com.brinelio.kettle.core.manager.ScheduleManager
import com.brinelio.kettle.core.manager.compatibility.SignificantMotionManager
import com.brinelio.kettle.core.model.ConsentType

/**
 * Initializer class to start Kettle.
 */
internal class KettleInitializer : ContentProvider() {
    override fun onCreate(): Boolean {
        // verify context
        val context = context?.applicationContext
        // Without an application context it logs and still returns true, so creation counts as
        // successful but none of the setup below runs.
        if (context == null) {
            KettleLogger.info("KettleInit", "Failed to initialize Kettle Apricot (1.0.1). Error -0001.")
            return true
        }

        // init WorkManager (once per process; a host that creates the provider again keeps the first)
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())

        // init kettle
        val kettle = KettleApi
        // The context is set first, then migration, then the API key load, before the database
        // opens and configuration refreshes.
        kettle.setApplicationContext(context)
        kettle.migrate()
        ConfigManager.get().loadApiKey()
        DatabaseManager.get().openDatabase()
        ConfigManager.get().refreshConfiguration()
        MotionManager.get().isActive()
        Geofencer.get().isActive()
        KettleLogger.warn("KettleInit", "Initialized Kettle Apricot (1.0.1)")
        KettleLogger.debug("KettleInit", "Installation identifier: ${kettle.getInstallationId()}")
        if (kettle.isStarted()) {
            // Comparing with == false means only a false result, not true or null, leads to the
            // restart.
            if (ScheduleManager.get().isAwakeTime() && ScheduleManager.get().wakeIfNeeded() == false) {
                kettle.stop(false, false)
                // The restart is marked as not user-initiated and as coming from this initializer.
                kettle.start(userInitiated = false, fromInitializer = true)

                // Runs only when both MOTION and BLUETOOTH are enabled; each call's exception is
                // swallowed so onCreate still returns.
                if (ConsentType.MOTION.isEnabled && ConsentType.BLUETOOTH.isEnabled) {
                    try {
                        SignificantMotionManager.get().register()
                    } catch (ignored: Exception) {
                    }
                    try {
                        SignificantMotionManager.get().release()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }

        // return
        return true
    }

    /**
     * Every data operation is a no-op: insert, query and getType return null, while update and
     * delete report zero rows.
     */
    override fun insert(
        uri: Uri,
        values: ContentValues?,
    ): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?,
    ): Int = 0

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String?>?,
    ): Int = 0

    override fun getType(uri: Uri): String? = null
}
