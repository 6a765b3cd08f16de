package com.brinelio.kettle.core.manager

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.broadcast.BootBroadcastReceiver
import com.brinelio.kettle.core.util.SingletonHolder
import com.brinelio.kettle.core.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The configured schedules put the SDK to sleep: a schedule with sdkEnabled = false covers its
 * time of day on its weekdays (all days when none are given).
 */
class ScheduleManager private constructor(private val context: Context) {

    companion object : SingletonHolder<ScheduleManager>(::ScheduleManager)

    val isSdkInSleep: Boolean
        get() {
            val schedules = ConfigManager.get().configuration.schedules ?: return false
            val now = Calendar.getInstance()
            val time = SimpleDateFormat("HH:mm:ss", Locale.US).format(now.time)
            val weekday = now.get(Calendar.DAY_OF_WEEK)
            return schedules.any {
                !it.sdkEnabled && (it.weeekdays.isEmpty() || weekday in it.weeekdays) && TimeUtils.isTimeBetween(it.from, it.to, time)
            }
        }

    fun isAwakeTime(): Boolean = !isSdkInSleep

    /**
     * Moves the SDK into or out of sleep through BootBroadcastReceiver. True when it was woken
     * now, false when nothing changed, null when it was put to sleep.
     */
    fun wakeIfNeeded(): Boolean? {
        val sleeping = KettleApi.sharedPrefs.getBoolean("SM_SLEEP", false)
        return when {
            sleeping && isAwakeTime() -> {
                KettleApi.sharedPrefs.edit { putBoolean("SM_SLEEP", false) }
                send("com.brinelio.kettle.BootBroadcastReceiver.WAKEUP")
                true
            }
            !sleeping && isSdkInSleep -> {
                KettleApi.sharedPrefs.edit { putBoolean("SM_SLEEP", true) }
                send("com.brinelio.kettle.BootBroadcastReceiver.SHUTDOWN")
                null
            }
            else -> false
        }
    }

    private fun send(action: String) {
        context.sendBroadcast(Intent(context, BootBroadcastReceiver::class.java).setAction(action))
    }
}
