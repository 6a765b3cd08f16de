package dalravio.mobile_sdk.internal

import io.grpc.StatusException

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.internal.utils.shouldRetry

/**
 * Represents a temporary failure to reach the billing service.
 *
 * @param cause Chained exception, must carry a retriable status.
 */
internal class BillingServiceUnavailableException(
    cause: StatusException,
) : Exception(cause) {
    /**
     * Only debug binaries check the cause. A non-retriable status records an assertion failure,
     * and the exception is still constructed.
     */
    init {
        val shouldRetry = cause.status.code.shouldRetry
        if (PlatformsCompat.isDebugBinary() && !shouldRetry) {
            recordAssertFailure(
                "debugRequire",
                "Illegal cause: BillingServiceUnavailableException " +
                    "must only be instantiated with retriable failure",
            )
        }
    }
}
