/*
 * Accepts a trip id only if it has exactly eight decimal digits, such as 12345678.
 */
@file:JvmName("JourneyIdKt")

package no.brarania.dalravio.transit_data.model

private const val TAG = "JourneyId"

internal fun Int.isValidTripId(): Boolean {
    return (this in 10000000..99999999)
}
