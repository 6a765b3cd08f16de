/*
 * Exception type carrying only a message; no cause is attached.
 */
package dalravio.ticket.data

class CorruptTicketReplayException(message: String) : Exception(message)
