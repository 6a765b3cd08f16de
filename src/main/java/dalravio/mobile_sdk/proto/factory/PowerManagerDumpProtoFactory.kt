/*
 * Captures the device's power and thermal state as a PowerManagerDump protobuf. One builder is
 * filled from the PowerManager service, and each field whose API needs a newer SDK is set only
 * behind a version check. Fields skipped this way keep their protobuf defaults.
 */
package dalravio.mobile_sdk.proto.factory

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import dalravio.proto.android.PowerManagerDump

internal object PowerManagerDumpProtoFactory {

    fun buildProto(context: Context): PowerManagerDump {
        // If the service is unavailable, the default dump is returned rather than failing.
        val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
            ?: return PowerManagerDump.getDefaultInstance()

        return PowerManagerDump.newBuilder().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                batteryDischargePredictionMillis =
                    powerManager.batteryDischargePrediction?.toMillis() ?: 0
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The thermal status int is stored through the enum's value setter, so unknown
                // codes are kept as raw numbers.
                currentThermalStatusValue = powerManager.currentThermalStatus
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationPowerSaveModeValue = powerManager.locationPowerSaveMode
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Headroom is forecast 60 seconds ahead.
                thermalHeadroom = powerManager.getThermalHeadroom(60)
            }
            isDeviceIdleMode = powerManager.isDeviceIdleMode
            // Numeric SDK levels are used here and on the next check in place of named version
            // constants.
            if (Build.VERSION.SDK_INT >= 33) {
                isDeviceLightIdleMode = powerManager.isDeviceLightIdleMode
            }
            if (Build.VERSION.SDK_INT >= 34) {
                isExemptFromLowPowerStandby = powerManager.isExemptFromLowPowerStandby
            }
            isIgnoringBatteryOptimizations =
                powerManager.isIgnoringBatteryOptimizations(context.packageName)
            isInteractive = powerManager.isInteractive
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isLowPowerStandbyEnabled = powerManager.isLowPowerStandbyEnabled
            }
            isPowerSaveMode = powerManager.isPowerSaveMode
        }.build()
    }
}
