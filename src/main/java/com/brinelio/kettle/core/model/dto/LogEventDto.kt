/*
 * Wraps a list of LogEvent values in one serializable object under an events key.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.model.LogEvent
import kotlinx.serialization.Serializable

@Serializable
data class LogEventDto(val events: List<LogEvent>)
