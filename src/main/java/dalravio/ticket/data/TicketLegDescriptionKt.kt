/*
 * Resolves a leg's billing transport mode for an adult passenger from its boarding and alighting
 * stop times.
 */
@file:JvmName("TicketLegDescriptionKt")

package dalravio.ticket.data

import no.brarania.sanntid_api.PassengerType

import dalravio.ticket_pricing.BillingTransportMode

val TicketLegDescription.billingTransportModeForAdult: BillingTransportMode
    get() = BillingTransportMode.resolve(PassengerType.ADULT, fromStopTime, toStopTime)
