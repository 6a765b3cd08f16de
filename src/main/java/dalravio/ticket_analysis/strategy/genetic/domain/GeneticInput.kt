/*
 * Holds the journeys and suppressed errors that feed the genetic search.
 */
package dalravio.ticket_analysis.strategy.genetic.domain

import no.brarania.dalravio.transit_data.model.JourneyId

data class GeneticInput(
    internal val journeys: List<TicketJourneyDescription>,
    internal val suppressedErrors: List<Exception>,
) {
    /**
     * Returns null when no journey matches the id, or when more than one does.
     */
    internal fun getJourney(journeyID: JourneyId): TicketJourneyDescription? = journeys.singleOrNull { it.journey.journeyId == journeyID }
}
