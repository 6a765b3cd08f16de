/*
 * Collects telemetry events for a single ticket, attaches the ticket id (and a fresh UUID when an
 * event has none), validates them and hands them to a TicketTelemetryBufferedSaver, which holds
 * the flush job. Construction first saves the ticket and, when a Context is given, schedules
 * background work on the owner scope. Callers stop intake with closeForQueue, close or
 * closeBlocking, after which add fails its check.
 */
package dalravio.mobile_sdk.internal

import android.content.Context

import java.util.UUID

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.telemetry.TicketTelemetrySink

private const val TAG = "TicketTelemetrySink"

class TicketTelemetrySinkImpl(
    ticket: Ticket,
    credentials: CustomerCredentials,
    ownerScope: CoroutineScope,
    context: Context? = null,
    db: MobileDB,
) : TicketTelemetrySink {
    /**
     * Reported through isClosed; set only by close and closeBlocking.
     */
    private var closed = false
    /**
     * Gates add; set by every closing path.
     */
    private var closedForQueue = false
    private var eventDataSizeAccumulator = 0 // Accumulated serialized size of added events (in bytes)
    private val ticketId = ticket.id
    private val saver = TicketTelemetryBufferedSaver(database = db, applicationContext = context, parentScope = ownerScope)
    private val ticketCreatedTime = ticket.createdTime.toKotlinInstant()
    internal val flushJob: Job? get() = saver.flushJob

    init {
        // These checks run only in debug binaries.
        if (PlatformsCompat.isDebugBinary() && ticketId.isBlank()) {
            recordAssertFailure("debugRequire", "Tried to create sink with blank ticketId")
        }
        if (PlatformsCompat.isDebugBinary() && ticket.createdTime.seconds <= 0) {
            recordAssertFailure("debugRequire", "Ticket missing required field: createdTime")
        }
        if (PlatformsCompat.isDebugBinary() && ticket.type != Ticket.Type.DALRAVIO_TICKET) {
            recordAssertFailure("debugRequire", "Ticket missing required field: ticketType")
        }
        saver.saveTicket(credentials, ticket)
        // Without a Context, no background work is scheduled.
        context?.let {
            // Schedule periodic ticket processing and prefetch of transit data
            ownerScope.launch(Dispatchers.IO) {
                WorkScheduler(it).apply {
                    scheduleProcessTicketsPeriodicJob()
                    schedulePrefetchTransitData()
                }
            }
        }
    }

    /**
     * Called for every event created from the ticket
     */
    override fun add(event: TicketTelemetryEvent) {
        eventDataSizeAccumulator += event.serializedSize
        // The threshold is 5,000,000 bytes and only triggers a warning, so the event is still
        // queued; an accumulated 5,200,000 bytes is reported as 5200 KB.
        if (eventDataSizeAccumulator > 5000000) {
            // The message is built inside try so that a failure while formatting it is logged and
            // does not stop the event from being queued.
            val message = try {
                "Saving too much ticket telemetry data: ${eventDataSizeAccumulator / 1000} KB... Queuing: ${event.type}... size: ${event.serializedSize}"
            } catch (e: Exception) {
                Logger.error(TAG, "Failed building lazyMessage", e)
                null
            }
            if (message != null) {
                Logger.warn(TAG, message, null)
            }
        }
        // Throws IllegalStateException once any close method has run; the size has already been
        // added to the accumulator by this point.
        check(!closedForQueue) {
            "Queued event after close"
        }
        // An event with a blank uuid is rebuilt with a random UUID and this ticket's id.
        val linkedEvent = if (event.uuid.isNotBlank())
            event.forTicket(ticketId)
        else
            event.toBuilder()
                .setUuid(UUID.randomUUID().toString())
                .setTicketId(ticketId)
                .build()
        // Checked against the ticket's creation time before queueing.
        debugRequireValidEvent(linkedEvent, ticketCreatedTime)
        saver.queue(
            event = linkedEvent,
        )
    }

    /**
     * Signals that no new events will be added to this sink and closes the saver's queue.
     */
    override fun closeForQueue() {
        closedForQueue = true
        saver.closeForQueue()
    }

    /**
     * Marks the sink as closed and closes the saver.
     */
    override suspend fun close() {
        // Both flags are set before suspending in saver.close, so add is rejected and isClosed is
        // true while saving finishes.
        closedForQueue = true
        closed = true
        saver.close()
    }

    /**
     * Closes the saver in the GlobalScope and blocks the thread until it finishes, for at most 90 seconds.
     */
    override fun closeBlocking(logBlockingError: Boolean) {
        closedForQueue = true
        closed = true
        val saveJob = saver.closeAsync(GlobalScope)
        // A null job means there is nothing to wait for.
        if (saveJob != null) {
            runBlocking {
                // After 90 seconds withTimeout throws TimeoutCancellationException, which
                // runBlocking passes on to the caller.
                withTimeout(90.seconds) {
                    saveJob.join()
                }
            }
        }
    }

    /**
     * Does not change the closed flags.
     */
    override suspend fun flush() {
        saver.flush()
    }

    override val isClosed: Boolean
        get() = closed

}
