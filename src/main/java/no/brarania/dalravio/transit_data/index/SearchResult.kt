package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.model.CoordinatesPoint

/**
 * A [SearchResult] is an object used to return the value from a nearest neighbour search.
 * It contains the information we need to read the entry from the various databases of the library. An
 * [entryIndex] of -1 indicates that no suitable entry was found.
 *
 * @property entryIndex Index identifying the entry, or -1.
 * @property distance Distance to result
 * @property coordinates User coordinates at the time this result was found
 */

data class SearchResult(
        /**
         * Index identifying the entry, or -1.
         */
        val entryIndex : Int,

        /**
         * Nearest neighbour distance
         */
        val distance : Float = Float.MAX_VALUE,

        /**
         * User coordinates at the time this result was found
         */
        val coordinates : CoordinatesPoint = CoordinatesPoint(0.0, 0.0),
) {
    /**
     * If true, an entry was found. If false, the entry was not found.
     */
    val found get() = entryIndex != -1
}
