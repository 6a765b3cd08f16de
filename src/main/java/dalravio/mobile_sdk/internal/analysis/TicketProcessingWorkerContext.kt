package dalravio.mobile_sdk.internal.analysis

/**
 * Context for [TicketProcessingServiceV2].
 */
internal class TicketProcessingWorkerContext {
	internal var shouldRetryReason: String? = null; private set
	/**
	 * A later reason replaces an earlier one.
	 */
	fun markNeedsToRetryJob(reason: String) { shouldRetryReason = reason }
	val shouldRetry: Boolean get() = shouldRetryReason != null

	/**
	 * Errors accumulate across steps and are never cleared here.
	 */
	val errors: MutableList<Exception> = mutableListOf()
	fun pushError(error: Exception) { errors.add(error) }

	/**
	 * Ticket ids whose analysis was saved during this run.
	 */
	val processedTicketIds: MutableSet<String> = mutableSetOf()
}
