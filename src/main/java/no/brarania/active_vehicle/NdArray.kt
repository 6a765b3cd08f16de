/*
 * Pairs a flat float buffer with the shape of its multi-dimensional data.
 */
package no.brarania.active_vehicle

import java.nio.FloatBuffer

data class NdArray(
    val shape: List<Int>,
    val data: FloatBuffer
)
