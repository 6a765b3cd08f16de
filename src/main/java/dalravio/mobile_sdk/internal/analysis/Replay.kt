/*
 * Assembles a replay of an ended ticket from the database. readReplay reads the ticket's stored
 * telemetry event bytes through readTicketEvents, which chains an event-type filter and a stateful
 * cumulative-size filter over a row cursor. It then wraps the ticket's metadata in a TicketCompat
 * with zero prices and no legs. It passes that ticket through correctEndedTime and packages it
 * with the events and customer metrics. Debug binaries record assertion failures instead of
 * throwing, so release builds carry on past these checks.
 */
package dalravio.mobile_sdk.internal.analysis

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import no.brarania.dalravio.transit_data.LOG
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

import dalravio.billing.kroner
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.mobilesdk.db.data.LocalTicketEvent
import dalravio.proto.ticket.TicketCompat
import dalravio.proto.ticket.TicketReplayCompat
import dalravio.proto.ticket.TicketTelemetryEventCompat
import dalravio.ticket.data.DevicePlatform

private const val TAG = "ReplayKt"

fun readReplay(database: MobileDB, localTicket: LocalTicket): TicketReplayCompat {
    // A zero id is rejected with IllegalArgumentException before any database access.
    require(localTicket.localTicketId != 0L) { "Illegal localTicketId = 0L" }
    // A missing endedTime counts as 0 here, so it triggers the debug assertion.
    if (PlatformsCompat.isDebugBinary() && !((localTicket.endedTime?.epochSeconds ?: 0L) > 0L)) {
        recordAssertFailure("debugRequire", "readReplay should only be used on ended tickets")
    }
    if (PlatformsCompat.isDebugBinary() && localTicket.getTicketEndedReasonOrNull() == null) {
        recordAssertFailure("debugRequire", "readReplay should only be used on ended tickets")
    }
    if (PlatformsCompat.isDebugBinary() && localTicket.ticketType != Ticket.Type.DALRAVIO_TICKET) {
        recordAssertFailure("debugRequire", ":")
    }
    val events = readTicketEvents(database, localTicket)
    val ticket = TicketCompat(
        id = localTicket.ticketId,
        createdTime = localTicket.getCreatedTime()!!,
        legs = emptyList(),
        endedReason = localTicket.getTicketEndedReasonOrNull(),
        endedTime = localTicket.getEndedTimeInstant(),
        basePrice = 0.kroner,
        price = 0.kroner,
        passengerType = localTicket.passengerType ?: PassengerType.ADULT,
        discount = localTicket.discount?.toInt() ?: 0,
        devicePlatform = DevicePlatform.CURRENT,
    )
    // correctEndedTime may replace endedTime or throw ClockSynchronizationException, so a replay
    // is only returned for a usable duration.
    return TicketReplayCompat(
        ticket = correctEndedTime(ticket),
        eventDatas = events,
        customerMetrics = TicketAnalysisRequestFactory.buildCustomerMetrics(database, localTicket.localTicketId),
    )
}

private fun readTicketEvents(
    database: MobileDB,
    localTicket: LocalTicket,
): List<ByteArray> {
    val query = database.ticketEventQueries
        .selectAllByLocalTicketId(localTicket.localTicketId)
    // Decided once per read and shared by both filters, so the type and size rules always agree.
    val includeDebugData = PlatformsCompat.isDebugBinary() || DalravioSDK.isDebugDataAuthorizationGiven
    // The sequence pulls rows lazily in query order, and the size filter's running total depends
    // on that order; use closes the cursor even if a filter throws.
    return query.execute().use { cursor ->
        generateSequence { if (cursor.next()) query.mapper(cursor) else null }
            .filter(createEventTypeFilter(includeDebugData))
            .filter(createEventSizeFilter(includeDebugData, localTicket))
            .map { it.eventData }
            .toList()
    }
}

/**
 * Without debug data, state and vehicle-detection events are removed before the size filter ever
 * sees them.
 */
private fun createEventTypeFilter(includeDebugData: Boolean): (LocalTicketEvent) -> Boolean {
    return if (includeDebugData) {
        { true } // any eventType accepted
    } else {
        { row -> row.eventType != "ACTIVE_TICKET_STATE" && row.eventType != "ACTIVE_VEHICLE_DETECTED" }
    }
}

/**
 * Each call creates a fresh totalSize and failedOnce captured by the returned lambda, so every
 * replay read starts counting from zero.
 */
private fun createEventSizeFilter(includeDebugData: Boolean, localTicket: LocalTicket): (LocalTicketEvent) -> Boolean {
    // The max limit for events is higher when debug data is included.
    val allowedBufferSize = if (includeDebugData) {
        16_000_000L
    } else {
        6_000_000L
    }
    // For example, with a 6,000,000 limit, warnings start above 4,800,000 and debug events are
    // skipped above 3,000,000.
    val logWarningThreshold = allowedBufferSize * 0.8
    val tryDebugDataThreshold = allowedBufferSize * 0.5
    var totalSize = 0
    var failedOnce = false
    return {
        val eventSize = it.eventData.size
        val eventType = it.eventType ?: ""
        val isDebugData = eventType == "ACTIVE_TICKET_STATE" || eventType == "ACTIVE_VEHICLE_DETECTED"
        val isPositionData = eventType == "POSITION_RECORDED"

        // Position events are kept and counted even past the limit. For example, a total of
        // 5,900,000 plus 200,000 becomes 6,100,000, after which every non-position event is
        // rejected.
        if (isPositionData) {
            // never discard position events
            totalSize += eventSize
            true
        } else if (isDebugData && totalSize + eventSize > tryDebugDataThreshold) {
            // skip debug data beyond threshold
            false
        } else if (totalSize + eventSize > allowedBufferSize) {
            // Only the first over-limit event is logged; later ones are dropped silently. Rejected
            // events do not add to totalSize, so a smaller later event can still fit.
            if (!failedOnce) {
                val eventRecordedTime = TicketTelemetryEventCompat.decodeFromByteArray(it.eventData)
                val ticketCreatedTime = localTicket.getCreatedTime()
                val errorMessage = {
                    "Only reading partial of the ticket telemetry events. localTicket=${localTicket.getDebugString()}, eventType=$eventType. size = ${totalSize + eventSize}/$allowedBufferSize, eventRecordedTime=$eventRecordedTime, ticketCreatedTime=$ticketCreatedTime"
                }
                Logger.error(TAG, "Bad ticket telemetry data", SdkAssertionException(errorMessage()))
                failedOnce = true
            }
            false
        } else {
            // Accepted events that push the total past 80% produce a warning, but only in debug or
            // authorized builds.
            if ((totalSize + eventSize) > logWarningThreshold &&
                (PlatformsCompat.isDebugBinary() || DalravioSDK.isDebugDataAuthorizationGiven)
            ) {
                // If building the message throws, that failure is logged instead and the warning
                // is skipped; the event is still accepted.
                val message = try {
                    "Dropping event of type $eventType...size=$eventSize... ${totalSize + eventSize}/$allowedBufferSize... localTicket=${localTicket.getDebugString()}"
                } catch (e: Exception) {
                    Logger.error(TAG, "Failed building lazyMessage", e)
                    null
                }
                if (message != null) {
                    Logger.warn(TAG, message, null)
                }
            }
            totalSize += eventSize
            true
        }
    }
}

/**
 * Four outcomes by duration: a missing endedTime becomes createdTime plus 4 hours, a positive
 * duration is unchanged, -1 minute or less throws, and anything between becomes createdTime plus 1
 * second.
 */
private fun correctEndedTime(ticket: TicketCompat): TicketCompat {
    if (PlatformsCompat.isDebugBinary() && ticket.endedTime == null) {
        recordAssertFailure("debugRequire", "endedTime is required")
    }
    val createdTime = ticket.createdTime
    val endedTime = ticket.endedTime
    if (endedTime == null) {
        val msg = "Missing TicketCompat.endedTime. defaulting to createdTime+4.hours"
        LOG.severe(TAG, msg, IllegalArgumentException("TicketCompat.endedTime is required"))
        return ticket.copyWithEndedTime(createdTime.plus(4.hours))
    }
    val duration = endedTime - createdTime
    return when {
        duration.isPositive() -> ticket
        // A duration of exactly -1 minute throws.
        duration <= (-1).minutes -> throw ClockSynchronizationException("Negative ticket duration: ${duration}")
        else -> {
            val msg = "Clock synchronization error handled by moving forward endedTime. ticket.duration = ${duration}"
            Logger.error(TAG, msg, SdkAssertionException(msg), false, false)
            // For example, an endedTime 30 seconds before createdTime gives -30s, so endedTime
            // becomes createdTime plus 1 second.
            return ticket.copyWithEndedTime(createdTime.plus(1.seconds))
        }
    }
}
