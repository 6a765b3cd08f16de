/*
 * Small formatting helpers: a float fraction rendered as a rounded percentage string, and a short
 * vehicle/line label for a position.
 */
@file:JvmName("BraraniaActiveVehicleKt")

package no.brarania.active_vehicle

import kotlin.math.roundToInt
import no.brarania.sanntid_api.VehiclePosition

private const val TAG = "BraraniaActiveVehicle"

internal val Float.formatPercentage: String get() {
    // 0.1234 => 12%
    return ((this * 100).roundToInt()).toString() + "%"
}

internal val VehiclePosition.describe get() = "$vehicleId/$lineName"
