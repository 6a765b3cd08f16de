@file:JvmName("CoordinateListKt")

package no.brarania.dalravio.transit_data.model

import no.brarania.dalravio.transit_data.distanceTo

/**
 * Convert the collection to an array of floats with pairs of (latitude, longitude) degrees values.
 * Note that this will allocate a new array with double the size of the list.
 */
fun Collection<Coordinates>.toFloatArray(): FloatArray {
    // Three coordinates produce 6 floats, laid out as lat0, lng0, lat1, lng1, lat2, lng2.
    val array = FloatArray(2 * size)
    forEachIndexed { index, pos -> array[2*index] = pos.latitude; array[2*index+1] = pos.longitude }
    return array
}

/**
 * Create an array with the same size as the CoordinateList with the distances to each entry in the list,
 * starting with 0 distance to the first point.
 */
fun CoordinateList.toFloatDistanceArray(): FloatArray {
    val array = FloatArray(size)
    // Each entry is the length of the segment from the previous point, not a running total. Index
    // 0 stays 0. Empty and single-point lists skip the loop.
    for(pos in 1..<size) {
        array[pos] = get(pos-1).distanceTo(get(pos)).toFloat()
    }
    return array
}
