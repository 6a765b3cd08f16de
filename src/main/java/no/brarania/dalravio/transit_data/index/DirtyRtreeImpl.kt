/*
 * Answers nearest-entry queries over either a collection of entries or a bare coordinate list.
 * Construction flattens the input into an IndexedCoordinateList, then splits it into per-cell
 * lists keyed by PreciseEntryKey. nearest first searches rings of those cells with scanMap and,
 * when that finds nothing, falls back to closestItemIndex on the full list. Without entries,
 * results are EntryCoordinate values cast to E. nearestList ignores the cells and walks every
 * point in order.
 */
package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.model.Coordinates
import no.brarania.dalravio.transit_data.model.CoordinatesPoint

class DirtyRtreeImpl<K, E : Entry<K>>(
    entries: Collection<E>?,
    coordinateList: CoordinateList? = null,
    allowedUncertainty: Float? = null,
    needsList: Boolean = false
) : CoordinateRTreeData<K, E> {
    companion object : RtreeFactory {
        override fun <K, E : Entry<K>> buildRtree(entries: Collection<E>): CoordinateRTreeData<K, E> {
            // Collections under 1000 entries go to ListRtree, and larger ones get the cell-based
            // index.
            return if(entries.size < 1_000) ListRtree(entries) else DirtyRtreeImpl(entries)
        }

        /**
         * Built without entries, so results are EntryCoordinate wrappers rather than stored
         * entries.
         */
        override fun buildRtree(coordinates: CoordinateList): CoordinateRTreeData<Int, Entry<Int>> =
            DirtyRtreeImpl<Int, Entry<Int>>(null, coordinates)
    }

    /**
     * An ArrayList is used as given for indexed access, and any other collection is copied once.
     */
    private val entriesArray = when(entries) {
        is ArrayList -> entries
        null -> null
        else -> ArrayList(entries)
    }
    /**
     * Entries take precedence over coordinateList, and with neither of them error throws
     * IllegalStateException.
     */
    private val entriesIndex = entriesArray?.let {
        IndexedCoordinateList(it, Entry<*>::coordinates)
    } ?: coordinateList?.let {
        IndexedCoordinateList(null, it.array(), LatLngBounds(it))
    } ?: error("entries or coordinateList required")

    /**
     * Built once at construction, and every point lands in the list for its PreciseEntryKey.
     */
    private val preciseMap: Map<PreciseEntryKey, IndexedCoordinateList> =
        entriesIndex.buildEntriesMap { lat: Float, lng: Float ->
            PreciseEntryKey(lat, lng)
        }

    override fun nearest(coordinates: Coordinates): E? {
        val point = CoordinatesPoint(coordinates)
        // A result with found false from the cell search triggers the whole-list lookup.
        val search = preciseMap.scanMap(point).let {found ->
            if(found.found) found else entriesIndex.closestItemIndex(point)
        }

        // An entryIndex of -1 means nothing was found, as with empty input. Otherwise the index
        // selects from entriesArray, or the found coordinates are wrapped and cast unchecked to E.
        return if (search.entryIndex == -1) null
        else entriesArray?.get(search.entryIndex)
            ?: EntryCoordinate(search.coordinates) as E
    }

    /**
     * Returns 10000 when there is no nearest entry.
     */
    override fun distanceTo(coordinates: Coordinates) =
        nearest(coordinates)?.coordinates?.distanceTo(coordinates) ?: 10000f

    override fun nearestList(coordinates: Coordinates, maxDistance: Float, maxCount: Int): List<E> {
        // Keeps input order, not distance order: the first maxCount entries strictly closer than
        // maxDistance.
        return if(entriesArray != null) {
            val coordinatesPoint = CoordinatesPoint(coordinates)
            entriesArray.asSequence().filter {
                coordinatesPoint.distanceTo(it.coordinates.latitude, it.coordinates.longitude) < maxDistance
            }.take(maxCount).toList()
        } else {
            // Without entries, matching points are yielded lazily as coordinate entries
            return with(
                entriesIndex.let {
                    sequence {
                        val coordinatesPoint = CoordinatesPoint(coordinates)
                        val indexIterator = it.entryIndex?.iterator()
                        val coordinateIterator = it.coordinates.iterator()

                        while (coordinateIterator.hasNext()) {
                            // Keeps the index iterator in step with each coordinate pair.
                            indexIterator?.nextInt()
                            val lat = coordinateIterator.nextFloat()
                            val lng = coordinateIterator.nextFloat()

                            if (coordinatesPoint.distanceTo(lat, lng) < maxDistance) {
                                yield(EntryCoordinate(CoordinatesPoint(lat, lng)) as E)
                            }
                        }
                    }
                }
            ) {
                // take stops the lazy sequence after maxCount matches, so later points are never
                // examined.
                take(maxCount).toList()
            }
        }
    }
}
