/*
 * Holds a snapshot as an ordinary list of VehiclePosition objects, together with its recorded time
 * and source. In debug binaries, construction checks each vehicle with
 * VehiclePositionImpl.debugCheckValid.
 */
package no.brarania.dalravio.transit_data

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource

import dalravio.libs.io_utils.PlatformsCompat

class VehicleSnapshotImpl(
    override val recordedTime: Instant,
    override val vehicles : List<VehiclePosition>,
    override val vehicleSource: VehicleSnapshotSource) : VehicleSnapshot
{
    init {
        if (PlatformsCompat.isDebugBinary()) {
            vehicles.forEach { VehiclePositionImpl.debugCheckValid(it) }
        }
    }
}
