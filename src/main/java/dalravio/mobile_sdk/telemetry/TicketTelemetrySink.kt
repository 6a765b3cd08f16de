package dalravio.mobile_sdk.telemetry

import no.brarania.sanntid_api.TicketTelemetryEvent

/** A generic interface for sending telemetry events somewhere. */
interface TicketTelemetrySink {

    /** Whether the sink has been closed. */
    val isClosed: Boolean

    /** Adds a single [event] */
    fun add(event: TicketTelemetryEvent)
    /** Flushes queued events. */
    suspend fun flush()
    /** Closes the sink for everything except queued data. */
    fun closeForQueue()
    /** Closes the sink. */
    suspend fun close()
    /** Closes the sink without suspending. */
    fun closeBlocking(logBlockingError: Boolean): Unit

}
