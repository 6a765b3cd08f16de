/*
 * Builds spatial indexes from entries, and a plain coordinate list is wrapped as payloadless
 * entries whose values cannot be read.
 */
package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.model.CoordinateList

interface RtreeFactory {
    fun <K, E : Entry<K>> buildRtree(entries: Collection<E>): CoordinateRTreeData<K, E>
    fun buildRtree(coordinates: CoordinateList): CoordinateRTreeData<Int, Entry<Int>> {
        return buildRtree(coordinates.map { EntryCoordinate(it) })
    }
}
