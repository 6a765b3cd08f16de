/*
 * Groups the four arrays that are fed together as model input.
 */
package no.brarania.active_vehicle

data class RealTimeModelInputTensors(
    val platformTensor: NdArray,
    val vehicleTensor: NdArray,
    val transportModeTensor: NdArray,
    val purchaseTimeTensor: NdArray
)
