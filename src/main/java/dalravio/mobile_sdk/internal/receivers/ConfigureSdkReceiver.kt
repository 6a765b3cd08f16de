/*
 * Reacts to the boot-completed and package-replaced broadcasts. It may start the ticket foreground
 * service and, when the SDK holds credentials, schedules the periodic ticket-processing job. Any
 * other action is reported as an assertion error.
 */
package dalravio.mobile_sdk.internal.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.ext.goAsync
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.maybeStartTicketForegroundService

/**
 * Entrypoint when the SDK needs to re-set or reconfigure state after a trigger, e.g.:
 * - When the phone reboots [Intent.ACTION_BOOT_COMPLETED].
 * - When the app has been (re)installed [Intent.ACTION_MY_PACKAGE_REPLACED].
 */
internal class ConfigureSdkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED -> {
                // Called before the credentials check, so it runs for both handled actions even
                // when no credentials are set.
                maybeStartTicketForegroundService(context, "ConfigureSdkReceiver")

                // Without credentials, no periodic job is scheduled here.
                if (DalravioSDK.credentials != null) {
                    if (DalravioSDK.isDeveloperModeEnabled) {
                        Logger.info(
                            "DalravioSDK",
                            "ConfigureSdkReceiver: Scheduling periodic process job, because DalravioSDK.credentials != null"
                        )
                    }
                    // Scheduling is handed to goAsync with Dispatchers.IO instead of running
                    // inline in onReceive.
                    goAsync(Dispatchers.IO) {
                        DalravioSDK.workScheduler.scheduleProcessTicketsPeriodicJob()
                    }
                }
            }
            else -> {
                val message = "Unexpected action ${intent.action} for ConfigureSdkReceiver"
                // Only the two actions above are expected, so any other action is logged with an
                // SdkAssertionException rather than ignored.
                Logger.error("DalravioSDK", message, SdkAssertionException(message), true, true)
            }
        }
    }
}
