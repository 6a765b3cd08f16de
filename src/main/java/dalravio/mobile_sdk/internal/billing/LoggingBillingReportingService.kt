/*
 * Wraps another BillingReportingService, forwards each call to it unchanged, and adds logging
 * around it. Every call runs through logCall, which times the delegate and logs the duration when
 * developer mode is on. If the delegate throws, logCall logs the exception as a non-retryable
 * error and rethrows it. In developer mode, responses from reportBillingStatements and
 * getTicketMetadataList are also logged. uploadAnalysisData logs its arguments beforehand, but
 * only when DEBUG is set as well. The only state held is the parent delegate.
 */
package dalravio.mobile_sdk.internal.billing

import kotlin.coroutines.coroutineContext
import kotlin.time.ExperimentalTime
import kotlin.time.measureTimedValue
import kotlinx.coroutines.ensureActive
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.utils.Md5Checksum
import dalravio.mobile_sdk.internal.workers.logNonRetryableError
import dalravio.mobile_sdk.proto.compat.BillingTicketMetadataListCompat
import dalravio.mobile_sdk.proto.compat.TicketListCompat
import dalravio.proto.billing.BillingStatementReportCompat
import dalravio.proto.billing.BillingStatementResponseCompat
import dalravio.proto.billing.TicketStatementCompat
import dalravio.proto.billing.TicketStatementReportCompat

internal class LoggingBillingReportingService(
    private val parent: BillingReportingService,
) : BillingReportingService {
    private companion object {
        const val TAG = "BillingReportingService"
    }

    override suspend fun reportBillingStatements(
        credentials: CustomerCredentials,
        report: BillingStatementReportCompat
    ): BillingStatementResponseCompat {
        return logCall("reportBillingStatements") {
            parent.reportBillingStatements(
                credentials = credentials,
                report = report,
            ).also { response ->
                if (DalravioSDK.isDeveloperModeEnabled) {
                    // The message is built inside try so that a response whose string form throws
                    // is logged as an error and the info line is skipped. Without this, the
                    // exception would reach logCall and be reported as a failure of a call that
                    // succeeded.
                    try {
                        "reportBillingStatements response: $response"
                    } catch (e: Exception) {
                        Logger.error(TAG, "Evaluation of lazyMessage failed", e)
                        null
                    }?.let { Logger.info(TAG, it) }
                }
            }
        }
    }

    override suspend fun getTicketMetadataList(
        credentials: CustomerCredentials
    ): BillingTicketMetadataListCompat {
        return logCall("getTicketMetadataList") {
            parent.getTicketMetadataList(credentials)
                .also { response ->
                    if (DalravioSDK.isDeveloperModeEnabled) {
                        try {
                            "Client.getTicketMetadataList() -> $response"
                        } catch (e: Exception) {
                            Logger.error(TAG, "Evaluation of lazyMessage failed", e)
                            null
                        }?.let { Logger.info(TAG, it) }
                    }
                }
        }
    }

    override suspend fun uploadAnalysisData(
        credentials: CustomerCredentials,
        ticketId: String,
        analysisChecksum: String,
        analysisData: ByteArray
    ) {
        // Logs only the size of analysisData, not its bytes. It runs before the upload, so the
        // line appears even if the upload then fails.
        if (DalravioSDK.DEBUG && DalravioSDK.isDeveloperModeEnabled) {
            try {
                "Client.uploadAnalysisData(ticketId = $ticketId)... " +
                        "checksum=${analysisChecksum}, analysisData.size=${analysisData.size}"
            } catch (e: Exception) {
                Logger.error(TAG, "Evaluation of lazyMessage failed", e)
                null
            }?.let { Logger.info(TAG, it) }
        }
        logCall("uploadAnalysisData") {
            parent.uploadAnalysisData(
                credentials = credentials,
                ticketId = ticketId,
                analysisChecksum = analysisChecksum,
                analysisData = analysisData
            )
        }
    }

    override suspend fun reportTicketStatement(
        credentials: CustomerCredentials,
        ticketStatement: TicketStatementCompat
    ): TicketStatementReportCompat.Response {
        // No response is logged for this call or for getMyTickets. Only timing and failures are
        // logged.
        return logCall("reportTicketStatement") {
            parent.reportTicketStatement(credentials, ticketStatement)
        }
    }

    override suspend fun getMyTickets(
        credentials: CustomerCredentials
    ): TicketListCompat {
        return logCall("getMyTickets") { parent.getMyTickets(credentials) }
    }

    // Times the call and logs its duration; failures are logged as non-retryable and rethrown.
    @OptIn(ExperimentalTime::class)
    private suspend inline fun <T> logCall(
        name: String,
        function: () -> T
    ): T {
        // logCall is inline, so the lambdas passed to it can call the parent's suspend functions
        // even though function is not itself a suspend type.
        try {
            // The function runs once. The measured duration also includes any response logging
            // that the caller placed inside the lambda.
            val (result, duration) = measureTimedValue(function)
            if (DalravioSDK.isDeveloperModeEnabled) {
                try {
                    "$name finished in $duration"
                } catch (e: Exception) {
                    Logger.error(TAG, "Evaluation of lazyMessage failed", e)
                    null
                }?.let { Logger.info(TAG, it) }
            }
            return result
        } catch (e: Exception) {
            // If the coroutine was cancelled, this throws CancellationException instead of
            // continuing. A cancellation is therefore neither logged as a failure nor rethrown as
            // the original exception.
            coroutineContext.ensureActive()
            logNonRetryableError(TAG, "$name failed", e)
            // Rethrows the original exception so callers see the same type they would get without
            // this wrapper.
            throw e
        }
    }
}
