/*
 * Stores a new analysis revision for a local ticket, points the ticket at it, and returns the row
 * as read back from the database.
 */
package dalravio.mobile_sdk.internal.analysis

import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.proto.analysis.TicketAnalysisResultCompat

internal suspend fun saveTicketAnalysisRevision(
    database: MobileDB,
    localTicketId: Long,
    ticketAnalysisResult: TicketAnalysisResultCompat,
    revisionChecksum: String,
    analysisLastEventId: String,
): LocalAnalysisRevision = withContext(DalravioSDK.dbDispatcher) {
    // Zero is rejected before any database work, so this failure leaves nothing written.
    require(localTicketId != 0L) { "Illegal localTicketId = 0L" }

    // The insert, id lookup, ticket update and read-back run in one transaction on the SDK's
    // database dispatcher, so a failure keeps neither the revision nor the ticket link.
    database.ticketQueries.transactionWithResult {
        val now = Clock.System.now()

        database.analysisRevisionQueries.insertRevision(
            LocalAnalysisRevision(
                id = 0,
                checksum = revisionChecksum,
                localTicketId = localTicketId,
                analysisTime = now,
                ticketAnalysisResultData = ticketAnalysisResult.writeToByteArray(),
                analysisLastEventId = analysisLastEventId,
                priceEvaluatedInCloud = false,
                orderSummaryDirtyTime = null,
                localOrderSummaryId = null,
                orderSummaryDirtyReason = null,
            ),
        )
        // The id is read right after the insert, inside the same transaction. A new revision
        // always starts with no order summary.
        val analysisRevisionId = database.analysisRevisionQueries.lastInsertRowId().executeAsOne()

        database.ticketQueries.saveTicketAnalysis(
            analysisId = analysisRevisionId,
            localTicketId = localTicketId,
        )

        // Reading the row back returns the values as stored rather than the object built above.
        database.analysisRevisionQueries.selectById(analysisRevisionId)
            .executeAsOne()
    }
}
