/*
 * Implements AnalysisRevisionQueries over a SqlDriver, so each call either builds a Query that
 * runs its SELECT when executed or performs a write at once. Reads come in pairs: a generic method
 * takes a row mapper, and an overload supplies a default constructor or factory, then delegates to
 * it. Each Query registers its listeners in one of the copy-on-write lists declared at the top of
 * the class. Each of the three writes (insertRevision, markOrderSummaryDirty, applyOrderSummary)
 * then calls notifyQueries with the same thirteen of those lists, so live observers re-run after
 * any change. Instant arguments pass through adapters on database before binding, so every
 * comparison uses the stored Long form of each column.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import kotlinx.datetime.Instant

import no.brarania.sanntid_api.PassengerType

import dalravio.mobile_sdk.internal.db.LazyOrderSummary
import dalravio.mobilesdk.db.data.AnalysisRevisionQueries
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalAnalysisRevisionMapper
import dalravio.mobilesdk.db.data.LocalTicketMapper
import dalravio.mobilesdk.db.data.LocalTicketWithAnalysisRevisionMapper
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.mobilesdk.db.data.LocalTicketWithAnalysisRevision
import dalravio.mobilesdk.db.data.SelectAllProcessedTicketResultData
import dalravio.mobilesdk.db.data.SelectAllTicketHistory
import dalravio.mobilesdk.db.data.SelectOrderSummaryDirtyAfterTime
import dalravio.mobilesdk.db.data.SelectPriceHistoryDependenciesChecksums

/**
 * Keeps one listener list per query label; TransacterImpl(driver) supplies the notifyQueries used
 * by every write method here.
 */
internal class AnalysisRevisionQueriesImpl(
  internal val database: MobileDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AnalysisRevisionQueries {
  /**
   * Each list gathers the listeners of live Query objects for one label. Being copy-on-write, a
   * list can gain or lose listeners while notifyQueries is iterating over it during a write.
   */
  internal val lastInsertRowId: MutableList<Query<*>> = copyOnWriteList()

  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectTicketByChecksum: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis:
      MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllTicketHistory: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllTicketsWithAnalysisWithLocalCustomerId: MutableList<Query<*>> =
      copyOnWriteList()

  internal val selectAllTicketsWithAnalysisWithLocalTicketId: MutableList<Query<*>> =
      copyOnWriteList()

  internal val selectAllProcessedTicketResultData: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByLocalTicketId: MutableList<Query<*>> = copyOnWriteList()

  internal val selectChecksumsByTicketId: MutableList<Query<*>> = copyOnWriteList()

  internal val selectPriceHistoryDependenciesChecksums: MutableList<Query<*>> = copyOnWriteList()

  internal val selectOrderSummaryDirtyAfterTime: MutableList<Query<*>> = copyOnWriteList()

  internal val selectPriceDirtyOrderSummaries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor indices follow the column order of localTicketWithAnalysisRevision, so reordering the
   * view shifts every field.
   */
  public override fun <T : Any> selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis(localCustomerId: Long?, minTime: Instant, mapper: LocalTicketWithAnalysisRevisionMapper<T>): Query<T> = SelectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysisQuery(localCustomerId, minTime, SelectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysisCursorMapper(mapper, this))

  /**
   * Uses the LocalTicketWithAnalysisRevision constructor as the mapper, so rows arrive as plain
   * data objects; the generic overload above does the cursor work.
   */
  public override fun selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis(localCustomerId: Long?, minTime: Instant): Query<LocalTicketWithAnalysisRevision> = selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis(localCustomerId, minTime, ::LocalTicketWithAnalysisRevision)

  /**
   * The two Instant parameters are the lower and upper bounds of localTicket.createdTimeSeconds,
   * in that order, and both ends are inclusive (see SelectAllTicketHistoryQuery).
   */
  public override fun <T : Any> selectAllTicketHistory(
    localCustomerId: Long?,
    createdTimeSeconds: Instant,
    createdTimeSeconds_: Instant,
    mapper: (
      localTicketId: Long,
      createdTimeSeconds: Instant,
      passengerType: PassengerType?,
      ticketAnalysisResultData: ByteArray,
      orderSummaryData: LazyOrderSummary
    ) -> T
  ): Query<T> = SelectAllTicketHistoryQuery(localCustomerId, createdTimeSeconds, createdTimeSeconds_, SelectAllTicketHistoryCursorMapper(mapper, this))

  public override fun selectAllTicketHistory(
    localCustomerId: Long?,
    createdTimeSeconds: Instant,
    createdTimeSeconds_: Instant
  ): Query<SelectAllTicketHistory> = selectAllTicketHistory(localCustomerId, createdTimeSeconds, createdTimeSeconds_, SelectAllTicketHistoryFactory)

  /**
   * Rows come from the localTicketWithAnalysisRevision view with only a customer filter, with no
   * time or activeAnalysis condition, unlike the time-range query above.
   */
  public override fun <T : Any> selectAllTicketsWithAnalysisWithLocalCustomerId(localCustomerId: Long?, mapper: LocalTicketWithAnalysisRevisionMapper<T>): Query<T> = SelectAllTicketsWithAnalysisWithLocalCustomerIdQuery(localCustomerId, SelectAllTicketsWithAnalysisWithLocalCustomerIdCursorMapper(mapper, this))

  public override fun selectAllTicketsWithAnalysisWithLocalCustomerId(localCustomerId: Long?): Query<LocalTicketWithAnalysisRevision> = selectAllTicketsWithAnalysisWithLocalCustomerId(localCustomerId, ::LocalTicketWithAnalysisRevision)

  public override fun <T : Any> selectAllTicketsWithAnalysisWithLocalTicketId(localTicketId: Long, mapper: LocalTicketWithAnalysisRevisionMapper<T>): Query<T> = SelectAllTicketsWithAnalysisWithLocalTicketIdQuery(localTicketId, SelectAllTicketsWithAnalysisWithLocalCustomerIdCursorMapper(mapper, this))

  public override fun selectAllTicketsWithAnalysisWithLocalTicketId(localTicketId: Long): Query<LocalTicketWithAnalysisRevision> = selectAllTicketsWithAnalysisWithLocalTicketId(localTicketId, ::LocalTicketWithAnalysisRevision)

  /**
   * Takes no arguments, so the Query is built directly from fixed SQL text and this label's
   * listener list. The inner join keeps only tickets whose analysisId points at an existing
   * revision; a ticket with a NULL analysisId is left out.
   */
  public override fun <T : Any> selectAllProcessedTicketResultData(mapper: (localTicketId: Long, ticketAnalysisResultData: ByteArray) -> T): Query<T> = Query(403_684_163, selectAllProcessedTicketResultData, driver, "AnalysisRevision.sq", "selectAllProcessedTicketResultData", """
  |SELECT
  |localTicket.localTicketId,
  |localAnalysisRevision.ticketAnalysisResultData
  |FROM localTicket
  |         INNER JOIN localAnalysisRevision ON localAnalysisRevision.id = localTicket.analysisId
  """.trimMargin(), SelectAllProcessedTicketResultDataCursorMapper(mapper))

  public override fun selectAllProcessedTicketResultData(): Query<SelectAllProcessedTicketResultData> = selectAllProcessedTicketResultData(SelectAllProcessedTicketResultDataFactory)

  /**
   * SelectAllCursorMapper reads columns by position from SELECT * on localAnalysisRevision.
   * selectById and selectByLocalTicketId select the same full column list, so they reuse it.
   */
  public override fun <T : Any> selectAll(mapper: LocalAnalysisRevisionMapper<T>): Query<T> = Query(-490_833_058, selectAll, driver, "AnalysisRevision.sq", "selectAll", """
  |SELECT *
  |FROM localAnalysisRevision
  """.trimMargin(), SelectAllCursorMapper(mapper, this))

  public override fun selectAll(): Query<LocalAnalysisRevision> = selectAll(SelectAllRowFactory)

  /**
   * SQLite's last_insert_rowid() reports the rowid of the latest successful INSERT on the same
   * connection, or 0 if there was none. To read the rowid produced by insertRevision, call it
   * after that insert on that connection.
   */
  public override fun lastInsertRowId(): Query<Long> = Query(-1_323_777_409, lastInsertRowId, driver, "AnalysisRevision.sq", "lastInsertRowId", "SELECT last_insert_rowid()", { cursor ->
    cursor.getLong(0)!!
  })

  /**
   * Names no id column in the INSERT; lastInsertRowId can read back the rowid it produced.
   */
  public override fun insertRevision(localAnalysisRevision: LocalAnalysisRevision) {
    driver.execute(1_229_899_003, """
        |INSERT INTO localAnalysisRevision(checksum, localTicketId, analysisTime,  ticketAnalysisResultData, analysisLastEventId, orderSummaryDirtyTime, orderSummaryDirtyReason, localOrderSummaryId)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
      // Bind indices follow the column list of the INSERT, not the field order of
      // LocalAnalysisRevision.
      bindString(1, localAnalysisRevision.checksum)
      bindLong(2, localAnalysisRevision.localTicketId)
      // The adapter turns the non-null analysisTime Instant into the Long stored in the column.
      bindLong(3, database.localAnalysisRevisionAdapter.analysisTimeAdapter.encode(localAnalysisRevision.analysisTime))
      bindBytes(4, localAnalysisRevision.ticketAnalysisResultData)
      bindString(5, localAnalysisRevision.analysisLastEventId)
      // A null dirty time skips the adapter and binds SQL NULL. A revision inserted that way with
      // a non-null localOrderSummaryId does not meet the dirty condition in
      // SelectOrderSummaryDirtyAfterTimeQuery.
      bindLong(6, localAnalysisRevision.orderSummaryDirtyTime?.let { database.localAnalysisRevisionAdapter.orderSummaryDirtyTimeAdapter.encode(it) })
      bindString(7, localAnalysisRevision.orderSummaryDirtyReason)
      bindString(8, localAnalysisRevision.localOrderSummaryId)
    }
    // Runs after the write, so every listed query re-executes and sees the new row.
    // lastInsertRowId's list is not among them. The identifier matches the one passed to execute
    // above.
    notifyQueries(1_229_899_003, {database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis + database.analysisRevisionQueries.selectByLocalTicketId + database.analysisRevisionQueries.selectAllTicketHistory + database.analysisRevisionQueries.selectPriceDirtyOrderSummaries + database.analysisRevisionQueries.selectTicketByChecksum + database.analysisRevisionQueries.selectAll + database.analysisRevisionQueries.selectAllProcessedTicketResultData + database.analysisRevisionQueries.selectChecksumsByTicketId + database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId + database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums + database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime + database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId + database.analysisRevisionQueries.selectById})
  }

  public override fun <T : Any> selectByLocalTicketId(localTicketId: Long, mapper: LocalAnalysisRevisionMapper<T>): Query<T> = SelectByLocalTicketIdQuery(localTicketId, SelectAllCursorMapper(mapper, this))

  public override fun selectByLocalTicketId(localTicketId: Long): Query<LocalAnalysisRevision> = selectByLocalTicketId(localTicketId, ::LocalAnalysisRevision)

  public override fun <T : Any> selectById(id: Long, mapper: LocalAnalysisRevisionMapper<T>): Query<T> = SelectByIdQuery(id, SelectAllCursorMapper(mapper, this))

  public override fun selectById(id: Long): Query<LocalAnalysisRevision> = selectById(id, ::LocalAnalysisRevision)

  /**
   * A checksum shared by several revisions yields one row per revision, so the same ticket can
   * appear more than once.
   */
  public override fun <T : Any> selectTicketByChecksum(checksum: String, mapper: LocalTicketMapper<T>): Query<T> = SelectTicketByChecksumQuery(checksum) { cursor ->
    @Suppress("UNCHECKED_CAST")
    TicketByChecksumCursorMapper(mapper, this)(cursor) as T
  }

  public override fun selectTicketByChecksum(checksum: String): Query<LocalTicket> = selectTicketByChecksum(checksum, ::LocalTicket)

  /**
   * Passing null for orderSummaryDirtyTime writes NULL, which clears the dirty mark. Such a
   * revision then leaves the dirty set checked by SelectOrderSummaryDirtyAfterTimeQuery, provided
   * it already has a localOrderSummaryId.
   */
  public override fun markOrderSummaryDirty(
    orderSummaryDirtyTime: Instant?,
    orderSummaryDirtyReason: String?,
    id: Long
  ) {
    driver.execute(-794_285_626, """
        |UPDATE localAnalysisRevision
        |SET orderSummaryDirtyTime = ?, orderSummaryDirtyReason = ?
        |WHERE localAnalysisRevision.id = ?
        """.trimMargin(), 3) {
      bindLong(1, orderSummaryDirtyTime?.let { database.localAnalysisRevisionAdapter.orderSummaryDirtyTimeAdapter.encode(it) })
      bindString(2, orderSummaryDirtyReason)
      bindLong(3, id)
    }
    notifyQueries(-794_285_626, {database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis + database.analysisRevisionQueries.selectByLocalTicketId + database.analysisRevisionQueries.selectAllTicketHistory + database.analysisRevisionQueries.selectPriceDirtyOrderSummaries + database.analysisRevisionQueries.selectTicketByChecksum + database.analysisRevisionQueries.selectAll + database.analysisRevisionQueries.selectAllProcessedTicketResultData + database.analysisRevisionQueries.selectChecksumsByTicketId + database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId + database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums + database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime + database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId + database.analysisRevisionQueries.selectById})
  }

  /**
   * Filters on localTicket.ticketId, the string column, not on localTicketId. The !! makes a NULL
   * checksum throw while rows are mapped.
   */
  public override fun selectChecksumsByTicketId(ticketId: String): Query<String> = SelectChecksumsByTicketIdQuery(ticketId) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Clears both dirty columns and stores the summary id in one statement. Example: a revision with
   * orderSummaryDirtyTime set matches the dirty condition in
   * SelectOrderSummaryDirtyAfterTimeQuery; after applyOrderSummary("x", id) neither branch of that
   * condition holds and the revision drops out. Passing null for localOrderSummaryId keeps it
   * matching through the IS NULL branch.
   */
  public override fun applyOrderSummary(localOrderSummaryId: String?, id: Long) {
    driver.execute(-1_711_546_785, """
        |UPDATE localAnalysisRevision
        |SET orderSummaryDirtyTime = NULL, orderSummaryDirtyReason = NULL, localOrderSummaryId = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
      bindString(1, localOrderSummaryId)
      bindLong(2, id)
    }
    notifyQueries(-1_711_546_785, {database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis + database.analysisRevisionQueries.selectByLocalTicketId + database.analysisRevisionQueries.selectAllTicketHistory + database.analysisRevisionQueries.selectPriceDirtyOrderSummaries + database.analysisRevisionQueries.selectTicketByChecksum + database.analysisRevisionQueries.selectAll + database.analysisRevisionQueries.selectAllProcessedTicketResultData + database.analysisRevisionQueries.selectChecksumsByTicketId + database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalCustomerId + database.analysisRevisionQueries.selectPriceHistoryDependenciesChecksums + database.analysisRevisionQueries.selectOrderSummaryDirtyAfterTime + database.analysisRevisionQueries.selectAllTicketsWithAnalysisWithLocalTicketId + database.analysisRevisionQueries.selectById})
  }

  /**
   * Mapper parameters follow the aliased column order of the SELECT: analysisId, ticketId,
   * ticketCreatedTimeSeconds, orderSummaryPriceHistoryDependenciesChecksum.
   */
  public override fun <T : Any> selectPriceHistoryDependenciesChecksums(localCustomerId: Long?, minCreatedTime: Instant, mapper: (
    analysisId: Long,
    ticketId: String,
    ticketCreatedTimeSeconds: Instant,
    orderSummaryPriceHistoryDependenciesChecksum: String
  ) -> T): Query<T> = SelectPriceHistoryDependenciesChecksumsQuery(localCustomerId, minCreatedTime) { cursor ->
    @Suppress("UNCHECKED_CAST")
    PriceHistoryDependenciesChecksumsCursorMapper(mapper, this)(cursor) as T
  }

  public override fun selectPriceHistoryDependenciesChecksums(localCustomerId: Long?, minCreatedTime: Instant): Query<SelectPriceHistoryDependenciesChecksums> = selectPriceHistoryDependenciesChecksums(localCustomerId, minCreatedTime, PriceHistoryDependenciesChecksumsMapper)

  /**
   * The single column is the MIN aggregate, which is NULL when no revision qualifies.
   */
  public override fun <T : Any> selectOrderSummaryDirtyAfterTime(minCreatedTimeSeconds: Instant, mapper: (MIN: Long?) -> T): Query<T> = SelectOrderSummaryDirtyAfterTimeQuery(minCreatedTimeSeconds) { cursor ->
    @Suppress("UNCHECKED_CAST")
    OrderSummaryDirtyAfterTimeCursorMapper(mapper)(cursor) as T
  }

  public override fun selectOrderSummaryDirtyAfterTime(minCreatedTimeSeconds: Instant): Query<SelectOrderSummaryDirtyAfterTime> = selectOrderSummaryDirtyAfterTime(minCreatedTimeSeconds, OrderSummaryDirtyAfterTimeMapper)

  /**
   * dirtyFrom is a lower bound on createdTimeSeconds that always applies. minDeadlineTime only
   * feeds the OR clause that follows it (see SelectPriceDirtyOrderSummariesQuery).
   */
  public override fun <T : Any> selectPriceDirtyOrderSummaries(dirtyFrom: Instant, minDeadlineTime: Instant, mapper: LocalAnalysisRevisionMapper<T>): Query<T> = SelectPriceDirtyOrderSummariesQuery(dirtyFrom, minDeadlineTime) { cursor ->
    @Suppress("UNCHECKED_CAST")
    PriceDirtyOrderSummariesCursorMapper(mapper, this)(cursor) as T
  }

  /**
   * PriceDirtyOrderSummaryMapper supplies the default mapping to LocalAnalysisRevision.
   */
  public override fun selectPriceDirtyOrderSummaries(dirtyFrom: Instant, minDeadlineTime: Instant): Query<LocalAnalysisRevision>
      = selectPriceDirtyOrderSummaries(dirtyFrom, minDeadlineTime, PriceDirtyOrderSummaryMapper)


  /**
   * Stores the arguments as fields, so every execute binds the same values, including re-runs
   * after notifyQueries.
   */
  private inner class SelectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysisQuery<out
      T : Any>(
    public val localCustomerId: Long?,
    public val minTime: Instant,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis, mapper) {
    // Gets no fixed identifier because the SQL text depends on localCustomerId. A null id yields
    // "IS ?", which matches rows whose localCustomerId is NULL; "= NULL" would match no row at
    // all.
    public override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT * FROM localTicketWithAnalysisRevision
    |WHERE localCustomerId ${ if (localCustomerId == null) "IS" else "=" } ?
    |  AND (createdTimeSeconds > ? OR ticketProcessingDeadlineExtendedSeconds > ? OR priceProcessingDeadlineExtendedTime > ?)
    |  AND activeAnalysis = 1
    """.trimMargin(), 4) {
      bindLong(1, localCustomerId)
      // minTime is encoded three times, once through each column's adapter, so each column is
      // compared in its own stored form. A ticket created before minTime still qualifies if either
      // extended deadline lies after it.
      bindLong(2, database.localTicketAdapter.createdTimeSecondsAdapter.encode(minTime))
      bindLong(3, database.localTicketAdapter.ticketProcessingDeadlineExtendedSecondsAdapter.encode(minTime))
      bindLong(4, database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.encode(minTime))
    }

    public override fun toString(): String =
        "AnalysisRevision.sq:selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis"
  }

  private inner class SelectAllTicketHistoryQuery<out T : Any>(
    public val localCustomerId: Long?,
    public val createdTimeSeconds: Instant,
    public val createdTimeSeconds_: Instant,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllTicketHistory, mapper) {
    /**
     * The inner joins drop tickets without a revision and revisions without an order summary.
     * cloudProcessed = 0 narrows the result further. Column order matches the mapper parameters of
     * selectAllTicketHistory.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT
    |localTicket.localTicketId,
    |localTicket.createdTimeSeconds,
    |localTicket.passengerType,
    |localAnalysisRevision.ticketAnalysisResultData,
    |localOrderSummary.protoData AS orderSummaryData
    |FROM localTicket
    |         INNER JOIN localAnalysisRevision ON localAnalysisRevision.id = localTicket.analysisId
    |         INNER JOIN localOrderSummary ON localOrderSummary.id = localAnalysisRevision.localOrderSummaryId
    |WHERE localTicket.cloudProcessed = 0
    |AND localTicket.localCustomerId ${ if (localCustomerId == null) "IS" else "=" } ?
    |AND localTicket.createdTimeSeconds BETWEEN ? AND ?
    """.trimMargin(), 3) {
      bindLong(1, localCustomerId)
      // BETWEEN includes both ends. With bounds 100 and 200 in stored form, tickets created at 100
      // and at 200 are returned. If the first bound is later than the second, no row matches.
      bindLong(2, database.localTicketAdapter.createdTimeSecondsAdapter.encode(createdTimeSeconds))
      bindLong(3, database.localTicketAdapter.createdTimeSecondsAdapter.encode(createdTimeSeconds_))
    }

    public override fun toString(): String = "AnalysisRevision.sq:selectAllTicketHistory"
  }

  private inner class SelectAllTicketsWithAnalysisWithLocalCustomerIdQuery<out T : Any>(
    public val localCustomerId: Long?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllTicketsWithAnalysisWithLocalCustomerId, mapper) {
    /**
     * Uses the same IS-or-= switch as the time-range query, so a null customer id selects rows
     * with no customer.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(null,
        "SELECT * FROM localTicketWithAnalysisRevision WHERE localCustomerId ${ if (localCustomerId == null) "IS" else "=" } ?", 1) {
      bindLong(1, localCustomerId)
    }

    public override fun toString(): String =
        "AnalysisRevision.sq:selectAllTicketsWithAnalysisWithLocalCustomerId"
  }

  private inner class SelectAllTicketsWithAnalysisWithLocalTicketIdQuery<out T : Any>(
    public val localTicketId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllTicketsWithAnalysisWithLocalTicketId, mapper) {
    /**
     * Here the SQL text never varies, because localTicketId is non-null, so a fixed identifier is
     * given.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1_729_840_097,
        """SELECT * FROM localTicketWithAnalysisRevision WHERE localTicketId = ?""", 1) {
      bindLong(1, localTicketId)
    }

    public override fun toString(): String =
        "AnalysisRevision.sq:selectAllTicketsWithAnalysisWithLocalTicketId"
  }

  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectById, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1_964_085_685, """
    |SELECT *
    |FROM localAnalysisRevision
    |WHERE id = ?
    """.trimMargin(), 1) {
      bindLong(1, id)
    }

    public override fun toString(): String = "AnalysisRevision.sq:selectById"
  }

  private inner class SelectByLocalTicketIdQuery<out T : Any>(
    public val localTicketId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByLocalTicketId, mapper) {
    /**
     * Matches the revision's own localTicketId column, not localTicket.analysisId. It therefore
     * returns revisions linked to the ticket whether or not the ticket currently points at them.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1_103_691_528, """
    |SELECT *
    |FROM localAnalysisRevision
    |WHERE localTicketId = ?
    """.trimMargin(), 1) {
      bindLong(1, localTicketId)
    }

    public override fun toString(): String = "AnalysisRevision.sq:selectByLocalTicketId"
  }

  private inner class SelectTicketByChecksumQuery<out T : Any>(
    public val checksum: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectTicketByChecksum, mapper) {
    /**
     * Joins on localTicketId, so a revision whose ticket row does not exist contributes no row.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-520_165_559, """
    |SELECT localTicket.*
    |FROM localAnalysisRevision
    |         INNER JOIN localTicket ON localTicket.localTicketId = localAnalysisRevision.localTicketId
    |WHERE checksum = ?
    """.trimMargin(), 1) {
      bindString(1, checksum)
    }

    public override fun toString(): String = "AnalysisRevision.sq:selectTicketByChecksum"
  }

  private inner class SelectChecksumsByTicketIdQuery<out T : Any>(
    public val ticketId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectChecksumsByTicketId, mapper) {
    /**
     * The join maps the ticketId string on localTicket to that ticket's revisions, since
     * localAnalysisRevision holds only localTicketId.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(701_335_339, """
    |SELECT checksum
    |FROM localAnalysisRevision
    |INNER JOIN localTicket ON localTicket.localTicketId = localAnalysisRevision.localTicketId
    |WHERE localTicket.ticketId = ?
    """.trimMargin(), 1) {
      bindString(1, ticketId)
    }

    public override fun toString(): String = "AnalysisRevision.sq:selectChecksumsByTicketId"
  }

  private inner class SelectPriceHistoryDependenciesChecksumsQuery<out T : Any>(
    public val localCustomerId: Long?,
    public val minCreatedTime: Instant,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectPriceHistoryDependenciesChecksums, mapper) {
    /**
     * Joins through localTicket.analysisId, so only the revision a ticket currently points at is
     * returned, not other revisions carrying the same localTicketId. The time tests use >=, where
     * the time-range query uses >.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT localAnalysisRevision.id AS analysisId,
    | localTicket.ticketId,
    | localTicket.createdTimeSeconds AS ticketCreatedTimeSeconds,
    | localOrderSummary.priceHistoryDependenciesChecksum AS orderSummaryPriceHistoryDependenciesChecksum
    |FROM localAnalysisRevision
    |         INNER JOIN localTicket ON localAnalysisRevision.id = localTicket.analysisId
    |         INNER JOIN localOrderSummary ON localOrderSummary.id = localAnalysisRevision.localOrderSummaryId
    |WHERE localTicket.localCustomerId ${ if (localCustomerId == null) "IS" else "=" } ?
    |    AND (localTicket.createdTimeSeconds >= ? OR priceProcessingDeadlineExtendedTime >= ?)
    """.trimMargin(), 3) {
      bindLong(1, localCustomerId)
      bindLong(2, database.localTicketAdapter.createdTimeSecondsAdapter.encode(minCreatedTime))
      bindLong(3, database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.encode(minCreatedTime))
    }

    public override fun toString(): String =
        "AnalysisRevision.sq:selectPriceHistoryDependenciesChecksums"
  }

  private inner class SelectOrderSummaryDirtyAfterTimeQuery<out T : Any>(
    public val minCreatedTimeSeconds: Instant,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectOrderSummaryDirtyAfterTime, mapper) {
    /**
     * MIN aggregates over all matches, so exactly one row comes back. Only revisions that lack a
     * summary or carry a dirty time count, and only with priceEvaluatedInCloud = 0 and a non-null
     * customer.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1_146_855_250, """
    |SELECT MIN(localTicket.createdTimeSeconds) FROM localAnalysisRevision
    |         INNER JOIN localTicket ON localAnalysisRevision.id = localTicket.analysisId
    |WHERE localTicket.localCustomerId IS NOT NULL
    |AND (localTicket.createdTimeSeconds > ? OR localTicket.priceProcessingDeadlineExtendedTime > ?)
    |AND (localAnalysisRevision.localOrderSummaryId IS NULL OR localAnalysisRevision.orderSummaryDirtyTime IS NOT NULL)
    |AND localAnalysisRevision.priceEvaluatedInCloud = 0
    |ORDER BY localTicket.createdTimeSeconds ASC
    """.trimMargin(), 2) {
      bindLong(1, database.localTicketAdapter.createdTimeSecondsAdapter.encode(minCreatedTimeSeconds))
      bindLong(2, database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.encode(minCreatedTimeSeconds))
    }

    public override fun toString(): String =
        "AnalysisRevision.sq:selectOrderSummaryDirtyAfterTime"
  }

  private inner class SelectPriceDirtyOrderSummariesQuery<out T : Any>(
    public val dirtyFrom: Instant,
    public val minDeadlineTime: Instant,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectPriceDirtyOrderSummaries, mapper) {
    /**
     * Example in stored form: with dirtyFrom 100 and minDeadlineTime 200, a ticket created at 150
     * with deadline 250 is returned. One created at 150 with deadline 180 is not, and one created
     * at 90 is never returned, whatever its deadline.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-724_800_030, """
    |SELECT localAnalysisRevision.* FROM localAnalysisRevision
    |    INNER JOIN localTicket ON localAnalysisRevision.id = localTicket.analysisId
    |WHERE localTicket.localCustomerId IS NOT NULL
    |  AND localTicket.createdTimeSeconds >= ?
    |  AND (localTicket.createdTimeSeconds >= ? OR localTicket.priceProcessingDeadlineExtendedTime > ?)
    |  AND localAnalysisRevision.priceEvaluatedInCloud = 0
    |ORDER BY localTicket.createdTimeSeconds ASC
    """.trimMargin(), 3) {
      // Slots 1 and 2 both use the createdTimeSeconds adapter, and minDeadlineTime goes through
      // the deadline adapter again for slot 3.
      bindLong(1, database.localTicketAdapter.createdTimeSecondsAdapter.encode(dirtyFrom))
      bindLong(2, database.localTicketAdapter.createdTimeSecondsAdapter.encode(minDeadlineTime))
      bindLong(3, database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.encode(minDeadlineTime))
    }

    public override fun toString(): String = "AnalysisRevision.sq:selectPriceDirtyOrderSummaries"
  }
}
