/*
 * Wraps a bare coordinate as an entry with no payload, so reading its value always throws.
 */
package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.model.CoordinatesPoint

@kotlin.jvm.JvmInline
value class EntryCoordinate(override val coordinates: CoordinatesPoint) : Entry<Int> {
    override val value: Int
        get() = throw UnsupportedOperationException("Cant get value of EntryCoordinate")
}
