/*
 * Debug-only ordering checks for flows and collections. Each element is mapped to a comparable key
 * and compared with the key before it. An out-of-order pair is reported through
 * recordAssertFailure, and the data still passes through. When isDebugBinary is false, the
 * receiver is returned unchanged.
 */
package dalravio.libs.io_utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun <E, T : Comparable<T>> Flow<E>.debugValidateStrictlyIncreasing(
	message: String = "",
	comparator: (E) -> T,
): Flow<E> {

	if (PlatformsCompat.isDebugBinary) {
		// previous is created once per call, so the returned flow keeps it across every collection
		// of that flow.
		var previous: T? = null
		return onEach { value ->
			val current = comparator(value)
			// Equal keys pass. Keys 1, 1, 2 report nothing; keys 3 then 2 report "Found 2 after
			// 3".
			val ordered = previous == null
							|| previous!! <= current
			if (PlatformsCompat.isDebugBinary && ordered.not()) {
				recordAssertFailure(
					method = "debugCheck",
					message = "$message: Not strictly increasing. Found $current after $previous"
				)
			}
			previous = current
		}
	}
	return this
}

inline fun <E, T : Comparable<T>> Collection<E>.debugValidateStrictlyIncreasing(
	message: String = "",
	crossinline comparator: (E) -> T,
): Collection<E> {

	if (PlatformsCompat.isDebugBinary) {
		var previous: T? = null
		for(value in this) {
			val current = comparator(value)
			val ordered = previous == null
							|| previous!! <= current
			if (PlatformsCompat.isDebugBinary && ordered.not()) {
				recordAssertFailure(
					method = "debugCheck",
					message = "$message: Not strictly increasing. Found $current after $previous"
				)
			}
			previous = current
		}
	}
	return this
}
