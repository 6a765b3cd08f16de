/*
 * Serializable activity record holding a type, a time span, its creation time and a step count.
 */
package com.brinelio.kettle.core.model

import kotlinx.serialization.Serializable

@Serializable
data class RawActivityEvent(
    val type: Int,
    val startTime: Long,
    val endTime: Long,
    val createdTime: Long,
    val stepCount: Float
) {
    // Not part of equals/hashCode/toString; optional when serialized
    var id: Long = 0

    /**
     * These aliases of the constructor times have no backing field, so kotlinx.serialization does
     * not write them.
     */
    val startTimestamp: Long get() = startTime
    val endTimestamp: Long get() = endTime
    val recordedTimestamp: Long get() = createdTime
}
