/*
 * Adapts a flow of ActiveVehicleEvent into a flow of ActiveVehicleEvent.Conclusion by collecting
 * the upstream through a ConclusionCollector wrapped around the caller's collector.
 */
package no.brarania.dalravio_service.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConclusionFilterFlow(private val flow: Flow<ActiveVehicleEvent>) : Flow<ActiveVehicleEvent.Conclusion> {
    override suspend fun collect(collector: FlowCollector<ActiveVehicleEvent.Conclusion>) {
        flow.collect(ConclusionCollector(collector))
    }
}
