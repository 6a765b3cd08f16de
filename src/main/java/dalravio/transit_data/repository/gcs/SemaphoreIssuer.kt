package dalravio.transit_data.repository.gcs

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A simple lock mechanism used to ensure only one download per ID is performed at a time.
 */
internal class SemaphoreIssuer<ID> {

    private val mutex = Mutex()
    private val semaphores = HashMap<ID, Mutex>()

    /**
     * Entries are never removed; the outer mutex makes concurrent callers with one id share a
     * single Mutex.
     */
    suspend fun getSemaphore(id: ID): Mutex = mutex.withLock {
        semaphores.getOrPut(id) { Mutex() }
    }

    suspend inline fun <T> withPermit(id: ID, action: () -> T): T = getSemaphore(id).withLock { action() }

}
