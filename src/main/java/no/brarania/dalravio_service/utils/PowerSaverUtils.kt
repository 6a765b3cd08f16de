/*
 * Opens a battery or vendor power-management settings screen. resolvePowerManagerIntent asks the
 * package manager first about the standard battery saver action. It then tries a fixed list of
 * explicit vendor activities and returns the first one that resolves. openSettings launches that
 * result, or falls back to the general settings screen with a warning when nothing resolves. No
 * state is kept, so each call queries the package manager again.
 */
package no.brarania.dalravio_service.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.MATCH_DEFAULT_ONLY
import android.provider.Settings

import dalravio.mobile_sdk.internal.Logger

/**
 * Utils class for retrieving intent configured to open the power
 * save settings based on manufacturer.
 */
internal object PowerSaverUtils {
    private const val TAG = "PowerSaverUtils"

    /**
     * Opens the OEM specific settings page for power management, or the default
     * system settings if referred OEM page can't be found.
     */
    fun openSettings(context: Context) {
        // The intent is resolved before anything launches, so the fallback is used only when
        // neither the generic page nor any listed vendor page resolves.
        val powerManagerIntent: Intent = resolvePowerManagerIntent(context)
            ?: run {
                Logger.warn(
                    TAG,
                    "Failed resolving power settings intent. Launching regular phone settings.",
                    null,
                )
                Intent(Settings.ACTION_SETTINGS)
            }

        // Any exception thrown by startActivity propagates to the caller.
        context.startActivity(powerManagerIntent)
    }

    /**
     * Returns the generic battery saver settings page if it resolves, otherwise the
     * first known OEM-specific power settings page that resolves, or null.
     */
    fun resolvePowerManagerIntent(context: Context): Intent? {
        val generic = Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)

        // MATCH_DEFAULT_ONLY limits matches to activities that accept CATEGORY_DEFAULT, which an
        // implicit startActivity adds, so a match here can be launched as is.
        if (context.packageManager.resolveActivity(
                generic,
                MATCH_DEFAULT_ONLY
            ) != null
        ) {
            // The generic page takes priority over every vendor entry, even on devices that also
            // have one.
            return generic
        }

        for (componentName in getPowerManagerIntentComponentNames()) {
            // An explicit component intent targets that exact activity, so it resolves only if
            // that package and activity exist on the device.
            val intent = Intent().setComponent(componentName)
            if (context.packageManager.resolveActivity(intent, MATCH_DEFAULT_ONLY) != null) {
                // The first match in list order is returned, so earlier entries win when several
                // resolve.
                return intent
            }
        }

        // A null return makes openSettings fall back to the general settings screen.
        return null
    }

    private fun getPowerManagerIntentComponentNames(): List<ComponentName> {
        // Several packages appear with more than one activity name, so whichever one a device has
        // can be found.
        return listOf(
            ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            ),
            ComponentName(
                "com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity"
            ),
            ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
            ),
            ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.process.ProtectActivity",
            ),
            ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity",
            ),
            ComponentName(
                "com.coloros.safecenter",
                "com.coloros.safecenter.permission.startup.StartupAppListActivity"
            ),
            ComponentName(
                "com.coloros.safecenter",
                "com.coloros.safecenter.startupapp.StartupAppListActivity"
            ),
            ComponentName(
                "com.oppo.safe",
                "com.oppo.safe.permission.startup.StartupAppListActivity"
            ),
            ComponentName(
                "com.iqoo.secure",
                "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
            ),
            ComponentName(
                "com.iqoo.secure",
                "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"
            ),
            ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
            ),
            ComponentName(
                "com.samsung.android.lool",
                "com.samsung.android.sm.battery.ui.BatteryActivity"
            ),
            ComponentName(
                "com.samsung.android.lool",
                "com.samsung.android.sm.ui.battery.BatteryActivity"
            ),
            ComponentName(
                "com.htc.pitroad",
                "com.htc.pitroad.landingpage.activity.LandingPageActivity"
            ),
            ComponentName(
                "com.asus.mobilemanager",
                "com.asus.mobilemanager.MainActivity"
            ),
            // itel devices
            ComponentName(
                "com.transsion.phonemanager",
                "com.itel.autobootmanager.activity.AutoBootMgrActivity"
            ),
        )
    }
}
