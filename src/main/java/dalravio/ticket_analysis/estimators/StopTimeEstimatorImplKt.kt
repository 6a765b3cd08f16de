/*
 * Gives each transport mode its early-departure limit: 15 minutes for bus, 8 for rail and 20 for
 * water.
 */
@file:JvmName("StopTimeEstimatorImplKt")

package dalravio.ticket_analysis.estimators

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

import no.brarania.dalravio.transit_data.model.VehicleTransportMode

internal fun getMaxEarlyDeparture(transportMode: VehicleTransportMode): Duration {
    // Used as an expression with no else branch, so every mode needs a case here.
    return when(transportMode) {
        // No early departures beyond some threshold is accepted.
        VehicleTransportMode.Bus -> 15.minutes
        VehicleTransportMode.Rail -> 8.minutes
        VehicleTransportMode.Water -> 20.minutes
    }
}
