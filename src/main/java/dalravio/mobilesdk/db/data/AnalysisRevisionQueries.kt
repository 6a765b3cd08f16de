package dalravio.mobilesdk.db.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import kotlin.jvm.functions.FunctionN
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import dalravio.mobile_sdk.internal.db.LazyOrderSummary

/**
 * Each query comes in two forms: one takes a mapper over the raw columns, the other returns the
 * default row type. Because it extends Transacter, callers can group several calls into one
 * transaction.
 */
public interface AnalysisRevisionQueries : Transacter {
  public fun <T : Any> selectAll(mapper: (
    id: Long,
    sourceId: String,
    localTicketId: Long,
    sourceCheckedTime: Instant,
    sourceCheckedData: ByteArray,
    customerTitle: String,
    selected: Boolean,
    creationTime: Instant,
    checksum: String,
    previousChecksum: String?,
  ) -> T): Query<T>

  public fun selectAll(): Query<LocalAnalysisRevision>

  public fun selectAllProcessedTicketResultData(): Query<SelectAllProcessedTicketResultData>

  public fun <T : Any> selectAllProcessedTicketResultData(mapper: (
    id: Long,
    ticketResultData: ByteArray,
  ) -> T): Query<T>

  /**
   * FunctionN takes the place of a typed mapper here, as Kotlin uses it for function types with
   * more than 22 parameters. The mapper's argument count and order are therefore not checked at
   * compile time.
   */
  public fun <T : Any> selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis(
    localCustomerId: Long?,
    minTime: Instant,
    mapper: FunctionN<T>,
  ): Query<T>

  public
      fun selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis(localCustomerId: Long?,
      minTime: Instant): Query<LocalTicketWithAnalysisRevision>

  public fun <T : Any> selectAllTicketsWithAnalysisWithLocalCustomerId(localCustomerId: Long?,
      mapper: FunctionN<T>): Query<T>

  public fun selectAllTicketsWithAnalysisWithLocalCustomerId(localCustomerId: Long?):
      Query<LocalTicketWithAnalysisRevision>

  public fun <T : Any> selectAllTicketsWithAnalysisWithLocalTicketId(localTicketId: Long,
      mapper: FunctionN<T>): Query<T>

  public fun selectAllTicketsWithAnalysisWithLocalTicketId(localTicketId: Long):
      Query<LocalTicketWithAnalysisRevision>

  /**
   * The two Instant arguments are bound separately, so callers must pass both. The trailing
   * underscore only keeps their names distinct.
   */
  public fun <T : Any> selectAllTicketHistory(
    localCustomerId: Long?,
    createdTimeSeconds: Instant,
    createdTimeSeconds_: Instant,
    mapper: (
      maxTicketCount: Long,
      creationTime: Instant,
      passengerType: PassengerType,
      sourceCheckedData: ByteArray?,
      orderSummary: LazyOrderSummary?,
    ) -> T,
  ): Query<T>

  public fun selectAllTicketHistory(
    localCustomerId: Long?,
    createdTimeSeconds: Instant,
    createdTimeSeconds_: Instant,
  ): Query<SelectAllTicketHistory>

  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    sourceId: String,
    localTicketId: Long,
    sourceCheckedTime: Instant,
    sourceCheckedData: ByteArray,
    customerTitle: String,
    selected: Boolean,
    creationTime: Instant,
    checksum: String,
    previousChecksum: String?,
  ) -> T): Query<T>

  public fun selectById(id: Long): Query<LocalAnalysisRevision>

  public fun <T : Any> selectByLocalTicketId(localTicketId: Long, mapper: (
    id: Long,
    sourceId: String,
    localTicketId: Long,
    sourceCheckedTime: Instant,
    sourceCheckedData: ByteArray,
    customerTitle: String,
    selected: Boolean,
    creationTime: Instant,
    checksum: String,
    previousChecksum: String?,
  ) -> T): Query<T>

  public fun selectByLocalTicketId(localTicketId: Long): Query<LocalAnalysisRevision>

  public fun selectChecksumsByTicketId(ticketId: String): Query<String>

  /**
   * This mapper receives previousChecksum as non-null, whereas it is nullable in the full row
   * type.
   */
  public fun <T : Any> selectPriceHistoryDependenciesChecksums(
    localCustomerId: Long?,
    minCreatedTime: Instant,
    mapper: (
      id: Long,
      checksum: String,
      creationTime: Instant,
      previousChecksum: String,
    ) -> T,
  ): Query<T>

  public fun selectPriceHistoryDependenciesChecksums(localCustomerId: Long?, minCreatedTime: Instant):
      Query<SelectPriceHistoryDependenciesChecksums>

  public fun <T : Any> selectPriceDirtyOrderSummaries(dirtyFrom: Instant,
      minDeadlineTime: Instant, mapper: (
    id: Long,
    sourceId: String,
    localTicketId: Long,
    sourceCheckedTime: Instant,
    sourceCheckedData: ByteArray,
    customerTitle: String,
    selected: Boolean,
    creationTime: Instant,
    checksum: String,
    previousChecksum: String?,
  ) -> T): Query<T>

  public fun selectPriceDirtyOrderSummaries(dirtyFrom: Instant, minDeadlineTime: Instant):
      Query<LocalAnalysisRevision>

  public fun selectTicketByChecksum(checksum: String): Query<LocalTicket>

  public fun <T : Any> selectTicketByChecksum(checksum: String, mapper: FunctionN<T>):
      Query<T>

  public fun <T : Any> selectOrderSummaryDirtyAfterTime(minCreatedTimeSeconds: Instant, mapper:
      (lastOrderSummaryDirtyTimeSeconds: Long?) -> T): Query<T>

  public fun selectOrderSummaryDirtyAfterTime(minCreatedTimeSeconds: Instant):
      Query<SelectOrderSummaryDirtyAfterTime>

  /**
   * Returns the rowid of the latest insert on the same connection. Call it inside the same
   * transaction as insertRevision to get that row's id.
   */
  public fun lastInsertRowId(): Query<Long>

  public fun applyOrderSummary(localOrderSummaryId: String, id: Long)

  public fun markOrderSummaryDirty(
    orderSummaryDirtyTime: Instant?,
    orderSummaryDirtyReason: String?,
    id: Long,
  )

  public fun insertRevision(localAnalysisRevision: LocalAnalysisRevision)
}
