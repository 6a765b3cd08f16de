package no.brarania.dalravio.transit_data.model

/**
 * A full route consisting of 0 or more points stored in a single float array.
 * Contains geo-coordinates povided in latitude and longitude using floats representing degrees.
 * Numbers with 4 decimal places provide an accuracy of 11m. This covers the best GPS-resolution
 * that matters, way beyond the precision of modern cellular positioning.
 *
 */
class CoordinateList(val latLngArray: FloatArray) : AbstractList<CoordinatesPoint>() {
    /**
     * Construct from a MutableList of coordinates. Warning - this temporarily uses double the memory
     * for intermediary data.
     */
    constructor(coordinates: Collection<Coordinates>): this(coordinates.toFloatArray())

    /**
     * Two floats per point, so a 6-float array holds 3 points.
     */
    override val size get() = latLngArray.size/2
    /**
     * Index 3 reads elements 6 and 7. Each call allocates a new point.
     */
    override fun get(index: Int): CoordinatesPoint  = CoordinatesPoint(latLngArray[2*index], latLngArray[2*index+1])

    /**
     * Direct access to underlying array
     */

    fun array() : FloatArray = latLngArray

    /**
     * Latitude at index
     */
    internal fun latitude(index: Int) = latLngArray[2*index]

    /**
     * Longitude at index
     */
    internal fun longitude(index: Int) = latLngArray[2*index+1]

    /**
     * For-loop-equivalent to avoid creation of Coords objects
     */
    inline fun forEachLatLng(callback: (latitude: Float, longitude: Float) -> Unit) {
        // Stepping by 2 relies on the even-length check in init, so pos+1 never runs past the end.
        for(pos in latLngArray.indices step 2) {
            callback(latLngArray[pos], latLngArray[pos+1])
        }
    }

    /**
     * An odd length would leave a latitude without its longitude, so it is rejected when the list
     * is built.
     */
    init {
        require(latLngArray.size % 2 == 0) { "Distance array should be even" }
    }

}
