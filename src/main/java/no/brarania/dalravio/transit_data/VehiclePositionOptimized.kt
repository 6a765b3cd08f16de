/*
 * A lightweight view of one vehicle inside a VehicleSnapshotOptimized. It stores only the snapshot
 * and a row index. Every property reads that row from the snapshot's column arrays on each access,
 * so nothing is copied.
 */
package no.brarania.dalravio.transit_data

import no.brarania.dalravio.transit_data.model.VehiclePosition

import dalravio.libs.io_utils.PlatformsCompat

class VehiclePositionOptimized(
    private val snapshot: VehicleSnapshotOptimized,
    private val index: Int) : VehiclePosition {
    override val vehicleId: Int get() = snapshot.readVehicleId(index)
    override val journeyId get() = snapshot.readJourneyId(index)
    override val transportMode get() = snapshot.readTransportMode(index)
    override val linePublicCode get() = snapshot.readLinePublicCode(index)
    /**
     * The optimized snapshot stores no destination, so this is always null.
     */
    override val destination: String? get() = null
    /**
     * The enrichment column is optional; when it is absent every vehicle reports 0.
     */
    override val signalrDataEnriched get() = snapshot.signalrDataEnrichedArray?.get(index) ?: 0
    override val grpcPositionSource get() = snapshot.grpcPositionSourceArray[index]
    override val grpcPositionType get() = snapshot.grpcPositionTypeArray[index]
    override val recordedTime get() = snapshot.readRecordedTime(index)
    /**
     * Coordinates are interleaved latitude/longitude pairs, so row 3 reads elements 6 and 7.
     */
    override val latitude get() = snapshot.coordinateList.latLngArray[index * 2]
    override val longitude get() = snapshot.coordinateList.latLngArray[index * 2 + 1]

    override fun toString(): String {
        return if (PlatformsCompat.isDebugBinary()) {
            "VehiclePosition($vehicleId, $linePublicCode, $journeyId, ($latitude, $longitude), ${transportMode.name}, $recordedTime, $grpcPositionSource/$grpcPositionType/${signalrDataEnriched})"
        }
        else {
            super.toString()
        }
    }
}
