/*
 * Reports an adjusted purchase time for one ticket from its QR code visibility telemetry.
 * Construction runs start, which launches a coroutine in the parent scope. That coroutine keeps
 * only visibility events for this ticketId and feeds each one into a TicketEndQrCodeFilterState.
 * It then sends that state's mlPurchasedTime to the listener.
 */
package dalravio.mobile_sdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.TelemetryEventType
import dalravio.mobile_sdk.internal.Logger
import dalravio.ticket.data.toKotlinInstant

class TicketEndQrCodeManager(purchasedTime: Instant, context: Context, val ticketId: String, private val parentScope: CoroutineScope, private val listener: Listener) {
    private val filter = TicketEndQrCodeFilterState(purchasedTime)

    fun start(context: Context) {
        // Listen for QR code visibility changes of this ticket
        parentScope.launch {
            val flow = receiveImportantTicketTelemetryEvents(context)
            flow
                    .filter { it.type == TelemetryEventType.QR_CODE_VISIBILITY_CHANGED && it.ticketId == ticketId }
                    .collect {
                        Logger.info("TicketEndQrCodeManager", "Received QR Code visibility event: ${it.qrCodeVisibility} ${it.recordedTime.toKotlinInstant()}")
                        filter.didChangeQrCodeVisibility(it.qrCodeVisibility, it.recordedTime.toKotlinInstant())
                        // Called after every matching event, even when the value is unchanged. For
                        // example, with a purchase at 10:00 and visible at 10:05, 10:05 is
                        // reported; a later invisible event reports 10:05 again.
                        listener.didChangeMlPurchasedTime(this@TicketEndQrCodeManager, filter.mlPurchasedTime)
                    }
        }
    }

    /**
     * This block comes after filter, and initializers run in declaration order, so filter is
     * already set when start launches the collector.
     */
    init {
        start(context)
    }

    interface Listener {
        fun didChangeMlPurchasedTime(manager: TicketEndQrCodeManager, instant: Instant)
    }
}
