/*
 * Holds one journey's fixed fields behind the ServiceJourney interface, with identity reduced to
 * the journey id: two journeys are equal, and hash alike, whenever their journeyId matches,
 * whatever their times or stops.
 */
package no.brarania.dalravio.transit_data

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.JourneyPolylineId
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.TransportSubMode
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

class ServiceJourneyFrozen(
    override val journeyId: JourneyId,
    override val transportMode: VehicleTransportMode,
    override val transportSubMode: TransportSubMode?,
    override val lineId: String,
    override val linePublicCode: String,
    override val destination: String,
    override val stopTimes: List<ServiceJourney.StopTime>,
    override val scheduledStartTime: Instant,
    override val scheduledEndTime: Instant,
    override val polylineId: JourneyPolylineId,
) : ServiceJourney {
    override fun hashCode(): Int {
        return journeyId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Equality accepts any ServiceJourney, not only this class, so a frozen journey matches
        // another implementation with the same journeyId.
        return other is ServiceJourney && journeyId == other.journeyId
    }

    override fun toString(): String {
        return "Journey($journeyId, $scheduledStartTime)"
    }
}
