package dalravio.mobilesdk.db.data

import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket
import dalravio.mobile_sdk.internal.db.LazyOrderSummary

// A ticket row together with its analysis revision and order summary columns.
data class LocalTicketWithAnalysisRevision(
    val localTicketId: Long,
    val localCustomerId: Long?,
    val ticketId: String,
    val isProcessed: Boolean,
    val billingStatementId: Long?,
    val analysisId: Long?,
    val lastEventId: String?,
    val lastActivityTime: Long,
    val cloudProcessed: Boolean,
    val cloudAnalysisRequestId: String?,
    val endedReason: String?,
    val endedTime: Instant?,
    val createdTimeSeconds: Instant,
    val ticketType: Ticket.Type?,
    val processAttemptCount: Long,
    val processBackoffUntilSeconds: Long,
    val discount: Long?,
    val passengerType: PassengerType?,
    val ticketAnalysisDirtyTimeSeconds: Instant?,
    val ticketProcessingDeadlineExtendedSeconds: Instant,
    val ticketProcessingDeadlineExtendedReason: String?,
    val ticketAnalysisDirtyReason: String?,
    val analysisReadyTime: Instant?,
    val analysisAnswerSubmittedTime: Instant?,
    val priceProcessingDeadlineExtendedTime: Instant?,
    val priceProcessingDeadlineExtendedReason: String?,
    val endedBatteryLevel: Long,

    val processingErrorMessage: String?,
    val telemetryUploadConsentedTime: Instant?,
    val localAnalysisId: Long?,
    val ticketAnalysisResultData: ByteArray?,
    val checksum: String?,
    val analysisTime: Instant?,
    val analysisLastEventId: String?,
    val priceEvaluatedInCloud: Boolean?,
    val localOrderSummaryId: String?,
    val orderSummaryCreatedTime: Instant?,
    val orderSummaryData: LazyOrderSummary?,
    val orderSummaryPriceHistoryDependenciesChecksum: String?,
    val orderSummaryDirtyTime: Instant?,
    val orderSummaryDirtyReason: String?,

    val activeAnalysis: Boolean,
) {
    // This replaces the toString that the data class would generate, so a property added to the
    // constructor shows up here only if a matching line is added by hand. trimMargin drops
    // everything up to and including the leading "|" on each line, and removes the blank first and
    // last lines that the raw string starts and ends with, so the output begins at
    // "LocalTicketWithAnalysisRevision [" and ends at "]". Each property then sits on its own
    // line, indented by two spaces. ticketAnalysisResultData is a ByteArray, so its template
    // uses contentToString to print its bytes rather than the array's type and identity hash. Two
    // rows with equal contents therefore print the same value for it, and the data itself appears
    // in the text.
    override fun toString(): String = """
    |LocalTicketWithAnalysisRevision [
    |  localTicketId: $localTicketId
    |  localCustomerId: $localCustomerId
    |  ticketId: $ticketId
    |  isProcessed: $isProcessed
    |  billingStatementId: $billingStatementId
    |  analysisId: $analysisId
    |  lastEventId: $lastEventId
    |  lastActivityTime: $lastActivityTime
    |  cloudProcessed: $cloudProcessed
    |  cloudAnalysisRequestId: $cloudAnalysisRequestId
    |  endedReason: $endedReason
    |  endedTime: $endedTime
    |  createdTimeSeconds: $createdTimeSeconds
    |  ticketType: $ticketType
    |  processAttemptCount: $processAttemptCount
    |  processBackoffUntilSeconds: $processBackoffUntilSeconds
    |  discount: $discount
    |  passengerType: $passengerType
    |  ticketAnalysisDirtyTimeSeconds: $ticketAnalysisDirtyTimeSeconds
    |  ticketProcessingDeadlineExtendedSeconds: $ticketProcessingDeadlineExtendedSeconds
    |  ticketProcessingDeadlineExtendedReason: $ticketProcessingDeadlineExtendedReason
    |  ticketAnalysisDirtyReason: $ticketAnalysisDirtyReason
    |  analysisReadyTime: $analysisReadyTime
    |  analysisAnswerSubmittedTime: $analysisAnswerSubmittedTime
    |  priceProcessingDeadlineExtendedTime: $priceProcessingDeadlineExtendedTime
    |  priceProcessingDeadlineExtendedReason: $priceProcessingDeadlineExtendedReason
    |  endedBatteryLevel: $endedBatteryLevel
    |  processingErrorMessage: $processingErrorMessage
    |  telemetryUploadConsentedTime: $telemetryUploadConsentedTime
    |  localAnalysisId: $localAnalysisId
    |  ticketAnalysisResultData: ${ticketAnalysisResultData.contentToString()}
    |  checksum: $checksum
    |  analysisTime: $analysisTime
    |  analysisLastEventId: $analysisLastEventId
    |  priceEvaluatedInCloud: $priceEvaluatedInCloud
    |  localOrderSummaryId: $localOrderSummaryId
    |  orderSummaryCreatedTime: $orderSummaryCreatedTime
    |  orderSummaryData: $orderSummaryData
    |  orderSummaryPriceHistoryDependenciesChecksum: $orderSummaryPriceHistoryDependenciesChecksum
    |  orderSummaryDirtyTime: $orderSummaryDirtyTime
    |  orderSummaryDirtyReason: $orderSummaryDirtyReason
    |  activeAnalysis: $activeAnalysis
    |]
    """.trimMargin()
}
