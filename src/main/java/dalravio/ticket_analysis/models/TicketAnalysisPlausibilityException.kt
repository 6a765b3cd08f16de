/*
 * Exception subclass that carries only a message, with no cause or extra fields.
 */
package dalravio.ticket_analysis.models

class TicketAnalysisPlausibilityException(message: String) : Exception(message)
