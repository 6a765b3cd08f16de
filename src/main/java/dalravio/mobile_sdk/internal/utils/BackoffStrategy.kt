package dalravio.mobile_sdk.internal.utils

import kotlin.time.Duration

interface BackoffStrategy {
	/**
	 * Clients must call this function sequentially.
	 * Client do not need to track and increment the backoffs, use [getBackoffDuration] for this
	 *
	 * @param lastBackoff the backoff previously returned by this method, or null if first time
	 * @return new duration to delay
	 * */
	fun getBackoffDuration(lastBackoff: Duration?): Duration
	/**
	 * Gives the backoff for an attempt number without the caller keeping the previous value.
	 */
	fun getBackoffDuration(attemptCount: Int): Duration
}
