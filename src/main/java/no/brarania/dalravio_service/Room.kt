/*
 * Turns the options for starting the ticket telemetry service into a session and SDK credentials.
 * Along the way it maps the protobuf environment enum onto the SDK environment enum.
 */
package no.brarania.dalravio_service

import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.sanntid_api.DalravioEnvironmentProto

import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioEnvironment

fun StartTicketTelemetryServiceOptions.toSession(): TicketTelemetrySession {
    // The session is keyed by the ticket id and also keeps the whole ticket.
    return TicketTelemetrySession(ticket.id, credentials, ticket)
}

@Suppress("ReplaceWithEnumMap")
fun DalravioEnvironmentProto.toCommon(): DalravioEnvironment {
    return when (this) {
        DalravioEnvironmentProto.PRODUCTION -> DalravioEnvironment.PRODUCTION
        DalravioEnvironmentProto.TEST -> DalravioEnvironment.TEST
        DalravioEnvironmentProto.UNIT_TEST -> DalravioEnvironment.UNIT_TEST
        // UNRECOGNIZED is protobuf's value for unknown wire numbers; error throws
        // IllegalStateException.
        DalravioEnvironmentProto.UNRECOGNIZED -> error("Bad DalravioEnvironment: $this")
    }
}

/**
 * Each access builds a new CustomerCredentials from the current environment and token.
 */
val StartTicketTelemetryServiceOptions.credentials: CustomerCredentials
    get() = CustomerCredentials(environment.toCommon(), authorizationToken)
