package dalravio.mobile_sdk.internal.billing

import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.delay
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import dalravio.mobile_sdk.internal.utils.shouldRetry
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Retries the operation up to 5 times with a growing delay while the gRPC status allows a retry.
private suspend inline fun <T> retryOnGrpcNetworkError(
    debugLabel: String,
    networkOperation: () -> T
): T {
    var lastError: Throwable? = null
    // There are five attempts in all. The waits before attempts 2 to 5 are 5, 10, 15 and 20
    // seconds, so 50 seconds at most.
    repeat(5) { i ->
        if (i > 0) {
            LOG.log(Level.WARNING, "GcsClient", "Download of $debugLabel failed... retrying", lastError)
            delay(5.toDuration(DurationUnit.SECONDS) * i)
        }
        try {
            // Other exception types propagate at once without a retry.
            return networkOperation()
        } catch (e: StatusRuntimeException) {
            lastError = e
            if (!e.status.code.shouldRetry) {
                throw e
            }
        } catch (e: StatusException) {
            lastError = e
            if (!e.status.code.shouldRetry) {
                throw e
            }
        }
    }
    // This is reached only after five caught retryable failures, so lastError is set.
    throw lastError!!
}
