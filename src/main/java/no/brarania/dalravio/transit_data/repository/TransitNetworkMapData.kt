/*
 * Holds the bus, rail, water and platform coordinate layers from which a map index is built.
 */
package no.brarania.dalravio.transit_data.repository

import no.brarania.dalravio.transit_data.model.CoordinateList

class TransitNetworkMapData(
    val bus: CoordinateList,
    val rail: CoordinateList,
    val water: CoordinateList,
    val platform: CoordinateList,
)
