/*
 * Outcome of one processing attempt: success, retry later with a reason, or failure with its
 * error.
 */
package dalravio.mobile_sdk.internal.analysis

sealed class TicketProcessingAttempt {
	data object Success: TicketProcessingAttempt()
	class RetryLater(
		val reason: String,
		val error: Exception? = null,
	): TicketProcessingAttempt()
	class Failure(
		val error: Throwable,
	): TicketProcessingAttempt()
}
