/*
 * Wraps a BillingReportingService and remembers the last ticket metadata list it fetched, keyed by
 * the credentials it was fetched for. Metadata lookups with equal credentials return the
 * remembered list without calling the wrapped service. The two reporting calls clear it, and the
 * remaining calls go straight through.
 */
package dalravio.mobile_sdk.internal.billing

import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.proto.compat.BillingTicketMetadataListCompat
import dalravio.mobile_sdk.proto.compat.TicketListCompat
import dalravio.proto.billing.BillingStatementReportCompat
import dalravio.proto.billing.BillingStatementResponseCompat
import dalravio.proto.billing.TicketStatementCompat
import dalravio.proto.billing.TicketStatementReportCompat

internal class CachingBillingReportingService private constructor(
    private val parent: BillingReportingService
) : BillingReportingService {

    companion object {
        /**
         * Returns an existing caching wrapper unchanged, so wrapping twice never stacks two caches
         * over one service.
         */
        fun wrap(parent: BillingReportingService): CachingBillingReportingService {
            if (parent is CachingBillingReportingService) return parent
            return CachingBillingReportingService(parent)
        }
    }

    /**
     * Holds one entry only: a fetch with different credentials replaces it, and null means nothing
     * is remembered.
     */
    private var cachedMetadata: Pair<CustomerCredentials, BillingTicketMetadataListCompat>? = null

    override suspend fun getTicketMetadataList(credentials: CustomerCredentials): BillingTicketMetadataListCompat {
        cachedMetadata?.let { (cachedCredentials, cachedList) ->
            if (cachedCredentials == credentials) {
                Logger.debug("CachingBillingReportingService") { "Using cached metadata" }
                return cachedList
            }
        }

        // If the wrapped call throws, also is skipped and the previous entry stays as it was.
        return parent.getTicketMetadataList(credentials).also {
            cachedMetadata = credentials to it
        }
    }

    override suspend fun reportBillingStatements(
        credentials: CustomerCredentials,
        report: BillingStatementReportCompat
    ): BillingStatementResponseCompat {
        try {
            // invalidate any cached entries:
            cachedMetadata = null
            return parent.reportBillingStatements(credentials, report)
        } finally {
            // Cleared again after the call, because a metadata fetch that finishes while this
            // report is suspended would otherwise store a list from before the report.
            cachedMetadata = null
        }
    }

    override suspend fun reportTicketStatement(
        credentials: CustomerCredentials,
        ticketStatement: TicketStatementCompat
    ): TicketStatementReportCompat.Response {
        try {
            // invalidate any cached entries:
            cachedMetadata = null
            return parent.reportTicketStatement(credentials, ticketStatement)
        } finally {
            cachedMetadata = null
        }
    }

    /**
     * Ticket lists are not cached, and this call leaves the metadata entry alone.
     */
    override suspend fun getMyTickets(credentials: CustomerCredentials): TicketListCompat {
        return parent.getMyTickets(credentials)
    }

    override suspend fun uploadAnalysisData(
        credentials: CustomerCredentials,
        ticketId: String,
        analysisChecksum: String,
        analysisData: ByteArray
    ) {
        parent.uploadAnalysisData(credentials, ticketId, analysisChecksum, analysisData)
    }
}
