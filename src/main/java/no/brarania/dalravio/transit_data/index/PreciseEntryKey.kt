/*
 * Snaps coordinates to integer grid cells and enumerates square rings of cells around a cell, so
 * neighbours can be visited outward radius by radius.
 */
package no.brarania.dalravio.transit_data.index

import kotlin.math.roundToInt

import no.brarania.dalravio.transit_data.model.CoordinatesPoint

data class PreciseEntryKey(override val latKey: Int, override val longKey: Int) : EntryKey<PreciseEntryKey> {
    constructor(latitude: Float, longitude: Float) : this(
        (latitude / 0.024).roundToInt(),
        (longitude / 0.048).roundToInt(),
    )

    constructor(coordinates: CoordinatesPoint) : this(coordinates.latitude, coordinates.longitude)

    fun shift(dLat: Int, dLong: Int): PreciseEntryKey {
        return PreciseEntryKey(
            latKey = this.latKey + dLat,
            longKey = this.longKey + dLong,
        )
    }

    // Visits the keys on the square ring at the given radius around this key
    inline fun border(radius: Int, callback: (PreciseEntryKey) -> Unit) {
        // Radius 0 visits only this key. Otherwise the four loops cover 2(2r+1) + 2(2r−1) = 8r
        // keys, so radius 1 gives the 8 neighbours, with each corner coming once from the first
        // two loops.
        if (radius == 0) return callback(this)
        repeat(radius * 2 + 1) { index ->
            callback(shift(-radius + index, radius))
        }
        repeat(radius * 2 + 1) { index ->
            callback(shift(-radius + index, -radius))
        }
        repeat(radius * 2 - 1) { index ->
            callback(shift(radius, -radius + 1 + index))
        }
        repeat(radius * 2 - 1) { index ->
            callback(shift(-radius, -radius + 1 + index))
        }
    }
}
