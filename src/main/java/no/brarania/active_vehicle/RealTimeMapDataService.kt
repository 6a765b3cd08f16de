/*
 * Exposes a flow of real-time events, each carrying either a vehicle snapshot or an exception.
 */
package no.brarania.active_vehicle

import kotlinx.coroutines.flow.Flow
import no.brarania.sanntid_api.VehicleSnapshot

interface RealTimeMapDataService {

    sealed class RealTimeEvent {
        data class Snapshot(val snapshot: VehicleSnapshot) : RealTimeEvent()
        data class Error(val error: Exception) : RealTimeEvent()
    }

    // flow on vehicle positions.
    val vehicleStream: Flow<RealTimeEvent>
}
