/*
 * Provides the stored ticket list once or as a live flow, plus a ticket's telemetry events. The
 * flow emits the current list at once, then reloads after change broadcasts settle for 250 ms,
 * cancelling any reload a newer broadcast overtakes.
 */
package dalravio.mobile_sdk.internal

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.proto.compat.TicketListCompat
import kotlin.time.Duration.Companion.milliseconds

class TicketRepositoryImpl(
    private val database: MobileDB = DalravioSDK.context.database,
    private val context: Context? = DalravioSDK.applicationContextOrNull,
) {
    // Emits the current list, then reloads it whenever a ticket database change is broadcast.
    fun getTicketsFlow(): Flow<TicketListCompat> = flow {
        this.emit(getTicketListSync())
        // With no Context the flow completes after the first emission and never receives updates.
        this@TicketRepositoryImpl.context?.apply {
            receiveTicketDatabaseChangedEvents()
                .debounce(250.milliseconds)
                .mapLatest { getTicketListSync() }
                .collect { this@flow.emit(it) }
        }
    }

    suspend fun getTicketListSync(): TicketListCompat =
        TicketProtoFactory.getTicketList(database, DalravioSDK.context.billingReportingService)

    suspend fun getTicketEvents(ticketId: String): List<TicketTelemetryEvent> = withContext(Dispatchers.IO) {
        // executeAsOne fails unless exactly one row matches, so an unknown ticketId throws rather
        // than yielding an empty list.
        val ticket = database.ticketQueries.selectByTicketId(ticketId).executeAsOne()
        val eventsBlobList = database.ticketEventQueries.selectAllByLocalTicketId(ticket.localTicketId).executeAsList()
        // Sorting uses whole seconds only, and sortedBy is stable, so events within the same
        // second keep query order.
        eventsBlobList
            .map { TicketTelemetryEvent.parseFrom(it.eventData) }
            .sortedBy { it.recordedTime.seconds }
    }
}
