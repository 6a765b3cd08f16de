/*
 * Declares the SQLDelight query API for analysis revisions and their join with local tickets and
 * order summaries. Each read comes in two forms. One takes a mapper that receives the selected
 * columns in order and builds any type. The other returns a generated row class made from the same
 * columns. Reads return Query objects that run only when executed, and the inherited Transacter
 * lets several calls share one transaction.
 */
package dalravio.mobilesdk.db.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket
import dalravio.mobile_sdk.internal.db.LazyOrderSummary

/**
 * One row of localAnalysisRevision in table order.
 */
typealias LocalAnalysisRevisionMapper<T> = (
  id: Long,
  checksum: String,
  localTicketId: Long,
  analysisTime: Instant,
  ticketAnalysisResultData: ByteArray,
  analysisLastEventId: String?,
  priceEvaluatedInCloud: Boolean,
  orderSummaryDirtyTime: Instant?,
  localOrderSummaryId: String?,
  orderSummaryDirtyReason: String?,
) -> T

/**
 * One row of the view localTicketWithAnalysisRevision: the 29 localTicket columns, then the
 * revision and order summary columns, then activeAnalysis.
 */
typealias LocalTicketWithAnalysisRevisionMapper<T> = (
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
  localAnalysisId: Long?,
  ticketAnalysisResultData: ByteArray?,
  checksum: String?,
  analysisTime: Instant?,
  analysisLastEventId: String?,
  priceEvaluatedInCloud: Boolean?,
  localOrderSummaryId: String?,
  orderSummaryCreatedTime: Instant?,
  orderSummaryData: LazyOrderSummary?,
  orderSummaryPriceHistoryDependenciesChecksum: String?,
  orderSummaryDirtyTime: Instant?,
  orderSummaryDirtyReason: String?,
  activeAnalysis: Boolean,
) -> T

public interface AnalysisRevisionQueries : Transacter {
  public fun <T : Any> selectAll(mapper: LocalAnalysisRevisionMapper<T>): Query<T>

  public fun selectAll(): Query<LocalAnalysisRevision>

  public fun selectAllProcessedTicketResultData(): Query<SelectAllProcessedTicketResultData>

  /**
   * The mapper receives non-null result bytes here, unlike the nullable column of the same name in
   * the joined ticket view.
   */
  public fun <T : Any> selectAllProcessedTicketResultData(mapper: (
    localTicketId: Long,
    ticketAnalysisResultData: ByteArray,
  ) -> T): Query<T>

  /**
   * In the ticket view every revision and order summary column is nullable, even checksum, which
   * LocalAnalysisRevisionMapper receives as non-null, so the mapper must handle a ticket row where
   * these are null.
   */
  public fun <T : Any> selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis(
    localCustomerId: Long?,
    minTime: Instant,
    mapper: LocalTicketWithAnalysisRevisionMapper<T>,
  ): Query<T>

  public
      fun selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis(localCustomerId: Long?,
      minTime: Instant): Query<LocalTicketWithAnalysisRevision>

  public fun <T : Any> selectAllTicketsWithAnalysisWithLocalCustomerId(localCustomerId: Long?,
      mapper: LocalTicketWithAnalysisRevisionMapper<T>): Query<T>

  public fun selectAllTicketsWithAnalysisWithLocalCustomerId(localCustomerId: Long?):
      Query<LocalTicketWithAnalysisRevision>

  public fun <T : Any> selectAllTicketsWithAnalysisWithLocalTicketId(localTicketId: Long,
      mapper: LocalTicketWithAnalysisRevisionMapper<T>): Query<T>

  public fun selectAllTicketsWithAnalysisWithLocalTicketId(localTicketId: Long):
      Query<LocalTicketWithAnalysisRevision>

  /**
   * The two Instant arguments are the lower and upper bound of the ticket creation time. The
   * trailing underscore only keeps their names distinct.
   */
  public fun <T : Any> selectAllTicketHistory(
    localCustomerId: Long?,
    createdTimeSeconds: Instant,
    createdTimeSeconds_: Instant,
    mapper: (
      localTicketId: Long,
      createdTimeSeconds: Instant,
      passengerType: PassengerType?,
      ticketAnalysisResultData: ByteArray,
      orderSummaryData: LazyOrderSummary,
    ) -> T,
  ): Query<T>

  /**
   * The mapper overload above receives non-null result data and order summary, so every history
   * row carries both.
   */
  public fun selectAllTicketHistory(
    localCustomerId: Long?,
    createdTimeSeconds: Instant,
    createdTimeSeconds_: Instant,
  ): Query<SelectAllTicketHistory>

  public fun <T : Any> selectById(id: Long, mapper: LocalAnalysisRevisionMapper<T>): Query<T>

  public fun selectById(id: Long): Query<LocalAnalysisRevision>

  public fun <T : Any> selectByLocalTicketId(localTicketId: Long,
      mapper: LocalAnalysisRevisionMapper<T>): Query<T>

  public fun selectByLocalTicketId(localTicketId: Long): Query<LocalAnalysisRevision>

  /**
   * Returns a single column, so there is no mapper overload; each matching row yields one string.
   */
  public fun selectChecksumsByTicketId(ticketId: String): Query<String>

  /**
   * All four values reach the mapper as non-null, including the dependencies checksum, which is
   * nullable in the ticket view.
   */
  public fun <T : Any> selectPriceHistoryDependenciesChecksums(
    localCustomerId: Long?,
    minCreatedTime: Instant,
    mapper: (
      analysisId: Long,
      ticketId: String,
      ticketCreatedTimeSeconds: Instant,
      orderSummaryPriceHistoryDependenciesChecksum: String,
    ) -> T,
  ): Query<T>

  public fun selectPriceHistoryDependenciesChecksums(localCustomerId: Long?, minCreatedTime: Instant):
      Query<SelectPriceHistoryDependenciesChecksums>

  public fun <T : Any> selectPriceDirtyOrderSummaries(dirtyFrom: Instant,
      minDeadlineTime: Instant, mapper: LocalAnalysisRevisionMapper<T>): Query<T>

  public fun selectPriceDirtyOrderSummaries(dirtyFrom: Instant, minDeadlineTime: Instant):
      Query<LocalAnalysisRevision>

  /**
   * Returns ticket rows rather than revisions, either as LocalTicket or through LocalTicketMapper.
   */
  public fun selectTicketByChecksum(checksum: String): Query<LocalTicket>

  public fun <T : Any> selectTicketByChecksum(checksum: String, mapper: LocalTicketMapper<T>):
      Query<T>

  /**
   * The one column is named MIN and typed Long?; an SQL MIN over no matching rows gives NULL, so
   * callers should read null as "nothing found" rather than expect an empty result.
   */
  public fun <T : Any> selectOrderSummaryDirtyAfterTime(minCreatedTimeSeconds: Instant, mapper:
      (MIN: Long?) -> T): Query<T>

  public fun selectOrderSummaryDirtyAfterTime(minCreatedTimeSeconds: Instant):
      Query<SelectOrderSummaryDirtyAfterTime>

  /**
   * Read it in the same transaction as the insert it refers to, so that no other insert on the
   * connection comes in between.
   */
  public fun lastInsertRowId(): Query<Long>

  /**
   * The arguments follow the statement's placeholders: the new localOrderSummaryId first, then the
   * id that selects the revision row. The summary id parameter is nullable.
   */
  public fun applyOrderSummary(localOrderSummaryId: String?, id: Long)

  /**
   * Same ordering as applyOrderSummary: the dirty time and reason come first, then the row id.
   * Both values accept null.
   */
  public fun markOrderSummaryDirty(
    orderSummaryDirtyTime: Instant?,
    orderSummaryDirtyReason: String?,
    id: Long,
  )

  /**
   * Takes a whole LocalAnalysisRevision, so every column value has to be set on that object before
   * the call.
   */
  public fun insertRevision(localAnalysisRevision: LocalAnalysisRevision)
}
