/*
 * Test helpers that read one ticket by its ticket id and expose its stored state for inspection,
 * or force it back into analysis. Every database access runs on DalravioSDK.dbDispatcher.
 * getLocalTicketJsonSerialized builds a JSON string by hand, using the private formatJson
 * extensions to quote or null out optional values. getTicketAnalysisRevisionHistory joins the
 * ticket's analysis revisions with their order summaries into plain maps.
 * markTicketAnalysisAndExtendProcessingDeadlines writes to the ticket inside one transaction.
 */
package dalravio.mobile_sdk.internal

import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.analysis.getCreatedTime
import dalravio.mobile_sdk.internal.analysis.getEndedTimeInstant
import dalravio.mobile_sdk.internal.analysis.getProcessBackoffUntil
import dalravio.mobilesdk.db.data.LocalTicket

object DalravioTestSDKHelpers {

    /**
     * Reads a local ticket from the database and serializes it as json.
     *
     * Date-time fields are formatted as ISO always, regardless of how they're handled in the sdk.
     */
    suspend fun getLocalTicketJsonSerialized(db: MobileDB, ticketId: String): String {
        // executeAsOneOrNull yields null when no row matches, and the method then returns a plain
        // message instead of JSON, so callers must handle non-JSON output for a missing ticket.
        val ticket = withContext(DalravioSDK.dbDispatcher) {
            db.ticketQueries.selectByTicketId(ticketId)
                .executeAsOneOrNull()
        } ?: return "LocalTicket with id: $ticketId is null"
        // Numeric and boolean fields are interpolated bare, while nullable strings and instants go
        // through formatJson, giving either a quoted value or the literal null. trimIndent strips
        // the common leading indentation of the raw string.
        return """
            {
                "localTicketId": ${ticket.localTicketId},
                "localCustomerId": ${ticket.localCustomerId},
                "ticketId": "$ticketId",
                "analysisId": ${ticket.analysisId},
                "endedReason": ${ticket.endedReason.formatJson()},
                "endedTime": ${ticket.getEndedTimeInstant().formatJson()},
                "endedBatteryLevel": ${ticket.endedBatteryLevel},
                "createdTime": ${ticket.getCreatedTime().formatJson()},
                "ticketType": ${ticket.ticketType?.name.formatJson()},
                
                "processAttemptCount": ${ticket.processAttemptCount},
                "processBackoffUntilSeconds": ${ticket.getProcessBackoffUntil().formatJson()},
                "processingErrorMessage": ${ticket.processingErrorMessage.formatJson()},
                
                "discount": ${ticket.discount},
                "passengerType": ${ticket.passengerType?.name.formatJson()},
                
                "ticketAnalysisDirtyTime": ${ticket.ticketAnalysisDirtyTimeSeconds.formatJson()},
                "ticketAnalysisDirtyReason": ${ticket.ticketAnalysisDirtyReason.formatJson()},
                
                "ticketProcessingDeadlineExtendedSeconds": ${ticket.ticketProcessingDeadlineExtendedSeconds.formatJson()},
                "ticketProcessingDeadlineExtendedReason": ${ticket.ticketProcessingDeadlineExtendedReason.formatJson()},
                
                "analysisReadyTime": ${ticket.analysisReadyTime.formatJson()},
                
                "priceProcessingDeadlineExtendedTime": ${ticket.priceProcessingDeadlineExtendedTime.formatJson()},
                "priceProcessingDeadlineExtendedReason": ${ticket.priceProcessingDeadlineExtendedReason.formatJson()},
                
                "_deprecated": {
                    "isProcessed": ${ticket.isProcessed},
                    "billingStatementId": ${ticket.billingStatementId},
                    "lastEventId": ${ticket.lastEventId.formatJson()},
                    "lastActivityTime": ${ticket.lastActivityTimeInstant.formatJson()},
                    "cloudProcessed": ${ticket.cloudProcessed},
                    "cloudAnalysisRequestId": ${ticket.cloudAnalysisRequestId.formatJson()},
                    "analysisAnswerSubmittedTime": ${ticket.analysisAnswerSubmittedTime.formatJson()}
                }
            }
        """.trimIndent()
    }

    suspend fun getTicketAnalysisRevisionHistory(
        database: MobileDB,
        ticketId: String
    ): List<Map<String, Any?>> = withContext(DalravioSDK.dbDispatcher) {
        // executeAsOne throws when no ticket row matches, so an unknown id fails here instead of
        // returning an empty list.
        val ticket = database.ticketQueries.selectByTicketId(ticketId).executeAsOne()
        val revisions = database.analysisRevisionQueries.selectByLocalTicketId(ticket.localTicketId).executeAsList()
        // One order-summary query runs per revision. isActive is true for a revision whose id
        // equals the ticket's analysisId, so if analysisId is null every revision is reported
        // inactive.
        return@withContext revisions.map { revision ->
            val orderSummaries = database.orderSummaryQueries.selectByLocalAnalysisRevisionId(revision.id).executeAsList()
            // Times are converted with toString, and nullable ones stay null through the safe
            // call. protoData bytes are passed through unconverted.
            mapOf(
                "id" to revision.id,
                "isActive" to (revision.id == ticket.analysisId),
                "checksum" to revision.checksum,
                "analysisTime" to revision.analysisTime.toString(),
                "ticketAnalysisResultData" to revision.ticketAnalysisResultData,
                "priceEvaluatedInCloud" to revision.priceEvaluatedInCloud,
                "localOrderSummaryId" to revision.localOrderSummaryId,
                "orderSummaryDirtyTime" to revision.orderSummaryDirtyTime?.toString(),
                "orderSummaries" to orderSummaries.map { orderSummary ->
                    mapOf(
                        "revisionUuid" to orderSummary.id,
                        "createdTime" to orderSummary.createdTime.toString(),
                        "protoData" to orderSummary.protoData.protoBytes,
                        "priceHistoryDependenciesChecksum" to orderSummary.priceHistoryDependenciesChecksum,
                    )
                },
            )
        }
    }

    /**
     * Forces a ticket back through analysis by marking it dirty and ready, extending its
     * processing deadlines with the given reason, and resetting its process backoff.
     */
    @Suppress("unused")
    suspend fun markTicketAnalysisAndExtendProcessingDeadlines(database: MobileDB, ticketId: String, reason: String) {
        withContext(DalravioSDK.dbDispatcher) {
            // The transaction makes the four updates commit together, so a failure part-way leaves
            // the ticket unchanged.
            database.transaction {
                val ticket = database.ticketQueries.selectByTicketId(ticketId).executeAsOne()
                // A single timestamp is shared by every update, so the dirty, ready and extension
                // times recorded for the ticket are identical.
                val now = Clock.System.now()

                database.ticketQueries.markTicketAnalysisDirty(now, reason, ticket.localTicketId)
                database.ticketQueries.markReadyForAnalysis(now, ticket.localTicketId)
                // The same time and reason are passed for both of the time and reason pairs this
                // query takes.
                database.ticketQueries.markDeadlinesExtended(now, reason, now, reason, ticket.localTicketId)
                // Zero is passed for both backoff values.
                database.ticketQueries.updateProcessBackoff(0, 0, ticket.localTicketId)
            }
        }
    }

}

/**
 * Wraps the instant's ISO-8601 toString in double quotes, or returns the unquoted literal null
 * when the instant is null.
 */
private fun Instant?.formatJson(): String = if (this != null) "\"$this\"" else "null"

/**
 * Wraps the string in double quotes as is, or returns the literal null when the value is null.
 */
private fun String?.formatJson(): String = if (this != null) "\"$this\"" else "null"

// Deprecated, but we support ability to format and read deprecated fields here
@Deprecated("Deprecated DB field")
@Suppress("DEPRECATION")
private val LocalTicket.lastActivityTimeInstant: Instant?
    get() = if (this.lastActivityTime == 0L) null else Instant.fromEpochSeconds(this.lastActivityTime)
