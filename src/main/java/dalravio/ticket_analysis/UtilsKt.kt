/*
 * Small helpers for ticket analysis: strict instant comparisons, hint checks against a stop time,
 * a time window around an instant, and the allowed transport modes.
 */
package dalravio.ticket_analysis

import kotlin.ranges.ClosedRange
import kotlin.time.Duration

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.ticket.data.TicketAnalysisHint

infix fun Instant.isAfter(other: Instant) = this > other
infix fun Instant.isBefore(other: Instant) = this < other

/**
 * Every hint must allow the stop, so an empty collection allows any stop.
 */
fun Collection<TicketAnalysisHint>.allowsEmbarking(stopTime: ServiceJourney.StopTime) =
        all { it.allowsEmbarking(stopTime.journey, stopTime) }

fun Collection<TicketAnalysisHint>.allowsDisembarking(stopTime: ServiceJourney.StopTime) =
        all { it.allowsDisembarking(stopTime.journey, stopTime) }

/**
 * One hint is enough to require it, so an empty set never requires.
 */
fun Set<TicketAnalysisHint>.requiresEmbark(stopTime: ServiceJourney.StopTime) =
        any { it.requiresEmbark(stopTime) }

fun Set<TicketAnalysisHint>.requiresDisembark(stopTime: ServiceJourney.StopTime) =
        any { it.requiresDisembark(stopTime) }

/**
 * Offsets both ends from this instant, so t with -5min..10min gives t-5min..t+10min.
 */
fun Instant.range(range: ClosedRange<Duration>) = (this + range.start)..(this + range.endInclusive)

// Transportation mode handling.
//
// Currently assuming only a single hint defining what transportation modes are allowed
// can be active during a ticket (else ambigious behavior).

val Iterable<TicketAnalysisHint>.transportModeConstraint: Set<VehicleTransportMode>?
    get() = filterIsInstance<TicketAnalysisHint.TransportModes>().singleOrNull()?.transportModes

fun Boolean.toInt() = if (this) 1 else 0
