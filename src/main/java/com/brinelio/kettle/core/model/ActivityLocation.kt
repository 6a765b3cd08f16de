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

    // The short names are the accessors the Room DAO calls.
    fun c(): Double = latitude
    fun d(): Double = longitude
    fun a(): Float = hacc
    fun e(): Long = timestamp
    fun b(): Long = id
    fun a(id: Long) { this.id = id }
}
