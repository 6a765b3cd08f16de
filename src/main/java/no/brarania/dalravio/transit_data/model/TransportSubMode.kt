/*
 * Gives each sub-mode a listed transport mode and a vehicle mode, which defaults to the listed
 * mode.
 */
package no.brarania.dalravio.transit_data.model

enum class TransportSubMode(
    val transportMode: VehicleTransportMode,
    val vehicleMode: VehicleTransportMode = transportMode,
) {
    /**
     * Listed under Rail but run by a bus vehicle.
     */
    railReplacementBus(
        transportMode = VehicleTransportMode.Rail,
        vehicleMode = VehicleTransportMode.Bus,
    ),
    ;
}
