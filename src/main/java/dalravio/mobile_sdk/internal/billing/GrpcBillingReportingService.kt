/*
 * Calls the billing reporting gRPC service through future stubs, turning each SDK request into a
 * protobuf request and wrapping the reply in its compat type. Each public method runs inside
 * billingServiceTransaction, which moves work to the IO dispatcher, gets a stub from
 * usingBillingServiceConnection and maps gRPC failures on the way out. Inside it,
 * retryOnGrpcNetworkError repeats the single RPC while the status code allows a retry. Retrying
 * therefore happens first, and only the failure left after it is converted.
 */
package dalravio.mobile_sdk.internal.billing

import com.google.protobuf.ByteString
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.sanntid_api.Empty
import dalravio.libs.io_utils.gzipped
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.internal.BillingServiceUnavailableException
import dalravio.mobile_sdk.internal.usingBillingServiceConnection
import dalravio.mobile_sdk.internal.utils.ProtoFactory
import dalravio.mobile_sdk.internal.utils.shouldRetry
import dalravio.mobile_sdk.proto.compat.BillingTicketMetadataListCompat
import dalravio.mobile_sdk.proto.compat.TicketListCompat
import dalravio.proto.billing.BillingStatementReportCompat
import dalravio.proto.billing.BillingStatementResponseCompat
import dalravio.proto.billing.TicketStatementCompat
import dalravio.proto.billing.TicketStatementReportCompat
import dalravio.ticket_analysis.proto.AnalysisDataReport
import dalravio.ticket_analysis.proto.BillingReportingServiceGrpc
import dalravio.ticket_analysis.proto.TicketStatementReport
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Retries the operation up to 5 times with a growing delay while the gRPC status allows a retry.
private suspend inline fun <T> retryOnGrpcNetworkError(
    debugLabel: String,
    networkOperation: () -> T
): T {
    // Only set in the catch blocks; after the loop it is non-null, since reaching the final throw
    // means all five attempts failed with a retryable status.
    var lastError: Throwable? = null
    repeat(5) { i ->
        if (i > 0) {
            LOG.log(Level.WARNING, "GcsClient", "Download of $debugLabel failed... retrying", lastError)
            // Waits 5 s times the attempt index, so the pauses before attempts two to five are 5,
            // 10, 15 and 20 seconds.
            delay(5.toDuration(DurationUnit.SECONDS) * i)
        }
        try {
            // The function is inline, so this return leaves the whole function from inside repeat;
            // exceptions other than the two gRPC kinds pass out at once without retrying.
            return networkOperation()
        } catch (e: StatusRuntimeException) {
            lastError = e
            if (!e.status.code.shouldRetry) {
                throw e
            }
        } catch (e: StatusException) {
            lastError = e
            if (!e.status.code.shouldRetry) {
                throw e
            }
        }
    }
    throw lastError!!
}

/**
 * Holds no fields, so every call depends only on its arguments and the connection helper.
 */
internal class GrpcBillingReportingService : BillingReportingService {
    override suspend fun reportBillingStatements(
        credentials: CustomerCredentials,
        report: BillingStatementReportCompat
    ): BillingStatementResponseCompat = billingServiceTransaction(credentials) { stub ->
        retryOnGrpcNetworkError("reportBillingStatements") {
            BillingStatementResponseCompat(stub.reportBillingStatements(report.protoValue).await())
        }
    }

    override suspend fun getTicketMetadataList(credentials: CustomerCredentials): BillingTicketMetadataListCompat = billingServiceTransaction(credentials) { stub ->
        retryOnGrpcNetworkError("getTicketMetadataList") {
            BillingTicketMetadataListCompat(stub.getTicketMetadataList(Empty.getDefaultInstance()).await())
        }
    }

    override suspend fun uploadAnalysisData(
        credentials: CustomerCredentials,
        ticketId: String,
        analysisChecksum: String,
        analysisData: ByteArray
    ) {
        // The request is built once, before the retries, so the data is gzipped and copied once and
        // every retry sends the same bytes.
        billingServiceTransaction(credentials) { stub ->
            val sdkInfo = ProtoFactory.buildSdkInfo()
            val request =
                AnalysisDataReport.Request.newBuilder()
                    .setAnalysisChecksum(analysisChecksum)
                    .setTicketId(ticketId)
                    .setGzippedData(ByteString.copyFrom(analysisData.gzipped()))
                    .setSdkInfo(sdkInfo.protoValue).build()

            // Awaited only for completion; the reply is discarded and the method returns Unit.
            retryOnGrpcNetworkError("uploadAnalysisData") { stub.uploadAnalysisData(request).await() }
        }
    }

    override suspend fun reportTicketStatement(
        credentials: CustomerCredentials,
        ticketStatement: TicketStatementCompat
    ): TicketStatementReportCompat.Response {
        // The device info is built once, outside the retry block, so every attempt sends the same
        // request.
        return billingServiceTransaction(credentials) { stub ->
            val req = TicketStatementReport.Request.newBuilder()
                .setStatement(ticketStatement.protoValue)
                .setDevice(ProtoFactory.buildDeviceInfo().protoValue)
                .build()

            retryOnGrpcNetworkError("reportTicketStatement") {
                TicketStatementReportCompat.Response(stub.reportTicketStatement(req).await())
            }
        }
    }

    override suspend fun getMyTickets(credentials: CustomerCredentials): TicketListCompat {
        return billingServiceTransaction(credentials) { stub ->
            retryOnGrpcNetworkError("getMyTickets") { TicketListCompat(stub.getMyTickets(Empty.getDefaultInstance()).await()) }
        }
    }

    private suspend fun <T> billingServiceTransaction(
        credentials: CustomerCredentials,
        function: suspend (BillingReportingServiceGrpc.BillingReportingServiceFutureStub) -> T
    ): T {
        try {
            // Runs the connection and the whole retry loop, including its delays, on the IO
            // dispatcher.
            return withContext(Dispatchers.IO) {
                usingBillingServiceConnection(credentials) { stub -> function(stub) }
            }
        } catch (e: StatusRuntimeException) {
            // The runtime variant is turned into a checked StatusException carrying the same
            // status, so both kinds go through one mapping.
            throw e.status.asException().toCommonException()
        } catch (e: StatusException) {
            throw e.toCommonException()
        }
    }

    // Retryable gRPC failures are reported as the service being unavailable.
    private fun StatusException.toCommonException(): Exception {
        if (shouldRetry())
            return BillingServiceUnavailableException(this)
        // Anything else is returned as the same StatusException, so callers still see its status.
        return this
    }
}
