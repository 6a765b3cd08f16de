package dalravio.mobile_sdk.internal.workers

import android.database.sqlite.SQLiteDatabaseLockedException
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import java.io.IOException
import java.util.concurrent.CancellationException
import dalravio.mobile_sdk.internal.BillingServiceUnavailableException
import dalravio.mobile_sdk.internal.utils.shouldRetry

/**
 * Whether the given error is transient, so that the work may be retried.
 * Falls back to the error's cause when the error itself is not recognized.
 */
fun shouldRetry(error: Exception): Boolean =
	when (error) {
		is StatusException -> error.status.code.shouldRetry
		is StatusRuntimeException -> error.status.code.shouldRetry
		is IOException, is SQLiteDatabaseLockedException, is BillingServiceUnavailableException -> true
		is CancellationException -> true
		else -> (error.cause as? Exception)?.let { shouldRetry(it) } == true
	}
