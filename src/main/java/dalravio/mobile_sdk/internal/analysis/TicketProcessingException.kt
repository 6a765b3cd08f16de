/*
 * Wraps a ticket processing error so that its message starts with the ticket's debug string,
 * followed by the cause's message.
 */
package dalravio.mobile_sdk.internal.analysis

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobilesdk.db.data.LocalTicket

class TicketProcessingException(
	ticket: LocalTicket,
	cause: Throwable,
): Exception("${ticket.getDebugString()}: ${cause.message}", cause) {
	init {
		// Wrapping an existing TicketProcessingException is reported in debug builds only
		val notRedundant = cause !is TicketProcessingException
		// In debug binaries, wrapping a TicketProcessingException inside another one is recorded
		// as an assert failure. The exception is still constructed.
		if (PlatformsCompat.isDebugBinary() && !notRedundant) {
			recordAssertFailure("debugRequire", "Tried creating redundant TicketProcessingException")
		}
	}

	override fun toString(): String {
		return "TicketProcessingException: $message: ${cause.toString()}"
	}
}
