/*
 * Serializable activity record; its id, declared in the class body, is left out of equals and
 * copy.
 */
package com.brinelio.kettle.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ETLActivity(
    val type: Int,
    val startTime: Long,
    val endTime: Long,
    val createdTime: Long,
    val stepCount: Float,
) {
    var id: Long = 0L
}
