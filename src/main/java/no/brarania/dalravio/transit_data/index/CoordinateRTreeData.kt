/*
 * Declares the queries a point index answers: distance to the nearest entry, the nearest entry,
 * and nearby entries up to a count.
 */
package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.model.Coordinates

interface CoordinateRTreeData<K, E : Entry<K>> {
    fun distanceTo(coordinates: Coordinates): Float
    fun nearest(coordinates: Coordinates): E?
    fun nearestList(coordinates: Coordinates, maxDistance: Float, maxCount: Int): List<E>
}
