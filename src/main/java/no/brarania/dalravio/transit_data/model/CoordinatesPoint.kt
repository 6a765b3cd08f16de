/*
 * Stores a point as float degrees; the secondary constructors narrow doubles to float or copy
 * another Coordinates.
 */
package no.brarania.dalravio.transit_data.model

data class CoordinatesPoint(
    override val latitude: Float, override val longitude: Float
): Coordinates {
    constructor(latitude: Double, longitude: Double): this(latitude.toFloat(), longitude.toFloat())
    constructor(coordinates: Coordinates): this(coordinates.latitude, coordinates.longitude)
}
