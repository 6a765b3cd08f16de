package no.brarania.dalravio.transit_data

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import no.brarania.dalravio.transit_data.model.Coordinates

/**
 * Funksjon for å finne distanse mellom to punkter på et kulet, tredimensjonalt objekt (en kule, feks)
 */

/**
 * earth's radius in km
 */
private const val EARTH_RADIUS: Int = 6371

/**
 * calculate the distance between 2 coordinates in meters
 */
public fun distance(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
    // Haversine formula. The radius is in km, so the result is scaled by 1000 to metres; one
    // degree of latitude gives about 111,195 m.
    val R = EARTH_RADIUS // Radius of the earth

    val latDistance: Double = (lat2 - lat1).toRadians()
    val lonDistance: Double = (lon2 - lon1).toRadians()

    val a: Double =
        sin(latDistance / 2) * sin(latDistance / 2) + cos(lat1.toRadians()) * cos(lat2.toRadians()) * sin(
            lonDistance / 2
        ) * sin(lonDistance / 2)

    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return R * c * 1000
}

/**
 * calculate the distance between 2 coordinates in meters
 */
public fun distanceFloat(lat1: Float, lat2: Float, lon1: Float, lon2: Float): Double {
    val R = EARTH_RADIUS // Radius of the earth

    // The difference is taken in Float and only then widened to Double.
    val latDistance: Double = (lat2 - lat1).toRadians()
    val lonDistance: Double = (lon2 - lon1).toRadians()

    val a: Double =
        sin(latDistance / 2) * sin(latDistance / 2) + cos(lat1.toRadians()) * cos(lat2.toRadians()) * sin(
            lonDistance / 2
        ) * sin(lonDistance / 2)

    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return R * c * 1000
}

fun Coordinates.distanceToDouble(other: Coordinates): Double =
    distance(this.latitudeDouble, other.latitudeDouble, this.longitudeDouble, other.longitudeDouble)


/**
 * calculate the distance between 2 coordinates in meters
 */
fun Coordinates.distanceTo(position: Coordinates): Float {
    return distanceFloat(this.latitude, position.latitude, this.longitude, position.longitude).toFloat()
}

/**
 * Calculate the distance between this coordinate and a set of coordinates in meters
 */
fun Coordinates.distanceTo(latitude: Float, longitude: Float): Double {
    return distanceFloat(this.latitude, latitude, this.longitude, longitude)
}

/**
 * Sums consecutive segments in iteration order; with fewer than two points the result is 0.0.
 */
val Collection<Coordinates>.distance: Double
    get() = windowed(2).sumOf { it[0].distanceToDouble(it[1]) }

private fun Double.toRadians() = this * (PI / 180)

/**
 * Float times Double yields Double, so the radian value is not rounded back to Float.
 */
private fun Float.toRadians() = this * (PI / 180)
