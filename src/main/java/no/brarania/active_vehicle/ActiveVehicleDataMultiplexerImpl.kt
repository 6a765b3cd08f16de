/*
 * Merges vehicle snapshots from a VehicleSnapshotDataManager with phone positions, beacon scans
 * and activity from ActiveVehicleSensors into RealTimeModelFrame objects for the delegate. Sensor
 * readings are cached until a snapshot arrives. Each trigger pairs the latest snapshot with cached
 * readings chosen for its recorded time, after first flushing older readings as standalone frames
 * in timestamp order. updateStream recomputes the sensor interval and background streaming from
 * timeFilter, forceLocationAlwaysOn, the temporary streaming flag and how recent the data is. The
 * cachedPositions list doubles as the lock for caches and snapshot state, because a Timer thread
 * also calls maybeTriggerFrame.
 */
package no.brarania.active_vehicle

import java.time.Duration
import java.time.Instant
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope

import no.brarania.active_vehicle.exceptions.ActiveVehicleGenericException
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio_service.LocationProxy
import no.brarania.sanntid_api.VehicleSnapshot

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.libs.vehicle_feeds.VehicleStreamConnectionFailureException
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread

/**
 * Not thread safe. Meant to be run on main thread, NOT thread safe
 */
class ActiveVehicleDataMultiplexerImpl(
        override val sensors: ActiveVehicleSensors,
        rtDataService: RealTimeMapDataService,
        parentScope: CoroutineScope
) : ActiveVehicleDataMultiplexer, VehicleSnapshotDataManagerDelegate {

    /**
     * Passes this object as the manager's delegate, so snapshots and snapshot errors arrive
     * through didReceiveVehicleSnapshot and didReceiveVehicleSnapshotError below.
     */
    override val vehicleSnapshotDataManager = VehicleSnapshotDataManager(rtDataService, this, parentScope)

    override var delegate: ActiveVehicleDataMultiplexerDelegate? = null
    override var allowsBackgroundUpdates: Boolean = false
        set(value) {
            // The value is forwarded to the manager and sensors on every assignment, even when
            // unchanged; only a real change stores it and recomputes the stream.
            vehicleSnapshotDataManager.allowsBackgroundUpdates = value
            sensors.allowsBackgroundUpdates = value
            if (field != value) {
                field = value
                updateStream()
            }
        }

    /**
     * Target interval between frames; it drives the sensor interval in updateStream and the
     * thresholds in maybeTriggerFrame.
     */
    override var timeFilter: Duration = Duration.ofSeconds(1)
        set(value) {
            if (value != field) {
                field = value
                updateStream()
            }
        }

    /**
     * When set, updateStream pins the sensors to a 1 second interval and skips the GPS age check.
     */
    override var forceLocationAlwaysOn: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                updateStream()
            }
        }

    /**
     * Temporarily speeds up streaming until the next frame with a good phone position arrives
     */
    private var streamUntilNextAvailableFrame = false

    /**
     * Runs maybeTriggerFrame on its own background thread, not the main thread; cancelled in
     * dispose.
     */
    private val timer = Timer()

    override var vehicleFetchingEnabled: Boolean
        get() = vehicleSnapshotDataManager.vehicleFetchingEnabled
        set(value) { vehicleSnapshotDataManager.vehicleFetchingEnabled = value}

    override fun flushErrors() {
        sensors.flushErrors()
    }

    /**
     * Stores the snapshot under the lock, emits any frame it allows, then re-evaluates streaming,
     * since a fresh snapshot changes the background checks.
     */
    override fun didReceiveVehicleSnapshot(vehicleSnapshot: VehicleSnapshot) {
        if (disposed) {
            return
        }

        synchronized(cachedPositions) {
            lastSnapshot = vehicleSnapshot
            lastSnapshotTime = now()
            lastRtUpdate = now()
        }

        maybeTriggerFrame()
        updateStream()

        // Compares the snapshot's recorded time with the local clock in whole seconds; a snapshot
        // recorded at 100 s and received at 120 s gives a drift of 20, which exceeds 15 and is
        // reported after the frame is sent.
        val clockDrift = abs(vehicleSnapshot.recordedTime.epochSecond - now().epochSecond)
        if (clockDrift > 15L) {
            delegate!!.didReceiveError(VehicleStreamConnectionFailureException("Clock synchronization error: $clockDrift"))
        }
    }

    override fun didReceiveVehicleSnapshotError(exception: Exception) {
        if (PlatformsCompat.isDebugBinary && disposed) {
            recordAssertFailure("debugCheck", "Received snapshot error after dispose ${exception}")
        }
        // Updated on failure too, so it records the last reply of either kind.
        lastRtUpdate = now()
        delegate?.didReceiveError(exception)
    }

    /**
     * True while waiting for a good phone frame or when timeFilter is at or below
     * kDisableStreamingThreshold; either way updateStream sets a 1 second sensor interval.
     */
    private val shouldBeStreaming: Boolean
        get() = streamUntilNextAvailableFrame || timeFilter <= kDisableStreamingThreshold

    /**
     * Allowed for the first 10 minutes after construction, or while the last snapshot is under 10
     * minutes old; otherwise an error is reported each time this is read, which includes every
     * updateStream call.
     */
    override val gpsStreamingAllowed: Boolean
        get() {
            // We don't allow backgrounding GPS unless < our 10 minute limit
            val ageLimit: Duration = Duration.ofMinutes(10)
            if ((Duration.between(createdTime, now()).abs()) < ageLimit) {
                return true
            }
            if (lastSnapshotTime != null && (lastSnapshotTime!!.difference(now()).abs()) < ageLimit) {
                return true
            }

            delegate?.didReceiveError(ActiveVehicleGenericException("Streaming GPS disabled because vehicle snapshot not reported since ${lastSnapshotTime}"))
            return false
        }

    /**
     * Checks run in order: a timeFilter above the threshold refuses; the first 10 minutes allow;
     * with a snapshot under 5 minutes old, a phone position under 10 minutes or a beacon scan
     * under 30 seconds old is required; with no snapshot or an older one, streaming is allowed.
     */
    override val shouldBeStreamingVehiclesInBackground: Boolean
        get() {
            // We don't allow backgrounding vehicle streaming if timeFilter exceeds the streaming threshold
            if (timeFilter > kDisableStreamingThreshold) {
                return false
            }

            val ageLimit: Duration = Duration.ofMinutes(10)
            if ((Duration.between(createdTime, now()).abs()) < ageLimit) {
                return true
            }

            // lastPhonePositionTime starts at construction time, so before any position arrives
            // this measures the object's age.
            val hasRecentPosition = (lastPhonePositionTime.difference(now()).abs()) < ageLimit
            val hasRecentBeacon = (lastBeaconScan != null && (lastBeaconScan!!.timestamp.difference(now()).abs()) < Duration.ofSeconds(30))

            if (lastSnapshotTime != null && (lastSnapshotTime!!.difference(now()).abs()) < Duration.ofMinutes(5)) {
                if (hasRecentPosition || hasRecentBeacon) {
                    return true
                } else {
                    delegate?.didReceiveError(ActiveVehicleGenericException("Streaming vehicles disabled because GPS position not reported since $lastPhonePositionTime"))
                    return false
                }
            } else {
                return true
            }
        }

    private var startedStreamingTime: Instant? = null
    /**
     * Start of the 10 minute grace period used by both background checks.
     */
    private val createdTime = now()
    /**
     * Pending snapshot; cleared only when a frame carrying a phone position is sent, so a snapshot
     * without one is sent again on later triggers.
     */
    private var lastSnapshot: VehicleSnapshot? = null
    private var lastSnapshotTime: Instant? = null
    private var lastRtUpdate: Instant? = null
    private var lastPhonePositionTime = now()
    private var lastBeaconScan: BeaconScanResult? = null
    private var lastActivity: ActivityRecognized? = null
    /**
     * Positions waiting to be paired with a snapshot; also the monitor guarding the caches,
     * lastSnapshot and disposed.
     */
    private val cachedPositions: MutableList<LocationProxy> = mutableListOf()
    /**
     * Beacon scans waiting for a snapshot; removed only when older than a sent frame's timestep.
     */
    private val cachedBeaconScans: MutableList<BeaconScanResult> = mutableListOf()

    /**
     * Each callback does nothing once disposed; the reading callbacks forward to the delegate
     * before updating local state.
     */
    private val sensorDelegate = object : ActiveVehicleSensorsDelegate {
        /**
         * See ActiveVehicleDataMultiplexer
         */
        override fun didReceivePhonePosition(position: LocationProxy) {
            if (disposed) {
                return
            }

            debugCheckIsMainThread()
            delegate!!.didReceivePhonePosition(position)

            synchronized(cachedPositions) {
                cachedPositions.add(position)
            }
            // Uses the reading's own timestamp, not arrival time, for the 10 minute position check
            // in the background decision.
            lastPhonePositionTime = position.timestamp
            maybeTriggerFrame()
            updateStream()
        }

        /**
         * See ActiveVehicleDataMultiplexer
         */
        override fun didReceiveActivity(activityRecognized: ActivityRecognized?) {
            if (disposed) {
                return
            }

            debugCheckIsMainThread()
            delegate!!.didReceiveActivity(activityRecognized)
            // Kept so later frames, including flushed standalone ones, carry the last recognised
            // activity.
            lastActivity = activityRecognized
        }

        /**
         * See ActiveVehicleDataMultiplexer
         */
        override fun didReceiveBeaconScan(beaconScan: BeaconScanResult?) {
            if (disposed) {
                return
            }

            debugCheckIsMainThread()
            delegate!!.didReceiveBeaconScan(beaconScan)
            lastBeaconScan = beaconScan

            // A null scan is still forwarded and clears lastBeaconScan, but nothing is cached.
            beaconScan?.also {
                synchronized(cachedPositions) {
                    cachedBeaconScans.add(it)
                }
            }
            maybeTriggerFrame()
        }

        override fun didReceiveError(error: Exception) {
            // Occasional exceptions where ActiveVehicleDataMultiplexerImpl has already been disposed
            if (disposed) {
                // After dispose the delegate is null, so the error is only logged.
                LOG.log(Level.WARNING, "ActiveVehicleMultiplexer", "Likely race condition. ActiveVehicleDataMultiplexerImpl.didReceiveError() after disposed", error)
            } else {
                delegate?.didReceiveError(error)
            }
        }

        override fun didReceivePermissionError(message: String, shouldEndTicket: Boolean) {
            if (this@ActiveVehicleDataMultiplexerImpl.disposed) {
                return
            }
            delegate?.didReceivePermissionError(message, shouldEndTicket)
        }
    }

    init {
        sensors.delegate = sensorDelegate
        // First run after 30 seconds, then every 30 seconds, so frames and snapshot requests
        // continue even when no data arrives.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                maybeTriggerFrame()
            }
        }, 30_000, 30_000)
    }

    /**
     * Built anew on each read from current settings and the two components' health.
     */
    override val health: ActiveVehicleDataMultiplexerHealth get() = ActiveVehicleDataMultiplexerHealth(
            timeFilter,
            forceLocationAlwaysOn,
            streamUntilNextAvailableFrame,
            vehicleSnapshotDataManager.health,
            sensors.health,
    )

    /**
     * Start at epoch 0 so the first maybeTriggerFrame sees a very long gap and at once requests a
     * snapshot or starts streaming.
     */
    private var lastGoodVehiclePhonePositionFrame: Instant = Instant.ofEpochSecond(0)
    private var lastGoodVehicleBeaconFrame: Instant = Instant.ofEpochSecond(0)
    private var disposed = false

    /**
     * Runs under the lock; JVM monitors are reentrant, so calls from maybeTriggerFrame or the
     * stop/start helpers that already hold it do not block.
     */
    internal fun updateStream(): Unit = synchronized(cachedPositions) {
        vehicleSnapshotDataManager.streamInBackground = shouldBeStreamingVehiclesInBackground

        val hasBeenStreaming = shouldBeStreaming

        // Keeps the first start time while streaming continues and clears it when streaming stops.
        startedStreamingTime = when (hasBeenStreaming) {
            true -> startedStreamingTime ?: now()
            false -> null
        }

        // Returns before the GPS check, so forced location never falls back to the 2 minute
        // interval.
        if (forceLocationAlwaysOn) {
            sensors.timeFilter = Duration.ofSeconds(1)
            return
        }
        var sensorsTimeFilter = if (hasBeenStreaming) Duration.ofSeconds(1) else timeFilter

        // Example: timeFilter 30 s and not streaming gives 30 s, but with GPS not allowed the
        // sensors drop to 2 minutes.
        if (!gpsStreamingAllowed) {
            sensorsTimeFilter = Duration.ofMinutes(2)
        }
        sensors.timeFilter = sensorsTimeFilter
    }

    /**
     * Sends a frame if a snapshot is pending, then decides whether more snapshots or faster
     * sensors are needed.
     */
    internal fun maybeTriggerFrame() {
        val impl = this
        synchronized(cachedPositions) {
            if (disposed) {
                return
            }
            sendFrameWithVehicleSnapshot(impl)

            val timeSinceGoodPhoneFrame = Duration.between(now(), lastGoodVehiclePhonePositionFrame).abs()
            // A position counts as accurate when the newest cached one has accuracy below 60 and
            // is under 3 seconds old.
            val hasAccurateCurrentPosition = cachedPositions.isNotEmpty() && cachedPositions.last().accuracy < 60 && (Duration.between(cachedPositions.last().timestamp, now()).abs() < Duration.ofSeconds(3))

            if (hasAccurateCurrentPosition) {
                // With timeFilter 10 s, an accurate position requests a snapshot once the last
                // good phone frame is over 5 s old; without one, streaming speeds up after 20 s.
                if (timeSinceGoodPhoneFrame > timeFilter * 0.5) {
                    vehicleSnapshotDataManager.requestVehicleSnapshot("no good phone/vehicle position in last $timeSinceGoodPhoneFrame")
                }
            } else if (timeSinceGoodPhoneFrame > timeFilter * 2.0) {
                // Ask for frequently if we don't have a good current measurement
                startStreamingUntilNextUpdate()
            }
            // A beacon scan under 5 seconds old requests a snapshot once the last beacon frame is
            // over 1.5 times timeFilter old, e.g. 15 s for a 10 s filter.
            lastBeaconScan?.also {
                if ((Duration.between(it.timestamp, now()).abs()) < Duration.ofSeconds(5)) {
                    val timeSinceGoodBeaconFrame = Duration.between(lastGoodVehicleBeaconFrame, now()).abs()
                    if (timeSinceGoodBeaconFrame > timeFilter * 1.5) {
                        vehicleSnapshotDataManager.requestVehicleSnapshot("no good phone/vehicle position in last $timeSinceGoodBeaconFrame")
                    }
                }
            }
        }
    }

    private fun sendFrame(impl: ActiveVehicleDataMultiplexerImpl, frame: RealTimeModelFrame) {
        // Flushes first so the delegate gets older standalone frames before this one, keeping
        // delivery in time order.
        impl.flushCachedPositionsAndBeaconScans(frame.timestep)
        impl.delegate!!.didReceiveFrame(frame)

        val frameSnapshot = frame.vehicleSnapshot!!
        frame.run {
            // Pairing with a phone position consumes the snapshot and drops the cached positions
            // that positionOlderThanOrEqual matches for the frame's timestep.
            if (phonePosition != null) {
                impl.lastSnapshot = null
                impl.cachedPositions.removeIf(positionOlderThanOrEqual(frame.timestep))
            }

            // The good frame time is the earlier of position and snapshot times, so
            // maybeTriggerFrame counts from the older measurement; a good frame also ends the
            // temporary streaming.
            if (phonePosition != null && phonePosition!!.accuracy < 60) {
                lastGoodVehiclePhonePositionFrame = minOf(phonePosition!!.timestamp, frameSnapshot.recordedTime)
                stopStreamingUntilNextUpdate()
            }

            if (beaconScan != null) {
                lastGoodVehicleBeaconFrame = minOf(beaconScan!!.timestamp, frameSnapshot.recordedTime)
            }
        }
    }

    /**
     * Returns false without sending when no snapshot is pending; the phone position and beacon
     * scan are picked relative to the snapshot's recorded time.
     */
    private fun sendFrameWithVehicleSnapshot(impl: ActiveVehicleDataMultiplexerImpl): Boolean {
        val lastSnapshot = impl.lastSnapshot ?: return false
        val vehicles = lastSnapshot

        val time = vehicles.recordedTime
        val phonePosition = bestPhonePosition(impl.cachedPositions, time)
        val beaconScan = bestBeaconScan(impl.cachedBeaconScans, time)
        sendFrame(impl, RealTimeModelFrame(lastSnapshot, phonePosition, beaconScan, impl.lastActivity?.activity))
        return true
    }

    /**
     * Removes entries strictly before the given instant, turning each into a frame without a
     * snapshot that carries the last activity; positions and scans are merged and sorted by
     * timestep before dispatch.
     */
    private fun flushCachedPositionsAndBeaconScans(before: Instant) {
        val toSend = mutableListOf<RealTimeModelFrame>()
        cachedPositions.removeIf {
            if (it.timestamp.isBefore(before)) {
                toSend.add(RealTimeModelFrame(phonePosition = it, activityRecognized = lastActivity?.activity))
                return@removeIf true
            }
            false
        }
        cachedBeaconScans.removeIf {
            if (it.timestamp.isBefore(before)) {
                toSend.add(RealTimeModelFrame(beaconScan = it, activityRecognized = lastActivity?.activity))
                return@removeIf true
            }
            false
        }

        if (toSend.size > 1) {
            toSend.sortBy { it.timestep }
        }

        for (modelFrame in toSend) {
            delegate!!.didReceiveFrame(modelFrame)
        }
    }

    /**
     * Changes the flag and recomputes only on a real change, so repeated triggers don't
     * reconfigure the sensors.
     */
    private fun startStreamingUntilNextUpdate() {
        if (streamUntilNextAvailableFrame != true) {
            streamUntilNextAvailableFrame = true
            updateStream()
        }
    }

    private fun stopStreamingUntilNextUpdate() {
        if (streamUntilNextAvailableFrame != false) {
            streamUntilNextAvailableFrame = false
            updateStream()
        }
    }

    override fun dispose() {
        // disposed and delegate change under the lock, so a timer run in progress finishes first
        // and later runs return early.
        synchronized(cachedPositions) {
            disposed = true
            delegate = null
        }
        vehicleSnapshotDataManager.dispose()
        sensors.dispose()
        timer.cancel()
    }
}
