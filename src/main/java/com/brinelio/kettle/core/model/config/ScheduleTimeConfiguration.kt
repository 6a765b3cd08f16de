/*
 * Describes a serializable schedule window.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key weekdays fills the weeekdays property; weekdays and sdkEnabled can be omitted.
 */
@Serializable
class ScheduleTimeConfiguration(
    val from: String,
    val to: String,
    val type: Int,
    val sdkEnabled: Boolean = true,
    @SerialName("weekdays")
    val weeekdays: List<Int> = emptyList()
)
