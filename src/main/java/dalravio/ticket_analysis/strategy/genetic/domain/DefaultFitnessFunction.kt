/*
 * Scores a candidate set of genetic chromosomes against the legs already fixed. An invalid set
 * gets the lowest Int; otherwise the score is the sum of the chromosomes' own fitness values. A
 * set is valid when every chromosome is valid and the chromosomes come in departure order. No stop
 * place may be reused, no journey may repeat any other or a frozen leg, and no chromosome may
 * overlap a frozen leg in time.
 */
package dalravio.ticket_analysis.strategy.genetic.domain

import kotlinx.datetime.Instant

import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.isAfter
import dalravio.ticket_analysis.isBefore

/** A stop place id. */
typealias StopTimeId = String

internal object DefaultFitnessFunction: FitnessFunction {

    override fun fitness(chromosomes: List<ITicketLegChromosome>, frozenLegs: List<TicketLegDescription>): Int {
        // The lowest Int makes any invalid set rank at the bottom.
        if (isValid(chromosomes, frozenLegs).not()) return Int.MIN_VALUE

        return chromosomes.sumOf { it.getFitness() }
    }

    private fun isValid(
        chromosomes: List<ITicketLegChromosome>,
        frozenLegs: List<TicketLegDescription>,
    ): Boolean {
        if (chromosomes.any { it.isValid().not() }) return false

        // Starting in the distant past lets the first chromosome pass. Each later departure must
        // not come before the previous arrival: a chromosome arriving at 10:20 rejects a following
        // one departing at 10:15.
        var latestTime = Instant.DISTANT_PAST
        val includedJourneyIDs = frozenLegs.map { it.journey.journeyId }.toMutableSet()
        val visitedStopTimes = mutableSetOf<StopTimeId>()
        val startStopTimes = mutableSetOf<StopTimeId>()
        frozenLegs.forEach { legDescription ->
            startStopTimes.add(legDescription.fromStopTime.platform.stopPlace.id)
            visitedStopTimes.add(legDescription.toStopTime.platform.stopPlace.id)
        }

        for (chromosome in chromosomes) {
            with(chromosome) {
                // Arrival and intermediate stop places share one set, so no stop place can be
                // passed or reached twice. Departure places use a separate set, so a leg can still
                // start where an earlier leg ended.
                if (visitedStopTimes.add(toStopTimeDescription.stopTime.platform.stopPlace.id).not()) {
                    return false
                }
                if (startStopTimes.add(fromStopTimeDescription.stopTime.platform.stopPlace.id).not()) {
                    return false
                }
                for (stopTime in intermediateStopTimes) {
                    if (visitedStopTimes.add(stopTime.stopTime.platform.stopPlace.id).not()) {
                        return false
                    }
                }

                if (departureTime isBefore latestTime) {
                    return false
                }

                if (journey.journeyId !in includedJourneyIDs) {
                    includedJourneyIDs.add(journey.journeyId)
                } else {
                    return false
                }

                latestTime = arrivalTime

                // The test uses strict comparisons, so a frozen leg ending exactly at this
                // departure is not an overlap.
                for (ticketLegDescription in frozenLegs) {
                    if ((ticketLegDescription.startedTime isBefore arrivalTime) &&
                        (ticketLegDescription.endedTime isAfter departureTime)) {
                        return false
                    }
                }
            }
        }

        return true
    }

}
