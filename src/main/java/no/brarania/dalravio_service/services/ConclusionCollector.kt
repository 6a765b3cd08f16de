package no.brarania.dalravio_service.services

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only ActiveVehicleEvent.Conclusion values and silently drops all others.
 */
class ConclusionCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ActiveVehicleEvent.Conclusion) {
            collector.emit(value)
        }
    }
}
