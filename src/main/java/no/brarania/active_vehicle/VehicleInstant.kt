/*
 * VehicleInstant holds one observation of a phone and a vehicle, chained to earlier observations
 * through previous. write flattens that chain into a FloatBuffer, newest first, with featureCount
 * floats per instant. Each instant's fields are compared against the newest instant's recent
 * vehicle position.
 */
package no.brarania.active_vehicle

import java.nio.FloatBuffer
import java.time.Instant

import no.brarania.dalravio_service.LocationProxy
import no.brarania.sanntid_api.TransportMode
import no.brarania.sanntid_api.VehiclePosition

/**
 * Either vehiclePosition or previous must be given, since recentVehiclePosition otherwise falls
 * back through previous!!.
 */
data class VehicleInstant(
    val timestamp: Instant,
    val phonePosition: LocationProxy?,
    val vehicleId: Int,
    val vehiclePosition: VehiclePosition?,
    val previous: VehicleInstant?, // Previous vehicle instant
    val recentVehiclePosition: VehiclePosition = vehiclePosition ?: previous!!.recentVehiclePosition,
    val vehicleBeaconDetected: Boolean,
    val otherVehicleBeaconDetected: Boolean,
    val vehicleBeaconInstalled: Boolean,
    val recentDistanceToVehicle: Float
) {
    fun write(buffer: FloatBuffer, start: Int) {
        writeRecursive(buffer, 0, start, recentVehiclePosition)
    }

    /**
     * Instant at depth d writes at start + d * featureCount, so with start 0 the instant at depth
     * 2 begins at index 36. zeroVehicle stays the newest position at every depth.
     */
    private fun writeRecursive(buffer: FloatBuffer, depth: Int, start: Int, zeroVehicle: VehiclePosition) {
        // History is written at most 200 instants deep
        if (depth >= 200)
            return

        write(buffer, depth * featureCount + start, zeroVehicle)

        previous?.writeRecursive(buffer, depth + 1, start, zeroVehicle)
    }

    /**
     * Vehicle-derived slots are written only when this instant has a reading, so other slots keep
     * whatever the buffer already held.
     */
    private fun write(buffer: FloatBuffer, start: Int, zeroVehicle: VehiclePosition)
    {
        if (vehiclePosition != null)
        {
            // Negative when the reading predates the instant: a reading recorded at 100 s with a
            // timestamp of 130 s gives -30.
            val readingAge = (vehiclePosition.recordedTime.seconds - timestamp.epochSecond).toFloat()

            buffer[start] = 1f
            buffer[start + 5] = readingAge
            buffer[start + 6] = zeroVehicle.distanceTo(vehiclePosition)
            buffer[start + 7] =
                (vehiclePosition.recordedTime.seconds - zeroVehicle.recordedTime.seconds).toFloat()
            buffer[start + 13] = if (vehiclePosition.tripId.tripId != zeroVehicle.tripId.tripId) 1f else 0f
            buffer[start + 14] = if (vehiclePosition.tripId.tripId != 0) 1f else 0f
            buffer[start + 15] = vehiclePosition.positionSource.toFloat()
            buffer[start + 16] = vehiclePosition.positionType.toFloat()
        }

        // Vehicle transport mode (ground transport not represented)
        buffer[start + 1] = if (zeroVehicle.transportMode == TransportMode.Rail) 1f else 0f
        buffer[start + 2] = if (zeroVehicle.transportMode == TransportMode.Water) 1f else 0f

        // Vehicle trip assigned
        buffer[start + 4] = if (zeroVehicle.tripId.tripId != 0) 1f else 0f

        if (vehiclePosition != null && phonePosition != null)
        {
            val distanceToVehicle = phonePosition.distanceTo(vehiclePosition)
            buffer[start + 8] = distanceToVehicle
            // Distance reduced by the phone's accuracy, as a nearer bound.
            buffer[start + 9] = distanceToVehicle - phonePosition.accuracy
        }

        buffer[start + 10] = if (vehicleBeaconDetected) 1f else 0f
        buffer[start + 11] = if (otherVehicleBeaconDetected) 1f else 0f
        buffer[start + 12] = if (vehicleBeaconInstalled) 1f else 0f
    }

    /**
     * Chains a reading-less instant onto this one, which resets the detection flags while carrying
     * the position, installed flag and distance forward.
     */
    val skipped
        get() = VehicleInstant(
            timestamp, null, vehicleId, null,
            this,
            recentVehiclePosition, false, false, vehicleBeaconInstalled, recentDistanceToVehicle
        )

    companion object
    {
        const val featureCount = 18
    }
}
