/*
 * Sorts gRPC status codes into retryable (true) and non-retryable (false). Asking about OK throws
 * IllegalStateException, because a success is never retried. Any code not listed reaches the else
 * branch and also throws.
 */
package dalravio.mobile_sdk.internal.utils

import io.grpc.Status
import io.grpc.Status.Code

internal val Status.Code.shouldRetry
    get() = when (this) {
        Code.OK -> error("Should not retry Status OK")
        Code.CANCELLED,
        Code.UNKNOWN,
        Code.DEADLINE_EXCEEDED,
        Code.NOT_FOUND,
        Code.RESOURCE_EXHAUSTED,
        Code.ABORTED,
        Code.UNIMPLEMENTED,
        Code.INTERNAL,
        Code.UNAVAILABLE,
        Code.DATA_LOSS,
        -> true
        Code.INVALID_ARGUMENT,
        Code.ALREADY_EXISTS,
        Code.PERMISSION_DENIED,
        Code.FAILED_PRECONDITION,
        Code.OUT_OF_RANGE,
        Code.UNAUTHENTICATED,
        -> false
        else -> error("StatusCode.shouldRetry not exhaustive. Missing $this")
    }
