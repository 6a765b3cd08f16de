/*
 * Suspends until the telemetry flush job completes. join waits without rethrowing that job's
 * failure.
 */
package no.brarania.dalravio_service.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class FlushJobAwaiter(private val flushTelemetryEventsJob: Deferred<Unit>)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        this.flushTelemetryEventsJob.join()
    }
}
