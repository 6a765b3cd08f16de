/*
 * Holds one active-vehicle result: confidence per transport mode, predicted journeys, and
 * per-vehicle confidence and last position, both keyed by Int.
 */
package dalravio.ticket_analysis.models

import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

data class ActiveVehicleAnalysis (
    val transportModeConfidences: Map<VehicleTransportMode, Float>,
    val journeys: Set<JourneyIdPrediction>,
    val vehicleConfidences: Map<Int, Float>,
    val vehicleLastPosition: Map<Int, VehiclePosition>,
)
