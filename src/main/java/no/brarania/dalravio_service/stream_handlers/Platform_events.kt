/*
 * Turns Android broadcasts and the current active ticket into a flow of serialized PlatformEvent
 * bytes, and keeps TicketTelemetryService bound while that flow is collected.
 * getPlatformEventDataFlow launches three jobs in the callbackFlow scope: one maps each received
 * intent to sends, one re-sends the active ticket twice at startup, and one binds the service
 * through flushPlatformEvents. awaitClose cancels all three when the collector stops, and that
 * cancellation is also what makes flushPlatformEvents unbind.
 */
package no.brarania.dalravio_service.stream_handlers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import no.brarania.dalravio_service.ITicketTelemetryService
import no.brarania.dalravio_service.services.TicketTelemetryService
import no.brarania.dalravio_service_platform_api.PlatformEvent
import no.brarania.dalravio_service_platform_api.PlatformEventType
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketTelemetryEventList
import dalravio.mobile_sdk.ext.registerReceiver
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.activeTicket

private const val TAG = "DalravioServicePlugin"

/**
 * Flow med serialiserte PlatformEvents fra broadcast-intents og aktiv billett.
 * Jobbene som startes her kanselleres når flowen lukkes.
 */
fun getPlatformEventDataFlow(applicationContext: Context) : Flow<ByteArray> = callbackFlow {
    // Nullable var because it is assigned after the subscription job is launched; an
    // ACTIVE_TICKET_CHANGED broadcast cancels it so a later startup snapshot cannot follow the
    // newer ticket.
    var activeTicketJob : Job? = null
    val subscriptionJob = launch {
        applicationContext.registerReceiver(IntentFilter().apply {
            addAction("dalravio.mobile_sdk.intent.action.ACTIVE_TICKET_CHANGED")
            addAction("dalravio.mobile_sdk.intent.action.PLATFORM_EVENT")
            addAction("dalravio.mobile_sdk.intent.action.IMPORTANT_TICKET_TELEMETRY_EVENT")
            addAction("dalravio.mobile_sdk.intent.action.UPDATE_TICKET_LIST")
        }, "getPlatformEventDataFlow").collect { intent ->
            when (intent.action) {
                "dalravio.mobile_sdk.intent.action.UPDATE_TICKET_LIST" -> {  send(PlatformEvent.newBuilder().setType(PlatformEventType.P_TICKET_LIST_CHANGED).build().toByteArray()) }
                "dalravio.mobile_sdk.intent.action.IMPORTANT_TICKET_TELEMETRY_EVENT" -> {
                    // A missing eventData extra throws here and fails the producer scope;
                    // otherwise each listed event becomes its own PlatformEvent, so a list of
                    // three events sends three messages.
                    TicketTelemetryEventList.parseFrom(intent.getByteArrayExtra("eventData")!!).eventsList
                        .forEach{
                            send(PlatformEvent.newBuilder().setType(PlatformEventType.P_TICKET_TELEMETRY_EVENT).setTelemetryEvent(it).build().toByteArray())
                        }
                }
                "dalravio.mobile_sdk.intent.action.ACTIVE_TICKET_CHANGED" -> {
                    activeTicketJob?.cancel()
                    // A missing extra, null bytes or an empty array all mean no ticket, and the
                    // event then carries Ticket.getDefaultInstance() rather than null.
                    val ticketBytes = if (intent.hasExtra("ticketData")) intent.getByteArrayExtra("ticketData") else null
                    val ticket = if (ticketBytes != null && ticketBytes.isNotEmpty()) Ticket.parseFrom(ticketBytes) else null
                    send(PlatformEvent.newBuilder().setType(PlatformEventType.P_NOTIFY_ACTIVE_TICKET).setTicket(ticket ?: Ticket.getDefaultInstance()).build().toByteArray())
                }
                "dalravio.mobile_sdk.intent.action.PLATFORM_EVENT" -> {
                    // The extra already holds a serialized PlatformEvent, so it is forwarded
                    // unparsed; a missing extra throws IllegalStateException.
                    send(checkNotNull(intent.getByteArrayExtra("platformEventData")){ "Mising extra: DalravioIntent.EXTRA_PLATFORM_EVENT_PROTO" })
                }
                else  -> {
                    // Logged rather than thrown, so an unexpected action does not end the stream.
                    val msg = "Unknown intent action: ${intent.action}"
                    Logger.error(TAG, msg, SdkAssertionException(msg), true, true)
                }
            }
        }
    }

    activeTicketJob = launch {
        // Sends the active ticket at about 0.1 s and 2.1 s after start, using the default Ticket
        // when none is active.
        delay(100.milliseconds)
        repeat(2){
            send(PlatformEvent.newBuilder().setType(PlatformEventType.P_NOTIFY_ACTIVE_TICKET).setTicket(applicationContext.activeTicket?.ticket ?: Ticket.getDefaultInstance()).build().toByteArray())
            delay(2.seconds)
        }
    }
    val binderJob = launch{
        // flushPlatformEvents never returns, so this job lives until awaitClose cancels it.
        delay(1.seconds)
        flushPlatformEvents(applicationContext)
    }

    awaitClose {
        subscriptionJob.cancel()
        activeTicketJob?.cancel()
        binderJob.cancel()
    }
}

/**
 * Returns Nothing: it suspends until cancelled, and only then unbinds.
 */
suspend fun flushPlatformEvents(applicationContext: Context): Nothing {
    val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder) {
            try {
                Log.d(
                    TAG,
                    "Connected to TicketTelemetryService, and ordering flushing of platform events"
                )
                val telemetryService =
                    ITicketTelemetryService.Stub.asInterface(service)
                // A RemoteException is logged here, not rethrown, because this callback runs
                // outside the coroutine.
                telemetryService.flushPlatformEvents()
            } catch (e: RemoteException) {
                Logger.error(TAG, "Failed to bind ticket telemetry service", e)
            }
        }
        override fun onServiceDisconnected(arg0: ComponentName?) {}
    }
    try{
        // With flags 0 (no BIND_AUTO_CREATE) binding does not create the service;
        // onServiceConnected runs only once the service exists.
        applicationContext.bindService(Intent(applicationContext, TicketTelemetryService::class.java), connection, 0)
        awaitCancellation()
    }finally {
        // Runs on cancellation even if the service never connected.
        applicationContext.unbindService(connection)
    }
}
