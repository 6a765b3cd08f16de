/*
 * Collects entry indexes and their latitude/longitude pairs into growable parallel arrays while
 * widening a bounding box, then hands trimmed copies to an IndexedCoordinateList. Calling build
 * sets size to -1 and drops the arrays, so any later put or build fails its check.
 */
package no.brarania.dalravio.transit_data.index

internal class CoordinateListBuilder {
    private var size: Int = 0
    private var entryIndexes: IntArray? = IntArray(200)
    private var capacity: Int = entryIndexes!!.size
    private var coordinateData: FloatArray? = FloatArray(capacity * 2)
    private var bounds = LatLngBounds()

    fun put(entryIndex: Int, latitude: Float, longitude: Float) {
        check(size != -1) { "Cant write to built list" }
        if (size == capacity) {
            // Grows threefold when full, e.g. from 200 to 600 slots, and coordinateData keeps two
            // floats per slot.
            capacity = size * 3
            entryIndexes = entryIndexes!!.copyOf(capacity)
            coordinateData = coordinateData!!.copyOf(capacity * 2)
        }

        entryIndexes!![size] = entryIndex
        coordinateData!![size * 2] = latitude
        coordinateData!![size * 2 + 1] = longitude
        size++
        bounds.grow(latitude, longitude)
    }

    fun build(): IndexedCoordinateList {
        check(size != -1) {"Can only build list once"}
        return IndexedCoordinateList(entryIndexes!!.copyOfRange(0, size), coordinateData!!.copyOfRange(0, size * 2), bounds).also {
            entryIndexes = null
            coordinateData = null
            size = -1
        }
    }
}
