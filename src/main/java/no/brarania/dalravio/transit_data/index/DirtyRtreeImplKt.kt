/*
 * Holds the cell-index helpers used by DirtyRtreeImpl. buildEntriesMap splits an
 * IndexedCoordinateList into per-key sublists through CoordinateListBuilder, and scanMap searches
 * that map outward from a query point ring by ring. The IndexedCoordinateList and LatLngBounds
 * factories read or write interleaved latitude/longitude float arrays while growing bounds. The
 * remaining extensions give a longitude scaling factor and a squared, scaled offset.
 */
@file:JvmName("DirtyRtreeImplKt")

package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.model.CoordinatesPoint

// Scans rings of grid cells around the key, going on for two more rings after a hit
internal fun Map<PreciseEntryKey, IndexedCoordinateList>.scanMap(coordinatesPoint: CoordinatesPoint): SearchResult {
    val key = PreciseEntryKey(coordinatesPoint)
    // Counts the extra rings still to scan after the latest improvement, and each improvement
    // resets it to 2.
    var preferredCount = 2
    var best = SearchResult(-1)

    // Ring d is the square border of cells at offset d from the key, out to 18.
    for(distance in 0 .. 18) {
        if(distance == 0) {
            this[key]?.let {
                // A cell's result replaces best only if strictly closer.
                val found = it.closestItemIndex(coordinatesPoint, best.distance)
                if(found.distance < best.distance) {
                    best = found
                    preferredCount = 2
                }
            }
        } else {
            // The two edges whose second offset is plus or minus d include the corners, so a runs
            // from -d to d.
            for(a in -distance .. distance) {
                this[key.shift(a, distance)]?.let {
                    val found = it.closestItemIndex(coordinatesPoint, best.distance)
                    if(found.distance < best.distance) {
                        best = found
                        preferredCount = 2
                    }
                }
            }
            for(a in -distance .. distance) {
                this[key.shift(a, -distance)]?.let {
                    val found = it.closestItemIndex(coordinatesPoint, best.distance)
                    if(found.distance < best.distance) {
                        best = found
                        preferredCount = 2
                    }
                }
            }
            // The two edges whose first offset is plus or minus d skip the corners already
            // visited, so a runs from -(d-1) to d-1, which for d=1 is only a=0.
            for(a in -(distance-1) until distance) {
                this[key.shift(distance, a)]?.let {
                    val found = it.closestItemIndex(coordinatesPoint, best.distance)
                    if(found.distance < best.distance) {
                        best = found
                        preferredCount = 2
                    }
                }
            }
            for(a in -(distance-1) until distance) {
                this[key.shift(-distance, a)]?.let {
                    val found = it.closestItemIndex(coordinatesPoint, best.distance)
                    if(found.distance < best.distance) {
                        best = found
                        preferredCount = 2
                    }
                }
            }
        }

        // Ends the loop once distance plus the pending rings would pass 18, e.g. at distance 17
        // with preferredCount 2, and the not-found result below is then returned.
        if(distance + preferredCount > 18) break;
        // After a hit, two more rings are scanned: a hit at ring 3 with no later improvement
        // returns after ring 5.
        if(best.found) {
            if(--preferredCount < 0) {
                return best
            }
        }
    }

    return SearchResult(-1)
}

/**
 * Caching the last key and builder skips the map lookup when consecutive points share a key.
 */
internal fun <B> IndexedCoordinateList.buildEntriesMap(keyBuilder: (Float, Float) -> B): Map<B, IndexedCoordinateList> {
    val builderMap = HashMap<B, CoordinateListBuilder>()
    var lastKey: B? = null
    var lastBuilder: CoordinateListBuilder? = null

    val indexIterator = entryIndex?.iterator()
    val coordinateIterator = coordinates.iterator()

    while(coordinateIterator.hasNext()) {
        // Without entry indexes, every point is recorded under index 0.
        val index = indexIterator?.nextInt() ?: 0
        val lat = coordinateIterator.nextFloat()
        val lng = coordinateIterator.nextFloat()

        val key = keyBuilder(lat, lng)

        val builder = if (lastKey == key) {
            lastBuilder!!
        } else {
            lastKey = key
            builderMap.getOrPut(key) { CoordinateListBuilder() }
                .also { lastBuilder = it }
        }

        builder.put(index, lat, lng)
    }

    // Each builder is built exactly once here, which trims its arrays to size.
    return builderMap.mapValues { it.value.build() }
}

/**
 * Entry indexes are the positions 0 to n-1, so a found index maps straight back into the entries
 * list.
 */
fun <E>IndexedCoordinateList(entries: List<E>, lookup: (E) -> CoordinatesPoint): IndexedCoordinateList {
    val latLngBounds = LatLngBounds()
    val coordinates = FloatArray(entries.size * 2)

    entries.forEachIndexed { index, entry ->
        lookup(entry).also {
            val latitude = it.latitude
            val longitude = it.longitude
            coordinates[index*2] = latitude
            coordinates[index*2+1] = longitude
            latLngBounds.grow(latitude,longitude)
        }
    }


    return IndexedCoordinateList(IntArray(entries.size) { it }, coordinates, latLngBounds)
}

/**
 * The ratio of the distance covered by a half-degree longitude step to that of a half-degree
 * latitude step at this point, for scaling longitude differences.
 */
internal val CoordinatesPoint.longitudeMultiplier: Float get() {
    return distanceTo(shiftLatLng(0f, .5f)) / distanceTo(shiftLatLng(0.5f, 0f))
}

private fun CoordinatesPoint.shiftLatLng(dLat: Float, dLng: Float) = CoordinatesPoint(latitude + dLat, longitude + dLng)

/**
 * Reads latLngArray as alternating latitude and longitude floats.
 */
internal fun LatLngBounds(coordinateList: CoordinateList): LatLngBounds {
    return LatLngBounds().also {
        coordinateList.latLngArray.iterator().apply {
            while (hasNext()) {
                val lat = nextFloat()
                val lng = nextFloat()
                it.grow(lat, lng)
            }
        }
    }
}

/**
 * Gives a squared, scaled degree offset that only ranks points. For example, a latitude difference
 * of 0.1, a longitude difference of 0.2 and a multiplier of 0.5 give 0.01 + 0.01 = 0.02.
 */
internal fun CoordinatesPoint.relativeDistanceToRough(otherLatitude: Float, otherLongitude: Float, longitudeMultiplier: Float): Float {
    val lat = latitude - otherLatitude
    val lng = (longitude - otherLongitude) * longitudeMultiplier
    return lat * lat + lng * lng
}
