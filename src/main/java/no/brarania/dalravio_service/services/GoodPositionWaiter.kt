/*
 * Handles one location update at a time while the ticket-ending sequence waits for a position
 * accurate enough to use. The best accuracy seen so far and a flow-closed flag live in Ref holders
 * shared with the caller, so their values carry over between calls. Each improvement, and each
 * loss of location availability, is reported as a WaitingForGoodPosition state.
 */
package no.brarania.dalravio_service.services

import java.time.Instant

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.datetime.toKotlinInstant

import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException

/** Helper for handling location updates while waiting for a good accuracy position. */
private class GoodPositionWaiter(
    private val producer: ProducerScope<EndTicketProcessingState>,
    private val bestAccuracy: Ref.ObjectRef<Float?>,
    private val minimumAccuracy: Float,
    private val maxCompletionTime: Instant?,
    private val endedTime: Instant,
    private val flowClosed: Ref.BooleanRef,
) {
    /**
     * Returns true as soon as one location is good enough, otherwise false.
     */
    suspend operator fun invoke(locationUpdate: LocationUpdate): Boolean {
        when (locationUpdate) {
            is LocationUpdate.Locations -> {
                // Locations are checked in order, and the first one that qualifies ends the loop.
                for (location in locationUpdate.result.locations) {
                    val accuracyMeters = location.accuracy
                    // Ignore delayed locations captured before the ticket was ended.
                    if (kotlinx.datetime.Instant.fromEpochMilliseconds(location.time) >= endedTime.toKotlinInstant()) {
                        val currentBest = bestAccuracy.element
                        // Return success when we have good enough accuracy.
                        if (accuracyMeters < minimumAccuracy) {
                            return true
                        } else if (currentBest == null || accuracyMeters <= currentBest) {
                            // Update best accuracy value.
                            bestAccuracy.element = accuracyMeters
                            producer.send(
                                EndTicketProcessingState.WaitingForGoodPosition(
                                    accuracyMeters,
                                    minimumAccuracy,
                                    maxCompletionTime!!
                                )
                            )
                        }
                    }
                }
            }

            // These updates carry no location, so nothing changes.
            LocationUpdate.Registering, LocationUpdate.Waiting -> {}
            is LocationUpdate.Availability -> {
                // The reported accuracy can be null if no location has qualified yet.
                if (!locationUpdate.availability) {
                    // Report the current best accuracy while no location is available.
                    producer.send(
                        EndTicketProcessingState.WaitingForGoodPosition(
                            bestAccuracy.element,
                            minimumAccuracy,
                            maxCompletionTime!!
                        )
                    )
                }
            }

            is LocationUpdate.PermissionDenied -> {
                // Marks the flow as closed for the caller. The call still returns false.
                flowClosed.element = true
                val message = "Unexpected PermissionDenied in ticket ending sequence: " + locationUpdate.missingPermission
                Logger.error(
                    "TicketTelemetryService",
                    message,
                    SdkAssertionException(message),
                    true,
                    true,
                )
            }
        }
        return false
    }
}
