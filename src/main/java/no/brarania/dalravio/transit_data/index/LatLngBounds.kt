/*
 * Keeps a growing latitude/longitude bounding box and gives a lower bound on the rough distance
 * from a point to anything inside it.
 */
package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.model.CoordinatesPoint

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Slots hold minimum latitude, maximum latitude, minimum longitude and maximum longitude, in that
 * order.
 */
class LatLngBounds(private val cords: FloatArray = FloatArray(4)) {
    fun grow(latitude: Float, longitude: Float) {
        // Both latitude slots being zero is taken as an empty box, so the first point seeds all
        // four slots before the min/max updates run.
        if (cords[0] == 0f && cords[1] == 0f) {
            cords[0] = latitude
            cords[1] = latitude
            cords[2] = longitude
            cords[3] = longitude
        }
        if (latitude < cords[0]) cords[0] = latitude
        if (latitude > cords[1]) cords[1] = latitude
        if (longitude < cords[2]) cords[2] = longitude
        if (longitude > cords[3]) cords[3] = longitude
    }

    private fun closest(target: Float, min: Float, max: Float): Float {
        if (PlatformsCompat.isDebugBinary() && !(min <= max)) {
            recordAssertFailure("debugRequire", "Invalid min-max range: $min..$max")
        }
        return when {
            // Clamps into the range, so a target of 25 with range 10..20 gives 20, and 15 stays
            // 15.
            target < min -> min
            target > max -> max
            else -> target
        }
    }

    fun roughDistance(coordinates: CoordinatesPoint, multiplier: Float): Float {
        // Clamping each axis yields the box point nearest the query, and its distance is never
        // more than that of any point inside the box.
        val closestLatitude = closest(coordinates.latitude, cords[0], cords[1])
        val closestLongitude = closest(coordinates.longitude, cords[2], cords[3])
        return coordinates.relativeDistanceToRough(closestLatitude, closestLongitude, multiplier)
    }
}
