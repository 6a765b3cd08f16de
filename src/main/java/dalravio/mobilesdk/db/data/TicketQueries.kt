package dalravio.mobilesdk.db.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

/**
 * Rows have two keys: local_ticket_id (Long) and ticket_id (String). Check which key each method
 * takes before swapping calls.
 */
interface TicketQueries : Transacter {
  fun selectAll(): Query<LocalTicket>

  /**
   * The mapper receives the columns in this order. The mapperless overload yields the same row as
   * LocalTicket.
   */
  fun <T : Any> selectAll(mapper: (
    local_ticket_id: Long,
    local_customer_id: Long?,
    ticket_id: String,
    created_time_seconds: Instant,
    ticket_flags: Long,
    cloud_processing_bitstring: String,
    process_backoff_until_seconds: Long,
    process_attempt_count: Long,
    processing_error_message: String?,
    process_time_seconds: Instant?,
    price_processing_deadline_seconds: Instant,
    price_processing_deadline_extended_time: Instant?,
    price_processing_deadline_extended_reason: String?,
    ticket_processing_dirty_time_seconds: Instant,
    ticket_processing_dirty_reason: String,
    ticket_processing_deadline_seconds: Instant,
    ticket_processing_deadline_extended_time: Instant?,
    ticket_processing_deadline_extended_reason: String?,
    end_reason: String?,
    end_code: String?,
    ended_time: Instant?,
    ended_battery_level: Long?,
    analysis_id: Long?,
    telemetry_upload_consented_time: Instant?
  ) -> T): Query<T>

  fun selectByLocalTicketId(localTicketId: Long): Query<LocalTicket>

  fun <T : Any> selectByLocalTicketId(localTicketId: Long, mapper: (local_ticket_id: Long,
                                                                    local_customer_id: Long?, ticket_id: String, created_time_seconds: Instant,
                                                                    ticket_flags: Long, cloud_processing_bitstring: String,
                                                                    process_backoff_until_seconds: Long, process_attempt_count: Long,
                                                                    processing_error_message: String?, process_time_seconds: Instant?,
                                                                    price_processing_deadline_seconds: Instant,
                                                                    price_processing_deadline_extended_time: Instant?,
                                                                    price_processing_deadline_extended_reason: String?,
                                                                    ticket_processing_dirty_time_seconds: Instant,
                                                                    ticket_processing_dirty_reason: String,
                                                                    ticket_processing_deadline_seconds: Instant,
                                                                    ticket_processing_deadline_extended_time: Instant?,
                                                                    ticket_processing_deadline_extended_reason: String?, end_reason: String?,
                                                                    end_code: String?, ended_time: Instant?, ended_battery_level: Long?,
                                                                    analysis_id: Long?, telemetry_upload_consented_time: Instant?) -> T): Query<T>

  fun selectByTicketId(ticketId: String): Query<LocalTicket>

  fun <T : Any> selectByTicketId(ticketId: String, mapper: (local_ticket_id: Long,
                                                            local_customer_id: Long?, ticket_id: String, created_time_seconds: Instant,
                                                            ticket_flags: Long, cloud_processing_bitstring: String,
                                                            process_backoff_until_seconds: Long, process_attempt_count: Long,
                                                            processing_error_message: String?, process_time_seconds: Instant?,
                                                            price_processing_deadline_seconds: Instant,
                                                            price_processing_deadline_extended_time: Instant?,
                                                            price_processing_deadline_extended_reason: String?,
                                                            ticket_processing_dirty_time_seconds: Instant,
                                                            ticket_processing_dirty_reason: String,
                                                            ticket_processing_deadline_seconds: Instant,
                                                            ticket_processing_deadline_extended_time: Instant?,
                                                            ticket_processing_deadline_extended_reason: String?, end_reason: String?,
                                                            end_code: String?, ended_time: Instant?, ended_battery_level: Long?,
                                                            analysis_id: Long?, telemetry_upload_consented_time: Instant?) -> T): Query<T>

  fun insertFullTicketObject(localTicket: LocalTicket)

  /**
   * Read this inside the same transaction as insertFullTicketObject, so that no other insert lands
   * between them.
   */
  fun lastInsertRowId(): Query<Long>

  /**
   * ticketId is the key and comes last, after the values it writes.
   */
  fun updateTicketMetadata(
    localCustomerId: Long?,
    createdTimeSeconds: Instant,
    ticketType: Ticket.Type,
    passengerType: PassengerType,
    discount: Long?,
    ticketId: String
  )

  fun markTicketProcessed(localTicketId: Long)

  /**
   * Retrieves a metadata projection of all tickets.
   */
  fun selectAllMetadata(): Query<SelectAllMetadata>

  /**
   * This projection exposes ticket_type and passenger_type, which the full-row mappers do not.
   * Those values are written by updateTicketMetadata.
   */
  fun <T : Any> selectAllMetadata(mapper: (
    local_ticket_id: Long,
    local_customer_id: Long?,
    ticket_id: String,
    ticket_type: Ticket.Type,
    created_time_seconds: Instant,
    ticket_flags: Long,
    passenger_type: PassengerType
  ) -> T): Query<T>

  fun saveTicketAnalysis(analysisId: Long?, localTicketId: Long)

  /**
   * Keyed by the String ticket_id, unlike markDeadlinesExtended, which takes the local id.
   */
  fun markPriceDeadlineExtendedForTicket(
    priceProcessingDeadlineExtendedTime: Instant,
    priceProcessingDeadlineExtendedReason: String,
    ticketId: String
  )

  fun selectLocalTicketIdsByOldTicket(maxCreatedTime: Instant): Query<Long>

  /**
   * Takes no ticket key, so it acts on every ticket row.
   */
  fun devModeExtendAllPriceProcessingDeadlines(
    time: Instant,
    reason: String
  )

  fun devModeClearAllProcessingDeadlineExtensions()

  fun saveTelemetryUploadConsent(
    telemetryUploadConsentedTime: Instant,
    ticketId: String
  )

  fun changes(): Query<Long>

  fun modificationCount(): Query<Long>

  /**
   * The backoff is a raw Long, not an Instant. Keep its unit consistent with
   * process_backoff_until_seconds as read back by the mappers.
   */
  fun updateProcessBackoff(
    processBackoffUntilSeconds: Long,
    processAttemptCount: Long,
    localTicketId: Long
  )

  fun clearCloudProcessingFlag(localTicketId: Long)

  /**
   * Two separate thresholds: one on creation time and one on the deadline extension time.
   */
  fun selectLocalTicketIdsReadyForAnalysis(
    minCreatedTimeSeconds: Instant,
    minDeadlineExtendedTime: Instant
  ): Query<Long>

  fun markAllTicketAnalysisAndPricesDirtyAndExtendProcessingDeadline(
    time: Instant,
    reason: String
  )

  /**
   * Takes no ticket key, like the other devMode calls.
   */
  fun devModeMarkAllPricesDirty(
    time: Instant,
    reason: String
  )

  fun updateProcessingErrorMessage(processingErrorMessage: String?, localTicketId: Long)

  fun markOlderTicketsEnded(
    endedReason: String,
    maxCreatedTimeSeconds: Instant
  )

  /**
   * The battery level is required here, but ended_battery_level is nullable and
   * markOlderTicketsEnded and markOtherTicketsEnded take none, so readers must handle null.
   */
  fun markTicketEnded(
    endedReason: String,
    endedTime: Instant,
    endedBatteryLevel: Long,
    ticketId: String
  )

  /**
   * Ends tickets up to maxCreatedTime, except notTicketId, so the current ticket stays open.
   */
  fun markOtherTicketsEnded(
    endedReason: String,
    endedTime: Instant,
    notTicketId: String,
    maxCreatedTime: Instant
  )

  fun markTicketAnalysisDirty(
    ticketAnalysisDirtyTimeSeconds: Instant,
    ticketAnalysisDirtyReason: String,
    localTicketId: Long
  )

  /**
   * Extends the ticket and price deadlines together for one ticket, so they are not changed
   * separately.
   */
  fun markDeadlinesExtended(
    ticketProcessingDeadlineExtendedSeconds: Instant,
    ticketProcessingDeadlineExtendedReason: String,
    priceProcessingDeadlineExtendedTime: Instant,
    priceProcessingDeadlineExtendedReason: String,
    localTicketId: Long
  )

  /**
   * Accepts a null time, unlike markOlderTicketsReadyForAnalysis.
   */
  fun markReadyForAnalysis(
    analysisReadyTime: Instant?,
    localTicketId: Long
  )

  fun markOlderTicketsReadyForAnalysis(
    analysisReadyTime: Instant,
    maxCreatedTimeSeconds: Instant
  )

  fun markReadyForAnalysisByTicketId(
    analysisReadyTime: Instant?,
    ticketId: String
  )
}
