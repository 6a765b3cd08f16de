/*
 * Funnels ticket saves and telemetry events through a bounded channel to one saver coroutine that
 * is launched when the object is built. The saver writes each ticket at once and gathers telemetry
 * events in a buffer. It writes that buffer when it reaches 64 events, when a Flush marker
 * arrives, or when the channel closes and drains. Each queue() call makes sure a timer is running
 * that calls flush() after 20 seconds. close() waits for the saver to drain, while closeAsync()
 * cancels the saver and saves whatever is left synchronously on the database dispatcher.
 */
package dalravio.mobile_sdk.internal

import android.content.Context

import java.util.ArrayList

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.debugCheck
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.utils.debugCheckIsDbDispatcher
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread
import dalravio.ticket.data.toKotlinInstantOrNull

private const val TAG = "TicketTelemetryBufferedSaver"

private const val BUFFER_SIZE = 64
internal val BUFFER_DURATION = 20.seconds

internal class TicketTelemetryBufferedSaver(
    private val database: MobileDB,
    private val applicationContext: Context?,
    private val parentScope: CoroutineScope,
) {
    /**
     * Capacity 512. saveTicket and queue use trySend with getOrThrow, so a full or closed channel
     * throws instead of suspending.
     */
    private val channel = Channel<BufferEvent>(512)

    /**
     * Only the saver loop adds to this and clears it, apart from the final read in tryGetEvents
     * during closeAsync.
     */
    private val saveBuffer = ArrayList<TicketTelemetryEvent>(64)
    private var delayFlushJob: Job? = null
    /**
     * Only read by the debugCheck in queue; sending is actually stopped by closing the channel.
     */
    private var closed = false

    /**
     * Completion job of the Flush marker most recently sent by flush().
     */
    internal var flushJob: Job? = null

    private suspend fun startSaver() {
        // The loop ends only once the channel is closed and every queued event has been received,
        // which lets the final flush below catch the last events.
        for (event in channel) {
            when (event) {
                is BufferEvent.SaveTicket -> saveTicketEvent(database, applicationContext, event)
                is BufferEvent.SaveTicketTelemetryEvent -> {
                    saveBuffer.add(event.event)
                }
                is BufferEvent.Flush -> {
                    flushSaveBuffer()
                    debugCheck(saveBuffer.isEmpty()) { "Buffer should be empty after save" }
                    event.onCompletion.complete()
                }
            }

            // Checked after every event, so the 64th buffered event is written before the next
            // event is taken from the channel.
            if (saveBuffer.size >= 64) {
                flushSaveBuffer()
                debugCheck(saveBuffer.isEmpty()) { "Buffer should be empty after save" }
            }
        }

        flushSaveBuffer()
        debugCheck(saveBuffer.isEmpty()) { "Buffer should be empty after save" }
    }

    private suspend fun flushSaveBuffer() {
        // Copies the buffer so the list handed to the suspending save is not changed by the clear
        // that follows.
        val eventsToFlush = saveBuffer.toList()
        if (eventsToFlush.isNotEmpty()) {
            saveChunk(eventsToFlush)
        }
        saveBuffer.clear()
    }

    private suspend fun saveChunk(events: List<TicketTelemetryEvent>) {
        if (applicationContext != null) {
            debugCheckIsMainThread()
        }
        database.saveTelemetryEvents(events, applicationContext, TAG)
    }

    /**
     * Declared after channel and saveBuffer, so both are initialized before this coroutine can
     * run. Because of the catch, an exception from the saver is logged here rather than thrown
     * from the job.
     */
    private val saveJob = parentScope.launch(CoroutineName("saver-job")) {
        try {
            startSaver()
        } catch (ex: Exception) {
            // Rethrows if the scope was cancelled, so only real crashes get logged
            ensureActive()
            Logger.error(TAG, "Saver job crashed", ex)
        }
    }

    fun saveTicket(credentials: CustomerCredentials, ticket: Ticket) {
        // Throws if the channel is closed or holds 512 pending events.
        channel.trySend(BufferEvent.SaveTicket(credentials, ticket)).getOrThrow()
    }

    fun queue(event: TicketTelemetryEvent) {
        debugCheck(!closed) { "Called queue after close" }
        debugCheck(saveJob.isActive) { "Cant save with non-active saveJob: $saveJob" }
        channel.trySend(BufferEvent.SaveTicketTelemetryEvent(event)).getOrThrow()
        scheduleDelay()
    }

    /**
     * Only one timer runs at a time. Events queued while it runs do not restart it, so a flush
     * comes at most 20 seconds after the event that started the timer.
     */
    private fun scheduleDelay(){
        if(delayFlushJob?.isActive == true){
            return
        }else{
            delayFlushJob?.cancel()
            delayFlushJob = parentScope.launch {
                delay(BUFFER_DURATION)
                flush()
            }
        }
    }

    suspend fun flush() {
        delayFlushJob?.cancel()

        // A closed channel cannot take a Flush marker. Joining saveJob waits for the flush at the
        // end of the saver loop instead.
        if (channel.isClosedForSend) {
            // we need to wait for this
            saveJob.join()
            return
        }

        val flushEvent = BufferEvent.Flush()
        // Unlike trySend, this suspends while the channel is full.
        channel.send(flushEvent)
        flushJob = flushEvent.onCompletion
        flushEvent.onCompletion.join()
    }

    /**
     * Does not wait. The saver still drains and saves events that were already queued.
     */
    fun closeForQueue() {
        closed = true
        channel.close()
    }

    suspend fun close() {
        closed = true
        // Close channel for input
        channel.close()
        delayFlushJob?.cancel()
        saveJob.join()
    }


    /**
     * Returns null when nothing is pending. Otherwise it returns a Deferred that saves the rest on
     * the database dispatcher.
     */
    fun closeAsync(scope: CoroutineScope): Deferred<Unit>? {
        if (applicationContext != null) {
            debugCheckIsMainThread()
        }

        // Abort existing job
        channel.close()
        // Cancels the saver so the remaining items can be read straight from the channel and the
        // buffer.
        saveJob.cancel()
        delayFlushJob?.cancel()

        // Items still in the channel come first, then the telemetry events already moved into
        // saveBuffer.
        val eventsToSave = tryGetEvents()
        if (eventsToSave.isNotEmpty()) {
            Logger.warn(TAG, lazyMessage = { "Saving events synchronously to DB. ${eventsToSave.size} events" })
            return scope.async(DalravioSDK.dbDispatcher) {
                processEventsSync(eventsToSave)
            }
        }

        return null
    }

    /**
     * Saves tickets one at a time and writes all telemetry events in one transaction. Flush
     * markers are completed only after that write, so any flush() caller waiting on them resumes
     * after the data is stored.
     */
    private fun processEventsSync(events: List<BufferEvent>) {
        debugCheckIsDbDispatcher()

        val eventsToSave = ArrayList<TicketTelemetryEvent>()
        for (event in events) {
            when (event) {
                is BufferEvent.Flush -> {
                    // skip this
                }
                is BufferEvent.SaveTicket -> {
                    database.saveTicket(
                        event.ticket.id,
                        event.ticket.type,
                        event.ticket.createdTime.toKotlinInstant(),
                        event.credentials,
                        event.ticket.discount,
                        event.ticket.passengerType
                    )
                }
                is BufferEvent.SaveTicketTelemetryEvent -> {
                    eventsToSave.add(event.event)
                }
            }
        }
        saveSync(eventsToSave)

        for (event in events) {
            if (event is BufferEvent.Flush) {
                event.onCompletion.complete()
            }
        }
    }

    private fun tryGetEvents(): List<BufferEvent> {
        // On a closed channel, tryReceive still returns the elements left in it until it is empty.
        val channelEvents = channel.tryReceiveList()

        val remainingSaveBufferEvents = saveBuffer.map { BufferEvent.SaveTicketTelemetryEvent(it) }
        return channelEvents + remainingSaveBufferEvents
    }

    private fun saveSync(events: List<TicketTelemetryEvent>) {
        database.transaction {
            database.saveTelemetryEventsSync(events)
        }
    }
}

/**
 * Receives from the channel with tryReceive
 * and collects the returned values until it fails
 * Returns a list of the received values
 *
 */
internal fun <E> Channel<E>.tryReceiveList(): List<E> {
    val list: MutableList<E> = mutableListOf()
    // Stops at the first failed receive, which happens when the channel is empty or closed and
    // drained.
    do {
        val result = tryReceive()
        if (!result.isFailure) {
            list.add(result.getOrThrow())
        }
    } while (result.isSuccess)
    return list
}

private suspend fun saveTicketEvent(
    db: MobileDB,
    context: Context?,
    event: BufferEvent.SaveTicket,
): Long {
    // Destructured in order: credentials first, then ticket.
    val (credentials, ticket) = event
    // Only the database write runs on the database dispatcher. The broadcast below runs in the
    // caller's context, and only when a context was given.
    val saved = withContext(DalravioSDK.dbDispatcher) {
        db.saveTicket(
            ticket.id,
            ticket.type,
            ticket.createdTime.toKotlinInstant(),
            credentials,
            ticket.discount,
            ticket.passengerType,
        )
    }
    context?.let { it.sendUpdateTicketListBroadcast() }
    // In debug builds a zero id is recorded as an assert failure, but it is still returned.
    if (PlatformsCompat.isDebugBinary() && saved.localTicketId == 0L) {
        recordAssertFailure("debugCheck", "Invalid localTicketId == 0")
    }
    return saved.localTicketId
}

/**
 * One-line description of an event for logs, with the recorded time converted to a Kotlin Instant
 * or null.
 */
val TicketTelemetryEvent.debugDescription: String
    get() = "$type(uuid=$uuid, ticketId=$ticketId, recordedTime=${recordedTime.toKotlinInstantOrNull()})"
