/*
 * Holds the model inputs for one instant and turns them into the four arrays the model takes.
 * getInputTensors builds each array in turn from the held vehicles, transport-mode data and a
 * given purchase time. The no-argument constructor starts with no inputs, timed at the current
 * TrueTimeExt instant.
 */
package no.brarania.active_vehicle

import java.nio.FloatBuffer
import java.time.Instant

import kotlinx.datetime.toJavaInstant

import no.brarania.dalravio_service.LocationProxy
import no.brarania.sanntid_api.VehicleSnapshot

import dalravio.mobile_sdk.internal.telemetry.TrueTimeExt

class RealTimeModelState(
    val timestamp: Instant,
    val vehicleSnapshot: VehicleSnapshot?,
    val beaconScan: BeaconScanResult?,
    val transportMode: TransportModeActivityDataPoint?,
    val nearbyVehicles: List<VehicleInstant>,
    val vehicleMap: Map<Int, VehicleInstant>,
    val timestep: Instant?
) {
    /**
     * Comes only from transport-mode data, so it is null when that data is missing.
     */
    val phonePosition: LocationProxy?
        get() = transportMode?.phonePosition

    constructor() : this(
        timestamp = TrueTimeExt.now().toJavaInstant(),
        vehicleSnapshot = null,
        beaconScan = null,
        transportMode = null,
        nearbyVehicles = emptyList(),
        vehicleMap = emptyMap(),
        timestep = null
    )

    private fun getVehicleBuffer(): NdArray {
        // Holds 20 vehicles, each a 200-by-18 block; unused blocks stay zero because allocate
        // zero-fills.
        val vehicleBuffer = FloatBuffer.allocate(20 * 200 * 18)
        // Vehicle i starts at offset i*200*18, so vehicle i=2 starts at 7200.
        nearbyVehicles.forEachIndexed { i, vehicleInstant ->
            vehicleInstant.write(vehicleBuffer, i * 200 * 18)
        }
        return NdArray(
            shape = listOf(20, 200, 18),
            data = vehicleBuffer
        )
    }

    private fun getTransportModeBuffer(): NdArray {
        // Without transport-mode data, this 200-by-26 input is all zeros.
        val buffer = transportMode?.write() ?: FloatBuffer.allocate(200 * 26)
        return NdArray(
            shape = listOf(200, 26),
            data = buffer
        )
    }

    /**
     * The purchase time feeds only its own one-value array.
     */
    fun getInputTensors(purchasedTime: Instant?): RealTimeModelInputTensors {
        val vehiclesTensor = getVehicleBuffer()
        val transportModeTensor = getTransportModeBuffer()
        val purchaseTimeTensor = writePurchaseTimeTensor(purchasedTime)
        val platformTensor = getPlatformTensor()
        return RealTimeModelInputTensors(
            platformTensor = platformTensor,
            vehicleTensor = vehiclesTensor,
            transportModeTensor = transportModeTensor,
            purchaseTimeTensor = purchaseTimeTensor
        )
    }

    private fun getPlatformTensor(): NdArray {
        // Nothing writes here, so both values stay zero.
        val buffer = FloatBuffer.allocate(2)
        return NdArray(shape = listOf(2), data = buffer)
    }

    private fun writePurchaseTimeTensor(purchaseTime: Instant?): NdArray {
        val buffer = FloatBuffer.allocate(1)
        // Stays zero unless both a purchase time and transport-mode data exist; a timestamp of
        // 1000 s and a purchase at 940 s give 60, whole seconds only.
        if (purchaseTime != null && transportMode != null) {
            val secondsAgo = timestamp.epochSecond - purchaseTime.epochSecond
            buffer.set(0, secondsAgo.toFloat())
        }
        return NdArray(shape = listOf(1), data = buffer)
    }
}
