/*
 * Pairs an arbitrary value with the coordinates it is indexed at.
 */
package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.model.CoordinatesPoint

data class EntryValue<K>(
    override val value: K,
    override val coordinates: CoordinatesPoint,
) : Entry<K>
