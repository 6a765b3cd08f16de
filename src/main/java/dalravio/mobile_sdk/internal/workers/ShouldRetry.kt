package dalravio.mobile_sdk.internal.workers

import dalravio.mobile_sdk.internal.Logger

fun logNonRetryableError(
	tag: String,
	message: String,
	error: Throwable,
) {
	// Transient errors are logged with the extra true flag; all others, including non-Exception
	// throwables, are logged plainly.
	if (shouldRetry(error)) {
		Logger.error(tag, "Retryable error silently ignored from Firebase reporting: $message", error, true)
	} else {
		Logger.error(tag, message, error)
	}
}

/**
 * Whether the given error is transient, so that the work may be retried.
 */
fun shouldRetry(throwable: Throwable): Boolean = throwable is Exception && shouldRetry(throwable)
