/*
 * Stores one stop of a journey as fixed values behind ServiceJourney.StopTime; a stop is
 * identified by its journey id plus its index within the journey, and equality and hashing use
 * only those two.
 */
package no.brarania.dalravio.transit_data

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.ServiceJourney

class StopTimeFrozen(
    override val journeyId: JourneyId,
    override val stopTimeIndex: Int,
    override val journey: ServiceJourney,
    override val scheduledArrivalTime: Instant,
    override val scheduledDepartureTime: Instant,
    override val boarding: Boolean,
    override val alighting: Boolean,
    override val platform: Quay,
    override val latitude: Float,
    override val longitude: Float,
) : ServiceJourney.StopTime {
    override fun equals(other: Any?): Boolean {
        return other is ServiceJourney.StopTime && journeyId == other.journeyId && stopTimeIndex == other.stopTimeIndex
    }

    override fun hashCode(): Int {
        // Example: index 3 of a journey whose id hashes to 100 gives 103, so equal stops always
        // hash alike.
        return journeyId.hashCode() + stopTimeIndex
    }

    override fun toString(): String {
        return "$stopTimeIndex ${platform.name}"
    }
}
