/*
 * Stores points in one flat float array and answers nearest-point and within-radius queries by
 * scanning it linearly. A bounding box lets a nearest search stop before scanning.
 * closestItemIndex compares pairs by a rough relative distance. forEachIndexed and search pass
 * each pair, tagged with its entry index, to a callback.
 */
package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.CoordinatesPoint

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Coordinates are stored flat as latitude/longitude pairs; [entryIndex], when present,
 * maps each pair to the index of its entry.
 */
class IndexedCoordinateList(
    @PublishedApi internal val entryIndex: IntArray?,
    @PublishedApi internal val coordinates: FloatArray,
    private val bounds: LatLngBounds,
) {
    init {
        // Only debug binaries check for exactly two floats per entry index, and even then they
        // only record the failure instead of throwing.
        if (PlatformsCompat.isDebugBinary() && !(entryIndex == null || coordinates.size == entryIndex.size * 2)) {
            recordAssertFailure("debugRequire", "Inconsistent array inputs. ${entryIndex?.size}, ${coordinates.size}")
        }
    }

    fun closestItemIndex(
        other: CoordinatesPoint,
        initialBestDistance: Float = Float.MAX_VALUE,
    ): SearchResult {
        var bestFoundLat = 0f
        var bestFoundLong = 0f
        var bestFoundIndex = -1
        var bestDistance = initialBestDistance
        val longitudeMultiplier = other.longitudeMultiplier
        // No point inside the box can be closer than the box's nearest point, so if even that is
        // beyond the starting best distance, nothing can win and the scan is skipped.
        if (bounds.roughDistance(other, longitudeMultiplier) > bestDistance) {
            return SearchResult(-1)
        }
        val iterator = coordinates.iterator()
        var index = 0
        // Each step reads two floats, so index counts pairs, not floats.
        while (iterator.hasNext()) {
            val latitude = iterator.nextFloat()
            val longitude = iterator.nextFloat()
            val distance = other.relativeDistanceToRough(latitude, longitude, longitudeMultiplier)
            // The strict comparison keeps the first of equally distant points and rejects any
            // point exactly at initialBestDistance.
            if (distance < bestDistance) {
                bestDistance = distance
                bestFoundIndex = index
                bestFoundLat = latitude
                bestFoundLong = longitude
            }
            index++
        }
        if (bestFoundIndex == -1) return SearchResult(-1)
        // The pair position is mapped through entryIndex, and without one the reported entry index
        // is 0.
        return SearchResult(
            entryIndex = entryIndex?.get(bestFoundIndex) ?: 0,
            distance = bestDistance,
            coordinates = CoordinatesPoint(bestFoundLat, bestFoundLong),
        )
    }

    operator fun get(index: Int): CoordinatesPoint {
        // Pair n sits at floats 2n and 2n+1, so index 3 reads slots 6 and 7.
        return CoordinatesPoint(coordinates[index * 2], coordinates[index * 2 + 1])
    }

    inline fun forEachIndexed(callback: (entryIndex: Int, lat: Float, long: Float) -> Unit) {
        val entryIterator = entryIndex?.iterator()
        val iterator = coordinates.iterator()
        while (iterator.hasNext()) {
            val index = entryIterator?.nextInt() ?: 0
            val lat = iterator.nextFloat()
            val long = iterator.nextFloat()
            callback(index, lat, long)
        }
    }

    inline fun search(coordinates: CoordinatesPoint, maxDistance: Float, callback: (entryIndex: Int, coordinates: CoordinatesPoint) -> Unit) {
        forEachIndexed { index, lat, long ->
            val distance = coordinates.distanceTo(lat, long)
            if (distance < maxDistance) {
                callback(index, CoordinatesPoint(lat, long))
            }
        }
    }
}
