/*
 * Adapts a plain collection of entries to the spatial index interface by keeping them in a list
 * and delegating every query to a linear IndexedCoordinateList over their coordinates.
 */
package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.Coordinates
import no.brarania.dalravio.transit_data.model.CoordinatesPoint

/**
 * Not a real RTree, but has components of same interface; searches a flat list of coordinates.
 */
class ListRtree<K, E : Entry<K>>(entries: Collection<E>) : CoordinateRTreeData<K, E> {
    /**
     * An incoming List is reused as is, and any other collection is copied so positions stay
     * stable for indexing.
     */
    private val entriesList: List<E> = entries as? List<E> ?: ArrayList(entries)
    private val index = IndexedCoordinateList(entriesList) { it.coordinates }

    override fun nearest(coordinates: Coordinates): E? {
        val result = index.closestItemIndex(CoordinatesPoint(coordinates))
        // Returns null when the scan found nothing, for example on an empty collection.
        return entriesList[result.entryIndex.takeIf { result.found } ?: return null]
    }

    override fun distanceTo(coordinates: Coordinates): Float {
        // With no entries, the fallback distance is 10000.
        return nearest(coordinates)?.coordinates?.distanceTo(coordinates) ?: 10000f
    }

    override fun nearestList(coordinates: Coordinates, maxDistance: Float, maxCount: Int): List<E> {
        // The lazy sequence stops the scan once maxCount matches are taken, and matches come in
        // storage order, not sorted by distance.
        return sequence {
            index.search(CoordinatesPoint(coordinates), maxDistance) { entryIndex, _ ->
                yield(entriesList[entryIndex])
            }
        }.take(maxCount).toList()
    }
}
