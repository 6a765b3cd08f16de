/*
 * Runs a download block and retries it after any exception except StatusException, up to
 * maxHttpRetries extra times, pausing longer before each retry.
 */
package dalravio.transit_data.repository.gcs

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import dalravio.libs.io_utils.debugRequire
import dalravio.libs.io_utils.http.StatusException

suspend inline fun <T> retryDownloadOnNetworkError(
    debugLabel: String,
    maxHttpRetries: Int,
    downloadJob: () -> T
): T {
    debugRequire(maxHttpRetries >= 0) { "maxHttpRetries must be at least 0, was $maxHttpRetries" }

    var lastError: Exception? = null
    for (attemptNo in 0..maxHttpRetries) {
        if (attemptNo > 0) {
            LOG.log(Level.WARNING, "GcsClient", "Download of $debugLabel failed... retrying", lastError)
            // The pause grows linearly: 5 s before the second attempt, 10 s before the third.
            delay(5.seconds * attemptNo)
        }

        try {
            return downloadJob()
        } catch (e: StatusException) {
            // http status code error... do not retry
            throw e
        } catch (e: Exception) {
            lastError = e
        }
    }

    // Reached only after all attempts failed, so the last failure is rethrown.
    throw lastError!!
}
