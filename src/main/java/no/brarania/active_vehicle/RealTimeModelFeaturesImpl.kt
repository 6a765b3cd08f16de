/*
 * Holds one trip-detection episode as an immutable pair of model states and turns each incoming
 * frame into the next step. next drops the frame, merges it into the current timestep through
 * addFeatures, or runs fastForward over empty timesteps before building a fresh state; the result
 * is a lambda, so nothing is built unless the caller invokes it. infer turns the current state
 * into tensors, runs the interpreter and maps its outputs back onto nearby vehicles.
 */
package no.brarania.active_vehicle

import java.time.Duration
import java.time.Instant

import no.brarania.dalravio_service.InterpreterImpl
import no.brarania.dalravio_service.utils.TransportNetworkIndexImpl
import no.brarania.sanntid_api.VehiclePosition

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Maintains state of a single real time trip detection episode, and constructs Tensors with the appropriate features.
 *
 * @param currentState Time series of frames describing the episode that these Tensors correspond to.
 * @param previousState Same as [currentState] but for the previously called Next
 */
class RealTimeModelFeaturesImpl private constructor(
    internal val currentState: RealTimeModelState,
    private val previousState: RealTimeModelState,
    private val transportNetworkIndex: TransportNetworkIndexImpl,
) : RealTimeModelFeatures {

    override val phonePosition get() = currentState.phonePosition

    override val timestamp get() = currentState.timestamp

    override val beaconScan get() = currentState.beaconScan

    /**
     * Judged on the current phone position and vehicle snapshot alone, with no streaming start
     * time given.
     */
    override val qualifiedToStop
        get() = isStreamingQualifiedToStop(
            phonePosition = currentState.phonePosition,
            vehicleSnapshot = currentState.vehicleSnapshot,
            startedStreamingTime = null,
        )

    override fun next(
        frame: RealTimeModelFrame,
        previouslyEmbarkedVehicleIds: Set<Int>,
    ): (() -> RealTimeModelFeatures)? {
        // The frame is dropped unless it has a phone position or the current transport mode has a
        // non-null zeroPhonePosition; with a null transportMode only a frame with a phone position
        // passes.
        if ((currentState.transportMode?.zeroPhonePosition != null || frame.phonePosition != null).not()) {
            return null
        }

        // A frame within the current timestep only fills in missing features.
        val timestep = frame.timestep
        val currentStateTimestep = currentState.timestep
        // A null timestep leaves nothing to merge into. A frame earlier than the current timestep
        // also gives a duration below kTimestepDuration, so it is merged too.
        if (currentStateTimestep != null) {
            if (java.time.Duration.between(currentStateTimestep, timestep) < kTimestepDuration) {
                return addFeatures(frame, previouslyEmbarkedVehicleIds)
            }
        }

        // Example with D = kTimestepDuration: current timestep T and a frame at T + 5.5D
        // fast-forward to T + 4D, so nextTimestep is T + 5D, no later than the frame and within D
        // of it.
        val fastForwardState = fastForward(timestep).currentState
        // nextTimestep only feeds the debug checks; the new state is stamped with the frame's own
        // timestep.
        val nextTimestep = fastForwardState.timestep?.plus(kTimestepDuration) ?: timestep
        if (PlatformsCompat.isDebugBinary && !(nextTimestep.toEpochMilli() <= timestep.toEpochMilli())) {
            recordAssertFailure("debugCheck", "timestep <= timestamp. $nextTimestep, $timestep")
        }
        if (PlatformsCompat.isDebugBinary && !(java.time.Duration.between(nextTimestep, timestep).abs() <= (kTimestepDuration))) {
            recordAssertFailure("debugCheck", "Duration.between(timestep, timestamp).abs() <= (kTimestepDuration)... $nextTimestep, $timestep")
        }
        // The fast-forwarded state becomes previousState, so a later frame in the same timestep is
        // merged onto it, replacing the state built here instead of adding a step after it.
        return {
            RealTimeModelFeaturesImpl(
                nextState(
                    timestamp = timestep,
                    previous = fastForwardState,
                    vehicleSnapshot = frame.vehicleSnapshot,
                    phonePosition = frame.phonePosition,
                    activity = frame.activityRecognized,
                    beaconScan = frame.beaconScan,
                    previouslyEmbarkedVehicleIds = previouslyEmbarkedVehicleIds,
                    transportNetworkIndex = transportNetworkIndex,
                ),
                previousState = fastForwardState,
                transportNetworkIndex = transportNetworkIndex,
            )
        }
    }

    /**
     * Scans the proposed update for options that need to be filled in. If there are no such options, the update is dropped without adding time
     */
    private fun addFeatures(
        proposedUpdate: RealTimeModelFrame,
        previouslyEmbarkedVehicleIds: Set<Int>,
    ): (() -> RealTimeModelFeatures)? {
        // True only when the frame supplies a snapshot, phone position or beacon scan that the
        // current state lacks; a frame repeating features already held is dropped.
        val optionsExist =
            (proposedUpdate.vehicleSnapshot != null && currentState.vehicleSnapshot == null) ||
            (proposedUpdate.phonePosition != null && currentState.phonePosition == null) ||
            (proposedUpdate.beaconScan != null && currentState.beaconScan == null)

        if (!optionsExist) {
            return null
        }

        // Snapshot and phone position keep the value already held, while a new beacon scan
        // replaces the held one.
        val vehicleSnapshot = currentState.vehicleSnapshot ?: proposedUpdate.vehicleSnapshot
        val phonePosition = currentState.phonePosition ?: proposedUpdate.phonePosition
        val beaconScan = proposedUpdate.beaconScan ?: currentState.beaconScan
        val activityLabel = proposedUpdate.activityRecognized
        // When the frame brings both a snapshot and a phone position, both replace the held pair
        // together, so they come from the same frame.
        val shouldOverridePastSnapshot = proposedUpdate.vehicleSnapshot != null && proposedUpdate.phonePosition != null
        return {
            RealTimeModelFeaturesImpl(
                nextState(
                    timestamp = proposedUpdate.timestep,
                    previous = previousState,
                    vehicleSnapshot = if (shouldOverridePastSnapshot) proposedUpdate.vehicleSnapshot else vehicleSnapshot,
                    phonePosition = if (shouldOverridePastSnapshot) proposedUpdate.phonePosition else phonePosition,
                    activity = activityLabel,
                    beaconScan = beaconScan,
                    previouslyEmbarkedVehicleIds = previouslyEmbarkedVehicleIds,
                    transportNetworkIndex = transportNetworkIndex,
                ),
                previousState = previousState,
                transportNetworkIndex = transportNetworkIndex,
            )
        }
    }

    override fun getInputTensors(purchasedTime: Instant?): RealTimeModelInputTensors {
        return currentState.getInputTensors(purchasedTime)
    }

    override fun infer(interpreter: InterpreterImpl, purchasedTime: Instant?): RealTimeModelOutputs {
        // Without a transport mode the model is not run and the outputs carry only the timestamp.
        if (currentState.transportMode == null) {
            return RealTimeModelOutputs(timestamp = timestamp)
        }
        val inputs = getInputTensors(purchasedTime)
        // Inputs are keyed by the interpreter's tensor names; each output below is read with !!,
        // so a missing output name throws.
        val output = interpreter.run(
            mapOf(
                "platform" to inputs.platformTensor,
                "x_vehicles" to inputs.vehicleTensor,
                "x_purchase_time" to inputs.purchaseTimeTensor,
                "x_transport_mode" to inputs.transportModeTensor,
            ),
        )
        val positivityScore = output["Identity"]!!.data.get(0)
        val stoplabels = output["Identity_1"]!!.data
        val vehicleScoreData = output["Identity_2"]!!.data
        // Identity_1 is read as four values in fixed order: stop, vehicle, user squad and
        // confidence probabilities.
        val stopProbabilities = stoplabels.get(0)
        val vehicleProbabilities = stoplabels.get(1)
        val userSquadProbabilities = stoplabels.get(2)
        val confidenceScore = stoplabels.get(3)

        return RealTimeModelOutputs(
            currentState.timestamp,
            purchasedTime,
            currentState.nearbyVehicles
                .foldIndexed(mutableMapOf<VehiclePosition, Float>()) { i, map, vehicle ->
                    map[vehicle.recentVehiclePosition] = vehicleScoreData.get(i)
                    map
                },
            positivityScore,
            stopProbabilities,
            vehicleProbabilities,
            userSquadProbabilities,
            confidenceScore,
        )
    }

    /**
     * Freezes the vehicle snapshot at [currentState] recent forward until diff from [timestamp] is less than (2 * [kTimestepDuration])
     */
    private fun fastForward(timestamp: Instant) : RealTimeModelFeaturesImpl =
        if (currentState.timestep == null)
            this
        else {
            // Step forward one timestep at a time, carrying every vehicle over as skipped and adding no new positions.
            var nextFireFeatures = this
            while (true) {
                // Stops once the last filled timestep plus 2D is not before the target; since the
                // frame was not merged, the target ends between one and two steps after the last
                // filled timestep.
                if ((nextFireFeatures.currentState.timestep!! + kTimestepDuration.multipliedBy(2L)).isBefore(timestamp).not()) {
                    break
                }

                // Each filled step advances the transport mode with next, drops the snapshot and
                // beacon scan, and replaces every vehicle with its skipped value; !! throws if
                // transportMode is null or a nearby vehicle is missing from vehicleMap.
                nextFireFeatures = RealTimeModelFeaturesImpl(
                    currentState = (nextFireFeatures.currentState.timestep!! + kTimestepDuration).let { timestep ->
                        RealTimeModelState(
                            timestep = timestep,
                            vehicleSnapshot = null,
                            beaconScan = null,
                            transportMode = nextFireFeatures.currentState.transportMode!!.next(),
                            nearbyVehicles = nextFireFeatures.currentState.nearbyVehicles.map {
                                (nextFireFeatures.currentState.vehicleMap.map { it.key to it.value.skipped }.toMap())[it.vehicleId]!!
                            },
                            vehicleMap = nextFireFeatures.currentState.vehicleMap.map { it.key to it.value.skipped }.toMap(),
                            timestamp = timestep,
                        )
                    },
                    previousState = nextFireFeatures.currentState,
                    transportNetworkIndex = transportNetworkIndex,
                )
            }
            nextFireFeatures
        }

    companion object {
        fun head(
            transportNetworkIndex: TransportNetworkIndexImpl,
        ) : RealTimeModelFeaturesImpl = RealTimeModelFeaturesImpl(
            currentState = RealTimeModelState(),
            previousState = RealTimeModelState(),
            transportNetworkIndex = transportNetworkIndex,
        )
    }
}
