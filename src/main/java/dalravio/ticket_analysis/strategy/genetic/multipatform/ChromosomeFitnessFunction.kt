/*
 * Single-method contract that scores a leg chromosome as an integer fitness.
 */
package dalravio.ticket_analysis.strategy.genetic.multipatform

import dalravio.ticket_analysis.strategy.genetic.domain.ITicketLegChromosome

fun interface ChromosomeFitnessFunction {
    fun fitness(chromsome: ITicketLegChromosome): Int
}
