package dalravio.transit_data.repository.gcs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map

// Starts up to `concurrency` inner flows ahead of time on `dispatcher`, emitting their values in upstream order
fun <T, T1> Flow<T>.flatMapConcurrent(
    concurrency: Int,
    dispatcher: CoroutineContext,
    flowBuilder: suspend (T) -> Flow<T1>
): Flow<T1> = channelFlow {
    map {
        // Only flowBuilder runs here; the returned flow is collected afterwards, one at a time.
        async(dispatcher) {
            flowBuilder(it)
        }
    }.buffer(concurrency).collect {
        // Awaiting in upstream order keeps output ordered, even when later builders finish first.
        it.await().collect {
            send(it)
        }
    }
}
