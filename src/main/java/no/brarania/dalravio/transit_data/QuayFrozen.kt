/*
 * Quay implementation whose init rejects a blank id and runs Quay.debugRequireValid on the new
 * instance. Equality and hash use only the id, and toString returns the name.
 */
package no.brarania.dalravio.transit_data

import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.StopPlace
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

class QuayFrozen(
    override val id: String,
    override val name: String,
    override val publicCode: String?,
    override val stopPlace: StopPlace,
    override val latitude: Float,
    override val longitude: Float,
    override val transportMode: VehicleTransportMode?,
) : Quay {
    init {
        require(id.isNotBlank()) { "Quay.id must be non-blank. Actual: $id" }
        Quay.debugRequireValid(this)
    }

    /**
     * Matches any Quay implementation by id alone; name, coordinates and mode are ignored.
     */
    override fun equals(other: Any?): Boolean = other is Quay && id == other.id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = name
}
