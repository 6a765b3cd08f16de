/*
 * Encodes a latitude and longitude as a geohash of the requested length by repeated bisection of
 * the two ranges. Nothing is cached, so each toString call computes the hash again.
 */
package com.brinelio.kettle.core.util.geohash

/**
 * Geohash of a position: longitude and latitude bits interleaved, longitude first, written in the
 * geohash base32 alphabet, precision characters long.
 */
class GeoHash(val latitude: Double, val longitude: Double, val precision: Int) {

    override fun toString(): String {
        val hash = StringBuilder(precision)
        var latRange = doubleArrayOf(-90.0, 90.0)
        var lngRange = doubleArrayOf(-180.0, 180.0)
        var even = true
        var bit = 0
        var ch = 0
        // Even bits halve the longitude range and odd bits halve the latitude range; every five
        // bits make one character. A precision of zero or less gives an empty string.
        while (hash.length < precision) {
            val range = if (even) lngRange else latRange
            val value = if (even) longitude else latitude
            val mid = (range[0] + range[1]) / 2
            ch = ch shl 1
            // A value equal to the midpoint goes to the upper half. For 0,0 the first five bits
            // are 1,1,0,0,0 = 24, which is 's'.
            if (value >= mid) {
                ch = ch or 1
                range[0] = mid
            } else {
                range[1] = mid
            }
            even = !even
            if (++bit == 5) {
                hash.append(BASE32[ch])
                bit = 0
                ch = 0
            }
        }
        return hash.toString()
    }

    private companion object {
        const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"
    }
}
