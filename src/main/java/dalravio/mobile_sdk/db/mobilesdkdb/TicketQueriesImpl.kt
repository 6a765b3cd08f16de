/*
 * Runs the SQL for the localTicket table through a SqlDriver and exposes it as SQLDelight queries
 * and update methods. Reads return Query objects that run their SQL again each time they are
 * executed. Each kind of read keeps a listener list, and reads with parameters are inner Query
 * classes that hold their arguments, so a re-run binds the same values. Writes bind their values,
 * encoding Instant and enum fields through the adapters on the shared MobileDBImpl and binding
 * NULL for null ones, then call notifyQueries so that listening queries here and in
 * analysisRevisionQueries refresh. A ticket moves through these writes (insert, end, ready time,
 * analysis saved or marked dirty, deadline and backoff changes), and
 * selectLocalTicketIdsReadyForAnalysis reads those same columns to pick work.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import kotlinx.datetime.Instant

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket.Type

import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.mobilesdk.db.data.LocalTicketMapper
import dalravio.mobilesdk.db.data.SelectAllMetadata
import dalravio.mobilesdk.db.data.TicketQueries

/**
 * Takes the shared MobileDBImpl so it can reach the column adapters and the other query object
 * whose listener lists it notifies. The driver runs every statement, and through TransacterImpl it
 * also carries the transaction state that notifyQueries depends on.
 */
internal class TicketQueriesImpl(
  internal val database: MobileDBImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), TicketQueries {
  /**
   * Listener registry for selectAll. A Query built on this list adds itself while it has
   * listeners, and notifyQueries walks the list to tell those listeners to re-run. The
   * copy-on-write list lets that walk proceed while listeners are added or removed on another
   * thread.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Registry for selectAllMetadata queries. Every localTicket write in this class includes it in
   * its notification set.
   */
  internal val selectAllMetadata: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Registry for selectLocalTicketIdsByOldTicket. Each localTicket write notifies it, so observers
   * of the old-ticket id list re-run with the cutoff they were built with.
   */
  internal val selectLocalTicketIdsByOldTicket: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by every SelectByTicketIdQuery, whatever ticketId each was built with. A write notifies
   * all of them, not only those whose rows changed.
   */
  internal val selectByTicketId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by every SelectByLocalTicketIdQuery in the same way: a write to any ticket row re-runs
   * every listened query bound to any localTicketId.
   */
  internal val selectByLocalTicketId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Registries for lastInsertRowId, modificationCount and changes. As with the lists above, each
   * holds its queries while they have listeners.
   */
  internal val lastInsertRowId: MutableList<Query<*>> = copyOnWriteList()

  internal val modificationCount: MutableList<Query<*>> = copyOnWriteList()

  internal val changes: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified by every localTicket write. This includes the writes that change analysisReadyTime,
   * analysisId, the dirty time, ticketType or the ticket deadline, which are the columns this
   * query's filter reads.
   */
  internal val selectLocalTicketIdsReadyForAnalysis: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * is read by position: indices 0 to 28 follow the table's column order, so a column
   * added anywhere but the end shifts every later index.
   */
  public override fun <T : Any> selectAll(mapper: LocalTicketMapper<T>): Query<T> = Query(681621193,
      selectAll, driver, "Ticket.sq", "selectAll", """
      |SELECT *
      |FROM localTicket
      """.trimMargin(), SelectByTicketIdCursorMapper(mapper, this))

  /**
   * Convenience overload: maps each row into LocalTicket with TicketSelectAllRowFactory. The
   * overload that takes a mapper supplies the SQL and the positional cursor reading.
   */
  public override fun selectAll(): Query<LocalTicket> = selectAll(TicketSelectAllRowFactory)

  /**
   * Reads only seven columns, in the SELECT's order, and hands them to mapper with the types its
   * parameters show; SelectAllMetadataCursorMapper does the conversion. Adding a column to the
   * SELECT means changing the mapper's parameter list and that cursor mapper together. Ended,
   * analysis and deadline columns are not read here.
   */
  public override fun <T : Any> selectAllMetadata(mapper: (
    localTicketId: Long,
    localCustomerId: Long?,
    ticketId: String,
    ticketType: Type?,
    createdTimeSeconds: Instant,
    discount: Long?,
    passengerType: PassengerType?,
  ) -> T): Query<T> = Query(-2108834536, selectAllMetadata, driver, "Ticket.sq",
      "selectAllMetadata",
      """
      |SELECT localTicketId, localCustomerId, ticketId, ticketType, createdTimeSeconds, discount, passengerType
      |FROM localTicket
      """.trimMargin(), SelectAllMetadataCursorMapper(mapper, this))

  /**
   * Default shape: SelectAllMetadataRowFactory builds one SelectAllMetadata per row from the seven
   * columns.
   */
  public override fun selectAllMetadata(): Query<SelectAllMetadata> =
      selectAllMetadata(SelectAllMetadataRowFactory)

  /**
   * Returns the localTicketId of each ticket whose stored created time is below the encoded
   * cutoff, skipping a stored 0. The !! throws if a NULL id comes back in column 0.
   */
  public override fun selectLocalTicketIdsByOldTicket(maxCreatedTime: Instant):
      Query<Long> = SelectLocalTicketIdsByOldTicketQuery(maxCreatedTime) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Builds a SelectByTicketIdQuery that keeps ticketId, so every re-execution binds the same
   * value. Rows are read with the same cursor mapper class that selectAll uses, since both select
   * every column.
   */
  public override fun <T : Any> selectByTicketId(ticketId: String, mapper: LocalTicketMapper<T>):
      Query<T> = SelectByTicketIdQuery(ticketId, SelectByTicketIdCursorMapper(mapper, this))

  /**
   * Default shape, building LocalTicket through TicketSelectAllRowFactory, the same factory
   * selectAll() uses.
   */
  public override fun selectByTicketId(ticketId: String): Query<LocalTicket> =
      selectByTicketId(ticketId, TicketSelectAllRowFactory)

  /**
   * Uses its own SelectByLocalTicketIdCursorMapper rather than the one shared by selectAll and
   * selectByTicketId. The default overload below pairs it with SelectByLocalTicketIdRowFactory.
   */
  public override fun <T : Any> selectByLocalTicketId(localTicketId: Long,
      mapper: LocalTicketMapper<T>): Query<T> = SelectByLocalTicketIdQuery(localTicketId,
      SelectByLocalTicketIdCursorMapper(mapper, this))

  public override fun selectByLocalTicketId(localTicketId: Long): Query<LocalTicket> =
      selectByLocalTicketId(localTicketId, SelectByLocalTicketIdRowFactory)

  /**
   * last_insert_rowid() is per connection. It reports the rowid of the latest successful INSERT on
   * the connection that runs it, or 0 if there was none. It must therefore run on the same
   * connection as insertFullTicketObject, with no other insert in between, for example inside one
   * transaction.
   */
  public override fun lastInsertRowId(): Query<Long> = Query(-1319272022, lastInsertRowId, driver,
      "Ticket.sq", "lastInsertRowId", "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * CHANGES() returns how many rows the most recent INSERT, UPDATE or DELETE on this connection
   * modified. If markOlderTicketsEnded matched three rows it yields 3; after an UPDATE that
   * matched nothing it yields 0.
   */
  public override fun modificationCount(): Query<Long> = Query(-391903081, modificationCount,
      driver, "Ticket.sq", "modificationCount", "SELECT CHANGES()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Counts the same way as modificationCount but registers in the changes list. The value
   * describes whatever statement ran last on the connection, so it must follow the write it
   * measures with no other write in between.
   */
  public override fun changes(): Query<Long> = Query(-197107833, changes, driver, "Ticket.sq",
      "changes", "SELECT CHANGES()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Wraps both cutoffs in a query object so re-runs after a notification keep them. Each row
   * yields one localTicketId, and the !! throws on a NULL id.
   */
  public override fun selectLocalTicketIdsReadyForAnalysis(minCreatedTimeSeconds: Instant,
      minDeadlineExtendedTime: Instant): Query<Long> = SelectLocalTicketIdsReadyForAnalysisQuery(minCreatedTimeSeconds,
      minDeadlineExtendedTime) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Writes a full row from localTicket. localTicketId is not among the 21 columns, so the table
   * supplies it and lastInsertRowId can read it afterwards on the same connection. Columns not
   * listed, such as processingErrorMessage, telemetryUploadConsentedTime and cloudProcessed, get
   * the table's defaults.
   */
  public override fun insertFullTicketObject(localTicket: LocalTicket) {
    // The leading identifier lets the driver cache the prepared statement. The trailing 21 must
    // equal the number of ? markers, and bind index n fills the nth listed column, so inserting a
    // column in the middle means renumbering every later bind.
    driver.execute(-1552322257, """
    |INSERT INTO localTicket(
    |    localCustomerId,
    |    ticketId,
    |    analysisId,
    |    endedReason,
    |    endedTime,
    |    endedBatteryLevel,
    |    createdTimeSeconds    ,
    |    ticketType,
    |    processAttemptCount,
    |    processBackoffUntilSeconds,
    |    discount,
    |    passengerType,
    |    ticketAnalysisDirtyTimeSeconds,
    |    ticketProcessingDeadlineExtendedSeconds,
    |    ticketProcessingDeadlineExtendedReason,
    |    ticketAnalysisDirtyReason,
    |    analysisReadyTime,
    |    analysisAnswerSubmittedTime,
    |    priceProcessingDeadlineExtendedTime,
    |    priceProcessingDeadlineExtendedReason,
    |    lastActivityTime
    |)
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 21) {
      // Plain nullable values such as localCustomerId are bound as they are; bindLong and
      // bindString accept null and store SQL NULL.
      bindLong(1, localTicket.localCustomerId)
      bindString(2, localTicket.ticketId)
      bindLong(3, localTicket.analysisId)
      bindString(4, localTicket.endedReason)
      // Nullable Instant fields go through ?.let: a null skips the adapter and binds NULL, while a
      // value is encoded by its column's adapter into the Long the column stores.
      bindLong(5, localTicket.endedTime?.let { database.localTicketAdapter.endedTimeAdapter.encode(it) })
      bindLong(6, localTicket.endedBatteryLevel)
      // createdTimeSeconds is non-null and always encoded. The stored value 0 matters to later
      // statements here, which skip rows whose stored created time is 0.
      bindLong(7,
          database.localTicketAdapter.createdTimeSecondsAdapter.encode(localTicket.createdTimeSeconds))
      // Enums are encoded to strings by their adapters, so the stored text depends on those
      // adapters. A null ticketType stores NULL, and selectLocalTicketIdsReadyForAnalysis skips
      // such rows.
      bindString(8, localTicket.ticketType?.let { database.localTicketAdapter.ticketTypeAdapter.encode(it) })
      bindLong(9, localTicket.processAttemptCount)
      bindLong(10, localTicket.processBackoffUntilSeconds)
      bindLong(11, localTicket.discount)
      bindString(12, localTicket.passengerType?.let { database.localTicketAdapter.passengerTypeAdapter.encode(it) })
      bindLong(13,
          localTicket.ticketAnalysisDirtyTimeSeconds?.let { database.localTicketAdapter.ticketAnalysisDirtyTimeSecondsAdapter.encode(it) })
      // The ticket processing deadline is non-null here and always encoded.
      // devModeClearAllProcessingDeadlineExtensions later writes a raw 0 to this column rather
      // than NULL.
      bindLong(14,
          database.localTicketAdapter.ticketProcessingDeadlineExtendedSecondsAdapter.encode(localTicket.ticketProcessingDeadlineExtendedSeconds))
      bindString(15, localTicket.ticketProcessingDeadlineExtendedReason)
      bindString(16, localTicket.ticketAnalysisDirtyReason)
      bindLong(17,
          localTicket.analysisReadyTime?.let { database.localTicketAdapter.analysisReadyTimeAdapter.encode(it) })
      bindLong(18,
          localTicket.analysisAnswerSubmittedTime?.let { database.localTicketAdapter.analysisAnswerSubmittedTimeAdapter.encode(it) })
      bindLong(19,
          localTicket.priceProcessingDeadlineExtendedTime?.let { database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.encode(it) })
      bindString(20, localTicket.priceProcessingDeadlineExtendedReason)
      // lastActivityTime is stored as a plain Long with no adapter.
      bindLong(21, localTicket.lastActivityTime)
    }
    // Uses the same identifier as the statement. Outside a transaction the listed queries'
    // listeners are told at once. Inside one, the list is queued under this identifier and
    // notified once after commit, so repeated inserts in one transaction refresh each query only
    // once.
    notifyQueries(-1552322257) {
      // The set spans this object's lists and analysisRevisionQueries lists. A query added
      // elsewhere that reads localTicket gets no refresh from these writes unless its list is
      // added to every write's set.
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Clears only the dirty time; ticketAnalysisDirtyReason keeps its old text and analysisId is
   * untouched. A ticket with an analysisId therefore drops out of
   * selectLocalTicketIdsReadyForAnalysis, while one without an analysisId stays eligible.
   */
  public override fun markTicketProcessed(localTicketId: Long) {
    driver.execute(720388569, """
    |UPDATE localTicket
    |SET ticketAnalysisDirtyTimeSeconds = NULL
    |WHERE localTicketId = ?
    """.trimMargin(), 1) {
      // A localTicketId that matches no row updates nothing and raises no error. Listeners are
      // still notified.
      bindLong(1, localTicketId)
    }
    notifyQueries(720388569) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * The statement has no WHERE clause, so every ticket gets the same dirty time, both deadline
   * extensions, the same reason in three columns, and an attempt count and backoff of 0.
   */
  public override fun markAllTicketAnalysisAndPricesDirtyAndExtendProcessingDeadline(time: Instant?,
      reason: String?) {
    // Six ? markers: time fills 1, 3 and 5 through three different adapters, and reason fills 2, 4
    // and 6, so the bind calls must follow the SET list's order.
    driver.execute(598207883, """
    |UPDATE localTicket
    |SET ticketAnalysisDirtyTimeSeconds = ?,
    |    ticketAnalysisDirtyReason = ?,
    |    ticketProcessingDeadlineExtendedSeconds = ?,
    |    ticketProcessingDeadlineExtendedReason = ?,
    |    priceProcessingDeadlineExtendedTime = ?,
    |    priceProcessingDeadlineExtendedReason = ?,
    |    processAttemptCount = 0,
    |    processBackoffUntilSeconds = 0
    """.trimMargin(), 6) {
      // With time null, the three time columns are set to NULL. With a value, every ticket gets a
      // non-null dirty time, so any ticket that also has a ready time, a ticketType and a passing
      // created or deadline cutoff is selected for analysis again.
      bindLong(1, time?.let { database.localTicketAdapter.ticketAnalysisDirtyTimeSecondsAdapter.encode(it) })
      bindString(2, reason)
      bindLong(3,
          time?.let { database.localTicketAdapter.ticketProcessingDeadlineExtendedSecondsAdapter.encode(it) })
      bindString(4, reason)
      bindLong(5,
          time?.let { database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.encode(it) })
      bindString(6, reason)
    }
    notifyQueries(598207883) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Touches only the price deadline pair and the retry counters, for all rows. The ticket deadline
   * and the dirty time keep their values.
   */
  public override fun devModeExtendAllPriceProcessingDeadlines(time: Instant?, reason: String?) {
    // The attempt count and backoff are reset to 0 in the SQL itself, so only two values are
    // bound.
    driver.execute(677456330, """
    |UPDATE localTicket
    |SET priceProcessingDeadlineExtendedTime = ?,
    |    priceProcessingDeadlineExtendedReason = ?,
    |    processAttemptCount = 0,
    |    processBackoffUntilSeconds = 0
    """.trimMargin(), 2) {
      bindLong(1,
          time?.let { database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.encode(it) })
      bindString(2, reason)
    }
    notifyQueries(677456330) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Resets both extensions on every row: the price deadline to NULL and the ticket deadline to the
   * raw 0. With a positive encoded minDeadlineExtendedTime, only createdTimeSeconds can then
   * qualify a ticket in the ready-for-analysis query.
   */
  public override fun devModeClearAllProcessingDeadlineExtensions() {
    // There are no parameters, so no binder block is passed.
    driver.execute(-700699281, """
    |UPDATE localTicket
    |SET priceProcessingDeadlineExtendedTime = NULL,
    |    ticketProcessingDeadlineExtendedSeconds = 0
    """.trimMargin(), 0)
    notifyQueries(-700699281) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Works on localAnalysisRevision, not localTicket. Every revision row gets the same
   * order-summary dirty time and reason, and only analysis revision lists are notified.
   */
  public override fun devModeMarkAllPricesDirty(time: Instant?, reason: String?) {
    driver.execute(2096782000, """
    |UPDATE localAnalysisRevision SET orderSummaryDirtyTime = ?, orderSummaryDirtyReason = ?
    """.trimMargin(), 2) {
      // Uses localAnalysisRevisionAdapter because the column belongs to that table. A null time
      // stores NULL.
      bindLong(1,
          time?.let { database.localAnalysisRevisionAdapter.orderSummaryDirtyTimeAdapter.encode(it) })
      bindString(2, reason)
    }
    notifyQueries(2096782000) {
      // This set includes analysisRevisionQueries.selectAll, selectByLocalTicketId and selectById,
      // which the ticket writes do not list. None of this object's own ticket lists is notified.
      database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.analysisRevisionQueries.selectByLocalTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAll +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.analysisRevisionQueries.selectById
    }
  }

  /**
   * Sets the dirty time and reason for one ticket, or clears them when both are null. A non-null
   * time makes a ticket that already has an analysisId eligible again in
   * selectLocalTicketIdsReadyForAnalysis, as long as its ready time, ticketType and created or
   * deadline cutoff also pass.
   */
  public override fun markTicketAnalysisDirty(
    ticketAnalysisDirtyTimeSeconds: Instant?,
    ticketAnalysisDirtyReason: String?,
    localTicketId: Long,
  ) {
    driver.execute(-953834655, """
    |UPDATE localTicket
    |SET ticketAnalysisDirtyTimeSeconds = ?, ticketAnalysisDirtyReason = ?
    |WHERE localTicketId = ?
    """.trimMargin(), 3) {
      bindLong(1,
          ticketAnalysisDirtyTimeSeconds?.let { database.localTicketAdapter.ticketAnalysisDirtyTimeSecondsAdapter.encode(it) })
      bindString(2, ticketAnalysisDirtyReason)
      bindLong(3, localTicketId)
    }
    notifyQueries(-953834655) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Clears the deprecated cloud processing columns of one ticket.
   */
  public override fun clearCloudProcessingFlag(localTicketId: Long) {
    // These two columns are not named by the insert or by any select here. SELECT * still returns
    // them, so where they sit in the table matters to the positional row readers.
    driver.execute(-1124304157, """
    |UPDATE localTicket
    |SET cloudProcessed = 0, cloudAnalysisRequestId = NULL
    |WHERE localTicketId = ?
    """.trimMargin(), 1) {
      bindLong(1, localTicketId)
    }
    notifyQueries(-1124304157) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Stores the analysis id and clears the dirty time in one statement, so no reader sees the new
   * id alongside the old dirty time. Afterwards the ticket leaves the ready set, because
   * analysisId is non-null and the dirty time is NULL. A null analysisId instead leaves it
   * eligible.
   */
  public override fun saveTicketAnalysis(analysisId: Long?, localTicketId: Long) {
    driver.execute(1499399585, """
    |UPDATE localTicket
    |SET analysisId  = ?,
    |    ticketAnalysisDirtyTimeSeconds = NULL
    |WHERE localTicketId = ?
    """.trimMargin(), 2) {
      // analysisId is a plain Long? with no adapter.
      bindLong(1, analysisId)
      bindLong(2, localTicketId)
    }
    notifyQueries(1499399585) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Ends tickets whose ticketId matches the LIKE pattern. A row is updated when it has no
   * endedTime yet, or when its stored reason is TRIP_ENDED and the new reason differs. Example:
   * stored TRIP_ENDED with new reason X updates, stored TRIP_ENDED with new TRIP_ENDED does not,
   * and stored X with an endedTime set never does. The statement identifier is null because the
   * SQL text changes with endedReason, so no single cached statement fits both forms.
   */
  public override fun markTicketEnded(
    endedReason: String?,
    endedTime: Instant?,
    endedBatteryLevel: Long,
    ticketId: String,
  ) {
    // A null endedReason needs "IS NOT", since "!=" against NULL never matches.
    driver.execute(null, """
        |UPDATE localTicket
        |SET endedReason = ?,
        |    endedTime   = ?,
        |    endedBatteryLevel = ?
        |WHERE ticketId LIKE ?
        |  AND (endedTime IS NULL OR (endedReason = "TRIP_ENDED" AND ? ${ if (endedReason ==
        null) "IS NOT" else "!=" } "TRIP_ENDED"))
        """.trimMargin(), 5) {
      // endedReason is bound twice: at 1 to store it and at 5 for the comparison. Marker 5 sits
      // inside the text built from the template, so the bind order must follow the marker order in
      // the final SQL.
      bindString(1, endedReason)
      bindLong(2, endedTime?.let { database.localTicketAdapter.endedTimeAdapter.encode(it) })
      // endedBatteryLevel is non-null and always written, even when endedTime is null.
      bindLong(3, endedBatteryLevel)
      // LIKE treats % and _ in ticketId as wildcards and, by default in SQLite, ignores ASCII
      // case, so one call can end more than one ticket.
      bindString(4, ticketId)
      bindString(5, endedReason)
    }
    notifyQueries(-227361083) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Ends every other still-open ticket created before maxCreatedTime. ticketId is compared exactly
   * with !=, not with LIKE, and endedBatteryLevel is forced to 0. There is no createdTimeSeconds
   * != 0 guard, so rows with a stored created time of 0 match whenever the encoded cutoff is above
   * 0.
   */
  public override fun markOtherTicketsEnded(
    endedReason: String?,
    endedTime: Instant?,
    notTicketId: String,
    maxCreatedTime: Instant,
  ) {
    driver.execute(-1173014086, """
    |UPDATE localTicket
    |SET endedReason = ?,
    |    endedTime   = ?,
    |    endedBatteryLevel = 0
    |WHERE ticketId != ?
    |  AND endedTime IS NULL
    |  AND createdTimeSeconds < ?
    """.trimMargin(), 4) {
      bindString(1, endedReason)
      bindLong(2, endedTime?.let { database.localTicketAdapter.endedTimeAdapter.encode(it) })
      bindString(3, notTicketId)
      // The cutoff goes through the stored column's own adapter, so the < compares like encodings.
      // The comparison is strict, so a ticket created exactly at the cutoff stays open.
      bindLong(4,
          database.localTicketAdapter.createdTimeSecondsAdapter.encode(maxCreatedTime))
    }
    notifyQueries(-1173014086) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Matches ticketId exactly and overwrites all five fields, so a null argument clears the stored
   * value rather than keeping it. Every row with that ticketId is updated.
   */
  public override fun updateTicketMetadata(
    localCustomerId: Long?,
    createdTimeSeconds: Instant,
    ticketType: Type?,
    passengerType: PassengerType?,
    discount: Long?,
    ticketId: String,
  ) {
    driver.execute(-437726912, """
    |UPDATE localTicket
    |SET localCustomerId    = ?,
    |    createdTimeSeconds = ?,
    |    ticketType         = ?,
    |    passengerType = ?,
    |    discount = ?
    |WHERE ticketId = ?
    """.trimMargin(), 6) {
      bindLong(1, localCustomerId)
      bindLong(2,
          database.localTicketAdapter.createdTimeSecondsAdapter.encode(createdTimeSeconds))
      bindString(3, ticketType?.let { database.localTicketAdapter.ticketTypeAdapter.encode(it) })
      bindString(4, passengerType?.let { database.localTicketAdapter.passengerTypeAdapter.encode(it) })
      bindLong(5, discount)
      bindString(6, ticketId)
    }
    notifyQueries(-437726912) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Closes tickets that have no endedReason and were created before the cutoff. Rows with a stored
   * created time of 0 are skipped, since 0 would be below any positive cutoff. Only endedReason
   * and endedTime are written; endedBatteryLevel keeps its value.
   */
  public override fun markOlderTicketsEnded(endedReason: String?, maxCreatedTimeSeconds: Instant) {
    // endedTime is computed in SQL from the stored created value without going through
    // endedTimeAdapter, so the result only makes sense while both columns hold the same encoding.
    // Example: a stored created value of 1000 gives a stored endedTime of 15400.
    driver.execute(1176019390, """
    |UPDATE localTicket
    |SET endedReason = ?,
    |    endedTime   = createdTimeSeconds + 14400
    |WHERE endedReason IS NULL
    |  AND createdTimeSeconds < ?
    |  AND createdTimeSeconds != 0
    """.trimMargin(), 2) {
      // The filter is endedReason IS NULL, not endedTime IS NULL. A ticket that markTicketEnded
      // ended with a null reason therefore still matches here, and its endedTime is replaced by
      // the computed one.
      bindString(1, endedReason)
      bindLong(2,
          database.localTicketAdapter.createdTimeSecondsAdapter.encode(maxCreatedTimeSeconds))
    }
    notifyQueries(1176019390) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Stamps analysisReadyTime on ended tickets created before the cutoff that have no ready time
   * yet. The IS NULL guard means an existing ready time is never moved, and a null argument leaves
   * the rows unchanged in effect.
   */
  public override fun markOlderTicketsReadyForAnalysis(analysisReadyTime: Instant?,
      maxCreatedTimeSeconds: Instant) {
    // A ticket needs endedTime set to qualify, so an end call such as markOlderTicketsEnded has to
    // run first. If they run in the other order, tickets that are not yet ended are skipped.
    driver.execute(-1299307618, """
    |UPDATE localTicket
    |SET analysisReadyTime = ?
    |WHERE analysisReadyTime IS NULL
    |  AND endedTime IS NOT NULL
    |  AND createdTimeSeconds < ?
    |  AND createdTimeSeconds != 0
    """.trimMargin(), 2) {
      bindLong(1, analysisReadyTime?.let { database.localTicketAdapter.analysisReadyTimeAdapter.encode(it) })
      bindLong(2,
          database.localTicketAdapter.createdTimeSecondsAdapter.encode(maxCreatedTimeSeconds))
    }
    notifyQueries(-1299307618) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Single-ticket form of the same rule: only a NULL analysisReadyTime is replaced. There is no
   * ended or created-time check, so this can mark a ticket that is still open.
   */
  public override fun markReadyForAnalysis(analysisReadyTime: Instant?, localTicketId: Long) {
    driver.execute(-1054951477, """
    |UPDATE localTicket SET analysisReadyTime = ? WHERE analysisReadyTime IS NULL AND localTicketId = ?
    """.trimMargin(), 2) {
      bindLong(1, analysisReadyTime?.let { database.localTicketAdapter.analysisReadyTimeAdapter.encode(it) })
      bindLong(2, localTicketId)
    }
    notifyQueries(-1054951477) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Same as markReadyForAnalysis but keyed by exact ticketId equality, unlike the LIKE matches in
   * markTicketEnded and selectByTicketId. Every row with that ticketId and no ready time is
   * stamped.
   */
  public override fun markReadyForAnalysisByTicketId(analysisReadyTime: Instant?, ticketId: String) {
    driver.execute(-2024039191, """
    |UPDATE localTicket SET analysisReadyTime = ? WHERE analysisReadyTime IS NULL AND ticketId = ?
    """.trimMargin(), 2) {
      bindLong(1, analysisReadyTime?.let { database.localTicketAdapter.analysisReadyTimeAdapter.encode(it) })
      bindString(2, ticketId)
    }
    notifyQueries(-2024039191) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Sets both deadline extensions and their reasons for one ticket in one statement. The ticket
   * deadline is non-null and always encoded; a null price deadline stores NULL. A ticket deadline
   * above the ready query's minDeadlineExtendedTime keeps the ticket eligible after its created
   * time falls below minCreatedTimeSeconds.
   */
  public override fun markDeadlinesExtended(
    ticketProcessingDeadlineExtendedSeconds: Instant,
    ticketProcessingDeadlineExtendedReason: String?,
    priceProcessingDeadlineExtendedTime: Instant?,
    priceProcessingDeadlineExtendedReason: String?,
    localTicketId: Long,
  ) {
    driver.execute(217602539, """
    |UPDATE localTicket SET
    |     ticketProcessingDeadlineExtendedSeconds = ?,
    |     ticketProcessingDeadlineExtendedReason = ?,
    |     priceProcessingDeadlineExtendedTime = ?,
    |     priceProcessingDeadlineExtendedReason = ?
    |     WHERE localTicketId = ?
    """.trimMargin(), 5) {
      bindLong(1,
          database.localTicketAdapter.ticketProcessingDeadlineExtendedSecondsAdapter.encode(ticketProcessingDeadlineExtendedSeconds))
      bindString(2, ticketProcessingDeadlineExtendedReason)
      bindLong(3,
          priceProcessingDeadlineExtendedTime?.let { database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.encode(it) })
      bindString(4, priceProcessingDeadlineExtendedReason)
      bindLong(5, localTicketId)
    }
    notifyQueries(217602539) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Stores both counters as raw Longs with no adapter.
   * markAllTicketAnalysisAndPricesDirtyAndExtendProcessingDeadline and
   * devModeExtendAllPriceProcessingDeadlines set both back to 0 for all rows, and no query in this
   * class filters on them.
   */
  public override fun updateProcessBackoff(
    processBackoffUntilSeconds: Long,
    processAttemptCount: Long,
    localTicketId: Long,
  ) {
    driver.execute(-241390434, """
    |UPDATE localTicket
    |SET processBackoffUntilSeconds = ?,
    |    processAttemptCount   = ?
    |WHERE localTicketId = ?
    """.trimMargin(), 3) {
      bindLong(1, processBackoffUntilSeconds)
      bindLong(2, processAttemptCount)
      bindLong(3, localTicketId)
    }
    notifyQueries(-241390434) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * A null message clears the column. The insert does not set this column, so new rows start with
   * the table's default.
   */
  public override fun updateProcessingErrorMessage(processingErrorMessage: String?,
      localTicketId: Long) {
    driver.execute(398199159, """
    |UPDATE localTicket SET processingErrorMessage = ? WHERE localTicketId = ?
    """.trimMargin(), 2) {
      bindString(1, processingErrorMessage)
      bindLong(2, localTicketId)
    }
    notifyQueries(398199159) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Matches ticketId with LIKE, so wildcard characters or case differences can extend the price
   * deadline on more than one row. The ticket deadline is left as it is.
   */
  public override fun markPriceDeadlineExtendedForTicket(
    priceProcessingDeadlineExtendedTime: Instant?,
    priceProcessingDeadlineExtendedReason: String?,
    ticketId: String,
  ) {
    driver.execute(1510303268, """
    |UPDATE localTicket
    |SET
    |     priceProcessingDeadlineExtendedTime = ?,
    |     priceProcessingDeadlineExtendedReason = ?
    |WHERE ticketId LIKE ?
    """.trimMargin(), 3) {
      bindLong(1,
          priceProcessingDeadlineExtendedTime?.let { database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.encode(it) })
      bindString(2, priceProcessingDeadlineExtendedReason)
      bindString(3, ticketId)
    }
    notifyQueries(1510303268) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * ticketId is matched with LIKE.
   */
  public override fun saveTelemetryUploadConsent(telemetryUploadConsentedTime: Instant?,
      ticketId: String) {
    // A null consent time stores NULL, which clears an earlier consent on the matched rows.
    driver.execute(-431129031, """
    |UPDATE localTicket
    |SET telemetryUploadConsentedTime = ?
    |WHERE ticketId LIKE ?
    """.trimMargin(), 2) {
      bindLong(1,
          telemetryUploadConsentedTime?.let { database.localTicketAdapter.telemetryUploadConsentedTimeAdapter.encode(it) })
      bindString(2, ticketId)
    }
    notifyQueries(-431129031) {
      database.ticketQueries.selectAllMetadata +
          database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis +
          database.ticketQueries.selectByTicketId +
          database.analysisRevisionQueries.selectAllTicketHistory +
          database.analysisRevisionQueries.selectPriceDirtyOrderSummaries +
          database.analysisRevisionQueries.selectTicketByChecksum +
          database.analysisRevisionQueries.selectAllProcessedTicketResultData +
          database.ticketQueries.selectByLocalTicketId +
          database.ticketQueries.selectAll +
          database.analysisRevisionQueries.selectChecksumsByTicketId +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId +
          database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums +
          database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime +
          database.ticketQueries.selectLocalTicketIdsByOldTicket +
          database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId +
          database.ticketQueries.selectLocalTicketIdsReadyForAnalysis
    }
  }

  /**
   * Query bound to one localTicketId. It registers in the shared selectByLocalTicketId list, so
   * any localTicket write re-runs it, even when a different row changed.
   */
  private inner class SelectByLocalTicketIdQuery<out T : Any>(
    public val localTicketId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectByLocalTicketId, mapper) {
    /**
     * The SQL runs again each time the query is executed, so results reflect the table at that
     * moment; this class keeps no rows between runs.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(610038755, """
    |SELECT *
    |FROM localTicket
    |WHERE localTicketId = ?
    """.trimMargin(), 1) {
      bindLong(1, localTicketId)
    }

    /**
     * Label used when the query is printed, made of the file name and the query name.
     */
    public override fun toString(): String = "Ticket.sq:selectByLocalTicketId"
  }

  /**
   * Query bound to one ticketId pattern. Because of LIKE, an argument containing % can return
   * several rows, so a caller that expects one row must handle more.
   */
  private inner class SelectByTicketIdQuery<out T : Any>(
    public val ticketId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectByTicketId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1456787306, """
    |SELECT *
    |FROM localTicket
    |WHERE ticketId LIKE ?
    """.trimMargin(), 1) {
      bindString(1, ticketId)
    }

    public override fun toString(): String = "Ticket.sq:selectByTicketId"
  }

  /**
   * Keeps the cutoff as an Instant and encodes it at each execution with
   * createdTimeSecondsAdapter, so it matches the stored column's encoding.
   */
  private inner class SelectLocalTicketIdsByOldTicketQuery<out T : Any>(
    public val maxCreatedTime: Instant,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectLocalTicketIdsByOldTicket, mapper) {
    /**
     * The != 0 check excludes rows whose stored created time is 0. markOlderTicketsEnded and
     * markOlderTicketsReadyForAnalysis use the same guard.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1186091267, """
    |SELECT localTicketId FROM localTicket
    |WHERE createdTimeSeconds != 0 AND createdTimeSeconds < ?
    """.trimMargin(), 1) {
      bindLong(1, database.localTicketAdapter.createdTimeSecondsAdapter.encode(maxCreatedTime))
    }

    public override fun toString(): String = "Ticket.sq:selectLocalTicketIdsByOldTicket"
  }

  /**
   * Selects tickets to analyze. A ticket qualifies when it has a ready time, has no analysis yet
   * or has a pending dirty time, was created after minCreatedTimeSeconds or has a ticket deadline
   * beyond minDeadlineExtendedTime, and has a known ticketType.
   */
  private inner class SelectLocalTicketIdsReadyForAnalysisQuery<out T : Any>(
    public val minCreatedTimeSeconds: Instant,
    public val minDeadlineExtendedTime: Instant,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectLocalTicketIdsReadyForAnalysis, mapper) {
    /**
     * Example with encoded cutoffs 100 and 200: a row with a ready time, a NULL analysisId, a
     * created value of 150 and a type qualifies. The same row with a created value of 50 qualifies
     * only if its ticket deadline is above 200. It drops out once saveTicketAnalysis stores an id.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1969332731, """
    |SELECT localTicketId FROM localTicket
    |WHERE analysisReadyTime IS NOT NULL
    | AND (analysisId IS NULL OR ticketAnalysisDirtyTimeSeconds IS NOT NULL)
    | AND (createdTimeSeconds > ? OR ticketProcessingDeadlineExtendedSeconds > ?)
    | AND ticketType IS NOT NULL
    """.trimMargin(), 2) {
      // Each cutoff goes through the adapter of the column it is compared with, so both
      // comparisons use the stored encodings. Both comparisons are strict greater-than.
      bindLong(1,
          database.localTicketAdapter.createdTimeSecondsAdapter.encode(minCreatedTimeSeconds))
      bindLong(2,
          database.localTicketAdapter.ticketProcessingDeadlineExtendedSecondsAdapter.encode(minDeadlineExtendedTime))
    }

    public override fun toString(): String = "Ticket.sq:selectLocalTicketIdsReadyForAnalysis"
  }
}
