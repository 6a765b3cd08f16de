/*
 * Keeps recent foreground telemetry events in memory as serialized bytes together with their
 * recorded time. The start method launches a coroutine on the given scope that feeds the
 * foreground event flow into addToBuffer; stop cancels that collection and prunes the buffer. The
 * consume method drains the buffer, stamping each event's provider, while clear and destroy empty
 * it. Entries older than BUFFER_DURATION are dropped when added, on every thirtieth added event,
 * on stop and before consuming, and the list is trimmed once it exceeds 500 entries.
 */
package dalravio.mobile_sdk.telemetry

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventProvider

import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.toKotlinInstant
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread

/**
 * ForegroundTelemetryBuffer keeps TicketTelemetryEvent events in a memory buffer.
 * The events are discarded when the application is terminated.
 */
internal class ForegroundTelemetryBuffer(
    private val mainScope: CoroutineScope,
) {
    companion object {
        private const val MAX_EVENT_COUNT = 500
    }

    /**
     * Counts every accepted event since construction and is never reset, so pruning happens on the
     * 30th, 60th and later accepted events.
     */
    private var eventCount: Int = 0
    private var eventData: ArrayList<TelemetryData> = ArrayList(50)
    private var telemetryJob: Job? = null

    fun start(context: Context) {
        debugCheckIsMainThread()
        // An already running collector is kept, so repeated start calls do not launch a second
        // one.
        if (telemetryJob?.isActive == true) {
            return
        }
        telemetryJob?.cancel()
        telemetryJob = mainScope.launch {
            context.receiveForegroundTelemetryEventFlow().collect { event ->
                addToBuffer(event)
            }
            // This line runs only if the flow completes, which is reported as an assertion.
            Logger.error(
                "TicketForegroundTelemetryBufferService",
                "Code should be unreachable here",
                SdkAssertionException("Code should be unreachable here"),
                true,
                true
            )
        }

    }

    internal fun addToBuffer(event: TicketTelemetryEvent) {
        // For example, 501 stored entries are trimmed to the newest 470 before this event is
        // added, leaving 471.
        if (eventData.size > MAX_EVENT_COUNT) {
            val toKeepCount = 470 // Keep only the newest events
            eventData = ArrayList(eventData.takeLast(toKeepCount))
        }

        val data = TelemetryData(
            event.recordedTime.toKotlinInstant(),
            event.toByteArray()
        )
        // Events already older than BUFFER_DURATION by their recorded time are dropped without
        // being counted.
        if (data.age > BUFFER_DURATION) {
            return
        }

        eventData.add(data)
        eventCount++
        if (eventCount % 30 == 0) {
            filterBuffer()
        }
    }

    private fun filterBuffer() {
        var deleteCount = 0
        // Removes entries whose age equals or exceeds BUFFER_DURATION, reading the current clock
        // separately for each entry.
        eventData.removeIf {
            if (it.age < BUFFER_DURATION) {
                false
            } else {
                deleteCount++
                true
            }
        }
    }

    fun stop() {
        debugCheckIsMainThread()
        telemetryJob?.cancel()
        telemetryJob = null
        filterBuffer()
    }

    fun clear() {
        debugCheckIsMainThread()
        // Warns with the number of events being dropped. If building the message fails, the error
        // is logged and the buffer is still cleared.
        if (eventData.size > 0) {
            val message = try {
                "Clearing foreground event buffer. Dropping ${eventData.size} events."
            } catch (e: Exception) {
                Logger.error(
                    "TicketForegroundTelemetryBufferService",
                    "Failed building lazyMessage",
                    e
                )
                eventData.clear()
                return
            }
            Logger.warn(
                "TicketForegroundTelemetryBufferService",
                message,
                null
            )
        }

        eventData.clear()
    }

    fun consume(): List<TicketTelemetryEvent> {
        debugCheckIsMainThread()
        filterBuffer()

        // Stored bytes are parsed back and the provider is overwritten. The list is then replaced
        // with an empty one, so each event is returned only once.
        val toReturn = eventData.map {
            TicketTelemetryEvent.parseFrom(it.eventData)
                .toBuilder()
                .setProvider(TicketTelemetryEventProvider.ANDROID_TICKET_FOREGROUND_BUFFER_SERVICE)
                .build()
        }

        eventData = ArrayList(toReturn.size)
        return toReturn
    }

    /**
     * Unlike stop and clear, this method does not assert that it runs on the main thread.
     */
    fun destroy() {
        telemetryJob?.cancel()
        telemetryJob = null
        eventData.clear()
    }

    /**
     * The recorded time is stored next to the serialized event, so age checks never need to parse
     * the bytes.
     */
    internal class TelemetryData(
        val recordedTime: Instant,
        val eventData: ByteArray,
    ) {
        /**
         * The age is recomputed on every read, so the same entry grows older between checks.
         */
        val age get() = Clock.System.now() - recordedTime
    }
}
