/*
 * Turns sensor frames from a data multiplexer into model features and runs inference on them to
 * conclude which vehicle, if any, the phone is aboard, then passes the results to registered
 * consumers. The multiplexer calls the private delegate. For each frame, didReceiveFrame advances
 * features on dataScope under featureSemaphore. Frames carrying a vehicle snapshot also start an
 * inference job, cancelling the previous one, which takes inferenceSemaphore and runs inference
 * only if those features are still current. runInference updates each consumer, lastConclusion and
 * the embarked vehicle ids, then schedules updateDataQuality, which picks a power mode and time
 * filter and writes them into the multiplexer. dispose cancels every scope and closes the
 * interpreter and network index, and the delegate callbacks check the disposed flag.
 */
package no.brarania.active_vehicle

import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio_service.InterpreterImpl
import no.brarania.dalravio_service.LocationProxy
import no.brarania.dalravio_service.utils.TransportNetworkIndexImpl
import no.brarania.sanntid_api.Activity
import no.brarania.sanntid_api.TransportModeActivity

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread
import dalravio.ticket_analysis.models.formatPercentage

/**
 * The interpreter and transportNetworkIndex passed in are closed by dispose. onHealthChanged is
 * invoked after most forwarded callbacks and at the end of every updateDataQuality.
 */
class BraraniaActiveVehicleImpl(
    interpreter: InterpreterImpl,
    private val transportNetworkIndex: TransportNetworkIndexImpl,
    dataService: RealTimeMapDataService,
    sensors: ActiveVehicleSensors,
    internal val onHealthChanged: () -> Unit,
    ownerMainScope: CoroutineScope,
) : BraraniaActiveVehicle {
    /**
     * Changed by registerConsumer on the main thread and by removeConsumer through scope.launch.
     * Disposed entries can remain in the list, so each loop over it skips them.
     */
    internal var consumers = mutableListOf<ActiveVehicleConsumerImpl>()

    private var _disposed: Boolean = false
    override val disposed: Boolean
        get() = this._disposed

    /**
     * Holds only the inference job for the latest frame with a vehicle snapshot; a newer snapshot
     * frame cancels it.
     */
    private var currentInferenceJob: Job? = null

    /**
     * Replaced under featureSemaphore by frame updates and forgetActiveVehicle. The setter accepts
     * null at any time, so dispose can clear it; in debug builds it records an assert failure when
     * a non-null value is set after dispose.
     */
    internal var features: RealTimeModelFeatures? = null
        set(value) {
            if (value != null && PlatformsCompat.isDebugBinary && disposed) {
                recordAssertFailure("debugCheck", "Cant set features after disposed")
            }
            field = value
        }

    /**
     * Latest sensor inputs, kept so updateDataQuality can pass them to shouldUseLowPower and
     * choose the time filter.
     */
    private var lastActivityRecognized: ActivityRecognized? = null
    private var lastBeaconScan: BeaconScanResult? = null

    /**
     * Kept nullable so dispose can drop it; each infer call reads it through error("Interpreter
     * missing"), which throws once it is null.
     */
    private var interpreter: InterpreterImpl? = interpreter

    /**
     * Each inference builds the next conclusion from this one through next(features, inference),
     * so the conclusion carries state from one frame to the next.
     */
    private var lastConclusion = ActiveVehiclePrediction()
    /**
     * Vehicle ids of past conclusions, passed into features.next on every frame;
     * forgetActiveVehicle clears them.
     */
    internal val previouslyEmbarkedVehicleIds = mutableSetOf<Int>()
    override val dataMultiplexer: ActiveVehicleDataMultiplexer = ActiveVehicleDataMultiplexerImpl(sensors, dataService, ownerMainScope)

    final override val debugConsumers: Collection<ActiveVehicleConsumer>
        get() = consumers

    /** Serializes updates of [features]. */
    internal val featureSemaphore: Semaphore = Semaphore(permits = 1)

    /**
     * Allows one inference at a time. forgetActiveVehicle and the interpreter close in dispose
     * also take it, so neither runs while an infer is in progress.
     */
    internal val inferenceSemaphore: Semaphore = Semaphore(permits = 1)

    //
    // Worker:
    //
    private val serviceJob = SupervisorJob()
    /**
     * Exceptions are always logged, and while not disposed they are also passed to consumers
     * through multiplexerDelegate.didReceiveError. Throwables that are not Exceptions are
     * rethrown.
     */
    private val serviceExceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler {
        // Uses the CoroutineExceptionHandler companion key so the coroutine context finds this
        // element as the exception handler.
        override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            when (exception) {
                // Treat most as error
                is Exception -> {
                    if (this@BraraniaActiveVehicleImpl._disposed) {
                        LOG.severe("ActiveVehicle", "BraraniaActiveVehicleImpl.coroutineExceptionHandler in $context", exception)
                    } else {
                        LOG.severe("ActiveVehicle", "BraraniaActiveVehicleImpl.coroutineExceptionHandler in $context", exception)
                        this@BraraniaActiveVehicleImpl.multiplexerDelegate.didReceiveError(exception)
                    }
                }
                // Rethrow everything else
                else -> {
                    throw exception
                }
            }
        }
    }
    /**
     * Adding serviceJob replaces the owner's Job in this context, so cancelling serviceJob in
     * dispose stops these coroutines. Being a SupervisorJob, one failing child does not cancel the
     * others. The owner's dispatcher is kept.
     */
    private val scope =
        ownerMainScope + serviceJob + CoroutineName("ActiveVehicle") + serviceExceptionHandler

    // same scope, but now with dispatcher to target worker threads
    internal val dataScope =
        scope + Dispatchers.Default + CoroutineName("ml-data")
    /**
     * Shares serviceJob and the exception handler with scope but runs on Dispatchers.Default, so
     * cancelling serviceJob also stops data and inference work.
     */
    internal val inferenceScope =
        scope + Dispatchers.Default + CoroutineName("ml-inference")

    private val multiplexerDelegate = object : ActiveVehicleDataMultiplexerDelegate {
        override fun didReceiveFrame(frame: RealTimeModelFrame) {
            // The semaphore makes frames update features one at a time, each building on the
            // result left by the previous frame. The job yields the new features, or null when no
            // update happened.
            val dataJob = dataScope.async {
                featureSemaphore.acquire()
                try {
                    val features = features
                    // Features are null after dispose; the frame is dropped and no inference
                    // follows.
                    if (features == null) {
                        ensureActive()
                        val level = Level.WARNING
                        if (LOG.isLoggable(level, "ActiveVehicle")) {
                            LOG.log(level, "ActiveVehicle", "Likely race condition in multiplexerDelegate.didReceiveFrame", null)
                        }
                        return@async null
                    }
                    // If next returns no function, or the function returns null, features stay
                    // unchanged and the job yields null, so no inference runs for this frame.
                    val fn = features.next(frame, previouslyEmbarkedVehicleIds)
                    val nextFeatures = fn?.invoke()

                    // Checked before writing back, so a cancelled data job never publishes its
                    // features.
                    ensureActive()
                    this@BraraniaActiveVehicleImpl.features = nextFeatures ?: this@BraraniaActiveVehicleImpl.features
                    nextFeatures
                } finally {
                    featureSemaphore.release()
                }
            }
            // Only frames with a vehicle snapshot trigger inference; other frames only advance
            // features.
            if (frame.vehicleSnapshot != null) {
                // Cancel, new input, potentially stale inference job
                this@BraraniaActiveVehicleImpl.currentInferenceJob?.cancel()
                // dataJob is a child of dataScope, not of this job, so cancelling a stale
                // inference still lets its frame's feature update finish.
                this@BraraniaActiveVehicleImpl.currentInferenceJob = inferenceScope.launch {
                    // This throws CancellationException if cancelled (!)
                    val features = dataJob.await() ?: return@launch

                    // The identity check below skips inference when a later frame or
                    // forgetActiveVehicle replaced features while this job waited for the permit.
                    inferenceSemaphore.acquire()
                    try {
                        // Discard if we have been invalidated (i.e. if we acquired this lock before features were swapped out)
                        if (features != this@BraraniaActiveVehicleImpl.features) return@launch

                        runInference(features)
                    } finally {
                        inferenceSemaphore.release()
                    }
                }
            }
        }

        // Has no main-thread check, because the exception handler also calls it from coroutines on
        // Dispatchers.Default.
        override fun didReceiveError(throwable: Exception) {
            if (disposed) {
                LOG.log(Level.WARNING, "ActiveVehicle", "Race condition. didReceiveError() after dispose", throwable)
                return
            }
            for (consumer in consumers) {
                if (consumer.disposed) continue

                consumer.delegate?.didReceiveError(throwable)
            }
            this@BraraniaActiveVehicleImpl.onHealthChanged()
        }

        override fun didReceivePhonePosition(position: LocationProxy) {
            // The main-thread callbacks forward to consumers directly, without going through any
            // scope.
            debugCheckIsMainThread()
            if (disposed) {
                LOG.severe("ActiveVehicle", "Race condition. didReceivePhonePosition() after dispose", null)
                return
            }

            for (consumer in consumers) {
                if (consumer.disposed) continue
                consumer.delegate?.didReceivePhonePosition(position)
            }
            this@BraraniaActiveVehicleImpl.onHealthChanged()
        }

        override fun didReceiveActivity(activityRecognized: ActivityRecognized?) {
            debugCheckIsMainThread()
            if (disposed) {
                LOG.severe("ActiveVehicle", "Race condition. didReceiveActivity() after dispose", null)
                return
            }

            // Stored for the updateDataQuality that scheduleUpdateDataQuality launches afterwards
            // on scope.
            lastActivityRecognized = activityRecognized
            scheduleUpdateDataQuality()
            for (consumer in consumers) {
                if (consumer.disposed) continue
                consumer.delegate?.didReceiveActivity(activityRecognized)
            }
            this@BraraniaActiveVehicleImpl.onHealthChanged()
        }

        override fun didReceiveBeaconScan(beaconScan: BeaconScanResult?) {
            debugCheckIsMainThread()
            if (disposed) {
                LOG.severe("ActiveVehicle", "Race condition. didReceiveBeaconScan() after dispose", null)
                return
            }

            lastBeaconScan = beaconScan
            scheduleUpdateDataQuality()
            for (consumer in consumers) {
                if (consumer.disposed) continue
                consumer.delegate?.didReceiveBeaconScan(beaconScan)
            }
            this@BraraniaActiveVehicleImpl.onHealthChanged()
        }

        // Unlike the other forwarding callbacks, it does not call onHealthChanged.
        override fun didReceivePermissionError(message: String, shouldEndTicket: Boolean) {
            debugCheckIsMainThread()
            if (disposed) {
                LOG.severe("ActiveVehicle", "Race condition. didReceiveBeaconScan() after dispose", null)
                return
            }

            // Iterates a copy, so a consumer list changed during a delegate callback does not
            // disturb the loop.
            for (consumer in consumers.toList()) {
                if (consumer.disposed) continue
                consumer.delegate?.didReceivePermissionError(message, shouldEndTicket)
            }
        }
    }

    /**
     * features is seeded before the delegate is attached, so the first frame finds non-null
     * features. updateDataQuality then writes the first time filter and flags to the multiplexer.
     */
    init {
        this.features = RealTimeModelFeatures.head(transportNetworkIndex)
        //
        dataMultiplexer.delegate = multiplexerDelegate
        this.updateDataQuality()
        this.updateBackgroundMode()
    }

    private var lastTimeFilter: Duration = Duration.ZERO

    /**
     * Runs infer once per live consumer with that consumer's purchaseTime. Every conclusion is
     * derived from the same lastConclusion. Example: with consumers A (no purchase time) then B
     * (with one), the stored conclusion is B's. With no live consumers, a single infer runs with a
     * null purchase time.
     */
    private suspend fun runInference(features: RealTimeModelFeatures) {
        var hypotheticalInference: RealTimeModelOutputs? = null
        var hypotheticalConclusion: ActiveVehiclePrediction? = null
        for (consumer in consumers.toList()) {
            if (consumer.disposed) continue
            // Cancellation is checked around each infer, so a job replaced by a newer frame stops
            // between consumers instead of delivering stale conclusions.
            coroutineContext.ensureActive()

            // Get result
            val inference = features.infer(
                interpreter = interpreter ?: error("Interpreter missing"),
                purchasedTime = consumer.purchaseTime
            )
            // Overwritten on every pass, so after the loop this is the last consumer's inference;
            // the fallback below reuses it.
            hypotheticalInference = inference
            coroutineContext.ensureActive()

            // Process result
            val conclusion = lastConclusion.next(features, inference)
            if (hypotheticalConclusion == null) {
                // Prefer the conclusion of the first consumer with a purchase time
                if (consumer.purchaseTime != null) {
                    hypotheticalConclusion = conclusion
                }
            }
            if (!consumer.disposed) {
                val delegate = consumer.delegate
                delegate?.didReceiveConclusion(conclusion)

                // Completes any pending requestConclusionJob and clears it, so that job is
                // completed only once.
                if (features.qualifiedToStop) {
                    consumer.requestConclusionJob?.complete()
                    consumer.requestConclusionJob = null
                }

                // bookkeep in consumer. Reset embarkedTime when not embarked
                val shouldEmbark =
                    (conclusion.vehicle != null ||
                            conclusion.recognizedTransportMode == TransportModeActivity.ACTIVITY_BUS ||
                            conclusion.recognizedTransportMode == TransportModeActivity.ACTIVITY_WATER ||
                            conclusion.recognizedTransportMode == TransportModeActivity.ACTIVITY_RAIL)
                // A conclusion counts as embarked when it has a vehicle or a bus, water or rail
                // mode. embarkedTime keeps the timestamp of the first embarked frame and resets on
                // a non-embarked one, while hasBeenEmbarked stays set once true.
                if (!shouldEmbark) {
                    consumer.embarkedTime = null
                } else {
                    consumer.hasBeenEmbarked = true
                    if (consumer.embarkedTime == null) {
                        consumer.embarkedTime = features.timestamp
                    }
                }
            }
        }
        coroutineContext.ensureActive()

        // When we have zero consumers we must still always produce a conclusion
        val inference: RealTimeModelOutputs
        val conclusion: ActiveVehiclePrediction
        if (hypotheticalInference == null) {
            inference = features.infer(
                interpreter = interpreter ?: error("Interpreter missing"),
                purchasedTime = null
            )
        } else {
            inference = hypotheticalInference
        }
        // When no consumer had a purchase time, the conclusion is rebuilt from the last inference,
        // or from the consumer-free one.
        if (hypotheticalConclusion == null) {
            conclusion = lastConclusion.next(features, inference)
        } else {
            conclusion = hypotheticalConclusion
        }

        // Written while inferenceSemaphore is held, so forgetActiveVehicle cannot interleave with
        // it. The added id is passed into features.next on later frames.
        this.lastConclusion = conclusion
        conclusion.vehicle?.vehicleId?.let { vehicleId ->
            previouslyEmbarkedVehicleIds.add(vehicleId)
        }

        if (PlatformsCompat.isDebugBinary) {
            val level = Level.FINE
            if (LOG.isLoggable(level, "ActiveVehicle")) {
                // The message is built inside try, so a failure while formatting only logs and
                // does not abort inference.
                val message = try {
                    "Active vehicle conclusion: ${lastConclusion.timestamp} ${lastConclusion.recognizedTransportMode} ${lastConclusion.vehicle}, endConfidence=${lastConclusion.endConfidence.formatPercentage}"
                } catch (e: Exception) {
                    LOG.severe("ActiveVehicle", "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(level, "ActiveVehicle", message, null)
                }
            }
        }

        // when we have taken a model decision: Check whether our data quality has to be updated
        this.scope.launch {
            // Runs through scope on the owner's dispatcher, because runInference runs on
            // Dispatchers.Default.
            this@BraraniaActiveVehicleImpl.updateDataQuality()
        }
    }

    override fun forgetActiveVehicle() {
        // The reset takes featureSemaphore so it cannot interleave with a frame update, and
        // inferenceSemaphore so a running inference cannot write its conclusion and vehicle ids
        // back over it. Replacing features also makes any queued inference for the old features
        // return early at the identity check.
        dataScope.launch {
            featureSemaphore.acquire()
            try {
                // Lock order is featureSemaphore, then inferenceSemaphore. didReceiveFrame
                // releases the feature permit before inference takes its own, so the two paths
                // cannot deadlock.
                inferenceSemaphore.withPermit {
                    this@BraraniaActiveVehicleImpl.lastConclusion = ActiveVehiclePrediction()
                    this@BraraniaActiveVehicleImpl.features = RealTimeModelFeatures.head(transportNetworkIndex)
                    this@BraraniaActiveVehicleImpl.previouslyEmbarkedVehicleIds.clear()
                }
            } finally {
                featureSemaphore.release()
            }
        }
    }

    /**
     * updateDataQuality runs at once so the new consumer's settings reach the multiplexer.
     * Returning consumers.last() relies on the add having just run on the main thread.
     */
    override fun registerConsumer(debugLabel: String): ActiveVehicleConsumer {
        debugCheckIsMainThread()
        this@BraraniaActiveVehicleImpl.consumers.add(
            ActiveVehicleConsumerImpl(
                owner = this@BraraniaActiveVehicleImpl,
                debugLabel = debugLabel
            )
        )
        this@BraraniaActiveVehicleImpl.updateDataQuality()
        updateBackgroundMode()
        return this@BraraniaActiveVehicleImpl.consumers.last()
    }

    /**
     * _disposed is set first, so multiplexer callbacks and the exception handler stop forwarding
     * to consumers. The interpreter is nulled at once, so a later infer fails with
     * "Interpreter missing", and closed only once it can hold inferenceSemaphore, because
     * cancellation does not stop an infer already running. Features are cleared last; the setter
     * only asserts on non-null values.
     */
    override fun dispose() {
        _disposed = true

        // Once cleared, health and the data-quality flags see no consumers, and the detection
        // speed falls back to NoPower.
        consumers.clear()

        dataMultiplexer.dispose()

        serviceJob.cancel()
        scope.cancel()
        dataScope.cancel()
        inferenceScope.cancel()
        // The close runs in a new scope, because the service scopes are already cancelled and
        // could not start it.
        interpreter?.let { interpreter ->
            CoroutineScope(Dispatchers.Default).launch { inferenceSemaphore.withPermit { interpreter.close() } }
        }
        interpreter = null
        this.transportNetworkIndex.close()

        features = null
    }

    private fun updateBackgroundMode() {
    }

    /**
     * Example of the time filter: with no Fast or previously embarked background consumer and
     * STILL activity, low power gives 5 minutes; any other activity gives 2 minutes in low power.
     * Without low power it is always 5 seconds.
     */
    private fun updateDataQuality() {
        if (PlatformsCompat.isDebugBinary && disposed) {
            recordAssertFailure("debugCheck", "BraraniaActiveVehicle disposed")
        }
        debugCheckIsMainThread()

        // "usePassiveMode"
        val currentConclusion = lastConclusion
        val aggregateInfo = ActiveVehicleConsumerAggregateInfo(consumers.filter { !it.disposed })
        val powerMode = shouldUseLowPower(
            consumerInfo = aggregateInfo,
            conclusion = currentConclusion,
            lastBeaconScan = lastBeaconScan,
            lastActivityRecognized = lastActivityRecognized,
        )
        val usePassiveMode = powerMode == PowerMode.LowPower

        // "still" activity should impact
        val isFast = consumers.any {
            it.requestsBackgroundUpdates && it.detectionSpeed == DetectionSpeed.Fast
        }
        val hasBeenEmbarked = consumers.any {
            it.requestsBackgroundUpdates && it.hasBeenEmbarked
        }
        val newTimeFilter = if (!isFast && !hasBeenEmbarked && lastActivityRecognized?.activity == Activity.STILL) {
            when (usePassiveMode) {
                true -> Duration.ofMillis(1000 * 60 * 5) // every 5 minutes
                false -> Duration.ofSeconds(5) // every 5 seconds
            }
        } else {
            when (usePassiveMode) {
                true -> Duration.ofMillis(1000 * 60 * 2) // every 2 minutes
                false -> Duration.ofSeconds(5) // every 5 seconds
            }
        }

        // Logs at INFO only when the filter changes; repeated evaluations log at FINER.
        val level = if (newTimeFilter != lastTimeFilter) Level.INFO else Level.FINER
        if (LOG.isLoggable(level, "ActiveVehicle")) {
            val message = try {
                val beaconAge = lastBeaconScan?.timestamp?.until(currentConclusion.timestamp, ChronoUnit.SECONDS)
                "Entering ${powerMode.debugString} timeFilter=${newTimeFilter} (activity=${lastActivityRecognized?.activity}, beacons=${lastBeaconScan}, beaconAge=${beaconAge})"
            } catch (e: Exception) {
                LOG.severe("ActiveVehicle", "Failed evaluation lazyMessage", e)
                null
            }
            if (message != null) {
                LOG.log(level, "ActiveVehicle", message, null)
            }
        }
        // Only a changed filter is written to the multiplexer.
        if (newTimeFilter != lastTimeFilter) {
            dataMultiplexer.timeFilter = newTimeFilter
            this.lastTimeFilter = newTimeFilter
        }

        // forceLocationAlwaysOn is set only when the current vehicle's trip id equals 0 and some
        // Fast consumer has a purchase time.
        val qualifiedToStop = currentConclusion.vehicle?.tripId?.tripId == 0
        val shouldCountSteps = consumers.any {
            it.detectionSpeed == DetectionSpeed.Fast &&
            it.purchaseTime != null
        }
        // Background updates turn off only when the top detection speed is NoPower, which includes
        // the case of no live consumers.
        dataMultiplexer.allowsBackgroundUpdates = detectionSpeed != DetectionSpeed.NoPower
        dataMultiplexer.vehicleFetchingEnabled = consumers.any { it.detectionSpeed.isVehicleFetchingEnabled() }
        dataMultiplexer.forceLocationAlwaysOn = qualifiedToStop && shouldCountSteps

        onHealthChanged()
    }

    /**
     * Picks the live consumer speed with the highest enum ordinal, or NoPower when there are none.
     */
    private val detectionSpeed: DetectionSpeed
        get() = consumers.filterNot { it.disposed }.map { it.detectionSpeed }.maxByOrNull { it.ordinal } ?: DetectionSpeed.NoPower

    override val health: ActiveVehicleHealth
        get() {
            val detectionSpeed = this.detectionSpeed
            val dataMultiplexer = this.dataMultiplexer.health
            val now = Instant.now()
            // singleOrNull gives a purchase time only when exactly one live consumer has one; with
            // zero or two such consumers the health reports null.
            val features = consumers.filter { !it.disposed }.mapNotNull { it.purchaseTime }.singleOrNull()
            val featuresHealth = RealTimeModelFeaturesHealth(
                timestep = now,
                purchasedTime = features
            )
            val conclusion = lastConclusion
            return ActiveVehicleHealth(
                detectionSpeed = detectionSpeed,
                multiplexerHealth = dataMultiplexer,
                featuresHealth = featuresHealth,
                conclusion = conclusion,
            )
        }

    internal fun flushErrors() {
        dataMultiplexer.flushErrors()
    }

    internal fun removeConsumer(consumer: ActiveVehicleConsumerImpl) {
        debugCheckIsMainThread()
        // TODO: Verify correct thread confinement.
        scope.launch {
            consumers.remove(consumer)
            updateBackgroundMode()
            updateDataQuality()
        }
    }

    /** Schedules updateDataQuality on the service scope.
     */
    internal fun scheduleUpdateDataQuality() {
        debugCheckIsMainThread()
        scope.launch {
            updateDataQuality()
        }
    }
}
