/*
 * Turns a flow of conclusion events into a flow of ActiveVehiclePrediction; each collect call
 * restarts the upstream, with ConclusionPredictionCollector unwrapping every event.
 */
package no.brarania.dalravio_service.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import no.brarania.active_vehicle.ActiveVehiclePrediction

class ConclusionPredictionFlow(private val flow: Flow<ActiveVehicleEvent.Conclusion>) : Flow<ActiveVehiclePrediction> {
    override suspend fun collect(collector: FlowCollector<ActiveVehiclePrediction>) {
        flow.collect(ConclusionPredictionCollector<ActiveVehicleEvent.Conclusion>(collector))
    }
}
