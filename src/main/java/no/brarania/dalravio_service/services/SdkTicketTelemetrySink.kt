/*
 * Forwards ticket telemetry events to an SDK sink that runs in the owner scope on the Main
 * dispatcher. Batched queueing goes through the single-event path, and flush, close and
 * closeBlocking hand straight to that sink.
 */
package no.brarania.dalravio_service.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventProvider

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.TicketTelemetrySinkImpl
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread

/**
 * Queues TicketTelemetryEvents.
 */
public class SdkTicketTelemetrySink(
    override val ticketId: String,
    startId: Int,
    ticket: Ticket,
    credentials: CustomerCredentials,
    ownerScope: CoroutineScope
): TicketTelemetrySink {
    /**
     * Begins with the constructor's startId; as a set, a repeated id is kept only once.
     */
    val startIds = mutableSetOf(startId)
    private val sdkSink = TicketTelemetrySinkImpl(
        ticket, credentials, ownerScope + Dispatchers.Main,
        DalravioSDK.applicationContext,
        DalravioSDK.context.database
    )

    var lastActiveTicketStatePlatformEvent: ByteArray? = null

    override fun queue(event: TicketTelemetryEvent) {
        // In debug binaries an event with an unspecified provider is recorded as an assertion
        // failure, but it is still queued below.
        if (PlatformsCompat.isDebugBinary && event.provider == TicketTelemetryEventProvider.UNSPECIFIED) {
            recordAssertFailure("debugRequire", "Event provider missing for event $event")
        }
        debugCheckIsMainThread(); sdkSink.add(event)
    }

    /**
     * Each event passes through queue(event), so the provider and main-thread checks apply to
     * every item; an empty collection queues nothing.
     */
    override fun queue(events: Collection<TicketTelemetryEvent>) {
        for (event in events) {
            queue(event)
        }
    }

    override suspend fun flush() = sdkSink.flush()
    override suspend fun close() = sdkSink.close()

    fun closeBlocking(logBlockingError: Boolean = true) = sdkSink.closeBlocking(logBlockingError)
}
