/*
 * Computes the window a ticket analysis covers, from the ticket's created and ended times and the
 * phone position log. With an empty log it returns the fallback range or a padded window capped at
 * created plus maxTime. Otherwise the start is pulled toward the first log reading and the end
 * toward the last, each adjusted by the nearest reading with accuracy under 200 around the ticket,
 * then the span is limited to maxTime and padded on both sides.
 */
package dalravio.ticket_analysis.data

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.isAfter
import dalravio.ticket_analysis.isBefore
import dalravio.ticket_analysis.models.between

private const val TAG = "TicketAnalysisTimeRange"

/** The time range for a complete ticket analysis job */
fun computeTimeRange(
    data: TicketAnalysisRequest,
    fallbackRange: ClosedRange<Instant>? = null,
    maxTime: Duration,
    padding: Duration = 10.minutes,
): ClosedRange<Instant> {
    val ticket = data.ticket
    val ticketEndedTime: Instant = ticket.endedTime ?: (ticket.createdTime + maxTime)
    if (data.positionLog.sortedList.isEmpty()) {
        val instantRange = ticket.createdTime - padding..
                minOf(ticketEndedTime + padding, ticket.createdTime + maxTime)
        return fallbackRange ?: instantRange
    }

    // The start may lie at most padding before the ticket was created
    val createdRange = (ticket.createdTime - padding)..ticket.createdTime
    val logPointBeforeValidation = data.positionLog.sortedList.first().recordedTime
    // The start is the earlier of the first reading and creation, held within padding before
    // creation: with padding 10 minutes, created 12:00 and first reading 11:40, it becomes 11:50.
    var createdRangeEnd = minOf(logPointBeforeValidation, ticket.createdTime).coerceIn(createdRange)
    var endedRangeStart = data.positionLog.sortedList.last().recordedTime

    // Padding is added here, so a good reading at 11:55 gives 12:05, which the coercion below
    // brings back to 12:00.
    val bestActivationPointBeforeTicket = data.positionLog.sortedList
        .filter {
            it.recordedTime < ticket.createdTime
        }.lastOrNull {
            it.accuracy < 200
        }?.recordedTime?.plus(padding)

    val bestActivationPointAfterEnd = data.positionLog.sortedList
        .filter {
            it.recordedTime > ticketEndedTime
        }.firstOrNull {
            it.accuracy < 200
        }?.recordedTime

    bestActivationPointBeforeTicket?.takeIf { it isAfter createdRangeEnd }?.let {
        createdRangeEnd = it.coerceIn(createdRange)
    }
    // The end moves only earlier, to the first accurate reading after the ticket ended.
    bestActivationPointAfterEnd?.takeIf { it isBefore endedRangeStart }?.let {
        endedRangeStart = bestActivationPointAfterEnd
    }
    val duration = Duration.between(createdRangeEnd, endedRangeStart)
    // If the duration is too long, use the fallback range or clip the length to maxTime:
    if (duration.absoluteValue > maxTime) {
        if (fallbackRange != null) {
            logWarning { "${data.ticket.serverId}: Falling back to journey scheduled start-end time" }
            createdRangeEnd = maxOf(createdRangeEnd, fallbackRange.start).coerceIn(createdRange)
            endedRangeStart = fallbackRange.endInclusive
        } else {
            logWarning {
                "${data.ticket.serverId}: Clipping ticket length. " +
                        "Original duration = $duration. New duration = $maxTime"
            }
            endedRangeStart = createdRangeEnd + maxTime
        }
    }
    // Padding is applied again, so the start lands between two paddings and one padding before
    // creation.
    val finalTimeRange = (createdRangeEnd - padding)..(endedRangeStart + padding)
    if (PlatformsCompat.isDebugBinary() && !(finalTimeRange.start <= ticket.createdTime)) {
        recordAssertFailure("debugCheck", "Should never coerce to before ticket.createdTime")
    }
    return finalTimeRange
}

/** Logs a warning, building the message only when warnings are loggable. */
private inline fun logWarning(lazyMessage: () -> String) {
    // If building the message throws, a severe entry is logged and the warning is dropped.
    if (LOG.isLoggable(Level.WARNING, TAG)) {
        val message = try {
            lazyMessage()
        } catch (e: Exception) {
            LOG.severe(TAG, "Failed evaluation lazyMessage", e)
            return
        }
        LOG.log(Level.WARNING, TAG, message, null)
    }
}
