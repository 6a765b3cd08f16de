/*
 * Stream item that is either a VehicleSnapshot or an Exception, so callers handle both cases
 * exhaustively.
 */
package dalravio.libs.vehicle_feeds

import no.brarania.sanntid_api.VehicleSnapshot

sealed class VehicleStreamResponse {
    data class Snapshot(val snapshot: VehicleSnapshot) : VehicleStreamResponse()
    data class Error(val throwable: Exception) : VehicleStreamResponse()
}
