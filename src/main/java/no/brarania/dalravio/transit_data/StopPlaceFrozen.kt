/*
 * An immutable stop place that is checked by StopPlace.debugRequireValid when built, compared by
 * id alone and printed as its name.
 */
package no.brarania.dalravio.transit_data

import no.brarania.dalravio.transit_data.model.StopPlace

class StopPlaceFrozen(
    override val id: String,
    override val name: String,
    override val groupId: String?,
) : StopPlace {
    init {
        StopPlace.debugRequireValid(this)
    }

    /**
     * Identity is the id alone, like QuayFrozen.
     */
    override fun equals(other: Any?): Boolean = other is StopPlace && id == other.id

    /**
     * Hashes only the id, to match equals.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = name
}
