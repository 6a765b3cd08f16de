package dalravio.mobile_sdk.internal.billing

import io.grpc.StatusException
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.BillingServiceUnavailableException
import dalravio.mobile_sdk.internal.analysis.getCredentials
import dalravio.mobile_sdk.internal.services.TicketAnalysisDataRepository
import dalravio.mobile_sdk.internal.utils.ProtoFactory
import dalravio.mobilesdk.db.data.LocalCustomer
import dalravio.proto.billing.BillingStatementReportCompat
import kotlin.coroutines.cancellation.CancellationException

/**
 * Builds a billing statement for every local customer and reports it to the billing service.
 */
internal object BillingStatementReporter {

    /*
     * Each customer is reported in its own child job, so one failing customer does not cancel
     * the others; the last recorded error is rethrown once all of them have finished.
     */
    @Throws(StatusException::class, CancellationException::class)
    internal suspend fun reportBillingStatements(
        database: MobileDB,
        analysisDataRepository: TicketAnalysisDataRepository,
        reportingService: BillingReportingService
    ) {
        // Holds one error: if several customers fail, only the one assigned last is rethrown.
        var error: Exception? = null

        // Returns only after every child launched below has finished, and a failing child does not
        // cancel its siblings.
        supervisorScope {
            val customers = withContext(DalravioSDK.dbDispatcher) {
                database.customerQueries.selectAll().executeAsList()
            }

            // With no local customers nothing is launched and the call returns normally.
            customers.forEach { customer ->
                launch(DalravioSDK.dbDispatcher) {
                    try {
                        reportBillingStatements(database, analysisDataRepository, reportingService, customer)
                    } catch (e: Exception) {
                        error = e
                    }
                }
            }
        }

        // Runs only after all customers have been processed, so one failure never stops the others
        // from being reported.
        error?.let { throw it }
    }

    /*
     * Imports the ticket metadata for the customer, reports its billing statement and
     * hands the service's response to the result code handler.
     */
    @Throws(StatusException::class, CancellationException::class, BillingServiceUnavailableException::class)
    internal suspend fun reportBillingStatements(
        database: MobileDB,
        repository: TicketAnalysisDataRepository,
        reportingService: BillingReportingService,
        customer: LocalCustomer
    ) {
        // If the import throws, no statement is built or sent for this customer.
        TicketMetadataImporter.importTicketMetadata(database, reportingService, customer)

        val reportPayload = buildBillingReport(database, customer.localCustomerId)
        val credentials = customer.getCredentials()

        // If this call throws, the result code handler is not invoked.
        val response = reportingService.reportBillingStatements(credentials, reportPayload)

        TicketStatementResultCodeHandler.handleBillingStatementResponse(
            database, repository, reportingService, customer.getCredentials(), response
        )
    }

    private fun buildBillingReport(
        database: MobileDB,
        localCustomerId: Long
    ): BillingStatementReportCompat {
        val billingStatement = BillingStatementFactory
            .buildBillingStatement(database, localCustomerId)

        // Each report carries exactly one statement, for a single customer.
        return BillingStatementReportCompat(
            statements = listOf(billingStatement),
            deviceInfo = ProtoFactory.buildDeviceInfo()
        )
    }
}
