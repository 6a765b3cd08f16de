/*
 * Serializable copy of a telemetry event's battery millivolts, temperature and timestamp, built
 * through the companion factory.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.model.TelemetryEvent
import kotlinx.serialization.Serializable

@Serializable
data class TelemetryEventDto(
    val batteryMilliVolts: Int,
    val temperature: Float,
    val timestamp: Long,
) {
    companion object {
        /**
         * Copies the three fields one-to-one, with no unit conversion or validation.
         */
        fun from(telemetryEvent: TelemetryEvent): TelemetryEventDto {
            return TelemetryEventDto(
                batteryMilliVolts = telemetryEvent.batteryMilliVolts,
                temperature = telemetryEvent.temperature,
                timestamp = telemetryEvent.timestamp,
            )
        }
    }
}
