/*
 * Turns broadcasts of three ticket actions into a flow of change signals.
 */
package dalravio.mobile_sdk.internal

import android.content.Context
import android.content.IntentFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dalravio.mobile_sdk.ext.registerReceiver

internal fun Context.receiveTicketDatabaseChangedEvents(): Flow<Unit> {
    val filter = IntentFilter().apply {
        addAction("dalravio.mobile_sdk.intent.action.CUSTOMER_UPDATED")
        addAction("dalravio.mobile_sdk.intent.action.TICKETS_PROCESSED")
        addAction("dalravio.mobile_sdk.intent.action.UPDATE_TICKET_LIST")
    }

    // Mapping each broadcast to Unit means collectors learn only that something changed, not which
    // action fired.
    return registerReceiver(filter, "receiveTicketDatabaseChangedEvents").map { }
}
