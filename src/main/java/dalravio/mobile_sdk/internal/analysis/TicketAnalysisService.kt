/*
 * Runs the analysis of ended tickets stored in MobileDB and saves each outcome as an analysis
 * revision. Finding ready tickets first force-ends and readies tickets left open too long, then
 * returns the ids of recent tickets that are ready for analysis. processTickets goes through those
 * ids in random order and skips tickets still in backoff. For each of the rest it raises the
 * attempt count and backoff before asking TicketLocalAnalysisService for a result. Successes, and
 * failures past the attempt limit, go through one save routine that stores the data blob and links
 * a new revision to the ticket. attemptToProcessTicket is a separate single-ticket path that
 * checks confidence and plausibility and reports an outcome without touching backoff.
 */
package dalravio.mobile_sdk.internal.analysis

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.hours
import dalravio.mobile_sdk.DalravioMobileConfig
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.Logger
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import no.brarania.sanntid_api.Ticket
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.analysis.TicketLocalAnalysisService.AnalysisResult
import dalravio.mobile_sdk.internal.processBackoffUntilInstant
import dalravio.mobile_sdk.internal.services.TicketAnalysisDataRepository
import dalravio.mobile_sdk.internal.utils.getProcessTicketBackoffStrategy
import dalravio.mobile_sdk.internal.utils.shouldRetry
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.proto.analysis.TicketAnalysisDataCompat
import dalravio.proto.analysis.TicketAnalysisResultCompat
import dalravio.ticket_analysis.models.formatPercentage

/**
 * Orphans are marked first, so tickets readied by that step are already included in this query.
 * The threshold, now minus PROCESSING_MAX_TICKET_AGE, is passed as the lower bound for both the
 * created time and the extended deadline.
 */
internal fun MobileDB.getLocalTicketIdsReadyForAnalysis(
    now: Instant = Clock.System.now()
): Set<Long> {
    markOrphanedTicketsReadyForAnalysis(this, now)
    val threshold = now - DalravioMobileConfig.PROCESSING_MAX_TICKET_AGE
    return ticketQueries.selectLocalTicketIdsReadyForAnalysis(
        minCreatedTimeSeconds = threshold,
        minDeadlineExtendedTime = threshold,
    ).executeAsList().toSet()
}

// Tickets active for 8 hours are marked ended, and tickets ended for 8 hours are marked ready for analysis.
private fun markOrphanedTicketsReadyForAnalysis(db: MobileDB, now: Instant) {
    // Both steps share one outer transaction. Each inner transaction pairs one update with the
    // modificationCount read straight after it, so each count reports its own step.
    db.transaction {
        transaction {
            db.ticketQueries.markOlderTicketsEnded(
                endedReason = "TRIP_ENDED",
                maxCreatedTimeSeconds = now - 8.hours,
            )
            val modificationCount = db.ticketQueries.modificationCount().executeAsOne()
            // A non-zero count is reported as an error because, per the exception text, those
            // tickets should have been ended by the TicketTelemetryService. The exception exists
            // only to carry that message.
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
        transaction {
            db.ticketQueries.markOlderTicketsReadyForAnalysis(
                analysisReadyTime = now,
                maxCreatedTimeSeconds = now - 8.hours,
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
/**
 * This limit is compared with the attempt count loaded before the current attempt's increment; the
 * trace is in processTicket.
 */
private const val MAX_ANALYSIS_ATTEMPTS = 8L
/**
 * attemptToProcessTicket uses this as the cutoff: a confidence below it gives RetryLater.
 */
private const val MIN_CONFIDENCE_LEVEL = 0.9f

internal class TicketAnalysisService(
    private val database: MobileDB,
    private val dataRepository: TicketAnalysisDataRepository,
    private val localAnalysisService: TicketLocalAnalysisService,
) {

    /**
     * Returns the number of tickets whose analysis was started, whether it succeeded or threw.
     * Tickets skipped for backoff are not counted.
     */
    suspend fun processTickets(
        context: TicketProcessingWorkerContext,
    ): Int {
        val localTicketIds = withContext(DalravioSDK.dbDispatcher) {
            // Shuffling gives each run a new order, so the same ticket is not always handled
            // first.
            database.getLocalTicketIdsReadyForAnalysis().shuffled()
        }

        var numTicketsProcessed = 0
        for (localTicketId in localTicketIds) {
            // Each ticket is reloaded here, so it reflects the backoff and attempt updates written
            // by earlier runs.
            val localTicket: LocalTicket = withContext(DalravioSDK.dbDispatcher) {
                database.ticketQueries.selectByLocalTicketId(localTicketId).executeAsOne()
            }

            val shouldBackoff = localTicket.getShouldBackoff()
            if (shouldBackoff) {
                // Building the message may fail; that failure is logged instead of the warning
                val message = try {
                    "Skipping processing ticket because of backoff lasting until ${localTicket.processBackoffUntilInstant}... localTicket=${localTicket.getDebugString()}"
                } catch (e: Exception) {
                    Logger.error(TAG, "Failed building lazyMessage", e)
                    null
                }
                if (message != null) {
                    Logger.warn(TAG, message, null)
                }
                // A skipped ticket still flags the job for retry.
                context.markNeedsToRetryJob("Ticket is waiting for retry backoff to complete: ${localTicket.getDebugString()}")
                continue
            }

            try {
                withContext(CoroutineName("analyseTicket")) {
                    processTicket(context, localTicket)
                }
            } catch (ex: Exception) {
                // ensureActive rethrows if this coroutine was cancelled, so a cancellation is not
                // recorded as an analysis error.
                coroutineContext.ensureActive()
                if (DalravioSDK.DEBUG) {
                    // In DEBUG the exception propagates and ends the loop, and the remaining
                    // tickets wait for a later run.
                    throw ex
                }
                val error: Throwable = ex
                database.ticketQueries.updateProcessingErrorMessage(
                    localTicketId,
                    "TicketAnalysisService.processTicket()",
                    "shouldRetry=${error.shouldRetry()}\n${error.stackTraceToString()}",
                )
                Logger.error(TAG, "Failed ticket analysis for $localTicketId", ex)
                context.pushError(ex)
            }
            numTicketsProcessed++
        }
        return numTicketsProcessed
    }

    /**
     * Only this path applies the attempt limit. Both failure kinds are retried until that limit is
     * reached, and shouldRetry only selects the log message and the retry reason.
     */
    private suspend fun processTicket(context: TicketProcessingWorkerContext, ticket: LocalTicket) {
        if (DalravioSDK.isDeveloperModeEnabled) {
            val message = try {
                "processTicket($ticket)"
            } catch (e: Exception) {
                Logger.error(TAG, "Evaluation of lazyMessage failed", e)
                null
            }
            if (message != null) {
                Logger.info(TAG, message)
            }
        }

        // A missing analysisReadyTime is only reported on debug binaries, and analysis goes ahead
        // either way.
        if (PlatformsCompat.isDebugBinary() && ticket.analysisReadyTime == null) {
            recordAssertFailure("debugRequire", "Tried to analyse ticket with analysisReadyTime == null")
        }
        debugRequireMetadata(ticket)

        // The attempt count and backoff are written before analysing, so an attempt cut short by a
        // crash still counts. The ticket object used below keeps the count from before this write.
        incrementBackoff(ticket)

        when (val result = localAnalysisService.analyzeTicket(ticket)) {
            is AnalysisResult.Success -> {
                if (DalravioSDK.isDeveloperModeEnabled) {
                    Logger.info(TAG, "Ticket analysis succeeded. Saving result")
                }
                saveTicketAnalysisResultAndMarkTicketProcessed(ticket, result.data)
                context.processedTicketIds.add(ticket.ticketId)
            }

            is AnalysisResult.Failure -> {
                val isIOError = result.error.shouldRetry()
                context.pushError(result.error)

                val error: Throwable = result.error
                database.ticketQueries.updateProcessingErrorMessage(
                    ticket.localTicketId,
                    "TicketAnalysisService.processTicket()",
                    "shouldRetry=${error.shouldRetry()}\n${error.stackTraceToString()}",
                )

                // Trace: runs that load counts 0 to 7 fail and retry. The run that loads 8
                // analyses a ninth time and, if that also fails, saves the placeholder, so a
                // ticket gives up after nine failed analyses.
                if (ticket.isMaxProcessAttemptsExceeded()) {
                    reportFailureAndMarkTicketProcessed(ticket, result)
                    return
                }

                context.markNeedsToRetryJob("Analysis result failure encountered... isIOError=$isIOError")
                if (isIOError) {
                    Logger.error(
                        TAG,
                        "Ticket analysis failed with a retryable IO error... Will retry again later",
                        result.error,
                        true,
                    )
                } else {
                    Logger.error(
                        TAG,
                        "Ticket analysis failed with a non-IO error... Will retry again later",
                        result.error,
                    )
                }
            }
        }
    }

    /**
     * The placeholder keeps the original request, so the saved data still carries the replay whose
     * events supply the latest event id.
     */
    private suspend fun reportFailureAndMarkTicketProcessed(
        ticket: LocalTicket,
        result: AnalysisResult.Failure
    ) {
        Logger.error(
            TAG,
            "Max process attempt counts exceeded. Will not retry ticket analysis for $ticket",
            result.error,
        )

        // This is a placeholder result with zero confidence, not plausible, with the stack trace as
        // its error. Saving it gives the ticket an analysis, so it is not retried again.
        val analysisData = TicketAnalysisDataCompat(
            request = result.data.request,
            result = TicketAnalysisResultCompat(
                confidence = 0.0f,
                legs = emptyList(),
                errors = listOf(result.error.stackTraceToString()),
                plausible = false,
                analysisTime = Clock.System.now(),
                customerHintsSupplied = false,
            ),
        )
        saveTicketAnalysisResultAndMarkTicketProcessed(ticket, analysisData = analysisData)
    }

    private suspend fun saveTicketAnalysisResultAndMarkTicketProcessed(
        ticket: LocalTicket,
        analysisData: TicketAnalysisDataCompat
    ) {
        // The full blob with request and result goes to dataRepository, and its checksum is stored
        // in the revision, while the revision row itself holds only the result bytes. If the
        // replay has no events, the latest event id falls back to an empty string.
        val checksum = dataRepository.save(analysisData.writeToByteArray())

        // Uuid of the most recently recorded telemetry event
        val latestEventId = analysisData.request.replay.events
            .maxByOrNull { it.recordedTime }
            ?.uuid
            ?: ""

        // A missing result throws IllegalStateException before the revision insert.
        val result = checkNotNull(analysisData.result) {
            "applyTicketAnalysis requires result to be set"
        }

        database.ticketQueries.transactionWithResult {
            val rowId = database.analysisRevisionQueries.insertRevision(
                LocalAnalysisRevision(
                    0L,
                    checksum.hex,
                    ticket.localTicketId,
                    Clock.System.now(),
                    result.writeToByteArray(),
                    latestEventId,
                    false,
                    null,
                    null,
                    null,
                ),
            ).let {
                // insertRevision's return value is ignored; the new row id comes from
                // lastInsertRowId, read inside the same transaction right after the insert.
                database.analysisRevisionQueries.lastInsertRowId().executeAsOne()
            }
            // The revision insert and the ticket update run in one transaction and commit or roll
            // back together.
            database.ticketQueries.saveTicketAnalysis(rowId, ticket.localTicketId)
        }
    }

    private fun LocalTicket.isMaxProcessAttemptsExceeded() = processAttemptCount >= MAX_ANALYSIS_ATTEMPTS

    private suspend fun incrementBackoff(ticket: LocalTicket) {
        val currentCount = ticket.processAttemptCount
        // Backoff is computed from the count before the increment. For example, a ticket at count
        // 2 gets the strategy's duration for 2 and is stored with count 3 and that delay from now.
        val backoffDuration = getProcessTicketBackoffStrategy().getBackoffDuration(currentCount.toInt())
        if (PlatformsCompat.isDebugBinary() && !(backoffDuration >= Duration.ZERO)) {
            recordAssertFailure("debugCheck", "Illegal negative backoff")
        }

        val backoffDurationUntil = Clock.System.now()
            .plus(backoffDuration)

        withContext(DalravioSDK.dbDispatcher) {
            // The backoff end is stored as whole epoch seconds, so any fraction of a second is
            // dropped.
            database.ticketQueries.updateProcessBackoff(
                backoffDurationUntil.epochSeconds,
                currentCount + 1,
                ticket.localTicketId,
            )
        }
    }

    /**
     * The checks run only when DEBUG is set and the binary is a debug build, and they report
     * through recordAssertFailure.
     */
    private fun debugRequireMetadata(ticket: LocalTicket) {
        if (!DalravioSDK.DEBUG) {
            return
        }
        if (PlatformsCompat.isDebugBinary() && ticket.localTicketId == 0L) {
            recordAssertFailure("debugRequire", "Ticket must have localTicketId")
        }

        if (PlatformsCompat.isDebugBinary() && ticket.getCreatedTime() == null) {
            recordAssertFailure("debugRequire", "Ticket must have createdTime")
        }
        if (PlatformsCompat.isDebugBinary() && ticket.endedReason == "") {
            recordAssertFailure("debugRequire", "Ticket must have endedReason set before analysis")
        }
        if (PlatformsCompat.isDebugBinary() && ticket.endedTime == null) {
            recordAssertFailure("debugRequire", "Ticket must have endedTime set before analysis")
        }
        if (PlatformsCompat.isDebugBinary() && ticket.ticketType != Ticket.Type.DALRAVIO_TICKET) {
            recordAssertFailure("debugRequire", "Ticket must have type for analysis: ${ticket.ticketType}")
        }
    }

    /**
     * Returns null when the ticket already has an analysisId or when the result was saved.
     * Otherwise RetryLater or Failure gives the reason nothing was saved. Unlike processTicket,
     * this path never changes the attempt count or backoff.
     */
    suspend fun attemptToProcessTicket(ticket: LocalTicket): TicketProcessingAttempt? {
        if (PlatformsCompat.isDebugBinary() && ticket.endedReason == null) {
            recordAssertFailure("debugRequire", "Ticket should have ended")
        }
        debugRequireMetadata(ticket)

        if (ticket.analysisId != null) {
            Logger.warn(TAG, "Ticket already analyzed... skippping", null)
            return null
        }

        val analysisResult: AnalysisResult = localAnalysisService.analyzeTicket(ticket)
        when (analysisResult) {
            is AnalysisResult.Failure -> {
                val isIOError = analysisResult.error.shouldRetry()
                val error: Throwable = analysisResult.error
                database.ticketQueries.updateProcessingErrorMessage(
                    ticket.localTicketId,
                    "TicketAnalysisService.attemptToProcessTicket()",
                    "shouldRetry=${error.shouldRetry()}\n${error.stackTraceToString()}",
                )
                if (isIOError) {
                    // Only errors whose shouldRetry() is true become RetryLater; any other failure
                    // is returned as Failure.
                    return TicketProcessingAttempt.RetryLater("Network error encountered", analysisResult.error)
                } else {
                    return TicketProcessingAttempt.Failure(analysisResult.error)
                }
            }

            is AnalysisResult.Success -> {
                val result = analysisResult.result
                // For example, confidence 0.85 is below 0.9 and returns RetryLater without saving,
                // while exactly 0.9 passes.
                if (result.confidence < MIN_CONFIDENCE_LEVEL) {
                    val reason = "Too low confidence ${result.confidence.formatPercentage}/${MIN_CONFIDENCE_LEVEL.formatPercentage}"
                    // For low confidence, the stored message is the confidence text returned to the
                    // caller.
                    database.ticketQueries.updateProcessingErrorMessage(
                        ticket.localTicketId,
                        "TicketAnalysisService.attemptToProcessTicket()",
                        "RetryLater: $reason",
                    )
                    return TicketProcessingAttempt.RetryLater(reason)
                }
                if (!result.plausible) {
                    val reason = "Implausible: ${result.implausibleReason}"
                    database.ticketQueries.updateProcessingErrorMessage(
                        ticket.localTicketId,
                        "TicketAnalysisService.attemptToProcessTicket()",
                        reason,
                    )
                    return TicketProcessingAttempt.RetryLater(reason)
                }

                // Only the first error is stored and returned; any others are dropped.
                if (result.errors.isNotEmpty()) {
                    val error = result.errors.first()
                    database.ticketQueries.updateProcessingErrorMessage(
                        ticket.localTicketId,
                        "TicketAnalysisService.attemptToProcessTicket()",
                        "shouldRetry=${error.shouldRetry()}\n${error.stackTraceToString()}",
                    )
                    return TicketProcessingAttempt.RetryLater("Analysis encountered errors", result.errors.first())
                }

                withContext(DalravioSDK.dbDispatcher) {
                    database.transaction {
                        // The ready time is set to now in its own transaction on the database
                        // dispatcher, before the result is saved.
                        database.ticketQueries.markReadyForAnalysis(
                            Clock.System.now(),
                            ticket.localTicketId
                        )
                    }
                }
                saveTicketAnalysisResultAndMarkTicketProcessed(ticket, analysisResult.data)
            }
        }
        return null
    }

}
