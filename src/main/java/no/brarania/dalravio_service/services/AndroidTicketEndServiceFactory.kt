/*
 * Supplies the ticket-ending sequence with its Android-side dependencies. Vehicle and location
 * event streams are passed straight through from the active vehicle and the context. The suspend
 * methods move SDK and database work onto suitable dispatchers. Telemetry is saved and flushed
 * through the SDK, the manager and the sink. Ticket processing is first tried in-process, and
 * through markReadyForAnalysis and scheduleTicketProcessing it can be left to scheduled work.
 */
package no.brarania.dalravio_service.services

import android.content.Context

import com.google.android.gms.location.LocationRequest

import java.time.Instant

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

import no.brarania.active_vehicle.BraraniaActiveVehicle
import no.brarania.dalravio_service.TicketTelemetryManager
import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.analysis.TicketProcessingAttempt

class AndroidTicketEndServiceFactory(
    private val context: Context,
    private val activeVehicle: BraraniaActiveVehicle,
    private val telemetry: TicketTelemetryManager,
    private val sink: TicketTelemetrySink,
) : TicketEndServiceFactory {

    override fun receiveFastEvents(
        debugLabel: String,
        purchaseTime: Instant,
    ): Flow<ActiveVehicleEvent> {
        return activeVehicle.receiveFastEvents(
            debugLabel,
            purchaseTime,
        )
    }

    override fun receiveLocationUpdates(request: LocationRequest): Flow<LocationUpdate> {
        return context.receiveLocationUpdates(
            request = request,
        )
    }

    override suspend fun saveEvents(events: List<TicketTelemetryEvent>) {
        // Saving runs on the IO dispatcher so the calling thread is not blocked, and every batch
        // is tagged "TicketEndingSequence".
        withContext(Dispatchers.IO) {
            DalravioSDK.saveTelemetryEvents(events, "TicketEndingSequence")
        }
    }

    override suspend fun flushTelemetryEvents() {
        // The manager flush runs on the main dispatcher and must return before the sink is
        // flushed, so the two flushes never overlap.
        withContext(Dispatchers.Main) {
            telemetry.flush()
        }
        sink.flush()
    }

    override suspend fun tryProcessLocally(ticketId: String): TicketProcessingAttempt {
        val logTag = "TicketTelemetryService"
        if (DalravioSDK.isDeveloperModeEnabled) {
            Logger.info(logTag, "tryProcessLocally() started")
        }

        return try {
            // The processing attempt runs on the Default dispatcher, and its result is returned
            // unchanged when it completes without throwing.
            withContext(Dispatchers.Default) {
                DalravioSDK.context.processingService.attemptToProcessTicket(ticketId)
            }
        } catch (ex: Exception) {
            // Rethrow if the caller was cancelled instead of reporting a failure
            coroutineContext.ensureActive()

            // Any other exception is logged and turned into a Failure value instead of being
            // thrown, so callers branch on the returned attempt type.
            Logger.error(
                tag = "TicketTelemetryService",
                message = "Failed running attemptToProcessTicket",
                exception = ex,
            )
            TicketProcessingAttempt.Failure(ex)
        }
    }

    override suspend fun markReadyForAnalysis(ticketId: String) {
        val logTag = "TicketTelemetryService"
        if (DalravioSDK.isDeveloperModeEnabled) {
            Logger.info(
                logTag,
                "Marking ready for analysis and scheduling ticket processing, because attempts failed",
            )
        }

        withContext(DalravioSDK.dbDispatcher) {
            val db = DalravioSDK.context.database
            // The lookup and the update share one transaction. executeAsOne needs exactly one row
            // for the ticket id, so an unknown id throws before anything is marked.
            db.transaction {
                val localTicketId = db.ticketQueries.selectByTicketId(
                    ticketId = ticketId,
                ).executeAsOne().localTicketId

                db.ticketQueries.markReadyForAnalysis(
                    analysisReadyTime = Clock.System.now(),
                    localTicketId = localTicketId,
                )
            }
        }
    }

    override suspend fun scheduleTicketProcessing() {
        val scheduler = DalravioSDK.workScheduler
        // Both a one-off processing run and the periodic job are requested from the same SDK
        // scheduler.
        scheduler.scheduleProcessTickets()
        scheduler.scheduleProcessTicketsPeriodicJob()
    }
}
