/*
 * Describes a latitude/longitude rectangle from two values per axis given in any order. It sorts
 * them into min/max fields and exposes the four corners as new Location objects. equals, hashCode
 * and toString all work from those same four fields.
 */
package com.brinelio.kettle.core.util.geohash

import android.location.Location

open class BoundingBox(
    latitude1: Double,
    latitude2: Double,
    longitude1: Double,
    longitude2: Double,
) {
    /**
     * minLongitude and maxLongitude hold the sorted latitude arguments, and minLatitude and
     * maxLatitude hold the sorted longitude arguments, and the getters read them that way. For
     * example, with latitude1 = 10 and latitude2 = 20, topLeft gets latitude 20.
     */
    private var minLatitude: Double = longitude1.coerceAtMost(longitude2)
    private var maxLatitude: Double = longitude1.coerceAtLeast(longitude2)
    private var minLongitude: Double = latitude1.coerceAtMost(latitude2)
    private var maxLongitude: Double = latitude1.coerceAtLeast(latitude2)

    /**
     * p1 and p2 are opposite corners and need not be ordered.
     */
    constructor(p1: Location, p2: Location) : this(p1.latitude, p2.latitude, p1.longitude, p2.longitude)

    val topLeft: Location
        get() {
            // Each read creates a new Location, so changing the returned object leaves the box
            // unchanged.
            val location = Location("javaClass")
            location.latitude = maxLongitude
            location.longitude = minLatitude
            return location
        }

    val topRight: Location
        get() {
            val location = Location("javaClass")
            location.latitude = maxLongitude
            location.longitude = maxLatitude
            return location
        }

    val bottomLeft: Location
        get() {
            val location = Location("javaClass")
            location.latitude = minLongitude
            location.longitude = minLatitude
            return location
        }

    val bottomRight: Location
        get() {
            val location = Location("javaClass")
            location.latitude = minLongitude
            location.longitude = maxLatitude
            return location
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the javaClass values are compared, an instance of a subclass never equals a
        // plain BoundingBox, even with the same bounds.
        if (javaClass != other?.javaClass) return false

        other as BoundingBox
        // The bounds are compared with exact Double equality, with no tolerance.
        if(minLongitude != other.minLongitude) return false
        if(maxLongitude != other.maxLongitude) return false
        if(minLatitude != other.minLatitude) return false
        if(maxLatitude != other.maxLatitude) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the four fields with the usual multiplier of 31.
        var result = minLongitude.hashCode()
        result = 31 * result + maxLongitude.hashCode()
        result = 31 * result + minLatitude.hashCode()
        result = 31 * result + maxLatitude.hashCode()
        return result
    }

    /**
     * Each corner is printed through Location's own toString.
     */
    override fun toString(): String =
        """{topLeft: $topLeft, topRight: $topRight, bottomLeft: $bottomLeft, bottomRight: $bottomRight}"""
}
