/*
 * Runs as a WorkManager coroutine worker that warms the transit data cache by fetching the network
 * map and a week of journeys through the SDK repository, then compacting storage. The outcome is
 * mapped to a WorkManager result: status errors and I/O errors ask for a retry, and any other
 * exception ends the work as failed.
 */
package dalravio.mobile_sdk.internal.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import dalravio.libs.io_utils.http.StatusException
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import java.io.IOException

internal class PrefetchTransitDataWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    companion object {
        private const val TAG = "PrefetchTransitDataWorker"
    }

    override suspend fun doWork(): Result {
        // Uses the shared SDK context rather than the Context given to the constructor for both
        // the repository and storage compaction.
        val context = DalravioSDK.context
        val transitDataRepository = context.transitDataRepository
        return withContext(Dispatchers.IO) {
            try {
                prefetch(transitDataRepository)
                // Runs only after every prefetch job has finished, since prefetch returns only
                // when its scope completes; a thrown fetch error skips compaction.
                context.compactStorage()
                Result.success()
            }
            catch (error: StatusException) {
                // Request failed with an error status. Try again later.
                //
                Logger.error(TAG, "Failed to prefetch transit data for next 7 days...retrying later", error)
                Result.retry()
            }
            catch (error: IOException) {
                // Rethrows cancellation if the worker was stopped, so a stopped worker is not
                // reported as a retry.
                ensureActive()
                // Network related issue. Try again later.
                //
                Logger.error(TAG, "Failed to prefetch transit data for next 7 days...retrying later", error, false)
                Result.retry()
            }
            catch (error: Exception) {
                ensureActive()
                Logger.error(TAG, "Failed prefetching transit data for next 7 days", error)
                Result.failure()
            }
        }
    }
}
