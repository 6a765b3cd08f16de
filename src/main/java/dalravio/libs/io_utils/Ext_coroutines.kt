package dalravio.libs.io_utils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.sync.Semaphore

/**
 * Maps each element concurrently, with at most [concurrency] transforms running at once.
 * Results are emitted in completion order, not in source order.
 */
fun <T, R> Flow<T>.mapParallel(
	concurrency: Int = 16,
	context: CoroutineContext = DispatchersCompat.default,
	transform: suspend (T) -> R
): Flow<R> = channelFlow {
	val semaphore = Semaphore(concurrency)
	collect { value ->
		semaphore.acquire()
		launch(context) {
			try {
				send(transform(value))
			} finally {
				semaphore.release()
			}
		}
	}
}
