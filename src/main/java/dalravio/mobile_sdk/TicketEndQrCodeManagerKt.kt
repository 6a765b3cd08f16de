/*
 * Turns important ticket telemetry broadcasts into a flow of single events. A receiver for one
 * action yields intents, and each intent's byte-array extra is parsed as an event list and emitted
 * in order.
 */
@file:JvmName("TicketEndQrCodeManagerKt")

package dalravio.mobile_sdk

import android.content.Context
import android.content.IntentFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventList
import dalravio.mobile_sdk.ext.registerReceiver

private const val TAG = "TicketEndQrCodeManager"

internal fun receiveImportantTicketTelemetryEvents(context: Context): Flow<TicketTelemetryEvent> {
    val filter = IntentFilter().apply {
        addAction("dalravio.mobile_sdk.intent.action.IMPORTANT_TICKET_TELEMETRY_EVENT")
    }

    // flatMapConcat emits all of one intent's events before the next intent's. An intent without
    // the extra makes the !! throw.
    return context.registerReceiver(filter, TAG).flatMapConcat { intent ->
        val eventListBytes = intent.getByteArrayExtra("eventData")!!

        TicketTelemetryEventList.parseFrom(eventListBytes)
                .eventsList
                .asFlow()
    }
}
