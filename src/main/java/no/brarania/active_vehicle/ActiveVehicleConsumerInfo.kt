/*
 * Read-only view of a consumer's timing, embarkation, detection speed, pending conclusion job and
 * background-update request.
 */
package no.brarania.active_vehicle

import java.time.Instant

import kotlinx.coroutines.CompletableJob

interface ActiveVehicleConsumerInfo {
    val purchaseTime: Instant?
    val hasBeenEmbarked: Boolean
    val detectionSpeed: DetectionSpeed
    val requestConclusionJob: CompletableJob?
    val embarkedTime: Instant?
    val requestsBackgroundUpdates: Boolean
}
