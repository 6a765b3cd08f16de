package com.brinelio.kettle.core.util

import com.brinelio.kettle.core.model.Coordinate

internal object GeoPolygonUtils {

    /**
     * Decode polyline to points list
     */
    fun decodePolyline(encodedPath: String): List<Coordinate> {
        val len = encodedPath.length
        val path: MutableList<Coordinate> = ArrayList()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < len) {
            // Starting at 1 and subtracting 64 per character cancels each chunk's 0x20
            // continuation bit. Each chunk's 0x1f plus the carried 1 offsets the next chunk's -1,
            // so result is the 5-bit chunks joined low first. Input that ends in the middle of a
            // value throws on the index read.
            var result = 1
            var shift = 0
            var b: Int
            do {
                b = encodedPath[index++].code - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)
            // The low bit carries the sign: 4 decodes to 2 and 3 decodes to -2. Values are deltas
            // summed into lat/lng, scaled by 1e-5, so 3,850,000 becomes 38.5.
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            result = 1
            shift = 0
            do {
                b = encodedPath[index++].code - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            path.add(Coordinate(lat * 1e-5, lng * 1e-5))
        }
        return path
    }

    /**
     * Tells whether the point at [lat]/[lng] (degrees) lies inside [polygon], by counting how many
     * polygon edges a ray from the point towards the north pole crosses.
     */
    fun containsPoint(lat: Double, lng: Double, polygon: List<Coordinate>, geodesic: Boolean): Boolean {
        val size = polygon.size
        // An empty polygon contains nothing.
        if (size == 0) return false

        val pointLat = Math.toRadians(lat)
        val pointLng = Math.toRadians(lng)

        // Starting from the last vertex makes the first edge the closing one, so the ring is
        // tested whole.
        val last = polygon[size - 1]
        var previousLat = Math.toRadians(last.latitude)
        var previousLng = Math.toRadians(last.longitude)

        var crossings = 0
        for (vertex in polygon) {
            // Longitudes are taken relative to the previous vertex and wrapped into -π..π, so
            // edges across the antimeridian compare correctly.
            val relativePointLng = WrapUtils.wrapToRange(pointLng - previousLng, -Math.PI, Math.PI)
            // The point coincides with a vertex.
            if (pointLat == previousLat && relativePointLng == 0.0) {
                return true
            }

            val vertexLat = Math.toRadians(vertex.latitude)
            val vertexLng = Math.toRadians(vertex.longitude)

            if (rayCrossesSegment(
                            previousLat,
                            vertexLat,
                            WrapUtils.wrapToRange(vertexLng - previousLng, -Math.PI, Math.PI),
                            pointLat,
                            relativePointLng,
                            geodesic
                    )
            ) {
                ++crossings
            }

            previousLat = vertexLat
            previousLng = vertexLng
        }

        // An odd number of crossings means the point is inside.
        return crossings and 1 != 0
    }

    /**
     * Tells if the ray from the point towards the north pole crosses the segment between
     * (`lat1`, 0) and (`lat2`, `lng2`). Longitudes are relative to the segment's first point.
     *
     * @param lat1 Latitude of the first segment point.
     * @param lat2 Latitude of the second segment point.
     * @param lng2 Longitude of the second segment point.
     * @param lat3 Latitude of the point.
     * @param lng3 Longitude of the point.
     * @param geodesic `true` if the segment is a great circle arc, else a rhumb line
     */
    private fun rayCrossesSegment(
            lat1: Double, lat2: Double, lng2: Double, lat3: Double, lng3: Double, geodesic: Boolean
    ): Boolean {
        // Both segment ends lie on the same side of the point.
        if (lng3 >= 0.0 && lng3 >= lng2 || lng3 < 0.0 && lng3 < lng2) {
            return false
        }
        // The point is at the south pole.
        if (lat3 <= -Math.PI / 2) {
            return false
        }
        // A segment end lies on a pole.
        if (lat1 <= -Math.PI / 2 || lat2 <= -Math.PI / 2 || lat1 >= Math.PI / 2 || lat2 >= Math.PI / 2) {
            return false
        }
        if (lng2 <= -Math.PI) {
            return false
        }
        // lng2 cannot be 0 here, because the first check returns for every lng3 when it is. This
        // keeps this division and the interpolations below finite.
        val linearLat = ((lng2 - lng3) * lat1 + lat2 * lng3) / lng2
        // Northern hemisphere and the point lies below the linear interpolation.
        if (lat1 >= 0.0 && lat2 >= 0.0 && lat3 < linearLat) {
            return false
        }
        // Southern hemisphere and the point lies above the linear interpolation.
        if (lat1 <= 0.0 && lat2 <= 0.0 && lat3 >= linearLat) {
            return true
        }
        // The point is at the north pole.
        if (lat3 >= Math.PI / 2) {
            return true
        }
        // Compare with the segment's latitude at the point's longitude.
        return if (geodesic) {
            // Poles are excluded above, so tan and Mercator are monotonic on the latitudes left.
            // Comparing them therefore orders the latitudes themselves.
            Math.tan(lat3) >= greatCircleInterpolate(lat1, lat2, lng2, lng3)
        } else {
            WrapUtils.mercatorAt(lat3) >= interpolateY(lat1, lat2, lng2, lng3)
        }
    }

    /**
     * Returns the Mercator latitude of the point at longitude [lng3] on the rhumb line
     * between ([lat1], 0) and ([lat2], [lng2]).
     */
    private fun interpolateY(lat1: Double, lat2: Double, lng2: Double, lng3: Double): Double {
        // A rhumb line is straight in Mercator, so y interpolates linearly in longitude.
        return (WrapUtils.mercatorAt(lat1) * (lng2 - lng3) + WrapUtils.mercatorAt(lat2) * lng3) / lng2
    }

    /**
     * Returns the tangent of the latitude of the point at longitude [lng3] on the great circle
     * between ([lat1], 0) and ([lat2], [lng2]).
     */
    private fun greatCircleInterpolate(
            lat1: Double,
            lat2: Double,
            lng2: Double,
            lng3: Double
    ): Double {
        // At lng3 = 0 this gives tan(lat1), and at lng3 = lng2 it gives tan(lat2).
        return (Math.tan(lat1) * Math.sin(lng2 - lng3) + Math.tan(lat2) * Math.sin(lng3)
                ) / Math.sin(lng2)
    }
}
