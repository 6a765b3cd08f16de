/*
 * Declares what ticket-end processing needs: marking a ticket ready for analysis, flows of
 * location updates and fast vehicle events, saving and flushing telemetry events, local processing
 * attempts and scheduling.
 */
package no.brarania.dalravio_service.services

import com.google.android.gms.location.LocationRequest

import java.time.Instant

import kotlinx.coroutines.flow.Flow

import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.mobile_sdk.internal.analysis.TicketProcessingAttempt

public interface TicketEndServiceFactory {
    public suspend fun markReadyForAnalysis(ticketId: String)

    public fun receiveLocationUpdates(request: LocationRequest): Flow<LocationUpdate>

    public fun receiveFastEvents(debugLabel: String, purchaseTime: Instant): Flow<ActiveVehicleEvent>

    public suspend fun saveEvents(events: List<TicketTelemetryEvent>)

    public suspend fun tryProcessLocally(ticketId: String): TicketProcessingAttempt

    public suspend fun scheduleTicketProcessing()

    public suspend fun flushTelemetryEvents()
}
