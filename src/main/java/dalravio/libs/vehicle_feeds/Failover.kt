/*
 * Two operators for a stream of vehicle snapshots: one ends the stream after a silent gap, the
 * other re-collects it forever. The timeout operator shares one timer job with scheduleJob, which
 * cancels the old job and launches a new one each time. If the timer fires, it closes the producer
 * channel. The reconnect operator wraps each snapshot and each caught failure in a response and
 * pauses between collection attempts.
 */
package dalravio.libs.vehicle_feeds

import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.sanntid_api.VehicleSnapshot

private const val TAG = "GrpcRealTimeDataClient"

// Closes the resulting flow when no snapshot arrives within the given duration;
// every received snapshot restarts the timer.
fun Flow<VehicleSnapshot>.timeout(duration: Duration): Flow<VehicleSnapshot> {
    return channelFlow {
        coroutineScope {
            var timeoutJob: Job? = null
            // Starts the timer before collecting, so a stream that never emits still closes.
            timeoutJob = scheduleJob(timeoutJob, this, duration, this@channelFlow)

            collect {
                // Each snapshot restarts the timer: with 30s, snapshots at 0s and 20s close the
                // flow at 50s if nothing follows.
                timeoutJob = scheduleJob(timeoutJob, this, duration, this@channelFlow)
                this@channelFlow.send(it)
            }
            // Without this cancel, coroutineScope would wait for the pending delay before
            // returning.
            timeoutJob?.cancel()
        }
    }
}


// Collects the upstream again after a fixed pause whenever it completes or fails,
// forwarding failures as error responses.
fun Flow<VehicleSnapshot>.reconnectOnError(): Flow<VehicleStreamResponse> {
    return channelFlow {

        coroutineScope {
            // The loop has no exit; it ends only when the collector cancels it.
            while (true) {
                try {
                    collect {
                        this@channelFlow.channel.send(VehicleStreamResponse.Snapshot(it))
                    }
                } catch (e: Exception) {
                    // Rethrows when cancelled, so cancellation is not reported as an Error
                    // response.
                    ensureActive()
                    this@channelFlow.channel.send(VehicleStreamResponse.Error(e))
                }

                if (LOG.isLoggable(Level.WARNING, TAG)) {
                    LOG.log(Level.WARNING, TAG, "Waiting to reconnect", null)
                }
                // Also runs after the upstream completes normally.
                delay(5000)
            }

        }
    }
}

/**
 * Returns the new timer job; the caller must keep it so the next call can cancel it.
 */
private fun scheduleJob(timeoutJob: Job?,
                        scope: CoroutineScope,
                        duration: Duration,
                        channel: ProducerScope<VehicleSnapshot>): Job {

    timeoutJob?.cancel()
    return scope.launch {
        delay(duration.toMillis())
        if (LOG.isLoggable(Level.WARNING, TAG)) {
            LOG.log(Level.WARNING, TAG, "Cancelling coroutine", null)
        }
        channel.close()
    }
}
