package dalravio.ticket_analysis.strategy

import kotlin.jvm.JvmInline

import dalravio.ticket_analysis.strategy.genetic.domain.GeneticInput

/**
 * Inline wrapper around GeneticInput, unwrapped by the strategy that built it.
 */
@JvmInline
value class GeneticInputValue(internal val value: GeneticInput)
