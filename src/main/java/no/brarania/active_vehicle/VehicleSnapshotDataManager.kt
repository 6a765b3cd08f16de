/*
 * Fetches vehicle snapshots from a RealTimeMapDataService and passes each snapshot or error to a
 * delegate, recording the latest outcome in health. Three flags must all be true for a continuous
 * subscription to the service's vehicleStream to run, and every change to a flag stops or restarts
 * it through updateStream. requestVehicleSnapshot is a one-off fetch of the first snapshot,
 * throttled by the time since the last request and the age of the last received snapshot. Every
 * coroutine runs in scope, and dispose cancels them all.
 */
package no.brarania.active_vehicle

import java.io.IOException
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import no.brarania.active_vehicle.exceptions.ActiveVehicleUnhandledException
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.sanntid_api.VehicleSnapshot
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.libs.vehicle_feeds.VehicleStreamConnectionFailureException

class VehicleSnapshotDataManager(
    private val service: RealTimeMapDataService,
    private val delegate: VehicleSnapshotDataManagerDelegate,
    parentScope: CoroutineScope,
) {
    /**
     * The setter reacts only to a real change, so assigning the same value again does not restart
     * the subscription.
     */
    internal var vehicleFetchingEnabled: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                updateStream()
            }
        }

    internal var streamInBackground: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                updateStream()
            }
        }
    internal var allowsBackgroundUpdates: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                updateStream()
            }
        }

    /**
     * A SupervisorJob keeps one failing coroutine from cancelling the others in scope.
     */
    internal val job: CompletableJob = SupervisorJob()
    /**
     * Exceptions that escape a launched coroutine are logged and go straight to the delegate
     * without updating health, while non-Exception throwables such as Errors are rethrown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        when (throwable) {
            is Exception -> {
                LOG.severe(
                    tag = "ActiveVehicleMultiplexer",
                    message = "VehicleSnapshotDataManager.error in $context",
                    throwable = throwable,
                )
                delegate.didReceiveVehicleSnapshotError(throwable)
            }
            else -> throw throwable
        }
    }

    /**
     * Adding job replaces the parent's Job in the context, so these coroutines are not children of
     * parentScope's job and stop only when job is cancelled.
     */
    internal val scope = parentScope + job + exceptionHandler + CoroutineName("data-manager")

    /**
     * Starting at the epoch makes the first request see a huge gap, so the throttle lets it
     * through.
     */
    private var lastVehicleSnapshotRequest: Instant = Instant.ofEpochSecond(0)
    private var requestJob: Job? = null

    /**
     * Read only by the debug assertion in requestVehicleSnapshot.
     */
    private var disposed = false

    /**
     * The lock covers only this method's checks and setup, not the coroutines it launches.
     */
    @Synchronized
    internal fun requestVehicleSnapshot(reason: String) {
        if (PlatformsCompat.isDebugBinary && disposed) {
            recordAssertFailure("debugCheck", "Called requestVehicleSnapshot after disposed")
        }
        if (PlatformsCompat.isDebugBinary && !scope.isActive) {
            recordAssertFailure("debugCheck", "Scope unexpectedly inactive")
        }

        // streamInBackground is not needed for a one-off request, only these two flags.
        if (!allowsBackgroundUpdates) return
        if (!vehicleFetchingEnabled) return

        val timeSinceLastRequest = lastVehicleSnapshotRequest.difference(now()).abs()
        // With no snapshot or no recordedTime, 1000 minutes is used so the snapshot counts as
        // stale.
        val timeSinceLastRecordedTime = lastSnapshot?.recordedTime?.let { it.difference(now()).abs() }
            ?: Duration.ofMinutes(1000)
        val allowedDelayPeriod = when {
            // A longer gap is required while a previous request is still running
            requestJob?.isActive == true -> Duration.ofSeconds(30)
            else -> Duration.ofSeconds(10)
        }
        // Example: 12s since the last request with no request running passes the 10s gap, but if
        // requestJob is still active it needs 30s and is rejected.
        val allowsRequest = timeSinceLastRequest >= allowedDelayPeriod
        val hasRecentVehicleSnapshot = timeSinceLastRecordedTime < Duration.ofSeconds(10)
        // Example: a snapshot recorded 4s ago skips the request even when the throttle would allow
        // it.
        if (!allowsRequest || hasRecentVehicleSnapshot) return

        if (PlatformsCompat.isDebugBinary && LOG.isLoggable(Level.FINE, "ActiveVehicleMultiplexer")) {
            val message = try {
                "Time since last request: $timeSinceLastRequest - ${hashCode()}"
            } catch (e: Exception) {
                LOG.severe("ActiveVehicleMultiplexer", "Failed evaluation lazyMessage", e)
                null
            }
            if (message != null) {
                LOG.log(Level.FINE, "ActiveVehicleMultiplexer", message, null)
            }
        }
        if (PlatformsCompat.isDebugBinary && LOG.isLoggable(Level.FINE, "ActiveVehicleMultiplexer")) {
            val message = try {
                "${now()} requesting vehicle snapshot because $reason"
            } catch (e: Exception) {
                LOG.severe("ActiveVehicleMultiplexer", "Failed evaluation lazyMessage", e)
                null
            }
            if (message != null) {
                LOG.log(Level.FINE, "ActiveVehicleMultiplexer", message, null)
            }
        }
        // Set before the fetch starts, so the throttle counts from request time, not from the
        // reply.
        lastVehicleSnapshotRequest = now()
        // Shared by fetchJob and requestJob and tells the waiter whether the delegate has already
        // been told something.
        var didSendEvent = false

        val fetchJob = scope.async {
            withTimeout(90_000L) {
                // Error events are reported but return false, so first keeps waiting for a
                // Snapshot, and the cast below only ever sees a Snapshot.
                val first = service.vehicleStream.first {
                    when (it) {
                        is RealTimeMapDataService.RealTimeEvent.Snapshot -> {
                            didReceiveVehicleSnapshot(it.snapshot)
                            didSendEvent = true
                            true
                        }
                        is RealTimeMapDataService.RealTimeEvent.Error -> {
                            // Connection failures pass through unchanged, IOExceptions are wrapped
                            // into one, and any other error is logged and wrapped as unhandled.
                            val error = when (it.error) {
                                is VehicleStreamConnectionFailureException -> it.error
                                is IOException -> VehicleStreamConnectionFailureException(
                                    "IOException wrapped", it.error
                                )
                                else -> {
                                    LOG.severe(
                                        "ActiveVehicleMultiplexer",
                                        "Unexpected RealTimeEvent.Error type",
                                        it.error
                                    )
                                    ActiveVehicleUnhandledException(
                                        "RealTimeEvent.Error",
                                        it.error
                                    )
                                }
                            }
                            didReceiveVehicleSnapshotError(error)
                            didSendEvent = true
                            false
                        }
                    }
                }

                (first as RealTimeMapDataService.RealTimeEvent.Snapshot).snapshot
            }
        }
        // Cancelling the old waiter does not cancel its fetchJob, which is a child of scope, not
        // of the waiter.
        requestJob?.cancel()
        // Waits for the fetch and reports timeouts and failures as snapshot errors
        requestJob = scope.launch {
            try {
                // The wait times out after 30s while fetchJob runs up to 90s, so a late snapshot
                // still reaches the delegate after a timeout.
                withTimeout(30_000L) {
                    fetchJob.await()
                }
            } catch (e: TimeoutCancellationException) {
                // A timeout is reported only when no snapshot or error has already been delivered.
                val isCancellationPermitted = !didSendEvent
                if (isCancellationPermitted) {
                    val exception = VehicleStreamConnectionFailureException(
                        message = "Canceled requestJob because did not respond withing 10s",
                        cause = e,
                    )
                    didReceiveVehicleSnapshotError(exception)
                }
            } catch (e: VehicleStreamConnectionFailureException) {
                didReceiveVehicleSnapshotError(e)
            } catch (e: Exception) {
                // Rethrows if this waiter was itself cancelled, for example by a newer request, so
                // that cancellation is not reported as a failure.
                ensureActive()
                didReceiveVehicleSnapshotError(
                    ActiveVehicleUnhandledException(
                        "requestJob failed unexpectedly. Expected VehicleStreamConnectionFailureException to be thrown",
                        cause = e,
                    )
                )
            }
        }
    }

    private var subscription: Job? = null
    /**
     * Always cancels the current subscription first, then starts a new one only when all three
     * flags are true.
     */
    private fun updateStream() {
        if (PlatformsCompat.isDebugBinary && !scope.isActive) {
            recordAssertFailure("debugCheck", "Scope unexpectedly inactive")
        }

        val sub = subscription
        // The field is cleared before cancelling so the old coroutine's finally block cannot match
        // it.
        subscription = null
        sub?.cancel()

        val hasVehicleFetchingEnabled = vehicleFetchingEnabled
        val shouldStream = hasVehicleFetchingEnabled
                && streamInBackground
                && allowsBackgroundUpdates

        if (!shouldStream) return

        val vehicleStream = service.vehicleStream
        // lateinit lets the coroutine body compare subscription with its own Job.
        lateinit var scopedSubscription: Job
        scopedSubscription = scope.launch {
            try {
                vehicleStream.collect {
                    when (it) {
                        is RealTimeMapDataService.RealTimeEvent.Snapshot -> {
                            didReceiveVehicleSnapshot(it.snapshot)
                        }
                        is RealTimeMapDataService.RealTimeEvent.Error -> {
                            // Unlike the one-off path, errors here are passed on without being
                            // mapped.
                            didReceiveVehicleSnapshotError(it.error)
                        }
                    }
                }

                // collect returning normally means the stream completed rather than being
                // cancelled.
                if (LOG.isLoggable(Level.WARNING, "ActiveVehicleMultiplexer")) {
                    LOG.log(Level.WARNING, "ActiveVehicleMultiplexer", "Unexpected end of RT stream", null)
                }
            } finally {
                // Clears the field only while it still holds this coroutine, so an old
                // subscription ending late cannot wipe out a newer one.
                if (subscription == scopedSubscription) {
                    subscription = null
                }
            }
        }
        subscription = scopedSubscription
    }

    /**
     * Only its recordedTime is read, by the throttle in requestVehicleSnapshot.
     */
    private var lastSnapshot: VehicleSnapshot? = null

    /**
     * Starts with neither a value nor an error until the first event arrives.
     */
    internal var health: SensorHealth<VehicleSnapshot, Unit> =
        SensorHealth(
            Unit,
            systemTimestamp = Instant.now(),
        )

    /**
     * health is replaced before the delegate is called, and lastSnapshot only after the delegate
     * returns.
     */
    private fun didReceiveVehicleSnapshot(snapshot: VehicleSnapshot) {
        health = SensorHealth(
            Unit,
            value = snapshot,
            systemTimestamp = Instant.now(),
        )
        delegate.didReceiveVehicleSnapshot(snapshot)
        lastSnapshot = snapshot
    }

    /**
     * Replaces health with an error entry, so the previous snapshot value no longer appears there.
     */
    private fun didReceiveVehicleSnapshotError(error: Exception) {
        health = SensorHealth(
            Unit,
            error = error,
            systemTimestamp = Instant.now(),
        )
        delegate.didReceiveVehicleSnapshotError(error)
    }

    internal fun dispose() {
        disposed = true
        // Cancelling job cancels every coroutine in scope, because scope's Job is this job.
        job.cancel()
        scope.cancel()
        subscription?.cancel()
        subscription = null
    }
}
