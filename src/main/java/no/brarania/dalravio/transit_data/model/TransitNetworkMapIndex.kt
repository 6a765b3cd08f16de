/*
 * Declares queries that return a Float distance from a position to the water, rail, bus or
 * platform layers.
 */
package no.brarania.dalravio.transit_data.model

interface TransitNetworkMapIndex {
    fun distanceToWater(position: Coordinates): Float

    fun distanceToRail(position: Coordinates): Float

    fun distanceToBus(position: Coordinates): Float

    fun distanceToPlatform(position: Coordinates): Float
}
