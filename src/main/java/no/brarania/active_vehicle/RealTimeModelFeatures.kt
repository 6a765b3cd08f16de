/*
 * Declares one step of a real-time trip-detection episode: its phone position, beacon scan and
 * timestamp, model inference, input tensors, and the step to a following frame, with head creating
 * the starting step.
 */
package no.brarania.active_vehicle

import java.time.Instant

import no.brarania.dalravio_service.InterpreterImpl
import no.brarania.dalravio_service.LocationProxy
import no.brarania.dalravio_service.utils.TransportNetworkIndexImpl

/**
 * See [RealTimeModelFeaturesImpl] .
 */
interface RealTimeModelFeatures {
    val phonePosition: LocationProxy?
    val beaconScan: BeaconScanResult?
    val timestamp: Instant

    fun infer(
        interpreter: InterpreterImpl,
        purchasedTime: Instant?,
    ): RealTimeModelOutputs

    val qualifiedToStop: Boolean

    /**
     * Returns null when the frame is not used; otherwise a lambda that builds the following step
     * only when invoked.
     */
    fun next(
        frame: RealTimeModelFrame,
        previouslyEmbarkedVehicleIds: Set<Int>,
    ): (() -> RealTimeModelFeatures)?

    fun getInputTensors(purchasedTime: Instant?): RealTimeModelInputTensors

    companion object {
        fun head(
            transportNetworkIndex: TransportNetworkIndexImpl,
        ): RealTimeModelFeatures {
            return RealTimeModelFeaturesImpl.head(transportNetworkIndex)
        }
    }
}
