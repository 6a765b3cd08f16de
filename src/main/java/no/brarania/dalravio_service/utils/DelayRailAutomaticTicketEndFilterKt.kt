/*
 * Helpers the rail end-of-ticket filter uses to mark a prediction with a reason and to test beacon
 * and position conditions.
 */
package no.brarania.dalravio_service.utils

import no.brarania.active_vehicle.ActiveVehiclePrediction
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.CoordinatesPoint

/**
 * Returns a copy of the prediction that forbids ending the ticket, with [reason].
 */
internal fun ActiveVehiclePrediction.forbidTicketEnd(
    reason: String,
) = copy(
    forbidEndTicketReason = reason,
)

/**
 * A null anywhere in the chain, such as no ML features or no beacon scan, counts as not on rail.
 */
internal fun isRailBeaconDetected(prediction: ActiveVehiclePrediction) =
    prediction.mlFeatures?.beaconScan?.isOnRail == true

internal val kByterminalenPosition = CoordinatesPoint(
    latitude = 58.966722f,
    longitude = 5.733737f,
)

internal fun isOnByterminalen(prediction: ActiveVehiclePrediction): Boolean {
    val phonePosition = prediction.mlFeatures?.phonePosition ?: return false

    // Adding the accuracy means the whole uncertainty circle must fall inside the limit: a
    // distance of 150 plus an accuracy of 60 gives 210, which is not below 200, so the result is
    // false.
    return phonePosition.distanceTo(
        kByterminalenPosition,
    ) + phonePosition.accuracy < 200F
}
