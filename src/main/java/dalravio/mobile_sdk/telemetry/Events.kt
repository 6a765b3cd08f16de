/*
 * Merges three telemetry sources into one flow of TicketTelemetryEvent protos: activity
 * recognition broadcasts, fused location updates and beacon scan results. The activity and
 * location sources are callbackFlows that check a permission, register with a Play services client
 * and unregister in awaitClose. Without the permission they log and suspend until cancelled, so
 * the merged flow stays alive. Beacon scans go through a filter that drops repeats. Each event
 * carries a recorded time from its source and a registered time read from the system clock when
 * the builder is filled.
 */
package dalravio.mobile_sdk.telemetry

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.protobuf.ByteString
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.sanntid_api.Activity
import no.brarania.sanntid_api.BeaconScan
import no.brarania.sanntid_api.BluetoothBeacon
import no.brarania.sanntid_api.Position
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.mobile_sdk.beacons.BeaconManagerClient
import dalravio.mobile_sdk.beacons.BeaconScanState
import dalravio.mobile_sdk.ext.registerReceiver
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.toProto
import kotlin.time.Duration.Companion.seconds

private const val TAG = "TelemetryEvents"

/**
 * flattenMerge collects all three inner flows at once, since the concurrency of 12 exceeds their
 * count. The buffer uses its default capacity and drops the oldest events when the collector falls
 * behind, so producers never suspend.
 */
fun Context.receiveForegroundTelemetryEventFlow(): Flow<TicketTelemetryEvent> =
    flowOf(
        receiveActivityRecognition(context = this),
        receiveLocationEvents(context = this),
        receiveBeaconEvents(context = this)
    )
        .flattenMerge(concurrency = 12)
        .buffer(onBufferOverflow = BufferOverflow.DROP_OLDEST)

/**
 * Scan states other than Success are dropped before the significance filter, so failures never
 * reset its comparison state.
 */
private fun receiveBeaconEvents(context: Context): Flow<TicketTelemetryEvent> =
    filterIsSignificant(
        rangeForApple = BeaconManagerClient
            .rangeForScanResults(context)
            .filterIsInstance<BeaconScanState.Success>()
    ).map { it.toEvent().build() as TicketTelemetryEvent }


// The last emitted scan is shared by every collector of the returned flow
private fun filterIsSignificant(
    rangeForApple: Flow<BeaconScanState.Success>
): Flow<BeaconScanState.Success> {
    // prev is updated only when a scan passes, so each scan is compared with the last emitted one,
    // not the last received. Example with the same beacons at 0s, 2s, 4s and 6s: 0s is emitted, 2s
    // and 4s are dropped, and 6s is emitted because it is 6s past the 0s scan.
    var prev: BeaconScanState.Success? = null
    return rangeForApple.filter {
        if (isBeaconScanSignificant(scan = it, previousScan = prev)) {
            prev = it
            true
        } else {
            false
        }
    }
}

/**
 * A scan counts as significant when there is no earlier scan, when its beacons differ from the
 * previous ones, or when the two timestamps are more than five seconds apart.
 */
internal fun isBeaconScanSignificant(
    scan: BeaconScanState.Success,
    previousScan: BeaconScanState.Success?
): Boolean =
    if (previousScan == null) {
        true
    } else {
        val hasChanged = (scan.result.beacons != previousScan.result.beacons)
        // absoluteValue makes the result independent of which timestamp is later.
        val timeDiff = (scan.result.timestamp - previousScan.result.timestamp).absoluteValue
        val recordDeadline = 5.seconds
        // The comparison is strict, so an unchanged scan exactly 5s after the previous one is not
        // significant.
        val deadline = timeDiff > recordDeadline
        hasChanged || deadline

    }


/**
 * Each beacon keeps only its major and minor values, as id2 and id3. The scan timestamp becomes
 * the recorded time. The builder is returned unbuilt so callers can still change it.
 */
fun BeaconScanState.Success.toEvent(): TicketTelemetryEvent.Builder =
    TicketTelemetryEvent.newBuilder().setType(TelemetryEventType.BEACON_SCAN).setBeaconScan(
        BeaconScan.newBuilder().addAllBeacons(
            result.beacons.map { it.toProto() }
        )
    ).setRecordedTime(result.timestamp.toProto()).addRegisteredTimeSystem()

private fun AppleBeaconIdentifier.toProto() =
    BluetoothBeacon.newBuilder().setId2(major.toUint16()).setId3(minor.toUint16()).build()

/**
 * Encodes big-endian: high byte first, then low byte. For 1000 this gives 1000/256 = 3 and
 * 1000%256 = 232, the bytes 0x03 and 0xE8. The encoding holds for values in 0..65535.
 */
private fun Int.toUint16(): ByteString {
    return ByteString.copyFrom(
        byteArrayOf(
            (this / 256).toByte(),
            (this % 256).toByte()
        )
    )
}


/**
 * The same action is used for the receiver's filter and for the PendingIntent, so the two must
 * stay equal or no broadcast is received.
 */
private const val ACTION_ACTIVITY_RECOGNIZED =
    "dalravio.mobile_sdk.foreground_event.ACTIVITY_RECOGNIZED"

private fun receiveActivityRecognition(
    context: Context
): Flow<TicketTelemetryEvent> = callbackFlow {

    // The receiver runs in a child coroutine of the producer scope. It runs alongside awaitClose
    // and is cancelled when the flow closes. Intents without a recognition result parse to null
    // and are skipped.
    launch {
        val filter = IntentFilter(ACTION_ACTIVITY_RECOGNIZED)
        context
            .registerReceiver(filter, "receiveActivityRecognition")
            .collect { intent ->
                val msg = parseActivityRecognizedEvent(intent)
                msg?.let { send(it) }
            }
    }
    // setPackage restricts the broadcast to this app. FLAG_MUTABLE lets Play services add the
    // result extras to the intent. FLAG_UPDATE_CURRENT reuses the PendingIntent registered under
    // request code 8452.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        8452,
        Intent(ACTION_ACTIVITY_RECOGNIZED).setPackage(context.packageName),
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    // From Android Q the runtime ACTIVITY_RECOGNITION permission applies; older versions check the
    // Play services permission string.
    if (ContextCompat.checkSelfPermission(
            context,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                Manifest.permission.ACTIVITY_RECOGNITION
            else
                "com.google.android.gms.permission.ACTIVITY_RECOGNITION"
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        val activityRecognitionClient = ActivityRecognition.getClient(context)
        // Asks for a detection interval of 10000 ms.
        activityRecognitionClient.requestActivityUpdates(
            10.seconds.inWholeMilliseconds,
            pendingIntent
        )
        // On close, updates are removed first and then the PendingIntent is cancelled.
        awaitClose {
            activityRecognitionClient.removeActivityUpdates(pendingIntent)
            pendingIntent.cancel()
        }
    } else {
        Logger.warn(
            TAG,
            "Ignoring request to stream ACTIVITY events because missing permission",
            null
        )
        // Suspends without emitting, so this branch never ends the merged flow.
        awaitCancellation()
    }
}

private fun receiveLocationEvents(
    context: Context
): Flow<TicketTelemetryEvent> = callbackFlow {

    val fine = Manifest.permission.ACCESS_FINE_LOCATION
    val fineStatus = ContextCompat.checkSelfPermission(context, fine)

    if (fineStatus == PackageManager.PERMISSION_GRANTED) {
        // Requests an interval of 20000 ms, with the fastest delivery and the maximum batching
        // wait both at 5000 ms. PRIORITY_NO_POWER only passes on locations that other clients
        // already obtained.
        val request = LocationRequest.create().apply {
            // Consider other options; .PRIORITY_HIGH_ACCURACY ??
            interval = 2000 * 10
            fastestInterval = 1000 * 5
            maxWaitTime = 1000 * 5
            isWaitForAccurateLocation = false
            priority = LocationRequest.PRIORITY_NO_POWER
        }

        val client = LocationServices.getFusedLocationProviderClient(context)

        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {

                // Callbacks arrive on the main looper and can come after the producer scope has
                // closed.
                if (!isActive) {
                    Logger.warn(
                        TAG,
                        "Location callbackFlow not active in onLocationResult... likely race-condition, or this callback was not removed in awaitClose",
                        null
                    )
                    return
                }

                // trySend is used because the callback cannot suspend. A failed send is logged,
                // and the location is lost.
                result.locations.forEach { location ->
                    trySend(parseLocationEvent(location)).onFailure { throwable ->
                        Logger.error(
                            TAG,
                            "Location message discarded because Channel is full",
                            throwable ?: SdkAssertionException("Failed sending event")
                        )
                    }
                }
            }

            override fun onLocationAvailability(availability: LocationAvailability) {
                if (!availability.isLocationAvailable) {
                    Logger.warn(TAG, "Location unavailable", null)
                }
            }
        }
        // Passing the main looper makes the callbacks run on the main thread.
        val requestTask = client
            .requestLocationUpdates(request, callback, Looper.getMainLooper())

        // If the request fails, the callback is removed and the error logged. The flow then goes
        // on to awaitClose and stays open without emitting.
        try {
            requestTask.await()
        } catch (e: Exception) {
            client
                .removeLocationUpdates(callback)
                .addOnFailureListener { error ->
                    Logger.error(
                        TAG,
                        "removeLocationUpdates failed in response to requestLocationUpdates",
                        error,
                        false
                    )
                }

            // When the failure came from cancellation, this rethrows instead of logging it as an
            // error.
            currentCoroutineContext()
                .ensureActive() // Throw CancellationException if cancelled

            Logger.error(TAG, "requestLocationUpdates failed", e, false)
        }

        awaitClose {
            client
                .removeLocationUpdates(callback)
                .addOnFailureListener { error ->
                    Logger.error(
                        TAG,
                        "removeLocationUpdates after receiveLocationEvents was closed",
                        error,
                        false
                    )
                }
        }

    } else {
        Logger.warn(
            TAG,
            "Ignoring request to stream ACTIVITY events because missing permission: $fineStatus",
            null
        )
        // Suspends until cancelled, so the merged flow keeps running without location events.
        awaitCancellation()
    }
}


/**
 * Converts an Android Location into a POSITION_RECORDED event. Accuracy is widened from float to
 * double.
 */
fun parseLocationEvent(
    location: Location
): TicketTelemetryEvent {
    val position = Position.newBuilder()
        .setLatitude(location.latitude)
        .setLongitude(location.longitude)
        .setAccuracy(location.accuracy.toDouble())
        .apply {
            // isMock exists from Android S; older versions read the deprecated isFromMockProvider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                setIsMock(location.isMock)
            else
                @Suppress("DEPRECATION")
                setIsMock(location.isFromMockProvider)
        }
        .apply {
            // Known provider names map to enum values. Any other name is stored as a raw string
            // through the fallback setter.
            when (location.provider) {
                "passive" -> setProvider(Position.AndroidLocationProvider.PASSIVE_PROVIDER)
                "gps" -> setProvider(Position.AndroidLocationProvider.GPS_PROVIDER)
                "fused" -> setProvider(Position.AndroidLocationProvider.FUSED_PROVIDER)
                "network" -> setProvider(Position.AndroidLocationProvider.NETWORK_PROVIDER)
                else -> setProviderFallback(location.provider)
            }
        }
        .build()

    // location.time is epoch milliseconds and becomes the recorded time.
    return TicketTelemetryEvent.newBuilder()
        .setType(TelemetryEventType.POSITION_RECORDED)
        .setPosition(position)
        .setRecordedTime(Instant.fromEpochMilliseconds(location.time).toProto())
        .addRegisteredTimeSystem()
        .build()
}


/**
 * Returns null when the intent carries no recognition result.
 */
internal fun parseActivityRecognizedEvent(intent: Intent): TicketTelemetryEvent? {
    val msg = if (ActivityRecognitionResult.hasResult(intent)) {
        // The non-null assertion relies on the hasResult check just above.
        val result = ActivityRecognitionResult.extractResult(intent)!!
        // Only the most probable activity is kept; the other candidates and their confidences are
        // discarded.
        val detectedActivity = result.mostProbableActivity
        val activityType = toApiActivity(detectedActivity)
        val recordedTimestamp = Instant.fromEpochMilliseconds(result.time)
        TicketTelemetryEvent.newBuilder()
            .setType(TelemetryEventType.ACTIVITY_RECOGNIZED)
            .setActivity(activityType)
            .setRecordedTime(recordedTimestamp.toProto())
            .addRegisteredTimeSystem()
            .build()
    } else {
        null
    }
    return msg
}

/**
 * Types without a mapping are logged and reported as ACTIVITY_UNKNOWN.
 */
fun toApiActivity(detectedActivity: DetectedActivity): Activity =
    when (detectedActivity.type) {
        DetectedActivity.IN_VEHICLE -> Activity.IN_VEHICLE
        DetectedActivity.ON_BICYCLE -> Activity.ON_BICYCLE
        DetectedActivity.ON_FOOT -> Activity.ON_FOOT
        DetectedActivity.STILL -> Activity.STILL
        DetectedActivity.TILTING -> Activity.TILTING
        DetectedActivity.RUNNING -> Activity.RUNNING
        DetectedActivity.WALKING -> Activity.WALKING
        DetectedActivity.UNKNOWN -> Activity.ACTIVITY_UNKNOWN
        else -> {
            Log.e(
                "DalravioSDK",
                "Unknown detectedActivity: ${detectedActivity.type}"
            )
            Activity.ACTIVITY_UNKNOWN
        }
    }


/**
 * The registered time is read when this runs, not when the source recorded the event. The gap
 * between the two timestamps therefore shows the delivery delay.
 */
fun TicketTelemetryEvent.Builder.addRegisteredTimeSystem(): TicketTelemetryEvent.Builder = apply {
    val epochMilis = Clock.System.now().toEpochMilliseconds()
    setRegisteredTimeSystemMillis(epochMilis)
}
