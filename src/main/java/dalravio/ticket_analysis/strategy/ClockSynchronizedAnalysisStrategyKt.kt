package dalravio.ticket_analysis.strategy

import kotlin.time.Duration

import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.TicketAnalysisRequest

private const val TAG = "ClockSynchronizedAnalysisStrategy"

/**
 * The offset is subtracted: with an offset of +30 s, an event recorded at 10:00:30 becomes
 * 10:00:00.
 */
internal fun TicketAnalysisRequest.copyWithPhoneTimeCorrected(phoneOffset: Duration): TicketAnalysisRequest = when {
    // A zero offset returns this same request without copying.
    phoneOffset == Duration.ZERO -> this
    else -> copy(
        ticket = ticket.copy(
            endedTime = ticket.endedTime?.minus(phoneOffset)
        ),
        ticketEvents = ticketEvents.map {
            it.correctEventTime(phoneOffset)
        }
    )
}

/**
 * Every event is corrected except positions from provider 1.
 */
private fun TicketTelemetryEvent.correctEventTime(phoneOffset: Duration): TicketTelemetryEvent = when (this) {
    // Positions from location provider 1 keep their own timestamps
    is TicketTelemetryEvent.PositionRecorded -> when (androidLocationProviderNumber) {
        1 -> {
            // Dont warp GPS time, since it can be derived from reality
            this
        }
        else -> {
            // We assume other events recorded by phone, and never from GPS or a server.
            withRecordedTime(recordedTime - phoneOffset)
        }
    }
    else -> {
        // Normal case: always correct phone time
        withRecordedTime(recordedTime - phoneOffset)
    }
}
