/*
 * A one-shot worker that restarts location updates and beacon scanning by stopping and then
 * starting each one. It does so only when the SDK is not asleep, is started and is enabled in
 * configuration. Each restart also needs its own consent and its own configuration flag.
 */
package com.brinelio.kettle.core.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.BeaconScanManager
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.LocationManager
import com.brinelio.kettle.core.manager.ScheduleManager
import com.brinelio.kettle.core.model.ConsentType

class ResurrectionWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    private fun restartLocation() {
        // The == true check fails for both false and null.
        if (ConsentType.LOCATION.isEnabled && ConfigManager.get().configuration.location.enabled == true) {
            LocationManager.get().stopLocationUpdates()
            LocationManager.get().startLocationUpdates()
        }
    }

    private fun restartBeacon() {
        if (ConsentType.BLUETOOTH.isEnabled && ConfigManager.get().configuration.beacon.enabled == true) {
            BeaconScanManager.get().stopScanning()
            BeaconScanManager.get().startScanning()
        }
    }

    private fun resumeIdle() {

    }


    override fun doWork(): Result {
        // Only the sleep case returns failure, which WorkManager does not retry. A stopped or
        // disabled SDK still returns success without restarting anything.
        if (ScheduleManager.get().isSdkInSleep) {
            return Result.failure()
        }
        if (KettleApi.isStarted() && ConfigManager.get().configuration.sdkEnabled) {
            KettleLogger.info("RW", "Starting ${this}")
            restartLocation()
            restartBeacon()
            resumeIdle()
        }
        return Result.success()
    }
}
