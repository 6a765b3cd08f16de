/*
 * Bridges Android sensor sources into an ActiveVehicleSensorsDelegate: activity recognition, fused
 * location and a beacon scan flow. Activity and position updates arrive as broadcasts. They are
 * sent to PendingIntents whose actions are built from broadcastActionPrefix and are picked up by
 * two non-exported receivers, while beacon states are collected in a coroutine launched in the
 * owner scope. Each callback records a per-sensor SensorHealth and a last-error field, then
 * forwards the event or error to the delegate, and health combines the three on each read. Setting
 * request re-applies the location request on the main looper. dispose stops the three sources and
 * sets disposed, which most late callbacks check before doing anything.
 */
package no.brarania.dalravio_service

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaInstant

import no.brarania.active_vehicle.ActiveVehicleSensorsDelegate
import no.brarania.active_vehicle.ActiveVehicleSensorsHealth
import no.brarania.active_vehicle.ActivityRecognized
import no.brarania.active_vehicle.BeaconScanResult
import no.brarania.active_vehicle.SensorHealth
import no.brarania.active_vehicle.sensors_impl.SensorsAndroidPlatformBinding
import no.brarania.active_vehicle.sensors_impl.SensorsAndroidPlatformBinding.AndroidLocationRequest
import no.brarania.data.AppleBeaconScan

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.beacons.BeaconManagerClient
import dalravio.mobile_sdk.beacons.BeaconScanState
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread
import dalravio.mobile_sdk.telemetry.toApiActivity

/**
 * Construction starts every sensor from the init block, and two of the start steps assert the main
 * thread, so the object must be built on the main thread; ownerScope must outlive the beacon job
 * or scans stop early.
 */
class AndroidSensorsPlatformBinding(val context: Context, val broadcastActionPrefix: String, ownerScope: CoroutineScope) :
    SensorsAndroidPlatformBinding {
    /**
     * Taken only by the request setter; no other read or write of state in this class synchronizes
     * on it.
     */
    private val lock = Object()

    private var _delegate: ActiveVehicleSensorsDelegate? = null
    /**
     * The getter throws while _delegate is null, which is true before the owner assigns it and
     * after dispose; paths that can run in those windows, such as start-up from init, use
     * _delegate?. instead.
     */
    override var delegate: ActiveVehicleSensorsDelegate
        get() {
            return _delegate
                ?: throw IllegalStateException("AndroidSensorsPlatformBinding.delegate was null. Disposed=$disposed")
        }
        set(value) {
            _delegate = value
        }

    /**
     * Set once by dispose and never reset; receivers, task listeners and the beacon collector
     * check it to drop deliveries that arrive after teardown.
     */
    var disposed: Boolean = false
        private set

    private lateinit var locationClient: FusedLocationProviderClient
    private lateinit var locationPendingIntent: PendingIntent
    private var locationError: Exception? = null
    /**
     * This field and lastLocationTaskUpdateTime are written by updatePositionRequest and read by
     * shouldReapplyPositionRequest to judge whether the live request looks broken.
     */
    private var locationTask: Task<Void>? = null
    private var lastLocationTaskUpdateTime: Instant? = null

    /**
     * Kept across Stopped beacon states so the stopped health still carries the last failure, and
     * flushErrors can send it again.
     */
    internal var beaconScanError: Exception? = null

    private var activityRecognitionClient: ActivityRecognitionClient? = null

    private var activityRecognitionError: Exception? = null

    private var beaconScanJob: Job? = null

    /**
     * A new value triggers an update when it differs from the current one; an equal value triggers
     * one only when shouldReapplyPositionRequest judges the live task broken. The update is posted
     * to the main looper because updatePositionRequest asserts the main thread, and it re-checks
     * disposed because dispose can run between post and execution. Each posted update reads the
     * latest field, so rapid sets may send the same request more than once.
     */
    override var request = AndroidLocationRequest()
        set(value) {
            synchronized(lock) {
                if (field != value || shouldReapplyPositionRequest()) {
                    field = value
                    Handler(Looper.getMainLooper()).post {
                        if (!disposed) {
                            updatePositionRequest()
                        }
                    }
                }
            }
        }

    /**
     * Turns each recognition broadcast into an ActivityRecognized built from the most probable
     * activity, records it as activity health, clears the stored error and forwards it.
     */
    private val activityRecognizedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (disposed) {
                // Ignore late deliveries after disposal
                return
            }

            if (ActivityRecognitionResult.hasResult(intent)) {
                // hasResult was checked just above, so extractResult is expected to yield a result
                // here; the !! turns any surprise into a crash rather than a silent drop.
                val result = ActivityRecognitionResult.extractResult(intent)!!
                val activity = result.mostProbableActivity

                val time = Instant.ofEpochMilli(result.time)
                val event = ActivityRecognized(time, toApiActivity(activity))
                // The event keeps the recognition time from the result, while the health timestamp
                // is the moment of receipt.
                activitySensorHealth = SensorHealth(Unit, event, systemTimestamp = Instant.now())
                activityRecognitionError = null

                delegate.didReceiveActivity(event)
            }
        }
    }

    /**
     * One broadcast may carry a location batch, an availability update, or both, so the two checks
     * below are independent.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (disposed) {
                // Ignore late deliveries after disposal
                return
            }

            if (LocationResult.hasResult(intent)) {
                val locationResult = LocationResult.extractResult(intent)
                    ?: throw IllegalStateException("LocationResult unexpectedly null")

                // Sorting by fix time hands the delegate positions in chronological order. The
                // disposed re-check lets a delegate call that disposes mid-batch stop the rest,
                // and its return also skips the availability part of this broadcast.
                locationResult.locations.sortedBy { it.time }.forEach { location ->
                    if (disposed) return
                    val proxy = LocationProxy(location)
                    // Mock fixes are reported as a permission error but still forwarded as normal
                    // positions below.
                    if (proxy.isMock) {
                        delegate.didReceivePermissionError(
                            "Mock location received: provider=${location.provider}, timestamp=${proxy.timestamp}",
                            true
                        )
                    }
                    val time = Instant.ofEpochMilli(location.time)
                    // Unlike the other sensors, the health timestamp here is the fix time, not the
                    // receive time; shouldReapplyPositionRequest measures staleness from it.
                    locationSensorHealth =
                        SensorHealth(request, proxy, systemTimestamp = time)
                    locationError = null
                    delegate.didReceivePhonePosition(proxy)
                }
            }

            if (LocationAvailability.hasLocationAvailability(intent)) {
                val locationAvailability = LocationAvailability.extractLocationAvailability(intent)
                    ?: throw IllegalStateException("LocationAvailability unexpectedly null")

                // Only the unavailable case is acted on; an availability of true leaves any
                // earlier location error in place until the next fix clears it.
                if (!locationAvailability.isLocationAvailable) {
                    val message = "isLocationAvailable = false"
                    Logger.warn("ActiveVehicleImpl", message, null)
                    val error: Exception = LocationUnavailableException()
                    locationSensorHealth =
                        SensorHealth(
                            request,
                            error = error,
                            systemTimestamp = Instant.now()
                        )
                    locationError = error
                    // Re-runs the settings check so a location service switched off is reported to
                    // the delegate as a permission error.
                    checkLocationServicesEnabled()
                }
            }
        }
    }

    /**
     * Declared before init, so it is initialized by the time init runs; its creation timestamp
     * serves as the staleness baseline until the first fix or request.
     */
    private var locationSensorHealth: SensorHealth<LocationProxy, AndroidLocationRequest> = SensorHealth(
        request,
        null,
        systemTimestamp = Instant.now()
    )

    internal var beaconSensorHealth: SensorHealth<BeaconScanResult, Unit> =
        SensorHealth(Unit, null, systemTimestamp = Instant.now())

    private var activitySensorHealth: SensorHealth<ActivityRecognized, Unit> =
        SensorHealth(Unit, null, systemTimestamp = Instant.now())

    /**
     * Builds a fresh snapshot from the three current health values on every read.
     */
    override val health: ActiveVehicleSensorsHealth
        get() = ActiveVehicleSensorsHealth(
            locationSensorHealth,
            beaconSensorHealth,
            activitySensorHealth
        )

    /**
     * The same action, request code 1846 and package are used with FLAG_UPDATE_CURRENT to create
     * the intent and with FLAG_NO_CREATE in dispose to find it again, which returns null if none
     * exists. FLAG_MUTABLE lets Play Services add the result extras to the broadcast.
     */
    internal fun getActivityRecognitionPendingIntent(flags: Int): PendingIntent? {
        val intent = Intent("${broadcastActionPrefix}.ACTIVITY_RECOGNITION_UPDATE").apply {
            setPackage(context.packageName)
        }
        return PendingIntent.getBroadcast(
            context,
            1846,
            intent,
            flags or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Runs after all property initializers above it; the order is activity recognition, then
     * beacon scans, then position updates.
     */
    init {
        startActivityRecognition()
        startBeaconScans(ownerScope)
        startPositionUpdates()
    }

    private fun startActivityRecognition() {
        if (PlatformsCompat.isDebugBinary && disposed) {
            recordAssertFailure("debugCheck", "startActivityRecognition after dispose")
        }
        // The receiver is registered before updates are requested so the first broadcast has
        // somewhere to land.
        val filter = IntentFilter("${broadcastActionPrefix}.ACTIVITY_RECOGNITION_UPDATE")
        ContextCompat.registerReceiver(
            context,
            activityRecognizedReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        activityRecognitionClient = ActivityRecognition.getClient(context)

        requestActivityUpdates()
    }

    /**
     * Internal so it can be called again outside this class, and it is re-invoked by its own
     * SecurityException retry.
     */
    internal fun requestActivityUpdates() {
        if (PlatformsCompat.isDebugBinary && disposed) {
            recordAssertFailure("debugCheck", "requestActivityUpdates after dispose")
        }
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Without the permission it returns before requesting updates and schedules no retry,
            // so updates resume only if something calls this again.
            _delegate?.didReceivePermissionError("ACTIVITY_RECOGNITION permission revoked", true)
            return
        }

        val client = activityRecognitionClient!!
        val pendingIntent = getActivityRecognitionPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT)!!
        // Asks for a detection interval of 1000 ms, delivered through the PendingIntent whose
        // broadcast activityRecognizedReceiver handles.
        val task = client.requestActivityUpdates(1000L, pendingIntent)

        task.addOnSuccessListener { }
        task.addOnFailureListener { exception: Exception? ->
            Log.e("ActiveVehicleImpl", "ActivityUpdatesTask.addOnFailureListener", exception)

            // Logging happens even after dispose; health and delegate updates do not.
            if (disposed) return@addOnFailureListener

            activitySensorHealth = SensorHealth(Unit, error = exception, systemTimestamp = Instant.now())
            activityRecognitionError = exception

            // A SecurityException schedules another attempt 60,000 ms later. If that attempt finds
            // the permission denied, it stops at the check above without rescheduling; if it fails
            // with another SecurityException, the cycle repeats.
            if (exception is SecurityException) {
                _delegate?.didReceivePermissionError("Activity recognition failed: ${exception.message}", false)
                // Retry after a minute in case the permission is granted again
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!disposed) {
                        requestActivityUpdates()
                    }
                }, 60_000L)
            } else {
                // Play Services normally supplies a non-null exception; the fallback keeps
                // didReceiveError from getting null.
                _delegate?.didReceiveError(exception ?: Exception("Null error"))
            }
        }
        task.addOnCanceledListener { }
    }

    private fun startBeaconScans(scope: CoroutineScope) {
        debugCheckIsMainThread()
        if (PlatformsCompat.isDebugBinary && disposed) {
            recordAssertFailure("debugCheck", "startBeaconScans after dispose")
        }

        // The job is kept so dispose can cancel the collection; cancelling only the job leaves
        // ownerScope running.
        beaconScanJob = scope.launch {
            val scanStates = BeaconManagerClient.rangeForScanResults(context)

            scanStates.collect { state ->
                if (disposed) {
                    Logger.warn("ActiveVehicleImpl", "didReceive phone position after dispose. Likely race condition...", null)
                    return@collect
                }

                when (state) {
                    is BeaconScanState.Success -> {
                        val coreScan = state.result
                        val scan = AppleBeaconScan(
                            coreScan.timestamp.toJavaInstant(),
                            coreScan.beacons.toSet()
                        )

                        beaconScanError = null
                        // The delegate sees the scan before beaconSensorHealth is updated, so a
                        // health read from inside the callback still shows the previous scan.
                        _delegate?.didReceiveBeaconScan(scan)
                        beaconSensorHealth = SensorHealth(Unit, scan, systemTimestamp = Instant.now())
                    }

                    // A stop is signalled to the delegate as a null scan, and the stored error is
                    // carried into the new health.
                    BeaconScanState.Stopped -> {
                        // Do not null beaconScanError

                        _delegate?.didReceiveBeaconScan(null)
                        beaconSensorHealth =
                            SensorHealth(Unit, null, beaconScanError, Instant.now())
                    }

                    is BeaconScanState.Failed -> {
                        // Records the failure both as current health and as the error that later
                        // Stopped states and flushErrors reuse.
                        beaconSensorHealth = SensorHealth(Unit, error = state.error, systemTimestamp = Instant.now())
                        beaconScanError = state.error
                        _delegate?.didReceiveError(state.error)
                    }
                }
            }
        }
    }

    private fun startPositionUpdates() {
        debugCheckIsMainThread()
        if (PlatformsCompat.isDebugBinary && disposed) {
            recordAssertFailure("debugCheck", "startPositionUpdates after dispose")
        }

        val filter = IntentFilter("${broadcastActionPrefix}.POSITION_UPDATE")
        ContextCompat.registerReceiver(
            context,
            locationReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // locationClient and locationPendingIntent are lateinit and set only here; dispose reads
        // both, so it relies on init having completed.
        locationClient = LocationServices.getFusedLocationProviderClient(context)

        val intent = Intent("${broadcastActionPrefix}.POSITION_UPDATE").apply {
            setPackage(context.packageName)
        }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        // Request code 1785 keeps this PendingIntent apart from the activity one. With
        // FLAG_UPDATE_CURRENT the same instance is reused, so each later requestLocationUpdates
        // call with it replaces the previous request rather than adding one.
        locationPendingIntent =
            PendingIntent.getBroadcast(context, 1785, intent, flags)

        updatePositionRequest()
    }

    private fun updatePositionRequest() {
        debugCheckIsMainThread()
        if (PlatformsCompat.isDebugBinary && disposed) {
            recordAssertFailure("debugCheck", "updatePositionRequest after dispose")
        }
        // On denial it returns before lastLocationTaskUpdateTime is set, so the anti-thrashing
        // window in shouldReapplyPositionRequest does not apply.
        if (!checkLocationPermission()) return

        checkLocationServicesEnabled()

        // A local copy ensures the failure and cancel listeners report the request that was
        // actually sent, even if the property changes later.
        val request = request
        lastLocationTaskUpdateTime = Instant.now()
        // Moving the health timestamp to now restarts the staleness clock in
        // shouldReapplyPositionRequest while keeping the last sample.
        locationSensorHealth = locationSensorHealth.copy(
            error = null,
            systemTimestamp = Instant.now()
        )
        val task =
            locationClient.requestLocationUpdates(request.toFused(), locationPendingIntent)

        // This listener does not check disposed; it reaches the delegate only through _delegate?.,
        // which dispose has set to null.
        task.addOnFailureListener { exception: Exception? ->
            val exc = exception ?: Exception("Unexpected null error")
            Logger.warn("ActiveVehicleImpl", "Position request failed", exc)

            val time = Instant.now()
            locationSensorHealth =
                SensorHealth<LocationProxy, AndroidLocationRequest>(request, error = exc, systemTimestamp = time)
            locationError = exc

            _delegate?.didReceiveError(exc)
        }
        task.addOnCanceledListener {
            // Building the message calls the request's toString inside a try, so a failure there
            // is logged instead of thrown from the listener.
            val message = try {
                "Position request canceled $request"
            } catch (e: Exception) {
                Logger.error("ActiveVehicleImpl", "Failed building lazyMessage", e)
                return@addOnCanceledListener
            }
            Logger.warn("ActiveVehicleImpl", message, null)
        }

        locationTask = task
    }

    /**
     * Only fine location is checked. A denial is reported to the delegate and returns false, and
     * any result other than denied or granted throws.
     */
    private fun checkLocationPermission(): Boolean {
        val permission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return when (permission) {
            PackageManager.PERMISSION_DENIED -> {
                _delegate?.didReceivePermissionError(
                    "${Manifest.permission.ACCESS_FINE_LOCATION} denied",
                    true
                )
                false
            }

            PackageManager.PERMISSION_GRANTED -> true
            else -> throw IllegalStateException("Bad permission code: $permission")
        }
    }

    /**
     * Returns false when the task succeeded and either the interval exceeds 20 minutes or health
     * changed under 10 minutes ago, or when the last request was under 2 minutes ago. Example:
     * interval 1 minute, last fix 15 minutes ago, successful task, last request 5 minutes ago: 15
     * is not under 10 and 5 is not under 2, so it returns true. With the fix 3 minutes ago it
     * returns false. A task that is incomplete or failed never counts as successful.
     */
    private fun shouldReapplyPositionRequest(): Boolean {
        val timeSinceUpdate =
            Duration.between(locationSensorHealth.systemTimestamp, Instant.now()).abs()

        val locationTask = locationTask
        val isLocationTaskSuccessful = locationTask?.isSuccessful == true

        val interval = request.interval
        val canBeCausedByFaultyInterval =
            interval > Duration.ofMinutes(20) || timeSinceUpdate < Duration.ofMinutes(10)

        val timeSinceLastLocationTaskUpdate =
            lastLocationTaskUpdateTime?.let { Duration.between(it, Instant.now()).abs() }

        val skipCancellation =
            if (canBeCausedByFaultyInterval) isLocationTaskSuccessful else false

        val shouldSkipCancellationToAvoidThrashing =
            timeSinceLastLocationTaskUpdate != null && timeSinceLastLocationTaskUpdate < Duration.ofMinutes(
                2
            )

        return if (skipCancellation || shouldSkipCancellationToAvoidThrashing) {
            false
        } else {
            Log.e(
                "ActiveVehicleImpl",
                "Location task broken. Should update request. locationTask.isCanceled=${locationTask?.isCanceled}, locationTask.isCompleted=${locationTask?.isComplete} locationTask.exception=${locationTask?.exception}, lastLocationTaskUpdateTime=$lastLocationTaskUpdateTime, timeSinceUpdate=$timeSinceUpdate"
            )
            true
        }
    }

    /**
     * Checks device settings against a fixed high-accuracy request (30,000 ms interval, 5,000 ms
     * fastest), independent of the request property. Success reports only when neither present nor
     * usable is true. A SIGN_IN_REQUIRED or RESOLUTION_REQUIRED status becomes a permission error,
     * other API failures are logged as warnings, and other exceptions are logged as errors.
     */
    private fun checkLocationServicesEnabled() {
        val settingsClient = LocationServices.getSettingsClient(context)
        val builder = LocationSettingsRequest.Builder()
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30_000L
            fastestInterval = 5_000L
        }
        builder.addLocationRequest(locationRequest)
        val locationSettingsRequest = builder.build()
        val nextTask =
            settingsClient.checkLocationSettings(locationSettingsRequest)

        nextTask.addOnSuccessListener { response ->
            if (disposed) return@addOnSuccessListener

            val states = response.locationSettingsStates
            if (states?.isLocationPresent != true && states?.isLocationUsable != true) {
                val msg =
                    "isLocationPresent = ${states?.isLocationPresent}, isLocationUsable = ${states?.isLocationUsable}"
                delegate.didReceivePermissionError(msg, false)
            }
        }

        nextTask.addOnFailureListener { exception ->
            if (disposed) return@addOnFailureListener

            if (exception is ApiException) {
                when (exception.statusCode) {
                    CommonStatusCodes.SIGN_IN_REQUIRED,
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        _delegate?.didReceivePermissionError(
                            "checkLocationSettings failed with statusCode ${exception.statusCode}, message= ${exception.statusMessage}",
                            false
                        )
                    }

                    else -> {
                        val message = try {
                            "checkLocationSettings() ignored sensor error with statusCode ${exception.statusCode}, message= ${exception.statusMessage}"
                        } catch (e: Exception) {
                            Logger.error("ActiveVehicleImpl", "Failed building lazyMessage", e)
                            return@addOnFailureListener
                        }
                        Logger.warn("ActiveVehicleImpl", message, null)
                    }
                }
            } else {
                Logger.error("ActiveVehicleImpl", "checLocationSettings() failed", exception)
            }
        }
    }

    /**
     * Sends the stored activity and beacon errors again; the location error is not included. It
     * goes through the throwing delegate getter, so it must be called while a delegate is set.
     */
    override fun flushErrors() {
        activityRecognitionError?.let { delegate.didReceiveError(it) }
        beaconScanError?.let { delegate.didReceiveError(it) }
    }

    /**
     * Sets disposed and clears the delegate before any teardown, so callbacks already queued on
     * the main looper drop out. unregisterReceiver throws for a receiver that is not registered,
     * so a second call would fail.
     */
    override fun dispose() {
        debugCheckIsMainThread()
        disposed = true
        _delegate = null

        // FLAG_NO_CREATE looks up the existing intent without creating one; activity updates are
        // removed and the intent cancelled only if it exists.
        getActivityRecognitionPendingIntent(PendingIntent.FLAG_NO_CREATE)?.let {
            activityRecognitionClient!!.removeActivityUpdates(it)
            it.cancel()
        }
        context.unregisterReceiver(activityRecognizedReceiver)

        locationClient.removeLocationUpdates(locationPendingIntent)
        locationPendingIntent.cancel()
        context.unregisterReceiver(locationReceiver)

        // Stop the beacon scan launched in the owner scope
        beaconScanJob?.cancel()
        beaconScanJob = null

        activityRecognitionClient = null
    }
}
