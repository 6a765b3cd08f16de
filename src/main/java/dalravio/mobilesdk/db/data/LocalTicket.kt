/*
 * Holds one stored local ticket record as an immutable value, and the ColumnAdapter set that
 * converts its Instant, Ticket.Type and PassengerType fields to and from Long and String columns.
 * LocalTicket carries the data. Its nested Adapter has no logic of its own: each of its fields is
 * a ColumnAdapter whose decode and encode calls convert one column.
 */
package dalravio.mobilesdk.db.data

import com.squareup.sqldelight.ColumnAdapter
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

/**
 * Being a data class, equals, hashCode and copy cover all 29 properties. Only createdTimeSeconds
 * and ticketProcessingDeadlineExtendedSeconds among the Instant fields are non-null, so every
 * instance needs both.
 */
data class LocalTicket(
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
) {

    /**
     * Replaces the data-class default with one property per line. Null values print as the text
     * null.
     */
    override fun toString(): String {
        // trimMargin strips each line's leading whitespace and the | marker and drops the blank
        // first and last lines. The result therefore starts with LocalTicket [ and ends with ].
        return """
  |LocalTicket [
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
  |]
  """.trimMargin()
    }

    /**
     * Only ten properties get an adapter: eight Instant fields map to Long, and Ticket.Type and
     * PassengerType map to String. Plain Long, String and Boolean fields have none. Nullable
     * fields such as endedTime still take an adapter typed on the non-null Instant.
     */
    class Adapter(
        val endedTimeAdapter: ColumnAdapter<Instant, Long>,
        val createdTimeSecondsAdapter: ColumnAdapter<Instant, Long>,
        val ticketTypeAdapter: ColumnAdapter<Ticket.Type, String>,
        val passengerTypeAdapter: ColumnAdapter<PassengerType, String>,
        val ticketAnalysisDirtyTimeSecondsAdapter: ColumnAdapter<Instant, Long>,
        val ticketProcessingDeadlineExtendedSecondsAdapter: ColumnAdapter<Instant, Long>,
        val analysisReadyTimeAdapter: ColumnAdapter<Instant, Long>,
        val analysisAnswerSubmittedTimeAdapter: ColumnAdapter<Instant, Long>,
        val priceProcessingDeadlineExtendedTimeAdapter: ColumnAdapter<Instant, Long>,
        val telemetryUploadConsentedTimeAdapter: ColumnAdapter<Instant, Long>,
    )
}
