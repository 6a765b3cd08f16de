/*
 * Suspends while the factory flushes pending telemetry events.
 */
package no.brarania.dalravio_service.services

internal suspend fun flushTelemetryEventsJob(services: TicketEndServiceFactory) {
    services.flushTelemetryEvents()
}
