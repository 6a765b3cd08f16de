/*
 * Holds the ticket id, customer credentials and ticket for one telemetry session.
 */
package no.brarania.dalravio_service

import no.brarania.sanntid_api.Ticket
import dalravio.mobile_sdk.CustomerCredentials

class TicketTelemetrySession(
    val ticketId: String,
    val credentials: CustomerCredentials,
    val ticket: Ticket,
)
