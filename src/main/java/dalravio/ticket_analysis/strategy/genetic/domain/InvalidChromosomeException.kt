/*
 * Signals a rejected chromosome, carrying the given reason as its message.
 */
package dalravio.ticket_analysis.strategy.genetic.domain

class InvalidChromosomeException(reason: String) : Exception(reason)
