/*
 * Holds a journey id, a vehicle id and a float confidence for that embarked vehicle.
 */
package dalravio.ticket_analysis.models

import no.brarania.dalravio.transit_data.model.JourneyId

data class JourneyIdPrediction(
  val journeyId: JourneyId,
  val vehicleId: Int,
  val embarkedVehicleConfidence: Float,
)
