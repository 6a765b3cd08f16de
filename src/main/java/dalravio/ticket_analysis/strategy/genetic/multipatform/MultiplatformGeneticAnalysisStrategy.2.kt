package dalravio.ticket_analysis.strategy.genetic.multipatform

import dalravio.ticket_analysis.strategy.genetic.domain.TicketJourneyDescription
import dalravio.ticket_analysis.strategy.genetic.domain.getFitness
import dalravio.ticket_analysis.strategy.genetic.domain.isValid

fun produceGenotype(
    journey: TicketJourneyDescription,
    fitnessFunction: ChromosomeFitnessFunction,
): Genotype? {
    // Fewer than two gene-allowed stops cannot form a boarding/alighting pair.
    if (journey.stopTimes.filter { it.allowGene }.size < 2) {
        return null
    }

    // Candidates with non-positive fitness or failing isValid are dropped; if none remain,
    // maxByOrNull returns null.
    return produceFromToCandidates(journey)
        .filter { it.getFitness(true) > 0 }
        .filter { it.isValid() }
        .map { Genotype(it, fitnessFunction) }
        .maxByOrNull { it.fitness }
}

/**
 * Lazily yields every boarding/alighting pair of gene-allowed stop times where boarding comes
 * before alighting; alighting candidates are tried from the last stop backwards.
 */
fun produceFromToCandidates(journey: TicketJourneyDescription): Sequence<LegChromosome> = sequence {
    val allowedStopTimes = journey.stopTimes.filter { it.allowGene }
    val fromTimes = allowedStopTimes.filter { it.stopTime.boarding }
    val toTimes = allowedStopTimes.filter { it.stopTime.alighting }.reversed()
    for (fromStopTime in fromTimes) {
        for (toStopTime in toTimes) {
            // The strict comparison skips pairs at the same stop and pairs that run backwards.
            if (fromStopTime.stopTime.stopTimeIndex < toStopTime.stopTime.stopTimeIndex) {
                yield(
                    LegChromosome(
                        journey,
                        fromStopTime.stopTime.stopTimeIndex,
                        toStopTime.stopTime.stopTimeIndex,
                    )
                )
            }
        }
    }
}
