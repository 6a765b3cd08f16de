/*
 * Holds one recorded event's vehicle positions and their source. The default column accessors
 * index into vehicles, so an index outside 0 until vehicles.size throws.
 */
package no.brarania.dalravio.transit_data.model

interface VehicleSnapshot : RecordedEvent {
    val vehicles: List<VehiclePosition>

    /**
     * Column accessors for the vehicle at [index].
     */
    fun latitude(index: Int): Float = vehicles[index].latitude
    fun longitude(index: Int): Float = vehicles[index].longitude
    fun vehicleId(index: Int): Int = vehicles[index].vehicleId

    val vehicleSource: VehicleSnapshotSource
}
