/*
 * Picks a single ticket leg for a request by scoring boarding/alighting pairs on each candidate
 * journey. getInputs builds the genetic input and also stores it in the request's debug context.
 * process then uses that input together with any frozen legs. For each journey, produceGenotype
 * enumerates stop pairs through produceFromToCandidates and keeps the fittest valid one; process
 * drops candidates that end where frozen legs still travel and turns the fittest remaining one
 * into a leg.
 */
package dalravio.ticket_analysis.strategy.genetic.multipatform

import kotlinx.coroutines.coroutineScope
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.TicketAnalysisResult
import dalravio.ticket_analysis.data.DebugContext
import dalravio.ticket_analysis.transportModeConstraint
import dalravio.ticket_analysis.strategy.GeneticAnalysisStrategy
import dalravio.ticket_analysis.strategy.GeneticInputValue
import dalravio.ticket_analysis.strategy.genetic.domain.DefaultFitnessFunction
import dalravio.ticket_analysis.strategy.genetic.domain.GeneticInput
import dalravio.ticket_analysis.strategy.genetic.domain.GeneticInputFactory
import dalravio.ticket_analysis.strategy.genetic.domain.InvalidChromosomeException
import dalravio.ticket_analysis.strategy.genetic.domain.toLeg
import dalravio.ticket_analysis.strategy.genetic.domain.TicketJourneyDescription
import dalravio.ticket_analysis.strategy.genetic.domain.getFitness
import dalravio.ticket_analysis.strategy.genetic.domain.isValid

class MultiplatformGeneticAnalysisStrategy : GeneticAnalysisStrategy {
    override suspend fun getInputs(request: TicketAnalysisRequest): GeneticInputValue {
        // When the request carries no transport-mode hint, the candidate search is limited to
        // water and rail.
        val transportModeConstraint: Set<VehicleTransportMode> = request.hints.transportModeConstraint
            ?: setOf(VehicleTransportMode.Water, VehicleTransportMode.Rail)
        val inputFactory = GeneticInputFactory(request, transportModeConstraint)
        val input = inputFactory.getInput(LOG)
        request.debugContext[DebugContext.Key.GeneticInput] = GeneticInputValue(input)
        return GeneticInputValue(input)
    }

    override suspend fun process(
        request: TicketAnalysisRequest,
        inputValue: GeneticInputValue,
        frozenLegs: List<TicketLegDescription>,
    ): TicketAnalysisResult = coroutineScope {
        val inputs: GeneticInput = inputValue.value
        val errors = inputs.suppressedErrors
        // Each chromosome is scored together with the frozen legs, so a candidate's fitness
        // reflects the whole ticket rather than the new leg alone.
        val fitnessFunction = ChromosomeFitnessFunction { chromosome ->
            DefaultFitnessFunction.fitness(listOf(chromosome), frozenLegs)
        }
        // Collects the stop place of every stop after each frozen leg's boarding stop, up to the
        // end of that journey; for example, a frozen leg boarding at index 2 of a six-stop journey
        // contributes the stops at indexes 3, 4 and 5.
        val allStopTimesSuffix = frozenLegs
            .flatMap {
                it.journey.stopTimes.drop(it.fromStopTime.stopTimeIndex + 1)
            }
            .map { it.platform.stopPlace.id }
        val bestGenotype = inputs
            .journeys
            .asSequence()
            .mapNotNull {
                produceGenotype(it, fitnessFunction)
            }
            // Skip candidates ending at a stop place the frozen legs still pass through
            .filter { !allStopTimesSuffix.contains(it.chromosome.toStopTimeDescription.stopTime.platform.stopPlace.id) }
            .sortedByDescending {
                it.fitness
            }
            .take(5)
            .toList()
            .firstOrNull()
        // When no journey yields a surviving candidate, the result is empty but still carries the
        // errors suppressed while the input was built.
        if(bestGenotype == null) {
            TicketAnalysisResult(emptyList()).copy(errors = errors)
        } else {
            // A chromosome that cannot be converted into a leg replaces the normal result with one
            // built from the exception.
            try {
                val leg = bestGenotype.chromosome.toLeg(request = request)
                TicketAnalysisResult(listOf(leg)).copy(errors = errors)
            } catch (e: InvalidChromosomeException) {
                TicketAnalysisResult.withException(e)
            }
        }
    }
}

fun produceGenotype(
    journey: TicketJourneyDescription,
    fitnessFunction: ChromosomeFitnessFunction,
): Genotype? {
    // Fewer than two gene-allowed stop times cannot form a boarding/alighting pair, so the journey
    // contributes no candidate.
    if (journey.stopTimes.filter { it.allowGene }.size < 2) {
        return null
    }

    // getFitness and isValid check the bare chromosome first; only the survivors are wrapped and
    // rescored through the supplied fitness function, whose value decides the maximum.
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
    // Because the list is reversed, the longest ride from each boarding stop is yielded first.
    val toTimes = allowedStopTimes.filter { it.stopTime.alighting }.reversed()
    for (fromStopTime in fromTimes) {
        for (toStopTime in toTimes) {
            // For example, boarding at index 3 with alighting candidates 7, 5, 3 and 1 yields (3,
            // 7) and then (3, 5); equal indexes are excluded, so a pair never boards and alights
            // at the same stop.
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
