/*
 * Applies a billing statement response to the local state. First, for each analysis-data id the
 * server asks for, it reads that analysis from the repository and uploads it; each upload failure
 * is logged and swallowed, so one failure does not stop the rest. Then, on the SDK's database
 * dispatcher and inside one database transaction, it handles each ticket id that needs new local
 * analysis or new price processing. The id-based handler looks up the LocalTicket and passes it to
 * the overload that writes the dirty marks and deadline extensions.
 */
package dalravio.mobile_sdk.internal.billing

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlin.coroutines.coroutineContext

import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.services.TicketAnalysisDataRepository
import dalravio.mobile_sdk.internal.utils.Md5Checksum
import dalravio.mobile_sdk.internal.utils.shouldRetry
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.proto.billing.BillingStatementResponseCompat
import dalravio.ticket_analysis.proto.TicketStatementReport

internal object TicketStatementResultCodeHandler {
    private const val TAG = "BillingReportResponseHandler"

    suspend fun handleBillingStatementResponse(
        database: MobileDB,
        repository: TicketAnalysisDataRepository,
        reportingService: BillingReportingService,
        credentials: CustomerCredentials,
        response: BillingStatementResponseCompat
    ) {
        // Uploads run one after another; a thrown error stays inside uploadAnalysisData.
        for (id in response.requestAnalysisDataIds) {
            uploadAnalysisData(database, repository, reportingService, credentials, Md5Checksum(id))
        }

        // The dispatcher switch and transaction are skipped when neither list has ids.
        if (response.requireNewLocalAnalysisForTicketIds.isNotEmpty() ||
            response.requireNewLocalPriceProcessingForTicketIds.isNotEmpty()
        ) {
            withContext(DalravioSDK.dbDispatcher) {
                // Both loops share this transaction, so their marks are committed together.
                database.transaction {
                    for (id in response.requireNewLocalAnalysisForTicketIds) {
                        handleTicketStatementResponseCode(
                            database,
                            id,
                            TicketStatementReport.Response.ResultCode.S_REQUIRE_NEW_LOCAL_ANALYSIS
                        )
                    }
                    for (id in response.requireNewLocalPriceProcessingForTicketIds) {
                        handleTicketStatementResponseCode(
                            database,
                            id,
                            TicketStatementReport.Response.ResultCode.S_REQUIRE_NEW_LOCAL_PRICE_PROCESSING
                        )
                    }
                }
            }
        }
    }

    private suspend fun uploadAnalysisData(
        database: MobileDB,
        repository: TicketAnalysisDataRepository,
        reportingService: BillingReportingService,
        credentials: CustomerCredentials,
        checksum: Md5Checksum
    ) {
        try {
            // Throws IllegalStateException when no analysis revision has this checksum; the catch
            // below logs it and the upload is skipped.
            val ticketId = database.getTicketIdOfAnalyisChecksum(checksum)
            val analysisData = repository.read(checksum)
            reportingService.uploadAnalysisData(credentials, ticketId, checksum.hex, analysisData)
        } catch (e: Exception) {
            // Rethrows cancellation as CancellationException, so a cancelled coroutine is not
            // treated as an upload failure and logged.
            coroutineContext.ensureActive()
            // Both branches only log; whether the error is retryable changes the message, not the
            // flow.
            if (e.shouldRetry()) {
                Logger.error(TAG, "uploadAnalysisData() failed with retryable error", e)
            } else {
                Logger.error(TAG, "uploadAnalysisData() failed with none-retryable error", e)
            }
        }
    }

    fun handleTicketStatementResponseCode(
        database: MobileDB,
        ticketId: String,
        code: TicketStatementReport.Response.ResultCode
    ) {
        // Codes that need no action return before the database lookup.
        if (code == TicketStatementReport.Response.ResultCode.S_ACCEPTED || code == TicketStatementReport.Response.ResultCode.S_IGNORED) {
            return
        }
        val localTicket = database.ticketQueries.selectByTicketId(ticketId).executeAsOneOrNull()
        // A missing ticket is logged rather than thrown, so the other ids handled in the same
        // transaction still get processed.
        if (localTicket == null) {
            Logger.error(
                TAG,
                "Failed to handle ticket statement result with code = $code",
                IllegalStateException("Ticket with id $ticketId not found in MobileDB")
            )
            return
        }
        handleTicketStatementResponseCode(database, localTicket, code)
    }

    internal fun handleTicketStatementResponseCode(
        database: MobileDB,
        localTicket: LocalTicket,
        code: TicketStatementReport.Response.ResultCode,
    ) {
        when (code) {
            TicketStatementReport.Response.ResultCode.S_ACCEPTED,
            TicketStatementReport.Response.ResultCode.S_IGNORED -> {
                // No action needed
            }
            // Marks the ticket's analysis dirty and extends both the ticket and the price
            // processing deadlines, all with the same timestamp and reason, keyed by
            // localTicketId.
            TicketStatementReport.Response.ResultCode.S_REQUIRE_NEW_LOCAL_ANALYSIS -> {
                val now = Clock.System.now()
                val reason = "Server response code: S_REQUIRE_NEW_LOCAL_ANALYSIS"

                database.ticketQueries.markTicketAnalysisDirty(
                    ticketAnalysisDirtyTimeSeconds = now, ticketAnalysisDirtyReason = reason,
                    localTicketId = localTicket.localTicketId,
                )

                database.ticketQueries.markDeadlinesExtended(
                    ticketProcessingDeadlineExtendedSeconds = now, ticketProcessingDeadlineExtendedReason = reason,
                    priceProcessingDeadlineExtendedTime = now, priceProcessingDeadlineExtendedReason = reason,
                    localTicketId = localTicket.localTicketId,
                )
            }

            TicketStatementReport.Response.ResultCode.S_REQUIRE_NEW_LOCAL_PRICE_PROCESSING -> {
                val now = Clock.System.now()
                val reason = "Server response code: S_REQUIRE_NEW_LOCAL_PRICE_PROCESSING"

                // Unlike the analysis case, this update is keyed by ticketId and extends only the
                // price processing deadline.
                database.ticketQueries.markPriceDeadlineExtendedForTicket(
                    priceProcessingDeadlineExtendedTime = now, priceProcessingDeadlineExtendedReason = reason,
                    ticketId = localTicket.ticketId,
                )
                val analysisId = localTicket.analysisId
                // The order summary lives on the analysis revision, so it can only be marked dirty
                // when the ticket has an analysisId.
                if (analysisId != null) {
                    database.analysisRevisionQueries.markOrderSummaryDirty(
                        orderSummaryDirtyTime = now, orderSummaryDirtyReason = reason,
                        id = analysisId,
                    )
                } else {
                    Logger.warn(TAG, "Cant mark order summary dirty because LocalTicket.analysisId = null", null)
                }
            }
            else -> {
                // Any other code is logged with the ticket id and otherwise ignored.
                Logger.error(
                    TAG,
                    "Unhandlable result code for ticketId=${localTicket.ticketId}",
                    IllegalArgumentException("Bad result code: $code")
                )
            }
        }
    }
}

/**
 * Returns the ticket id of the analysis revision whose checksum matches this hex value, or throws
 * IllegalStateException when there is none.
 */
private fun MobileDB.getTicketIdOfAnalyisChecksum(checksum: Md5Checksum): String {
    return analysisRevisionQueries.selectTicketByChecksum(checksum.hex)
        .executeAsOneOrNull()?.ticketId
        ?: error("Failed to find ticketId from checksum: $checksum")
}
