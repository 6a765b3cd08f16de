package no.brarania.dalravio.transit_data.model

interface Coordinates {
    /** Latitude of point in degrees */
    val latitude: Float

    /** Longitude of point in degrees */
    val longitude: Float

    /**
     * Widening from Float adds no precision beyond what the Float held.
     */
    public val latitudeDouble get() = latitude.toDouble()
    public val longitudeDouble get() = longitude.toDouble()

}
