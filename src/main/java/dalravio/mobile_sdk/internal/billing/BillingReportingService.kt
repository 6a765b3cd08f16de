/*
 * Declares the suspending client contract for the billing backend: fetching the customer's tickets
 * and ticket metadata, sending a whole billing statement or a single ticket statement, and
 * uploading analysis data for a ticket. Every call takes CustomerCredentials, so each request is
 * made on behalf of one customer. Four of the five methods list their exceptions with @Throws so
 * that Java callers see them as checked; getMyTickets declares none.
 */
package dalravio.mobile_sdk.internal.billing

import io.grpc.StatusException
import java.util.concurrent.CancellationException
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.internal.BillingServiceUnavailableException
import dalravio.mobile_sdk.proto.compat.BillingTicketMetadataListCompat
import dalravio.mobile_sdk.proto.compat.TicketListCompat
import dalravio.proto.billing.BillingStatementReportCompat
import dalravio.proto.billing.BillingStatementResponseCompat
import dalravio.proto.billing.TicketStatementCompat
import dalravio.proto.billing.TicketStatementReportCompat

interface BillingReportingService {

    /** Get all tickets *owned* by this customer. */
    suspend fun getMyTickets(
        credentials: CustomerCredentials,
    ): TicketListCompat

    /**
     * Covers the backend being unreachable, a gRPC status error, or the calling coroutine being
     * cancelled.
     */
    @Throws(BillingServiceUnavailableException::class, StatusException::class, CancellationException::class)
    suspend fun getTicketMetadataList(
        credentials: CustomerCredentials,
    ): BillingTicketMetadataListCompat

    @Throws(BillingServiceUnavailableException::class, StatusException::class, CancellationException::class)
    suspend fun reportBillingStatements(
        credentials: CustomerCredentials,
        report: BillingStatementReportCompat,
    ): BillingStatementResponseCompat

    @Throws(BillingServiceUnavailableException::class, StatusException::class, CancellationException::class)
    suspend fun reportTicketStatement(
        credentials: CustomerCredentials,
        ticketStatement: TicketStatementCompat,
    ): TicketStatementReportCompat.Response

    /**
     * Returns nothing, so a completed call with no exception is the only sign that the upload
     * succeeded.
     */
    @Throws(BillingServiceUnavailableException::class, StatusException::class, CancellationException::class)
    suspend fun uploadAnalysisData(
        credentials: CustomerCredentials,
        ticketId: String,
        analysisChecksum: String,
        analysisData: ByteArray,
    )
}
