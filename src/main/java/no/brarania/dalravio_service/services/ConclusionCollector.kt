/*
 * Adapts a collector of Conclusion events to a full ActiveVehicleEvent stream, forwarding
 * Conclusion events and dropping every other kind.
 */
package no.brarania.dalravio_service.services

import kotlinx.coroutines.flow.FlowCollector

class ConclusionCollector(
    private val collector: FlowCollector<ActiveVehicleEvent.Conclusion>
) : FlowCollector<ActiveVehicleEvent> {
    override suspend fun emit(value: ActiveVehicleEvent) {
        if (value is ActiveVehicleEvent.Conclusion) {
            collector.emit(value)
        }
    }
}
