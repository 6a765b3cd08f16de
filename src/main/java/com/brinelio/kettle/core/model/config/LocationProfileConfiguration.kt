/*
 * Holds serializable location-reporting settings: a maximum report interval, read from the
 * reportIntervalMillis key and defaulting to 3600000 ms (one hour), plus time-window schedules.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The default schedules are 05:00–15:00 as type 2 and 22:00–05:00 as type 1, whose from is later
 * than its to; 15:00–22:00 is in neither.
 */
@Serializable
data class LocationProfileConfiguration(
    @SerialName("reportIntervalMillis")
    val maxReportIntervalMillis: Long = 60 * 60 * 1000,
    val schedules: List<ScheduleTimeConfiguration> = listOf(
        ScheduleTimeConfiguration(
            from = "05:00:00",
            to = "15:00:00",
            type = 2
        ),
        ScheduleTimeConfiguration(
            from = "22:00:00",
            to = "05:00:00",
            type = 1
        )
    ),
)
