/*
 * Builds the next ActiveVehiclePrediction from the current one and one round of model output. The
 * internal overload takes the phone position and purchase time from the features and output, then
 * calls the public overload. That overload picks a transport mode and a vehicle using thresholds
 * that favour what the current prediction already holds, advances endQualifiedInfo and copies the
 * raw confidences. Each result is meant to be the receiver of the following call.
 */
package no.brarania.active_vehicle

import kotlinx.datetime.toKotlinInstant
import no.brarania.dalravio_service.LocationProxy
import no.brarania.sanntid_api.TransportModeActivity
import no.brarania.sanntid_api.VehiclePosition

private const val TAG="ActiveVehicle"
/**
 * Helper method to estimate next state of active transport vehicle.
 */
internal fun ActiveVehiclePrediction.next(
    // model input
    mlFeatures: RealTimeModelFeatures,
    // output from the model
    realTimeOutput: RealTimeModelOutputs
): ActiveVehiclePrediction {
    // The model features are also passed on, so the returned prediction keeps the input that
    // produced it.
    return next(
        phonePosition = mlFeatures.phonePosition,
        realTimeOutput,
        mlFeatures,
        realTimeOutput.purchasedTime
    )
}

/**
 * Helper method to estimate next state of active transport vehicle.
 */
fun ActiveVehiclePrediction.next(
    phonePosition: LocationProxy?,
    realTimeOutput: RealTimeModelOutputs,
    mlFeatures: RealTimeModelFeatures? = null,
    purchasedTime:java.time.Instant?,
): ActiveVehiclePrediction {
    // The model output's timestamp is used rather than the clock, so timestamp and
    // endQualifiedInfo match the moment the output describes.
    val systemTime: java.time.Instant = realTimeOutput.timestamp
    // The mode comes from the receiver's own recognizedTransportMode, so a mode carries over from
    // one call to the next.
    val transportMode= getRecognizedTransportMode(
        previousActivity=recognizedTransportMode,
        notTransitConfidence=realTimeOutput.notTransitConfidence,
        railConfidence=realTimeOutput.railConfidence,
        waterConfidence=realTimeOutput.waterConfidence,
        busConfidence = realTimeOutput.busConfidence,
    )
    // update reference to current vehicle; the last vehicle above its threshold wins
    var expectedVehicle: VehiclePosition? = null
    // With no vehicle above its threshold, the vehicle is null and the confidence is the share not
    // given to any listed vehicle: confidences 0.5 and 0.3 leave 0.2.
    var expectedVehicleConfidence: Float = 1f-realTimeOutput.vehicleConfidences.values.sum()
    for ((vehicle, vehicleConfidence) in realTimeOutput.vehicleConfidences) {
        // The vehicle already held needs only 0.1 to be kept, but a new one needs 0.8. If the held
        // vehicle A has 0.15 and B has 0.85, both pass, and whichever the map yields later wins.
        val threshold = if (this.vehicle?.vehicleId == vehicle.vehicleId) 0.1 else 0.8
        if (vehicleConfidence > threshold) {
            expectedVehicle = vehicle
            expectedVehicleConfidence = vehicleConfidence.toFloat()
        }
    }
    // endQualifiedInfo is advanced from the receiver's value, stamped with the output time.
    val confidence = ActiveVehiclePrediction(
        rawEndConfidence = realTimeOutput.endConfidence,
        endQualifiedInfo= endQualifiedInfo.next(systemTime.toKotlinInstant(),phonePosition,realTimeOutput.endConfidence,realTimeOutput.onTransitConfidence),
        onTransitConfidence = realTimeOutput.onTransitConfidence,
        recognizedTransportMode=transportMode,
        vehicle = expectedVehicle,
        vehicleConfidence = expectedVehicleConfidence,
        transportModeConfidences = TransportModeConfidences(
            bus=realTimeOutput.busConfidence,
            rail=realTimeOutput.railConfidence,
            water=realTimeOutput.waterConfidence,
            notTransit=realTimeOutput.notTransitConfidence
        ),
        purchasedTime=purchasedTime,
        timestamp = systemTime,
        mlFeatures=mlFeatures
    )
    return confidence
}


// recognizedTransportMode
private fun getRecognizedTransportMode(
    previousActivity: TransportModeActivity,
    notTransitConfidence:Float,
    railConfidence:Float,
    waterConfidence:Float,
    busConfidence:Float,
  ):TransportModeActivity{
    // a mode already recognized needs less confidence to be kept
    val threshold_ride = if(previousActivity == TransportModeActivity.ACTIVITY_RAIL) 0.2 else 0.9
    // Each threshold drops to 0.2 only when its mode was the previous activity. threshold_walking
    // is the bus threshold, threshold_cycling the water one and threshold_tilting the not-transit
    // one.
    val threshold_walking= if (previousActivity== TransportModeActivity.ACTIVITY_BUS)0.2 else 0.9
    val threshold_cycling= if (previousActivity== TransportModeActivity.ACTIVITY_WATER)0.2 else 0.9
    val threshold_tilting= if (previousActivity== TransportModeActivity.ACTIVITY_NOT_TRANSIT)0.2 else 0.9

    // Checked in the order rail, water, bus, not transit, and the first to pass wins. Example:
    // previous BUS, with rail 0.3 and bus 0.3. Rail and water need 0.9 and fail, bus needs only
    // 0.2, so the result is BUS.
    if(railConfidence > threshold_ride){
        return TransportModeActivity.ACTIVITY_RAIL
    } else if (waterConfidence > threshold_cycling){
        return TransportModeActivity.ACTIVITY_WATER
    } else if (busConfidence > threshold_walking){
        return TransportModeActivity.ACTIVITY_BUS
    } else if (notTransitConfidence > threshold_tilting){
        return TransportModeActivity.ACTIVITY_NOT_TRANSIT
    } else {
        // Reached when no mode clears its threshold, even after a mode was recognized.
        return TransportModeActivity.ACTIVITY_UNRECOGNIZED
    }
  }
