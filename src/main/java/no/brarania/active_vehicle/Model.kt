/*
 * Decides when streaming may stop: once more than 10 seconds have passed since it started, or once
 * a phone fix with accuracy below 30 is within 2 seconds of the vehicle snapshot's recorded time.
 */
package no.brarania.active_vehicle

import java.time.Duration
import java.time.Instant

import no.brarania.dalravio_service.LocationProxy
import no.brarania.sanntid_api.VehicleSnapshot

fun isStreamingQualifiedToStop(
    phonePosition: LocationProxy?,
    vehicleSnapshot: VehicleSnapshot?,
    startedStreamingTime: Instant?
): Boolean {
    startedStreamingTime?.let {
        if (Duration.between(startedStreamingTime, now()).abs() > Duration.ofSeconds(10)) {
            // Streaming timed out.
            return true
        }
    }

    // For example accuracy 25 with a 1.5 second gap qualifies, and a missing position or snapshot
    // never does.
    if (phonePosition != null && vehicleSnapshot != null) {
        val goodPhonePosition = phonePosition.accuracy < 30.0
        val goodSync = Duration.between(phonePosition.timestamp, vehicleSnapshot.recordedTime).abs() <= Duration.ofSeconds(2)

        return goodPhonePosition && goodSync
    } else {
        return false
    }
}
