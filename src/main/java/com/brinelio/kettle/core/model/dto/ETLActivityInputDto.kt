/*
 * Converts an ETLActivity into an input record. Each call makes a new random UUID, so converting
 * the same activity twice gives two different ids. The numeric type becomes a label, and both
 * start and end times become UTC-formatted strings.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.model.ETLActivity
import com.brinelio.kettle.core.util.TimeUtils
import kotlinx.serialization.Serializable
import java.util.Date
import java.util.UUID

@Serializable
data class ETLActivityInputDto(
    val id: String,
    val type: String,
    val startDate: String,
    val endDate: String,
    val pedometerSteps: Int,
    val eventCount: Int = 0
) {
    companion object {
        /**
         * Codes 2 and 7 both yield "walking"; any code not listed, such as 4, falls through to
         * "unknown".
         */
        private fun activityToString(activityType: Int): String =
            when (activityType) {
                0 -> "automotive"
                1 -> "cycling"
                2 -> "walking"
                3 -> "stationary"
                7 -> "walking"
                8 -> "running"
                else -> "unknown"
            }

        fun from(activity: ETLActivity): ETLActivityInputDto =
        ETLActivityInputDto(
            id = UUID.randomUUID().toString(),
            type = activityToString(activity.type),
            startDate = TimeUtils.formatUtc(Date(activity.startTime)),
            endDate = TimeUtils.formatUtc(Date(activity.endTime)),
            pedometerSteps = activity.stepCount.toInt(),
            eventCount = 0
        )
    }
}
