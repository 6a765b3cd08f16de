/*
 * An IllegalArgumentException subtype that always carries both a message and a cause.
 */
package dalravio.ticket.data

class InvalidLegException(message: String, cause: Exception) :
    IllegalArgumentException(message, cause)
