/*
 * Imports a ticket replay into MobileDB. importReplay rejects non-DALRAVIO_TICKET tickets, runs
 * debug-only checks, then calls importRows. importRows saves the ticket and reads the event ids
 * already stored under its local id. It then inserts, in replay order, only the events whose
 * lowercased uuid is not among them. An insert that fails because the uuid already exists under
 * another row is logged and skipped, and any other failure is rethrown. After the events it
 * records the ended reason, marks the ticket ready for analysis and extends deadlines for test
 * replays.
 */
package dalravio.mobile_sdk.internal

import kotlinx.datetime.Clock
import no.brarania.sanntid_api.Ticket
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobilesdk.db.data.LocalTicketEvent
import dalravio.proto.ticket.TicketCompat
import dalravio.proto.ticket.TicketReplayCompat

/**
 * Imports one replay into the database, accepting only DALRAVIO_TICKET replays. It always
 * returns true; every failure surfaces as an exception.
 */
@RunOnDbDispatcher
@RunInTransaction
fun MobileDB.importReplay(
    credentials: CustomerCredentials,
    replay: TicketReplayCompat,
    isReadyForAnalysis: Boolean = false,
    isTestTicketReplay: Boolean = false,
): Boolean {
    val ticket = replay.ticket
    if (ticket.type != Ticket.Type.DALRAVIO_TICKET) {
        throw IllegalArgumentException("Illegal ticketType: ${ticket.type}")
    }
    // Only in debug binaries: a replay flagged ready for analysis is expected to carry an
    // endedReason.
    if (PlatformsCompat.isDebugBinary() && isReadyForAnalysis && replay.ticket.endedReason == null) {
        recordAssertFailure("debugRequire", "endedReason must be specified when isReadyForAnalysis = true")
    }

    if (PlatformsCompat.isDebugBinary()) {
        // Uuids are compared lowercased, so "AB" and "ab" count as duplicates, and the first
        // repeat makes check throw IllegalStateException.
        checkNoDuplicates(replay.events, "replay.events.uuid") {
            it.uuid.lowercase()
        }
    }

    // The receiver is passed twice, once as db and once as dbIn, so both names refer to the same
    // database here.
    importRows(ticket, this, credentials, replay, isReadyForAnalysis, this, isTestTicketReplay)
    return true
}

private const val TAG = "ReplayImport"

@RunOnDbDispatcher
@RunInTransaction
private fun importRows(
    ticket: TicketCompat,
    db: MobileDB,
    credentials: CustomerCredentials,
    replay: TicketReplayCompat,
    isReadyForAnalysis: Boolean,
    dbIn: MobileDB,
    isTestTicketReplay: Boolean
) {
    // The returned row supplies localTicketId, which keys every event row below, plus ticketId and
    // analysisReadyTime for the later checks.
    val localTicket = db.saveTicket(
        id = ticket.id,
        type = ticket.type,
        createdTime = ticket.createdTime,
        credentials = credentials,
        discount = ticket.discount,
        passengerType = ticket.passengerType,
    )
    val localTicketId = localTicket.localTicketId
    db.transaction {
        // A localTicketId of 0L is treated as invalid, but it is only asserted in debug binaries.
        if (PlatformsCompat.isDebugBinary() && localTicketId == 0L) {
            recordAssertFailure("debugCheck", "Illegal localTicketId: $localTicketId")
        }

        // The ids are lowercased into a set, so the check on the filter's last line ignores case:
        // stored "AbC" and replay "abc" match, and the event is skipped.
        val existingEventIds = db.ticketEventQueries
            .selectEventIdsByLocalTicketId(localTicketId)
            .executeAsList()
            .map { it.lowercase() }
            .toSet()
        // A non-empty set means this ticket is being reimported, which only produces a warning.
        if (existingEventIds.isNotEmpty()) {
            val message = try {
                "Reimporting ticket. Already has ${existingEventIds.size} events inserted."
            } catch (e: Exception) {
                Logger.error(TAG, "Failed building lazyMessage", e)
                null
            }
            if (message != null) {
                Logger.warn(TAG, message, null)
            }
        }
        // filter on a List is eager, so every event is validated before any insert. One mismatched
        // ticketId or blank uuid throws before this batch writes rows.
        replay.events
            .withIndex()
            .filter { (_, event) ->
                if (event.ticketId.isNotBlank() && event.ticketId.lowercase() != localTicket.ticketId.lowercase()) {
                    throw IllegalArgumentException("event.ticketId mismatch in replay")
                }
                if (event.uuid.isBlank()) {
                    throw IllegalArgumentException("event.uuid is required")
                }
                event.uuid.lowercase() !in existingEventIds
            }
            .map { it.index }
            .let { indices ->
                val insertedEventTypes = mutableSetOf<Enum<*>>()
                indices.forEach { index ->
                    val event = replay.events[index]
                    val eventData = replay.getEventByteArray(index)
                    val mobileEvent = LocalTicketEvent(
                        0L,
                        localTicketId,
                        eventData,
                        event.uuid,
                        event.type.name,
                    )
                    try {
                        db.ticketEventQueries.insertFullEventObject(
                            mobileEvent
                        )
                        insertedEventTypes.add(event.type)
                    } catch (e: Exception) {
                        // On failure, the uuid is looked up. If no row has it, the failure has
                        // some other cause, so it is logged and rethrown out of db.transaction.
                        val existingEvent = db.ticketEventQueries
                            .selectByEventUuid(event.uuid)
                            .executeAsOneOrNull()
                        if (existingEvent == null) {
                            val message = try {
                                "Failed inserting ticket event with uuid=${event.uuid}, type=${event.type.name}, size=${mobileEvent.eventData.size}"
                            } catch (e1: Exception) {
                                Logger.error(TAG, "Failed building lazyMessage", e1)
                                // If building the message itself fails, the original insert
                                // exception e is rethrown, not e1.
                                throw e
                            }
                            Logger.warn(TAG, message, null)
                            throw e
                        }
                        // A duplicate under the same local ticket should already have been
                        // filtered out by existingEventIds, hence the debug assertion.
                        if (PlatformsCompat.isDebugBinary() && existingEvent.localTicketId == localTicket.localTicketId) {
                            recordAssertFailure("debugCheck", "Duplicate for same localTicketId")
                        }
                        // executeAsOne requires the ticket that owns the clashing event to exist.
                        val existingLocalTicket = db.ticketQueries
                            .selectByLocalTicketId(existingEvent.localTicketId)
                            .executeAsOne()
                        val msg =
                            "Duplicate event.uuid for type=${event.type.name}. Ignoring event... ticketId=${localTicket.localTicketId}/${localTicket.ticketId}. otherLocalTicketId=${existingLocalTicket.localTicketId}/${existingLocalTicket.ticketId}"
                        Logger.error(TAG, msg, e)
                    }
                }

                // When endedReason is set, endedTime must be too, or checkNotNull throws
                // IllegalStateException.
                if (ticket.endedReason != null) {
                    db.saveTicketEndedReason(
                        ticketId = ticket.id,
                        endedReason = checkNotNull(ticket.endedReason) { "endedReason required" },
                        endedTime = checkNotNull(ticket.endedTime) { "endedTime required" },
                        endedBatteryLevel = ticket.endedBatteryLevelPercentage,
                    )
                }
                // analysisReadyTime comes from the row saveTicket returned, so an existing ready
                // time is kept rather than overwritten.
                if (isReadyForAnalysis && localTicket.analysisReadyTime == null) {
                    dbIn.ticketQueries.markReadyForAnalysis(
                        Clock.System.now(),
                        localTicketId
                    )
                }

                if (isTestTicketReplay) {
                    // Two timestamp/reason pairs are set, each to a fresh Clock.System.now() and
                    // the same text.
                    dbIn.ticketQueries.markDeadlinesExtended(
                        Clock.System.now(),
                        "Test ticket replay imported",
                        Clock.System.now(),
                        "Test ticket replay imported",
                        localTicketId
                    )
                }
            }
    }
}

/**
 * Throws IllegalStateException at the first key already seen: for keys a, b, a it fails on the
 * third item, naming a in the message. An empty list passes.
 */
fun <T, K> checkNoDuplicates(list: List<T>, message: String, selector: (T) -> K) {
    val ids = mutableSetOf<K>()
    list.forEach { item ->
        val k = selector(item)
        val wasAdded = ids.add(k)
        check(wasAdded) { "Illegal duplicate item: $message $k" }
    }
}
