/*
 * Registers a consumer with the active-vehicle layer and turns the beacon scans, phone positions
 * and activities it reports into TicketTelemetryEvent messages, throttling scans and positions
 * first. Every event passes through onEvent, which hands it to the listener or, while none is set,
 * keeps it in a time-pruned buffer that is replayed once a listener is assigned. Assigning or
 * clearing the listener also switches the consumer between Slow and NoPower detection. flush emits
 * held-back samples and then waits, within a timeout, for a final conclusion. dispose clears the
 * listener and disposes the consumer, and the delegate callbacks expect the main thread.
 */
package no.brarania.dalravio_service

import java.time.Duration
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.toKotlinInstant
import no.brarania.active_vehicle.ActiveVehicleConsumer
import no.brarania.active_vehicle.ActiveVehicleConsumerDelegate
import no.brarania.active_vehicle.ActiveVehiclePrediction
import no.brarania.active_vehicle.ActivityRecognized
import no.brarania.active_vehicle.BeaconScanResult
import no.brarania.active_vehicle.DetectionSpeed
import no.brarania.active_vehicle.BraraniaActiveVehicle
import no.brarania.dalravio_service.services.toGrpcTimestamp
import no.brarania.sanntid_api.BeaconScan
import no.brarania.sanntid_api.BluetoothBeacon
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventProvider
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread
import dalravio.mobile_sdk.telemetry.addRegisteredTimeSystem

/**
 * Encapsulates subscription of location & activity updates from presence-detector layer and
 * transforming into the TicketTelemetryEvent format spec
 */
class TicketTelemetryManagerImpl(activeVehicle: BraraniaActiveVehicle) :
    TicketTelemetryManager {
    /**
     * Assigning a non-null listener replays buffered events before any newer ones arrive, and
     * turns detection to Slow; null turns it to NoPower.
     */
    override var listener: TicketTelemetryListener? = null
        set(value) {
            field = value
            if (value != null) {
                // flushBuffer dereferences listener with !!, so it must run after field has been
                // assigned.
                flushBuffer()
            }
            consumer.detectionSpeed = if (value != null) DetectionSpeed.Slow else DetectionSpeed.NoPower
        }

    /**
     * Read only by the debug-build assertions that report callbacks or a second dispose after
     * disposal.
     */
    private var disposed: Boolean = false
    private val consumerDelegate =
        object : ActiveVehicleConsumerDelegate {
            // Latest scan held back by throttling; it is emitted when the beacon set changes or
            // when flush runs.
            var sampledBeaconScan: BeaconScanResult? = null
            // Latest position held back as too early; only flush emits it.
            var sampledPosition: LocationProxy? = null

            // Baseline for scan throttling, updated only inside emitBeaconScan.
            private var lastEmittedBeaconScanResult: BeaconScanResult? = null
            private var previousPosition: LocationProxy? = null
            override fun didReceiveConclusion(conclusion: ActiveVehiclePrediction) {
            }

            override fun didReceiveError(error: Exception) {
            }

            override fun didReceiveBeaconScan(beaconScanResult: BeaconScanResult?) {
                debugCheckIsMainThread()
                if (PlatformsCompat.isDebugBinary && this@TicketTelemetryManagerImpl.disposed) {
                    recordAssertFailure("debugCheck", "Race condition. already disposed.")
                }
                if (beaconScanResult == null) {
                    return
                }
                // Example: if the last emitted scan had beacons {A}, a later {A} scan inside
                // kBeaconRangingFrequency is only sampled, while a {B} scan first emits the
                // pending {A} sample, if any, and then itself; a {A} scan after the interval is
                // emitted directly.
                if (this.lastEmittedBeaconScanResult != null) {
                    val timeSinceLastEmittedBeaconScan =
                        Duration.between(lastEmittedBeaconScanResult!!.timestamp, beaconScanResult.timestamp).abs()
                    val sameBeaconsAsLastEmittedBeaconScan =
                        (beaconScanResult.beacons == lastEmittedBeaconScanResult!!.beacons)
                    if (timeSinceLastEmittedBeaconScan < kBeaconRangingFrequency && sameBeaconsAsLastEmittedBeaconScan) {
                        this.sampledBeaconScan = beaconScanResult
                        return
                    } else if (!sameBeaconsAsLastEmittedBeaconScan) {
                        if (this.sampledBeaconScan != null) {
                            // ensure we emit the last beacon scan of
                            // sequence (so only once we've changed)
                            this.emitBeaconScan(this.sampledBeaconScan!!)
                            this.sampledBeaconScan = null
                        }
                        // fall through and emit this beacon scan
                    }
                }
                // Reached on the first scan, after the interval, or on a changed beacon set; the
                // fresh scan supersedes any pending sample.
                this.sampledBeaconScan = null
                this.emitBeaconScan(beaconScanResult)
            }

            // Only major and minor are copied, as id2 and id3; emitting also makes this scan the
            // new throttling baseline, including when flush calls it.
            fun emitBeaconScan(beaconScanResult: BeaconScanResult) {
                val contactBeaconScanBuilder = BeaconScan.newBuilder().apply {
                    beaconScanResult.beacons.forEach { identifier ->
                        addBeacons(
                            BluetoothBeacon.newBuilder()
                                .setId2(toUint16(identifier.major))
                                .setId3(toUint16(identifier.minor)),
                        )
                    }
                }

                val event = TicketTelemetryEvent.newBuilder().apply {
                    type = TelemetryEventType.BEACON_SCAN
                    beaconScan = contactBeaconScanBuilder.build()
                    recordedTime = (beaconScanResult.timestamp.toGrpcTimestamp())
                    provider = (TicketTelemetryEventProvider.ANDROID_TICKET_TELEMETRY_MANAGER)
                }.addRegisteredTimeSystem().build()

                lastEmittedBeaconScanResult = beaconScanResult
                this@TicketTelemetryManagerImpl.onEvent(event)
            }

            override fun didReceivePhonePosition(phonePosition: LocationProxy) {
                debugCheckIsMainThread()
                if (PlatformsCompat.isDebugBinary && this@TicketTelemetryManagerImpl.disposed) {
                    recordAssertFailure("debugCheck", "Race condition. already disposed.")
                }
                // we passthrough location if:
                if (this.previousPosition != null) {
                    // Example: previous position at t=0 with accuracy 20; a fix at t=1 s with
                    // accuracy 15 is emitted, while one with accuracy 25 that is under 10 from it
                    // is held as the sample.
                    val timeSinceLastEmittedLocation =
                        (phonePosition.timestamp.toKotlinInstant() - this.previousPosition!!.timestamp.toKotlinInstant()).absoluteValue
                    if (timeSinceLastEmittedLocation > 2.toDuration(DurationUnit.SECONDS)) {
                        // long time since last emitted position
                    } else if (phonePosition.accuracy < previousPosition!!.accuracy) {
                        // more accurate
                    } else if (phonePosition.distanceTo(previousPosition!!) > 10f) {
                        // have moved more than 10f since last emitted position
                    } else {
                        // too early
                        sampledPosition = phonePosition
                        return
                    }
                }
                // Only emitted positions become the baseline, so held samples never move the
                // reference point.
                this.previousPosition = phonePosition
                this.sampledPosition = null
                this@TicketTelemetryManagerImpl.onEvent(
                    phonePosition.toTelemetryEvent(TicketTelemetryEventProvider.ANDROID_TICKET_TELEMETRY_MANAGER),
                )
            }

            override fun didReceiveActivity(activity: ActivityRecognized?) {
                debugCheckIsMainThread()
                if (PlatformsCompat.isDebugBinary && this@TicketTelemetryManagerImpl.disposed) {
                    recordAssertFailure("debugCheck", "Race condition. already disposed.")
                }
                if (activity == null) {
                    return
                }
                // Activities are passed on without throttling or sampling.
                this@TicketTelemetryManagerImpl.onEvent(activity.toTelemetryEvent())
            }

            override fun didReceivePermissionError(message: String, shouldEndTicket: Boolean) {
                // Forwarded straight to the listener; with no listener the error is dropped, not
                // buffered.
                this@TicketTelemetryManagerImpl.listener?.didReceivePermissionError(message, shouldEndTicket)
            }
        }
    /**
     * Property initializers run in declaration order, so the consumer is registered before the
     * init block sets its speed and delegate.
     */
    private val consumer: ActiveVehicleConsumer =
        activeVehicle.registerConsumer("Ticket telemetry manager")

    init {
        // Detection stays off until a listener is assigned.
        consumer.detectionSpeed = DetectionSpeed.NoPower
        consumer.delegate = consumerDelegate
    }

    private val buffer = mutableListOf<TicketTelemetryEvent>()
    private fun flushBuffer() {
        buffer.forEach { listener!!.didReceiveEvent(it) }
        buffer.clear()
    }

    /**
     * Internal function that:
     * 1. Buffers events, with some drop behaviour.
     * 2. Passes to the listener
     */
    internal fun onEvent(event: TicketTelemetryEvent) {
        // Pruning example: if the oldest buffered event is at 0 s and a new one arrives at 450 s,
        // the span exceeds 400, so events more than 300 s older than the new one are removed. Only
        // whole seconds of recordedTime are compared.
        if (listener != null) {
            listener!!.didReceiveEvent(event)
        } else {
            buffer.add(event)
            // once the buffer spans more than 400 seconds,
            // prune events older than 300 seconds
            val timeSinceStored =
                Duration.between(Instant.ofEpochSecond(buffer.first().recordedTime.seconds), Instant.ofEpochSecond(event.recordedTime.seconds))
                    .abs()
            if (timeSinceStored.seconds > 400) {
                buffer.removeIf {
                    Duration.between(Instant.ofEpochSecond(it.recordedTime.seconds), Instant.ofEpochSecond(event.recordedTime.seconds))
                        .abs().seconds > 300
                }
            }
        }
    }

    /**
     * Drops only buffered events; samples held by the delegate remain.
     */
    override fun clear() {
        buffer.clear()
    }

    override suspend fun flush() {
        // flush pending samples
        this.consumerDelegate.sampledBeaconScan?.let {
            this.consumerDelegate.emitBeaconScan(it)
            this.consumerDelegate.sampledBeaconScan = null
        }
        this.consumerDelegate.sampledPosition?.let {
            this.onEvent(
                it.toTelemetryEvent(TicketTelemetryEventProvider.ANDROID_TICKET_TELEMETRY_MANAGER),
            )
            this.consumerDelegate.sampledPosition = null
        }

        try {
            // then, request a final conclusion, bounded by a timeout
            withTimeout(GET_FINAL_CONCLUSION_TIMEOUT) {
                this@TicketTelemetryManagerImpl.consumer.requestConclusion()
            }
        } catch (e: TimeoutCancellationException) {
            Logger.error(
                "TicketTelemetryManager",
                "Timed out waiting for conclusion",
                SdkAssertionException("Timed out waiting for conclusion"),
                false,
                false,
            )
        }
    }

    override fun dispose() {
        debugCheckIsMainThread()
        if (PlatformsCompat.isDebugBinary && this.disposed) {
            recordAssertFailure("debugCheck", "Can only dispose once")
        }
        // Clearing the listener sets NoPower on the consumer before it is disposed; the disposed
        // flag is set last.
        this.listener = null
        this.consumer.dispose()
        this.disposed = true
    }
}
