/*
 * Builds R-tree indexes over coordinates. toRtree stores each element's position as its value, and
 * toRtreeMap stores the element itself. Elements that are not CoordinatesPoint are wrapped with
 * CoordinatesPoint(it).
 */
package no.brarania.dalravio.transit_data

import no.brarania.dalravio.transit_data.index.CoordinateRTreeData
import no.brarania.dalravio.transit_data.index.DirtyRtreeImpl
import no.brarania.dalravio.transit_data.index.EntryValue
import no.brarania.dalravio.transit_data.model.Coordinates
import no.brarania.dalravio.transit_data.model.CoordinatesPoint

/**
 * getStopTimePolylinePointsUsingRtree reads these positions back as polyline indices.
 */
fun Collection<Coordinates>.toRtree(): CoordinateRTreeData<Int, EntryValue<Int>> =
    mapIndexed { index, it ->
        EntryValue(value = index, coordinates = it as? CoordinatesPoint ?: CoordinatesPoint(it))
    }.let {
        DirtyRtreeImpl.buildRtree(it)
    }

fun <V : Coordinates> Iterable<V>.toRtreeMap(): CoordinateRTreeData<V, EntryValue<V>> =
    map {
        EntryValue(value = it, coordinates = it as? CoordinatesPoint ?: CoordinatesPoint(it))
    }.let {
        DirtyRtreeImpl.buildRtree(it)
    }
