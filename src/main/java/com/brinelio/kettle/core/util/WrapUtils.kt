package com.brinelio.kettle.core.util

/**
 * The angle helpers of GeoMath under the names the polygon code uses (radians).
 */
object WrapUtils {
    fun wrapToRange(value: Double, min: Double, max: Double): Double = GeoMath.INSTANCE.wrapToRange(value, min, max)

    fun mercatorAt(latitude: Double): Double = GeoMath.INSTANCE.mercatorY(latitude)
}
