/*
 * Wraps a coordinate list and rejects an empty one when constructed.
 */
package no.brarania.dalravio.transit_data.model

@JvmInline
public value class Polyline(public val coordinateList: CoordinateList) {
    init {
        require(coordinateList.isNotEmpty()) { "Illegal: Polyline.isEmpty()" }
    }
}
