package dalravio.mobile_sdk.internal.utils

import kotlin.time.Duration

/** Note: Used only in debug builds */
internal object BackoffDisabled : BackoffStrategy {
	/**
	 * Every retry happens at once: both overloads return zero.
	 */
	override fun getBackoffDuration(attemptCount: Int): Duration = Duration.ZERO
	override fun getBackoffDuration(lastBackoff: Duration?): Duration = Duration.ZERO
}
