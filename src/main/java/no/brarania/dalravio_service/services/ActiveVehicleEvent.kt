/*
 * Events from vehicle detection: either a prediction conclusion or a thrown error.
 */
package no.brarania.dalravio_service.services

import no.brarania.active_vehicle.ActiveVehiclePrediction

sealed class ActiveVehicleEvent {
  class Conclusion(val conclusion: ActiveVehiclePrediction) : ActiveVehicleEvent()

  class Error(val error: Throwable) : ActiveVehicleEvent()
}
