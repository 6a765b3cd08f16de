/*
 * Gives a read-only list view of a ServiceJourneyImpl's stop times, building a StopTimeFrozen at
 * each index from the journey's arrays and the quay that stop references.
 */
package dalravio.transit.data.codec.lite

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.StopTimeFrozen

class StopTimeList(val journey: ServiceJourneyImpl): AbstractList<StopTimeFrozen>() {
    override val size: Int
        get() = journey.stopTimeQuayIndex.size

    override fun get(index: Int): StopTimeFrozen {
        // Resolves the stop's quay slot through quayList, which builds a new Quay each time. Its
        // position supplies the latitude and longitude.
        val quay = journey.quayList[journey.stopTimeQuayIndex[index]]
        return StopTimeFrozen(
            journeyId = journey.journeyId,
            stopTimeIndex = index,
            journey = journey,
            scheduledDepartureTime = Instant.fromEpochSeconds(journey.stopTimeDepartureTime[index].toLong()),
            scheduledArrivalTime = Instant.fromEpochSeconds(journey.stopTimeArrivalTime[index].toLong()),
            boarding = journey.stopTimeBoarding[index],
            alighting = journey.stopTimeAlighting[index],
            platform = quay,
            latitude = quay.latitude,
            longitude = quay.longitude,
        )
    }

}
