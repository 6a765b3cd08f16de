/*
 * Sets up the backoff used by the SDK. Database retries start at 1 s and grow by about 1.6 each
 * time, up to 5 s. Ticket processing starts at 3 minutes and doubles up to 30 days, but uses no
 * delay when DalravioSDK.DEBUG is set.
 */
package dalravio.mobile_sdk.internal.utils

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import dalravio.mobile_sdk.DalravioSDK

internal fun getDatabaseBackoffStrategy(): BackoffStrategy {
	return BackoffStrategyImpl(
		initialBackoff = 1.seconds,
		maxBackoff = 5.seconds,
		multiplier = 1.6
	)
}

internal fun getProcessTicketBackoffStrategy(): BackoffStrategy {
	return if (DalravioSDK.DEBUG) BackoffDisabled else getProcessTicketBackoffStrategyRelease()
}

internal fun getProcessTicketBackoffStrategyRelease(): BackoffStrategy {
	return BackoffStrategyImpl(
		initialBackoff = 3.minutes,
		maxBackoff = 30.days,
		multiplier = 2.0
	)
}

private const val jitter = 0.2
