package dalravio.mobile_sdk.internal.utils

/**
 * Whether this error is transient, so that the work may be retried: gRPC status codes that
 * [Status.Code.shouldRetry] marks as retryable, IO errors, a locked database, an unavailable
 * billing service, cancellation, or a cause that is one of these.
 */
fun Throwable.shouldRetry(): Boolean = dalravio.mobile_sdk.internal.workers.shouldRetry(this)
