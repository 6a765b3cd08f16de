/*
 * Android helpers for broadcasts scoped to this app, thread and process checks, and heap and
 * battery readings. The process checks look up the current pid among ActivityManager's running
 * processes and test the name for the "ticket.rt" suffix. debugCheckIsMainProcess keeps that
 * result in a file-level variable.
 */
package dalravio.mobile_sdk.internal.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.os.Looper
import android.os.Process
import kotlin.math.roundToInt
import dalravio.libs.io_utils.debugCheck
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException

internal fun Context.sendSdkBroadcast(action: String, extras: Bundle? = null) {
	Logger.info("DalravioSDK", "Sending broadcast $action")
	sendBroadcast(buildSdkBroadcast(action, extras))
}

private fun Context.buildSdkBroadcast(action: String, extras: Bundle? = null): Intent {
	return Intent(action).apply {
		// Setting the package limits delivery to receivers inside this app.
		`package` = packageName
		extras?.also { bundle ->
			this.replaceExtras(bundle)
		}
	}
}

internal fun isMainThread(): Boolean {
	return Looper.myLooper() == Looper.getMainLooper()
}

/**
 * Debug check that the caller does not run in the ticket process, whose name ends with "ticket.rt".
 * */
internal fun debugCheckIsMainProcess(context: Context) {
	if (DalravioSDK.isTestMode) return

	// A null (unknown) result stays null in the cache, so the lookup repeats on later calls until
	// it produces an answer.
	val ticketProcess = isTicketProcess ?: context.isTicketProcess()
	isTicketProcess = ticketProcess

	// Only a definite true fails the check; an unknown process passes.
	debugCheck(ticketProcess != true) {
		"Main process required. But current process is ${context.getProcessName()}"
	}
}

private var isTicketProcess: Boolean? = null

internal fun Context.isMainProcess(): Boolean {
	// A process whose name cannot be found counts as the main process.
	return isTicketProcess() != true
}

internal fun debugCheckIsDbDispatcher() {}
internal fun debugCheckIsMainProcess() {}
internal fun debugCheckIsTicketProcess() {}
internal fun debugCheckIsTicketProcess(context: Context) {}

internal fun Context.isTicketProcess(): Boolean? {
	val processName = getProcessName()
	return processName?.endsWith("ticket.rt")
}

internal fun Context.getProcessName(): String? {
	// Try to determine process name
	return runCatching {
		val pid = Process.myPid()
		val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		var processName: String? = null
		for (processInfo in manager.runningAppProcesses) {
			if (processInfo.pid == pid) {
				processName = processInfo.processName
				break
			}
		}
		if (processName == null) {
			Logger.warn("DalravioSDK", "Could not determine processName", null)
			return@runCatching null
		}

		processName
	}.onFailure {
		Logger.error("DalravioSDK", "Could not determine processName", it)
	}.getOrNull()

}


internal fun debugCheckIsMainThread() {}

internal fun getMemoryInfoToString(): String {
	val r = Runtime.getRuntime()
	// Integer division by 1048576 gives whole mebibytes, truncated, so 50.9 MiB reports as 50.
	val used = (r.totalMemory() - r.freeMemory()) / 1048576
	val maxHeap = r.maxMemory() / 1048576
	val heapAvailable = maxHeap - used
	return "used:${used}m maxHeap:${maxHeap}m availHeap:${heapAvailable}m "
}

internal fun Context.getBatteryLevelPercentage(): Int {
	// Passing a null receiver returns the current sticky battery intent and registers no receiver.
	val batteryStatus = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
	if (batteryStatus == null) {
		val message = "Failed to read battery level percentage, intent = null"
		Logger.error("DalravioSDK", message, SdkAssertionException(message), false, false)
		// On failure the function returns 0, the same value as an empty battery.
		return 0
	}

	val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
	val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

	if (level == -1 || scale == -1) {
		val message = "Failed to read battery level percentage. level=$level, scale=$scale"
		Logger.error("DalravioSDK", message, SdkAssertionException(message), false, false)
		return 0
	} else {
		// For example, level 45 and scale 60 give 0.75 × 100 = 75; fractional results round to the
		// nearest whole number.
		return (level / scale.toDouble() * 100.0).roundToInt()
	}
}
