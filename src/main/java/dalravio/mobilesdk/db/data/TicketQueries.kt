/*
 * Declares the SQLDelight queries over the localTicket table, run through Transacter so several
 * updates can share one transaction. Reads return either LocalTicket rows or the caller's mapper
 * result, with a smaller projection for metadata. Writes set metadata, analysis readiness, ending,
 * processing state, backoff and deadline extensions, plus bulk dev mode variants. Rows are
 * addressed either by the numeric localTicketId or by the string ticketId, and each method fixes
 * which one it takes.
 */
package dalravio.mobilesdk.db.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

/**
 * One row of localTicket in table order, as SELECT * returns it.
 */
typealias LocalTicketMapper<T> = (
  localTicketId: Long,
  localCustomerId: Long?,
  ticketId: String,
  isProcessed: Boolean,
  billingStatementId: Long?,
  analysisId: Long?,
  lastEventId: String?,
  lastActivityTime: Long,
  cloudProcessed: Boolean,
  cloudAnalysisRequestId: String?,
  endedReason: String?,
  endedTime: Instant?,
  createdTimeSeconds: Instant,
  ticketType: Ticket.Type?,
  processAttemptCount: Long,
  processBackoffUntilSeconds: Long,
  discount: Long?,
  passengerType: PassengerType?,
  ticketAnalysisDirtyTimeSeconds: Instant?,
  ticketProcessingDeadlineExtendedSeconds: Instant,
  ticketProcessingDeadlineExtendedReason: String?,
  ticketAnalysisDirtyReason: String?,
  analysisReadyTime: Instant?,
  analysisAnswerSubmittedTime: Instant?,
  priceProcessingDeadlineExtendedTime: Instant?,
  priceProcessingDeadlineExtendedReason: String?,
  endedBatteryLevel: Long,
  processingErrorMessage: String?,
  telemetryUploadConsentedTime: Instant?,
) -> T

interface TicketQueries : Transacter {
  fun selectAll(): Query<LocalTicket>

  /**
   * The mapper receives the columns in table order. The mapperless overload yields the same row as
   * LocalTicket.
   */
  fun <T : Any> selectAll(mapper: LocalTicketMapper<T>): Query<T>

  /**
   * Looks up by the numeric local key, while selectByTicketId below looks up by the string ticket
   * id instead.
   */
  fun selectByLocalTicketId(localTicketId: Long): Query<LocalTicket>

  fun <T : Any> selectByLocalTicketId(localTicketId: Long, mapper: LocalTicketMapper<T>): Query<T>

  fun selectByTicketId(ticketId: String): Query<LocalTicket>

  fun <T : Any> selectByTicketId(ticketId: String, mapper: LocalTicketMapper<T>): Query<T>

  fun insertFullTicketObject(localTicket: LocalTicket)

  fun lastInsertRowId(): Query<Long>

  /**
   * Matches the row by ticketId, the last parameter, and writes the five metadata values listed
   * before it.
   */
  fun updateTicketMetadata(
    localCustomerId: Long?,
    createdTimeSeconds: Instant,
    ticketType: Ticket.Type?,
    passengerType: PassengerType?,
    discount: Long?,
    ticketId: String
  )

  fun markTicketProcessed(localTicketId: Long)

  /**
   * Retrieves a metadata projection of all tickets.
   */
  fun selectAllMetadata(): Query<SelectAllMetadata>

  /**
   * This projection holds only the columns written by updateTicketMetadata.
   */
  fun <T : Any> selectAllMetadata(mapper: (
    localTicketId: Long,
    localCustomerId: Long?,
    ticketId: String,
    ticketType: Ticket.Type?,
    createdTimeSeconds: Instant,
    discount: Long?,
    passengerType: PassengerType?
  ) -> T): Query<T>

  fun saveTicketAnalysis(analysisId: Long?, localTicketId: Long)

  /**
   * Keyed by ticketId, unlike markDeadlinesExtended, which is keyed by localTicketId and also sets
   * the ticket processing deadline.
   */
  fun markPriceDeadlineExtendedForTicket(
    priceProcessingDeadlineExtendedTime: Instant?,
    priceProcessingDeadlineExtendedReason: String?,
    ticketId: String
  )

  /**
   * Returns local ids rather than whole rows, and maxCreatedTime is the only filter argument.
   */
  fun selectLocalTicketIdsByOldTicket(maxCreatedTime: Instant): Query<Long>

  fun devModeExtendAllPriceProcessingDeadlines(
    time: Instant?,
    reason: String?
  )

  fun devModeClearAllProcessingDeadlineExtensions()

  fun saveTelemetryUploadConsent(
    telemetryUploadConsentedTime: Instant?,
    ticketId: String
  )

  fun changes(): Query<Long>

  fun modificationCount(): Query<Long>

  /**
   * The backoff is a raw Long, not an Instant. Keep its unit consistent with
   * processBackoffUntilSeconds as read back by the mappers.
   */
  fun updateProcessBackoff(
    processBackoffUntilSeconds: Long,
    processAttemptCount: Long,
    localTicketId: Long
  )

  fun clearCloudProcessingFlag(localTicketId: Long)

  /**
   * Takes two Instant bounds, one on creation time and one on the deadline extension, and yields
   * the matching local ids.
   */
  fun selectLocalTicketIdsReadyForAnalysis(
    minCreatedTimeSeconds: Instant,
    minDeadlineExtendedTime: Instant
  ): Query<Long>

  /**
   * A bulk call with no ticket key, where time and reason are the only inputs, applied to every
   * row the statement touches.
   */
  fun markAllTicketAnalysisAndPricesDirtyAndExtendProcessingDeadline(
    time: Instant?,
    reason: String?
  )

  fun devModeMarkAllPricesDirty(
    time: Instant?,
    reason: String?
  )

  fun updateProcessingErrorMessage(processingErrorMessage: String?, localTicketId: Long)

  /**
   * Unlike markTicketEnded, this takes no endedTime and no ticket key, so rows are picked by
   * maxCreatedTimeSeconds alone.
   */
  fun markOlderTicketsEnded(
    endedReason: String?,
    maxCreatedTimeSeconds: Instant
  )

  /**
   * The battery level is required here; markOtherTicketsEnded writes 0 and markOlderTicketsEnded
   * leaves the stored value.
   */
  fun markTicketEnded(
    endedReason: String?,
    endedTime: Instant?,
    endedBatteryLevel: Long,
    ticketId: String
  )

  /**
   * Picks rows by the creation time bound but excludes notTicketId, so the ticket named there is
   * left out.
   */
  fun markOtherTicketsEnded(
    endedReason: String?,
    endedTime: Instant?,
    notTicketId: String,
    maxCreatedTime: Instant
  )

  fun markTicketAnalysisDirty(
    ticketAnalysisDirtyTimeSeconds: Instant?,
    ticketAnalysisDirtyReason: String?,
    localTicketId: Long
  )

  /**
   * ticketProcessingDeadlineExtendedSeconds is a non-null Instant, matching the non-null column in
   * LocalTicketMapper, while the price deadline pair may be null.
   */
  fun markDeadlinesExtended(
    ticketProcessingDeadlineExtendedSeconds: Instant,
    ticketProcessingDeadlineExtendedReason: String?,
    priceProcessingDeadlineExtendedTime: Instant?,
    priceProcessingDeadlineExtendedReason: String?,
    localTicketId: Long
  )

  /**
   * The three markReady methods set analysisReadyTime by local id, by ticket id or by a creation
   * time bound, so choose the one that matches the key at hand.
   */
  fun markReadyForAnalysis(
    analysisReadyTime: Instant?,
    localTicketId: Long
  )

  fun markOlderTicketsReadyForAnalysis(
    analysisReadyTime: Instant?,
    maxCreatedTimeSeconds: Instant
  )

  fun markReadyForAnalysisByTicketId(
    analysisReadyTime: Instant?,
    ticketId: String
  )
}
