package dalravio.mobile_sdk.internal.analysis

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.hours
import dalravio.mobile_sdk.DalravioMobileConfig
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.Logger

internal fun MobileDB.getLocalTicketIdsReadyForAnalysis(
    now: Instant = Clock.System.now()
): Set<Long> {
    // Timed-out tickets are marked first, so the query below can already return them.
    markOrphanedTicketsReadyForAnalysis(this, now)
    // The same cutoff, now minus PROCESSING_MAX_TICKET_AGE, is passed as both thresholds.
    val threshold = now - DalravioMobileConfig.PROCESSING_MAX_TICKET_AGE
    return ticketQueries.selectLocalTicketIdsReadyForAnalysis(
        processingThreshold = threshold,
        gracefulThreshold = threshold,
    ).executeAsList().toSet()
}

// Tickets active for 8 hours are marked ended, and tickets ended for 8 hours are marked ready for analysis.
private fun markOrphanedTicketsReadyForAnalysis(db: MobileDB, now: Instant) {
    db.transaction {
        // Each update gets its own inner transaction, so modificationCount is read directly after
        // the update it reports on.
        transaction {
            db.ticketQueries.markOlderTicketsEnded(
                endingReason = "TRIP_ENDED",
                ticketActivityThreshold = now - 8.hours,
            )
            val modificationCount = db.ticketQueries.modificationCount().executeAsOne()
            // A non-zero count means tickets were left unfinished by the TicketTelemetryService,
            // so it is reported as an error.
            if (modificationCount > 0) {
                val message =
                    "markOrphanedTicketsReadyForAnalysis marked $modificationCount tickets as ended due to timed out"
                Logger.error(
                    TAG,
                    message,
                    IllegalStateException(
                        "$modificationCount tickets were not cleanly ended by the TicketTelemetryService"
                    ),
                    false,
                    false
                )
            }
        }
        // This runs after the ending step, inside the same outer transaction.
        transaction {
            db.ticketQueries.markOlderTicketsReadyForAnalysis(
                now = now,
                gracefulThreshold = now - 8.hours,
            )
            val modificationCount = db.ticketQueries.modificationCount().executeAsOne()
            if (modificationCount > 0) {
                val message =
                    "markOrphanedTicketsReadyForAnalysis marked $modificationCount tickets ready for analysis"
                Logger.error(
                    TAG,
                    message,
                    IllegalStateException(
                        "$modificationCount tickets were not cleanly marked ready for analysis by the TicketTelemetryService"
                    ),
                    false,
                    false
                )
            }
        }
    }
}

private const val TAG = "TicketAnalysisService"
