/*
 * Finds the journeys a passenger can ride through without leaving the vehicle, together with a
 * given journey. The journeys referenced by the vehicle positions are fetched concurrently, sorted
 * by scheduled start, and chained whenever one starts where the previous one ended within 30
 * minutes. The chain containing the given journey is then cut down to that journey plus at most
 * one neighbour on each side.
 */
package dalravio.ticket_analysis.utils

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.StopPlace
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import dalravio.ticket_analysis.models.between

object StaySeatedJourneyUtils {

    private val SYNONYMOUS_STOP_PLACES = setOf(
        "Stavanger bussterminal",
        "Vaktapoteket",
        "Jernbaneveien",
        "Kongsgata"
    )

    /**
     * Group similar journeys together, so that any stay seated journeys
     * end up in the same group.
     * Only allows a max of 1 padding in front and end of list.
     */
    internal suspend fun getStaySeatedJourneys(
        journey: ServiceJourney,
        vehiclePositions: List<VehiclePosition>,
        repository: TransitDataRepository
    ): List<ServiceJourney> = coroutineScope {
        val blockRefs = vehiclePositions

        // The given journey's id is always added, so it ends up in exactly one group below; the
        // set removes duplicate ids.
        val allRefs = blockRefs
            .mapNotNull { it.journeyId }
            .toSet() + setOf(journey.journeyId)

        // Fetch the journeys of all vehicle positions and of the given journey
        val allJourneys = allRefs
            .map {
                async {
                    // The given journey is reused instead of fetched, and journeys the repository
                    // returns as null are dropped by filterNotNull.
                    if (journey.journeyId == it) journey else repository.getJourney(it)
                }
            }
            .awaitAll()
            .filterNotNull()

        // Group stay seated journeys
        val ticketValidationLayover = groupByStaySeated(allJourneys)
            .single { g -> g.contains(journey) }
            .filterMaxOnePadding(journey)

        ticketValidationLayover
    }

    internal fun groupByStaySeated(journeys: List<ServiceJourney>): List<List<ServiceJourney>> {
        val entitiesByGroup = mutableListOf<List<ServiceJourney>>()
        val buffer = mutableListOf<ServiceJourney>()
        journeys.sortedBy { it.scheduledStartTime }
            .forEach {
                // A journey is compared only with the last one in the current group, so A→B→C
                // forms one group even when A and C would not connect directly.
                if (buffer.isEmpty() || isConnectingTrip(buffer, it)) {
                    buffer.add(it)
                } else {
                    // The copy is needed because the buffer is cleared and reused on the next
                    // line.
                    entitiesByGroup.add(buffer.toList()) // copy
                    buffer.clear()
                    buffer.add(it)
                }
            }
        if (buffer.isNotEmpty()) {
            entitiesByGroup.add(buffer.toList()) // copy
        }
        return entitiesByGroup
    }

    private fun isConnectingTrip(buffer: List<ServiceJourney>, entity: ServiceJourney): Boolean {
        val fromStop = buffer.last().stopTimes.last()
        val toStop = entity.stopTimes.first()

        val distanceTo = fromStop.distanceTo(toStop)
        if (distanceTo > 250f) {
            return false
        }

        val duration = Duration.between(fromStop.scheduledArrivalTime, toStop.scheduledDepartureTime)
        // A negative gap means the next trip departs before this one arrives, so it cannot be a
        // continuation.
        if (duration.isNegative()) return false

        // Connections of 30 minutes or more are not considered as stay seated
        return duration < 30.toDuration(DurationUnit.MINUTES)
                && isSameStopPlace(fromStop.platform.stopPlace, toStop.platform.stopPlace)
    }

    /**
     * A stop whose name is in the set matches any other stop, whatever its id.
     */
    private fun isSameStopPlace(
        a: StopPlace,
        b: StopPlace
    ) = a.id == b.id || a.name in SYNONYMOUS_STOP_PLACES
            || b.name in SYNONYMOUS_STOP_PLACES

    /** Keeps the journey with at most one neighbouring journey on each side. */
    internal fun List<ServiceJourney>.filterMaxOnePadding(journey: ServiceJourney): List<ServiceJourney> {
        val index = this.indexOf(journey)
        check(index != -1) { "index != -1" }
        // With five journeys and the target at index 3, drop(2).take(3) keeps indices 2–4; at
        // index 4 it keeps only 3–4; at index 0, take(2) keeps 0–1.
        val validationLayover = when (index) {
            0 -> this.take(2)
            else -> this.drop(index - 1).take(3)
        }
        return validationLayover
    }
}
