/*
 * Extends a recorded position with the vehicle, line, journey and transport mode it belongs to,
 * plus raw source codes.
 */
package no.brarania.dalravio.transit_data.model

interface VehiclePosition : RecordedPosition {

    val vehicleId: Int

    val linePublicCode: String?

    val destination: String?

    val grpcPositionType: Int

    val grpcPositionSource: Int

    val journeyId: JourneyId?

    val transportMode: VehicleTransportMode

    val signalrDataEnriched: Int
}
