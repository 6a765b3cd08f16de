package no.brarania.active_vehicle

import java.time.Instant
import no.brarania.dalravio_service.services.toJavaInstant
import no.brarania.sanntid_api.VehicleSnapshot

/**
 * Try to describe sensor health regardless of the type of information this sensor provide
 */
data class SensorHealth<out V, out R>(
    val request: R,
    val value: V? = null,
    val error: kotlin.Exception? = null,
    val systemTimestamp: Instant, // when the health was recorded
) {
    /**
     * A present value takes precedence over any error, and with neither set the result is an empty
     * string.
     */
    fun getDescribeHealth(): String {
        value?.also {it ->
            return  when (it) {
                is SensorValueHealth -> it.describeHealth.trim()
                is VehicleSnapshot -> "${it.timestamp.toJavaInstant().getFormatHHMMSS()} - ${it.positionCount} vehicles"
                else -> it.toString()
            }
        }
        if (error != null) {
            // An exception carries no time of its own, so the recording time is used.
            val time=systemTimestamp.getFormatHHMMSS()
            return "$time $error"
        }
        return ""
    }
}
