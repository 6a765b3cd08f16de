/*
 * Defines an indexed item: a point location plus the value it carries.
 */
package no.brarania.dalravio.transit_data.index

import no.brarania.dalravio.transit_data.model.CoordinatesPoint

interface Entry<K> {
    val coordinates: CoordinatesPoint
    val value: K
}
