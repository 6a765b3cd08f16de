/*
 * Passes each emitted value on as a prediction: the value is cast to ActiveVehicleEvent.Conclusion
 * and only its conclusion is forwarded, so any other value type throws ClassCastException.
 */
package no.brarania.dalravio_service.services

import kotlinx.coroutines.flow.FlowCollector

import no.brarania.active_vehicle.ActiveVehiclePrediction

class ConclusionPredictionCollector<T>(
    private val collector: FlowCollector<ActiveVehiclePrediction>
    ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as ActiveVehicleEvent.Conclusion
        collector.emit(event.conclusion)
    }
}
