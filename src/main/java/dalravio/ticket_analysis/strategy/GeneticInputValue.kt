package dalravio.ticket_analysis.strategy

import kotlin.jvm.JvmInline

import dalravio.ticket_analysis.strategy.genetic.domain.GeneticInput

/**
 * Inline wrapper around GeneticInput; the value is private, so nothing reads it through this type.
 */
@JvmInline
value class GeneticInputValue(private val value: GeneticInput)
