package no.brarania.dalravio_service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import no.brarania.active_vehicle.RealTimeMapDataService

import dalravio.libs.vehicle_feeds.VehicleStreamResponse

// Passes real-time vehicle data on as active vehicle real-time events.
class ProxyDataService(
    rtStream: Flow<VehicleStreamResponse>,
) : RealTimeMapDataService {
    /**
     * Maps each stream element one to one. The mapping runs anew for every collector.
     */
    override val vehicleStream: Flow<RealTimeMapDataService.RealTimeEvent> = rtStream.map {
        it.toActiveVehicleRealTimeEvent()
    }
}
