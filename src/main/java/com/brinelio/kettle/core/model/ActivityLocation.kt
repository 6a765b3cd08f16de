package com.brinelio.kettle.core.model

import kotlinx.serialization.Serializable

/**
 * Fixes with equal constructor values compare equal, whatever their id.
 */
@Serializable
data class ActivityLocation(
    val latitude: Double,
    val longitude: Double,
    val hacc: Float,
    val timestamp: Long
) {
    // Kept out of equals/hashCode/toString, but still serialized
    var id: Long = 0
}
