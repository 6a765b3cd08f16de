/*
 * Identifies a tariff zone by id and name and tests stop place ids against it.
 */
package no.brarania.dalravio.transit_data.model

public interface TariffZone {
    public val id: String
    public val name: String

    public fun hasStopPlaceId(stopPlaceId: String): Boolean
}
