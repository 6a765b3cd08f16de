/*
 * Stores ticket telemetry events in the local database and then tells the app about them through
 * broadcasts. saveTelemetryEvents first tries to save on the database dispatcher through
 * transactionWithRetry, which retries when the database is locked. If that fails, it saves again
 * in a single transaction on the calling thread. saveTelemetryEventsSync does the actual writes:
 * it resolves one local ticket row per ticket id, marks tickets ended for TICKET_ENDED events, and
 * inserts each event, skipping duplicates. The broadcasts are sent only after a save has completed
 * without throwing.
 */
package dalravio.mobile_sdk.internal

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabaseLockedException

import kotlin.time.Duration

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio_service.credentials
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventList
import no.brarania.sanntid_api.TicketTelemetryEventProvider

import org.sqlite.SQLiteErrorCode
import org.sqlite.SQLiteException

import dalravio.libs.io_utils.debugRequire
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.analysis.getCreatedTime
import dalravio.mobile_sdk.internal.utils.getDatabaseBackoffStrategy
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.mobilesdk.db.data.LocalTicketEvent
import dalravio.ticket.data.toKotlinInstant
import dalravio.ticket.data.toKotlinInstantOrNull

private const val TAG = "DalravioSDK"

internal suspend fun MobileDB.saveTelemetryEvents(
    events: Collection<TicketTelemetryEvent>,
    applicationContext: Context?,
    source: String = "unknown"
) {
    // This is the set of distinct type names, so five events of one type give a single name.
    val debugLabel = events.map { it.type.name }.toSet().joinToString(", ")

    if (events.isEmpty()) {
        LOG.finer(TAG) {
            "saveTelemetryEvents() events is empty. debugLabel=$debugLabel"
        }
        return
    }
    // A ticket-list refresh is needed only when a batch can change how a ticket is shown: a
    // vehicle was detected or the ticket ended.
    val shouldUpdateTicketList = events.any {
        it.type == TelemetryEventType.ACTIVE_VEHICLE_DETECTED
                || it.type == TelemetryEventType.TICKET_ENDED
    }

    val importantEvents = events.filter {
        it.type == TelemetryEventType.QR_CODE_VISIBILITY_CHANGED
                || it.type == TelemetryEventType.TICKET_ENDED
    }

    // If all retries are used up, transactionWithRetry rethrows the last lock exception, and that
    // also lands in this catch.
    try {
        // Save events on the database dispatcher
        withContext(DalravioSDK.dbDispatcher) {
            transactionWithRetry {
                saveTelemetryEventsSync(events)
            }
        }
    } catch (e: Exception) {
        // The fallback runs once with no retry; if it throws, the exception leaves this function
        // and no broadcast is sent.
        Logger.error(TAG, "Saving events synchronously because failed asynchronously", e, false, false)
        // Fall back to saving the events on the current thread
        transaction(noEnclosing = false) {
            saveTelemetryEventsSync(events)
        }
    }

    if (importantEvents.isNotEmpty() && applicationContext != null) {
        val intent = Intent("dalravio.mobile_sdk.intent.action.IMPORTANT_TICKET_TELEMETRY_EVENT")
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(applicationContext.packageName)
        // All important events of the batch are packed into one serialized
        // TicketTelemetryEventList under the "eventData" extra.
        val eventData = TicketTelemetryEventList.newBuilder()
            .addAllEvents(importantEvents)
            .build()
            .toByteArray()
        intent.putExtra("eventData", eventData)
        applicationContext.sendBroadcast(intent)
    }

    if (shouldUpdateTicketList && applicationContext != null) {
        // Let the UI refresh its ticket list
        applicationContext.sendUpdateTicketListBroadcast()
    }

    Logger.debug(TAG) { "Saved events: $debugLabel" }
}

/**
 * Callers in this file run this inside a transaction. Grouping means one ticket lookup per ticket:
 * three events for ticket A and two for ticket B give two getOrInsertLocalTicket calls.
 */
internal fun MobileDB.saveTelemetryEventsSync(events: Collection<TicketTelemetryEvent>) {
    events
        .groupBy { it.ticketId }
        .forEach { (ticketId, events) ->
            val ticket = getOrInsertLocalTicket(
                ticketId = ticketId,
                debugLabel = events.map { it.type }.toSet().joinToString(", ")
            )
            // A zero id would link the events to no real ticket row, so the IllegalStateException
            // stops the rest of the batch and reaches the caller.
            check(ticket.localTicketId != 0L) {
                "Illegal localTicket.localTicketId = 0L"
            }
            events.forEach { event ->
                debugRequireValidEvent(event, ticket.getCreatedTime())

                // The ticket is marked ended before the insert, so this happens even when the
                // event itself turns out to be a duplicate.
                if (event.type == TelemetryEventType.TICKET_ENDED) {
                    handleTicketEndedEvent(event, ticket)
                }

                // Saving event
                try {
                    // The event is tied to its ticket through localTicketId, which is why the
                    // ticket id can be left out of the stored bytes.
                    ticketEventQueries.insertFullEventObject(
                        LocalTicketEvent(
                            0L,
                            ticket.localTicketId,
                            // Serialize the event without its ticket id
                            event.toBuilder()
                                .clearTicketId()
                                .build()
                                .toByteArray(),
                            event.uuid,
                            event.type.name
                        )
                    )
                } catch (ex: SQLiteConstraintException) {
                    // A constraint violation is treated as an event that is already stored; the
                    // loop goes on with the next event.
                    Logger.warn(TAG, "Tried to store duplicate event... skipping. event=$event", ex)
                } catch (ex: SQLiteException) {
                    Logger.warn(TAG) {
                        "Failed inserting event with type: ${event.type}."
                    }
                    // Only a unique-constraint result code is skipped; any other SQLite error is
                    // rethrown and ends the whole save.
                    when (ex.resultCode) {
                        SQLiteErrorCode.SQLITE_CONSTRAINT_UNIQUE ->
                            Logger.warn(
                                TAG,
                                "Tried to store duplicate event... skipping. event=$event",
                                ex
                            )
                        else -> throw ex
                    }
                }
            }
        }
}

/**
 * Saves the ticket described by these [StartTicketTelemetryServiceOptions]
 * and returns the resulting [LocalTicket].
 */
internal fun MobileDB.saveTicket(
    options: StartTicketTelemetryServiceOptions
): LocalTicket {
    debugRequire(options.ticket.type == Ticket.Type.DALRAVIO_TICKET) {
        "StartTicketTelemetryServiceOptions is only for Dalravio tickets"
    }
    return saveTicket(
        id = options.ticket.id,
        type = options.ticket.type,
        createdTime = options.ticket.createdTime.toKotlinInstant(),
        credentials = options.credentials,
        discount = options.ticket.discount,
        passengerType = options.ticket.passengerType,
        endedTime = options.ticket.endedTime.toKotlinInstantOrNull(),
        endedReason = options.ticket.endedReason.takeIf { it != TicketEndedReason.NOT_ENDED },
    )
}

/**
 * Runs function in a transaction, trying up to 10 times when the database is locked. Other
 * exceptions leave at once without a retry.
 */
internal suspend fun MobileDB.transactionWithRetry(function: MobileDB.() -> Unit) {
    var backoff: Duration? = null
    var latestException: SQLiteDatabaseLockedException? = null
    repeat(10) {
        try {
            transaction(noEnclosing = false) {
                function(this@transactionWithRetry)
            }
            // Because repeat is inline, this return leaves transactionWithRetry itself, not just
            // the current attempt.
            return
        } catch (ex: SQLiteDatabaseLockedException) {
            latestException = ex
            val backoffStrategy = getDatabaseBackoffStrategy()
            // The previous delay is passed in so the strategy can base the next wait on it; the
            // first attempt passes null.
            val backoffDuration = backoffStrategy.getBackoffDuration(lastBackoff = backoff)
            backoff = backoffDuration
            val message = "Database locked. Waiting for $backoffDuration to retry"
            Logger.error(
                TAG,
                message,
                SdkAssertionException(message),
                false,
                true
            )
            // delay suspends the coroutine instead of blocking the dispatcher thread while the
            // lock clears.
            delay(backoffDuration)
        }
    }
    // The value is never null here, since every attempt that did not return set it.
    throw latestException!!
}

/**
 * Marks the ticket as ended using the data of this TICKET_ENDED event.
 */
private fun MobileDB.handleTicketEndedEvent(
    event: TicketTelemetryEvent,
    localTicket: LocalTicket
) {
    val ticketEndedTime: Instant =
        Instant.fromEpochSeconds(event.recordedTime.seconds)
    val ticketPurchaseTime: Instant? = localTicket.getCreatedTime()

    debugRequire(event.type == TelemetryEventType.TICKET_ENDED) {
        "Bad type: ${event.type}"
    }
    debugRequire(event.endedReason != TicketEndedReason.NOT_ENDED) {
        "Bad value: ${event.endedReason}"
    }
    // A ticket with no known creation time skips the ordering check.
    debugRequire(ticketPurchaseTime == null || ticketPurchaseTime <= ticketEndedTime) {
        "Ticket must be ended after purchaseTime. Possible clock synchronization error. purchaseTime=${ticketPurchaseTime}, endedTime=${ticketEndedTime}"
    }

    // The row is found by the event's ticketId, not by localTicket.localTicketId, and the ended
    // time is converted from the full recordedTime.
    ticketQueries.markTicketEnded(
        endedReason = event.endedReason.name,
        endedTime = event.recordedTime.toKotlinInstant(),
        endedBatteryLevel = event.batteryLevelPercentage.toLong(),
        ticketId = event.ticketId
    )
}

/**
 * Builds a label per type. For example, two events of type X with 10 and 12 bytes give "X (2
 * events, 22 bytes, …)", with the total event count placed before the list.
 */
private fun Collection<TicketTelemetryEvent>.getDebugLabel(): String {
    val typeListString = groupBy { it.type }
        .entries
        .joinToString(", ") { (type, events) ->
            val eventCount = events.size
            val eventBytes = events.sumOf { it.serializedSize }
            val providerLabel: String = events
                .map { it.provider }
                .toSet()
                .filterNot { it == TicketTelemetryEventProvider.UNSPECIFIED }
                .joinToString(", ") { it.name }
            "${type.name} ($eventCount events, $eventBytes bytes, $providerLabel)"
        }
    return "$size events. $typeListString"
}
