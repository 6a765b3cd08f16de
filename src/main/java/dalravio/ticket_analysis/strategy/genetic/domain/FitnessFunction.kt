package dalravio.ticket_analysis.strategy.genetic.domain

import dalravio.ticket.data.TicketLegDescription

/**
 * Candidates are compared by this value, and a higher fitness wins.
 */
internal interface FitnessFunction {

    /**
     * Fitness of the given chromosomes together with the frozen legs.
     * The higher the fitness, the better.
     */
    fun fitness(chromosomes: List<ITicketLegChromosome>, frozenLegs: List<TicketLegDescription>): Int

}
