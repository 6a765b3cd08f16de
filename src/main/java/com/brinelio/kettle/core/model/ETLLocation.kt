/*
 * Serializable location fix with nullable vacc and speed; its id, declared in the body, is left
 * out of equals and copy.
 */
package com.brinelio.kettle.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ETLLocation(
    val latitude: Double,
    val longitude: Double,
    val hacc: Float,
    val vacc: Float?,
    val speed: Float?,
    val timestamp: Long,
) {
    var id: Long = 0L
}
