package com.brinelio.kettle.core.util

import android.os.SystemClock
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.model.TimeOfDay
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Utility class for time operations
 */
object TimeUtils {
    /**
     * Returns the next occurrence of the time [argTime] on the clock, relative to now.
     * [argTime] is a 24h string in the format of "HH:mm:ss"
     * @return Calendar instance set to the next occurrence of the time, or null if the time doesn't match the format.
     */
    fun getNextOccurrence(argTime: String, argCurrentTime: String = SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().time)): Calendar? {
        // Strict 24-hour "HH:mm:ss". "24:00:00", "7:30:00" and values without seconds fail here
        // and give null.
        val pattern = Regex("^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$")
        if(pattern.matches(argTime)) {
            // Prepare the required values
            val now = Calendar.getInstance()
            val time = now.time
        
            val triggerTime = Calendar.getInstance()
            val calTime = SimpleDateFormat("HH:mm:ss").parse(argTime)
            triggerTime.time = calTime
        
            val calTrigger = triggerTime.time
            // Set the values from the triggerTime
            val triggerCalendar = Calendar.getInstance()
            // The parsed time falls on the epoch day, so only its hour, minute and second are
            // copied onto a calendar for today.
            triggerCalendar.set(Calendar.HOUR_OF_DAY, triggerTime.get(Calendar.HOUR_OF_DAY))
            triggerCalendar.set(Calendar.MINUTE, triggerTime.get(Calendar.MINUTE))
            triggerCalendar.set(Calendar.SECOND, triggerTime.get(Calendar.SECOND))
            val cyclon = triggerCalendar.time
        
            // If the time has already passed, add a day to the trigger calendar
            if (triggerCalendar.time.before(now.time)) {
                // Roll to tomorrow when today's occurrence is earlier than now. For example, at
                // 18:00 a trigger of "07:30:00" gives 07:30 tomorrow.
                triggerCalendar.add(Calendar.DATE, 1)
            }
            return triggerCalendar
        } else {
            return null
        }
    }
    /**
     * Adds elapsed realtime since boot to the wall-clock time of boot. For example, with a wall
     * time of 1,000,000 ms, elapsedRealtime of 50,000 ms and 40,000,000,000 ns, the result is
     * 950,000 + 40,000 = 990,000 ms.
     */
    fun bootNanosToWallMillis(elapsedNanos: Long): Long {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime() + elapsedNanos / 1_000_000
    }

    /**
     * Calculate the difference between two times represented by two [TimeOfDay] instances.
     * Borrowing for seconds and minutes is applied to [start].
     */
    fun timeDifference(start: TimeOfDay, stop: TimeOfDay): TimeOfDay {
        // [start] is modified in place by the borrows. For example, start 10:05:10 and stop
        // 08:20:30 give 1:44:40. A stop later than start yields negative hours.
        val result = TimeOfDay(0, 0, 0)

        if (stop.seconds > start.seconds) {
            start.minutes--
            start.seconds = start.seconds + 60
        }
        result.seconds = start.seconds - stop.seconds

        if (stop.minutes > start.minutes) {
            start.hours--
            start.minutes = start.minutes + 60
        }
        result.minutes = start.minutes - stop.minutes

        result.hours = start.hours - stop.hours

        return result
    }

    /**
     * Formats a provided date using a specific format and in UTC time
     */
    fun formatUtc(date: Date): String {
        // Minute precision, so seconds are dropped. The literal 'Z' is correct only because the
        // zone is set to UTC below. Epoch 0 gives "1970-01-01T00:00Z".
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    /**
     * Check if [argCurrentTime] lies between [argStartTime] and [argEndTime]
     */
    fun isTimeBetween(argStartTime: String, argEndTime: String, argCurrentTime: String): Boolean {
        // Any argument that does not match the pattern makes the result false.
        val pattern = Regex("^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$")

        if(pattern.matches(argStartTime) && pattern.matches(argEndTime) && pattern.matches(argCurrentTime)) {
            // All three parse onto the same epoch day. The shifts below move times one day later
            // so that windows crossing midnight compare in order.
            val startTime = SimpleDateFormat("HH:mm:ss").parse(argStartTime)
            val dateStart = Calendar.getInstance()
            dateStart.time = startTime

            val currentTime = SimpleDateFormat("HH:mm:ss").parse(argCurrentTime)
            val dateCurrent = Calendar.getInstance()
            dateCurrent.time = currentTime

            val endTime = SimpleDateFormat("HH:mm:ss").parse(argEndTime)
            val dateEnd = Calendar.getInstance()
            dateEnd.time = endTime
            var startTimeCurrent = currentTime
            var endTimeCurrent = endTime
            var startTimeSelected = startTime

            if(startTimeCurrent!!.compareTo(endTimeCurrent) < 0) {
                dateCurrent.add(Calendar.DATE,1)
                startTimeCurrent = dateCurrent.time
            }

            if(startTimeSelected!!.compareTo(endTimeCurrent) < 0) {
                dateStart.add(Calendar.DATE,1)
                startTimeSelected = dateStart.time
            }
            // A current time before the start falls through to the final false.
            if(startTimeCurrent!!.before(startTimeSelected)) {
                KettleLogger.warn("DU", "Time is Lesser ")
            } else {
                if(startTimeCurrent.after(endTimeCurrent)) {
                    dateEnd.add(Calendar.DATE,1)
                    endTimeCurrent = dateEnd.time
                }

                KettleLogger.warn("DU","Comparing , Start Time /n ${startTimeSelected}")
                KettleLogger.warn("DU","Comparing , End Time /n ${endTimeCurrent}")
                KettleLogger.warn("DU","Comparing , Current Time /n ${startTimeCurrent}")

                // The start is inclusive and the end exclusive. For 22:00 to 06:00, 23:00 and
                // 02:00 give true and 06:00 gives false. For 08:00 to 17:00, 12:00 gives true and
                // 18:00 gives false.
                if (startTimeCurrent.before(endTimeCurrent)) {
                    KettleLogger.warn("DU", "RESULT, Time lies b/w")
                    return true
                } else {
                    KettleLogger.warn("DU", "RESULT, Time is not b/w")
                    return false
                }
            }
        } else {
            return false
        }
        return false
    }

    fun isSameDay(date1: LocalDateTime, date2: LocalDateTime): Boolean {
        return date1.year == date2.year && date1.month == date2.month && date1.dayOfMonth == date2.dayOfMonth
    }

    /**
     * The millis are read as UTC, not the device zone. They must be non-negative: a negative
     * remainder gives a nano value that ofEpochSecond rejects. For example, 1,500 gives second 1
     * and 500,000,000 ns.
     */
    fun toLocalDateTime(millis:Long): LocalDateTime {
        return LocalDateTime.ofEpochSecond(
                millis / 1_000,
                ((millis % 1_000) * 1_000_000).toInt(),
                ZoneOffset.UTC
        )
    }
}
