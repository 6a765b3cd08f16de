/*
 * Computes jittered exponential backoff. The first delay is initialBackoff, and each later one is
 * the previous delay times the multiplier plus a random offset in [-0.2, 0.2), capped at
 * maxBackoff. The attempt-count overload rebuilds that chain from the start, so its result is
 * random as well.
 */
package dalravio.mobile_sdk.internal.utils

import kotlin.random.Random
import kotlin.ranges.coerceAtMost
import kotlin.time.Duration

import dalravio.libs.io_utils.debugCheck
import dalravio.libs.io_utils.debugRequire

/**
 * New random value for every call:
 * lastBackoff * (multiplier ± 0.2), capped at maxBackoff
 */
@Suppress("MagicNumber")
internal class BackoffStrategyImpl internal constructor(
	val initialBackoff: Duration,
	val maxBackoff: Duration,
	val multiplier: Double
) : BackoffStrategy {
	override fun getBackoffDuration(lastBackoff: Duration?): Duration {
		debugRequire(
			lastBackoff == null || lastBackoff.isPositive()
		) { "Illegal lastBackoff: $lastBackoff" }

		if (lastBackoff == null) return initialBackoff
		// random jitter in [-0.2, 0.2)
		val random = Random.nextDouble() * 2 * 0.2 - 0.2
		// With multiplier 2.0 and a last delay of 3 minutes, the next delay falls between 5.4 and
		// 6.6 minutes.
		val nextBackoff: Duration = lastBackoff * (multiplier + random)

		debugCheck(nextBackoff.isPositive()) { "Expected positive" }

		return nextBackoff.coerceAtMost(maxBackoff)
	}

	override fun getBackoffDuration(attemptCount: Int): Duration {
		var backoff: Duration? = getBackoffDuration(null as Duration?)
		var i = 0
		// An attemptCount of zero or less returns initialBackoff unchanged.
		while (i < attemptCount) {
			backoff = getBackoffDuration(backoff)
			i++
		}
		return backoff!!
	}
}
