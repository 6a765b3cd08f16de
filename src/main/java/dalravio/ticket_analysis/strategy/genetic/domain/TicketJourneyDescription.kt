package dalravio.ticket_analysis.strategy.genetic.domain

import no.brarania.dalravio.transit_data.model.ServiceJourney
import dalravio.ticket.data.TicketAnalysisHint

/**
 * Leg chromosomes use one from/to index pair on both stopTimes and journey.stopTimes, so no entry
 * may be dropped.
 */
data class TicketJourneyDescription(
    val journey: ServiceJourney,
    // Stop times for the journey, including servicejourney's start/tops not relevant for the traveller.
    // There is an association between index in this list and the index in the ServiceJourney's
    // stop time list.
    val stopTimes: List<GeneticStopTimeDescription.WasNear>,
    val hints: Set<TicketAnalysisHint> = emptySet(),
)
