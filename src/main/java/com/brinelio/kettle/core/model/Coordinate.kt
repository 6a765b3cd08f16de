/*
 * Holds a latitude/longitude pair whose accuracy defaults to 0 when not given.
 */
package com.brinelio.kettle.core.model

data class Coordinate(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float = 0F
) {
    override fun toString(): String {
        return "[coordinate [ $latitude, $longitude, $accuracy ] ]"
    }
}
