/*
 * Builds the protobuf Device and SdkInfo messages that describe this phone and the host app.
 * buildFullDeviceInfo first waits for the Play services App Set ID and then hands it to
 * buildDeviceInfo. The no-argument buildDeviceInfo skips that wait, uses the SDK's application
 * context and wraps the result in DeviceCompat. buildDeviceInfo gathers build, package, installer,
 * permission and preference data, and reads SdkInfo through buildSdkInfo. A null context turns the
 * context-based fields into empty strings, zero or UNKNOWN, and any exception falls back to a
 * minimal Device.
 */
package dalravio.mobile_sdk.internal.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import com.google.android.gms.appset.AppSet

import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.Clock

import no.brarania.sanntid_api.Device
import no.brarania.sanntid_api.DevicePlatform

import dalravio.mobile_sdk.R
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.toProto
import dalravio.mobile_sdk.internal.toProtoOrEmpty
import dalravio.mobile_sdk.internal.services.AppPreferences
import dalravio.proto.billing.SdkInfoCompat
import dalravio.proto.ticket.DeviceCompat
import dalravio.ticket_analysis.proto.SdkInfo

internal object ProtoFactory {

    /**
     * Suspends for up to 20 seconds while the App Set ID is fetched, so call it from a coroutine
     * that can afford that wait.
     */
    suspend fun buildFullDeviceInfo(context: Context?): Device {
        return buildDeviceInfo(context, buildAppSetIdInfo(context))
    }

    private suspend fun buildAppSetIdInfo(context: Context?): Device.AndroidInfo.AppSetIdInfo? {
        val result = try {
            // A null context throws here, and the catch below turns that into a null result.
            val client = AppSet.getClient(context!!)
            val task = client.appSetIdInfo
            // A timeout throws TimeoutCancellationException, which is an Exception, so it is
            // caught below and yields null.
            withTimeout(20.toDuration(DurationUnit.SECONDS)) {
                task.await()
            }
        } catch (e: Exception) {
            // Rethrows if the caller's own coroutine was cancelled, so real cancellation still
            // propagates. A timeout from withTimeout does not cancel the outer coroutine, so it
            // goes on to be logged and returns null.
            coroutineContext.ensureActive()
            Logger.error("DalravioSDK", "Failed building AppSetIdInfo", e)
            return null
        }
        return Device.AndroidInfo.AppSetIdInfo
            .newBuilder()
            .setScope(result.scope)
            .setId(result.id)
            .build()
    }

    /**
     * Builds and returns a (lightweight) DeviceCompat object.
     *
     * No AppSetIdInfo is added to the result.
     */
    fun buildDeviceInfo(): DeviceCompat {
        return DeviceCompat(buildDeviceInfo(context = DalravioSDK.applicationContextOrNull))
    }

    /**
     * Builds and returns DeviceInfo object.
     *
     * @param context If given, enrich device info with this information.
     * @param appSetIdInfo Google's Play services App Set ID
     *
     * Never throws.
     */
    internal fun buildDeviceInfo(
        context: Context?,
        appSetIdInfo: Device.AndroidInfo.AppSetIdInfo? = null
    ): Device {
        return try {
            // Stays null when there is no context, and is then stored as an empty string.
            val androidId = context?.contentResolver?.let { contentResolver ->
                Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }
            // Throws if this package cannot be found, and the outer catch then builds the fallback
            // Device.
            val packageInfoThisApp = context
                ?.applicationContext
                ?.let { getPackageInfoThisApp(it) }

            val androidBuildVersion = Device.AndroidBuildVersion.newBuilder()
                .setBaseOs(Build.VERSION.BASE_OS)
                .setCodename(Build.VERSION.CODENAME)
                .setIncremental(Build.VERSION.INCREMENTAL)
                .setRelease(Build.VERSION.RELEASE)
                .setSdkInt(Build.VERSION.SDK_INT)
                .build()

            val androidInfo: Device.AndroidInfo = Device.AndroidInfo.newBuilder()
                .setManufacturer(Build.MANUFACTURER)
                .setModel(Build.MODEL)
                .setProduct(Build.PRODUCT)
                .setVersion(androidBuildVersion)
                .setAndroidId(androidId ?: "")
                .setAppSetId(appSetIdInfo ?: Device.AndroidInfo.AppSetIdInfo.getDefaultInstance())
                .build()

            Device.newBuilder()
                .setPlatform(DevicePlatform.ANDROID)
                .setAndroidInfo(androidInfo)
                .setBuildCode(packageInfoThisApp?.getBuildCode() ?: 0)
                .setPackageName(context?.packageName ?: "")
                .setPackageInstallerStore(getPackageInstallerStore(context))
                .setVersion(packageInfoThisApp?.versionName ?: "")
                .setPinchAnalyticsEnabled(AppPreferences.pinchAnalyticsEnabled)
                .setPinchSurveysEnabled(AppPreferences.pinchSurveysEnabled)
                .setDalravioDebugInfoEnabled(DalravioSDK.isDebugDataAuthorizationGiven)
                .setSdkInfo(buildSdkInfo().protoValue)
                .setLocationPermission(getLocationPermission(context))
                .setLanguageCode(
                    context?.resources?.getString(R.string.language_code) ?: ""
                )
                .build()
        } catch (e: Exception) {
            Logger.error("DalravioSDK", "Failed building DeviceInfo", e, false)
            // Leave out potentially faulty information
            Device.newBuilder()
                .setPlatform(DevicePlatform.ANDROID)
                .setSdkInfo(buildSdkInfo().protoValue)
                .setDalravioDebugInfoEnabled(DalravioSDK.isDebugDataAuthorizationGiven)
                .build()
        }
    }

    /** Inspect [Context] to find out if user has enabled
     *  background location (precise location + allow all the time)
     **/
    private fun getLocationPermission(context: Context?): Device.LocationPermission {
        if (context == null) {
            return Device.LocationPermission.UNKNOWN
        }

        val fineLocation =
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Before Android Q there was no separate background permission, and fine location already
        // covered background use. For example, API 28 with fine location granted gives ALWAYS,
        // while API 30 with only fine location granted gives WHILE_IN_USE.
        val backgroundLocation: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else {
            fineLocation
        }

        return if (backgroundLocation && fineLocation) {
            Device.LocationPermission.ALWAYS
        } else if (fineLocation) {
            Device.LocationPermission.WHILE_IN_USE
        } else {
            Device.LocationPermission.DENIED
        }
    }

    private fun getPackageInstallerStore(context: Context?): String {
        if (context == null) return ""

        val packageManager = context.packageManager
        val packageName = context.packageName
        // From Android R onward, the store is the package that initiated the install. Older
        // versions use the deprecated installer name, and a null result from either path becomes
        // an empty string.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(packageName).initiatingPackageName
        } else {
            packageManager.getInstallerPackageName(packageName)
        } ?: ""
    }

    /**
     * The build code is the app's version code, read through whichever API the running OS level
     * offers.
     */
    private fun PackageInfo.getBuildCode(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later, toInt keeps the low 32 bits of longVersionCode, which is the
            // plain versionCode part; versionCodeMajor is dropped.
            this.longVersionCode.toInt()
        } else {
            @Suppress("DEPRECATION")
            this.versionCode
        }
    }

    /**
     * Each call stamps a fresh created time, so two Devices built at different moments carry
     * different SdkInfo timestamps.
     */
    fun buildSdkInfo(): SdkInfoCompat {
        val sdkInfo = SdkInfo.newBuilder()
            .setCommit(DalravioSDK.SDK_COMMIT)
            .setPlatform(DevicePlatform.ANDROID)
            .setCreatedTime(Clock.System.now().toProto())
            .setBuildTime(DalravioSDK.SDK_BUILD_TIME.toProtoOrEmpty())
            .build()

        return SdkInfoCompat(sdkInfo)
    }

    private fun getPackageInfoThisApp(context: Context): PackageInfo {
        // From Android 13 onward, getPackageInfo takes a PackageInfoFlags object. Flag 0 asks for
        // no optional sections, in both branches.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
    }
}
