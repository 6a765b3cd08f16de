/*
 * Holds one serializable log entry with private fields; the companion builds entries from
 * SDKException values, one per exception, each at level 4.
 */
package com.brinelio.kettle.core.model

import kotlinx.serialization.Serializable

@Serializable
data class LogEvent(
    private val timestamp: Long,
    private val logLevel: Int,
    private val source: String?,
    private val message: String?,
    private val extra: String?
) {
    companion object {
        /**
         * The exception's from maps to source and its cause to extra.
         */
        fun fromSdkException(sdkException: SDKException): LogEvent =
            LogEvent(
                sdkException.timestamp,
                4,
                sdkException.from,
                sdkException.message,
                sdkException.cause
            )

        fun fromSdkExceptions(sdkExceptions: List<SDKException>) = sdkExceptions.map { fromSdkException(it) }
    }
}
