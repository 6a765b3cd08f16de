/*
 * Captures a snapshot of the app's ActivityManager state as an ActivityManagerDump protobuf.
 * buildProto fills one builder from the system service, and private toProto extensions convert
 * each platform info object into its matching protobuf message. Fields whose APIs need a newer SDK
 * are set only behind version checks, so on older devices they keep the protobuf defaults. Null
 * lists or strings from the platform become empty values, and a missing exit record becomes a
 * default message.
 */
package dalravio.mobile_sdk.proto.factory

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.datetime.Instant
import dalravio.mobile_sdk.internal.toProto
import dalravio.mobile_sdk.internal.utils.isTicketProcess
import dalravio.proto.android.ActivityManagerDump
import dalravio.proto.android.AndroidApplicationProcess

internal object ActivityManagerDumpProtoFactory {

    fun buildProto(context: Context): ActivityManagerDump {
        // Unlike the power dump, a missing ActivityManager is not tolerated: error() throws
        // IllegalStateException instead of returning a default dump.
        val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
            ?: error("ActivityManager unavailable")

        return ActivityManagerDump.newBuilder().apply {
            // Records which of the app's processes produced this dump, so the exit-info fields
            // below can be read relative to it.
            process = when (context.isTicketProcess()) {
                true -> AndroidApplicationProcess.TICKET
                else -> AndroidApplicationProcess.MAIN
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Pid 0 asks for records from every process of this package, capped at 5. Sorting
                // newest first makes each firstOrNull below pick the most recent matching exit. If
                // none of the five matches, the null is turned into a default message.
                val historicalExitReasons = activityManager
                    .getHistoricalProcessExitReasons(context.packageName, 0, 5)
                    .sortedByDescending { it.timestamp }
                // Latest exit of the main process and of the ticket process, told apart by process name
                mainProcessExitInfo = historicalExitReasons
                    .firstOrNull { !it.processName.contains("ticket.rt") }
                    .toProto()
                ticketProcessExitInfo = historicalExitReasons
                    .firstOrNull { it.processName.contains("ticket.rt") }
                    .toProto()
            }
            // A null process list yields an empty repeated field rather than skipping the call.
            activityManager.runningAppProcesses
                ?.map(ActivityManager.RunningAppProcessInfo::toProto)
                .orEmpty()
                .let { addAllRunningAppProcesses(it) }

            // At most 15 services are requested, so the repeated field never holds more than 15
            // entries.
            activityManager.getRunningServices(15)
                ?.map(ActivityManager.RunningServiceInfo::toProto)
                .orEmpty()
                .let { addAllRunningServices(it) }
            largeMemoryClass = activityManager.largeMemoryClass
            // Null from the platform, as when no process is in an error state, becomes an empty
            // list.
            activityManager.processesInErrorState
                ?.map(ActivityManager.ProcessErrorStateInfo::toProto)
                .orEmpty()
                .let { addAllProcessesInErrorState(it) }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isBackgroundRestricted = activityManager.isBackgroundRestricted
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                isLowMemoryKillReportSupported =
                    ActivityManager.isLowMemoryKillReportSupported()
            }
            isLowRamDevice = activityManager.isLowRamDevice
        }.build()
    }
}

/**
 * Receiver is nullable so the firstOrNull results above can be passed straight in; null maps to
 * the shared default instance rather than a builder.
 */
private fun ApplicationExitInfo?.toProto(): ActivityManagerDump.ApplicationExitInfo {
    if (this == null) return ActivityManagerDump.ApplicationExitInfo.getDefaultInstance()

    return ActivityManagerDump.ApplicationExitInfo.newBuilder().apply {
        description = this@toProto.description.orEmpty()
        importance = this@toProto.importance
        // The reason is stored as the raw int through the enum's value setter, so codes unknown to
        // the proto enum are still kept.
        reasonValue = this@toProto.reason
        rss = this@toProto.rss
        status = this@toProto.status
        // The epoch-millisecond timestamp is wrapped in a kotlinx Instant and converted by the
        // internal toProto helper.
        timestamp = Instant.fromEpochMilliseconds(this@toProto.timestamp).toProto()
    }.build()
}

private fun ActivityManager.ProcessErrorStateInfo.toProto(): ActivityManagerDump.ProcessErrorStateInfo =
    ActivityManagerDump.ProcessErrorStateInfo.newBuilder().apply {
        condition = this@toProto.condition
        longMsg = this@toProto.longMsg
        pid = this@toProto.pid
        processName = this@toProto.processName.orEmpty()
        shortMsg = this@toProto.shortMsg
        stackTrace = this@toProto.stackTrace
        tag = this@toProto.tag
        uid = this@toProto.uid
    }.build()

private fun ActivityManager.RunningAppProcessInfo.toProto(): ActivityManagerDump.RunningAppProcessInfo =
    ActivityManagerDump.RunningAppProcessInfo.newBuilder().apply {
        importance = this@toProto.importance
        importanceReasonCode = this@toProto.importanceReasonCode
        // ComponentName is flattened to its toString form, or to an empty string when there is no
        // reason component.
        importanceReasonComponentName = this@toProto.importanceReasonComponent?.toString().orEmpty()
        lastTrimLevel = this@toProto.lastTrimLevel
        lru = this@toProto.lru
        // pkgList is an array that may be null; it is copied into a list, empty when null.
        addAllPkgList(this@toProto.pkgList.orEmpty().toList())
    }.build()

private fun ActivityManager.RunningServiceInfo.toProto(): ActivityManagerDump.RunningServiceInfo =
    ActivityManagerDump.RunningServiceInfo.newBuilder().apply {
        // Both millisecond times in this message are passed through Instant.fromEpochMilliseconds
        // before proto conversion.
        activeSince = Instant.fromEpochMilliseconds(this@toProto.activeSince).toProto()
        clientCount = this@toProto.clientCount
        clientLabel = this@toProto.clientLabel
        clientPackage = this@toProto.clientPackage.orEmpty()
        crashCount = this@toProto.crashCount
        flags = this@toProto.flags
        foreground = this@toProto.foreground
        lastActivityTime = Instant.fromEpochMilliseconds(this@toProto.lastActivityTime).toProto()
        pid = this@toProto.pid
        process = this@toProto.process.orEmpty()
        restarting = this@toProto.restarting
        service = this@toProto.service?.toString().orEmpty()
        started = this@toProto.started
        uid = this@toProto.uid
    }.build()
