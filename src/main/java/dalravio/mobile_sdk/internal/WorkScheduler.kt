/*
 * Enqueues WorkManager jobs that prefetch transit data and process tickets, and exposes the
 * ticket-processing state as a Flow. The companion's three unique work names keep each kind of job
 * from being queued twice. Both one-off ticket entry points go through enqueueProcessTicketsNow
 * and differ only in delay, retry flag, existing-work policy and constraints.
 * getProcessTicketsJobState watches the same chain name that enqueueProcessTicketsNow writes to,
 * so it reports one-off runs and not the periodic job. The suspend functions await WorkManager's
 * enqueue result before returning.
 */
package dalravio.mobile_sdk.internal

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.workers.PrefetchTransitDataWorker
import dalravio.mobile_sdk.internal.workers.ProcessTicketsWorker
import java.time.Duration
import kotlin.time.toJavaDuration

/**
 * Manages WorkManager job creation and scheduling for the SDK's background tasks.
 *
 * All jobs are configured with:
 * - Exponential backoff for retries
 * - Network connectivity constraints
 * - Unique work names to prevent duplicates
 *
 * @param context Application context for accessing WorkManager
 */
internal class WorkScheduler(
    private val context: Context,
) {
    /**
     * The WorkManager instance is looked up again from the application context on every access
     * rather than stored.
     */
    private val localWorkManager get() = WorkManager.getInstance(context.applicationContext)

    /**
     * Schedules a delayed one-time prefetch of transit data.
     */
    suspend fun schedulePrefetchTransitData() {
        // Prefetch runs only on an unmetered network while charging, and no earlier than two hours
        // after enqueueing. Its retries back off exponentially, starting from 30 minutes.
        val request = OneTimeWorkRequest.Builder(PrefetchTransitDataWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(true)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, java.time.Duration.ofMinutes(30))
            .setInitialDelay(java.time.Duration.ofHours(2))
            .build()

        // REPLACE cancels a pending prefetch and starts the two-hour delay over, so repeated calls
        // keep pushing the run later.
        localWorkManager.enqueueUniqueWork(
            NAME_PREFETCH_TRANSIT_DATA,
            ExistingWorkPolicy.REPLACE,
            request,
        ).await()
    }

    /**
     * Schedules background processing of SDK tickets.
     */
    suspend fun scheduleProcessTickets() {
        // This uses the default APPEND_OR_REPLACE policy, so the request queues behind any ticket
        // work already in the chain instead of cancelling it. It needs any connected network but
        // not charging, and it waits one minute.
        enqueueProcessTicketsNow(
            initialDelay = java.time.Duration.ofMinutes(1),
            processConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setTriggerContentMaxDelay(java.time.Duration.ofHours(24))
                .build()
        )
    }

    /**
     * Registers the periodic ticket processing job; failures are logged, not thrown.
     */
    suspend fun scheduleProcessTicketsPeriodicJob() {
        // The job runs every 12 hours, first after 15 minutes, and only on an unmetered network
        // while charging.
        val request = PeriodicWorkRequest.Builder(
            ProcessTicketsWorker::class.java,
            java.time.Duration.ofHours(12)
        ).setInitialDelay(java.time.Duration.ofMinutes(15))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(true)
                    .setTriggerContentMaxDelay(java.time.Duration.ofHours(48))
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, java.time.Duration.ofMinutes(5))
            .build()

        try {
            // UPDATE changes the spec of an already registered periodic job instead of cancelling
            // it, so registering again does not reset its schedule.
            localWorkManager.enqueueUniquePeriodicWork(
                NAME_PROCESS_TICKETS_PERIODIC,
                ExistingPeriodicWorkPolicy.UPDATE,
                request,
            ).await()
        } catch (e: Exception) {
            // The catch also takes CancellationException, so this rethrows when the coroutine was
            // cancelled rather than logging the cancellation as a failure.
            currentCoroutineContext().ensureActive()
            Logger.error("WorkManagerWorkScheduler", "Failed registering process tickets periodic job", e)
        }
    }

    /**
     * Flow of process tickets job [JobInfo] states.
     */
    fun getProcessTicketsJobState(): Flow<JobInfo<ProcessTicketsJobResult>> {
        // WorkManager emits the whole list of WorkInfo for the chain name on each change, and
        // toJobState reduces that list to a single JobInfo.
        return localWorkManager.getWorkInfosForUniqueWorkLiveData(NAME_PROCESS_TICKETS_CHAIN)
            .asFlow()
            .map { it.toJobState() }
    }

    /**
     * Triggers a one-time processing job, replacing any existing one.
     */
    suspend fun startProcessingTicketsNow(delay: kotlin.time.Duration = kotlin.time.Duration.ZERO) {
        // REPLACE cancels any queued or running ticket chain. allowRetry=false tells the worker
        // not to retry. For example, a delay of 30.seconds becomes a java.time.Duration of 30
        // seconds.
        enqueueProcessTicketsNow(
            initialDelay = delay.toJavaDuration(),
            allowRetry = false,
            existingWorkPolicy = ExistingWorkPolicy.REPLACE,
            processConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build(),
        )
    }

    private suspend fun enqueueProcessTicketsNow(
        initialDelay: Duration,
        allowRetry: Boolean = true,
        existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.APPEND_OR_REPLACE,
        processConstraints: Constraints,
    ) {
        // The worker reads allowRetry from its input data under the "allowRetry" key.
        val oneOffRequest = OneTimeWorkRequest.Builder(ProcessTicketsWorker::class.java)
            .setInitialDelay(initialDelay)
            .setConstraints(processConstraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, java.time.Duration.ofMinutes(5))
            .setInputData(workDataOf("allowRetry" to allowRetry))
            .build()

        localWorkManager.beginUniqueWork(
            NAME_PROCESS_TICKETS_CHAIN,
            existingWorkPolicy,
            oneOffRequest
        ).enqueue().await()
    }

    /**
     * These strings identify work already persisted by WorkManager, so renaming one leaves
     * previously enqueued jobs under the old name.
     */
    companion object {
        const val NAME_PREFETCH_TRANSIT_DATA = "prefetchTransitData"
        const val NAME_PROCESS_TICKETS_PERIODIC = "processTicketsPeriodic"
        const val NAME_PROCESS_TICKETS_CHAIN = "processTickets"
    }
}
