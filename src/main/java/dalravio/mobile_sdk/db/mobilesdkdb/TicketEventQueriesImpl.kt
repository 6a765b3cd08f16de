/*
 * Reads and writes rows of the localTicketEvent table through SQLDelight's SqlDriver. Each read
 * method returns a Query whose SQL runs only when the query is executed. Every row is read in the
 * fixed column order localEventId, localTicketId, eventData, eventUuid, eventType, then handed to
 * a caller mapper or built into a LocalTicketEvent. Every Query registers in one of the
 * per-statement listener lists, and each write calls notifyQueries on the lists reached through
 * database.ticketEventQueries, so live queries run again. No write in this file notifies
 * selectChanges.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import kotlinx.datetime.Instant
import dalravio.mobilesdk.db.data.LocalTicketEvent
import dalravio.mobilesdk.db.data.TicketEventQueries

/**
 * The database reference gives access to the shared ticketEventQueries listener lists and to the
 * localTicket adapter. Transactions come from TransacterImpl over the same driver.
 */
internal class TicketEventQueriesImpl(
  internal val database: MobileDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TicketEventQueries {
  // Live queries per statement, notified when localTicketEvent changes
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SelectEventIdsByLocalTicketIdQuery instances join this list. The write methods concatenate it
   * with the other lists so those instances are notified.
   */
  internal val selectEventIdsByLocalTicketId: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByEventUuid: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllByLocalTicketId: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllByLocalTicketIdAndType: MutableList<Query<*>> = copyOnWriteList()

  /**
   * No write method in this file includes this list in notifyQueries, so observers of
   * selectChanges are never told to re-run.
   */
  internal val selectChanges: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The `!!` on columns 0 to 2 assumes those columns are never NULL; a NULL there throws. Columns
   * 3 and 4 pass through as nullable. The numeric identifier lets the driver reuse the prepared
   * statement.
   */
  override fun <T : Any> selectAll(mapper: (
    localEventId: Long,
    localTicketId: Long,
    eventData: ByteArray,
    eventUuid: String?,
    eventType: String?
  ) -> T): Query<T> = Query(584592491, selectAll, driver, "TicketEvent.sq", "selectAll", """
  |SELECT *
  |FROM localTicketEvent
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getBytes(2)!!,
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  override fun selectAll(): Query<LocalTicketEvent> = selectAll { localEventId, localTicketId,
      eventData, eventUuid, eventType ->
    LocalTicketEvent(
      localEventId,
      localTicketId,
      eventData,
      eventUuid,
      eventType
    )
  }

  /**
   * Only column 0 (eventUuid) is read. The `!!` holds because the SQL filters out NULL eventUuid
   * rows.
   */
  override fun selectEventIdsByLocalTicketId(localTicketId: Long): Query<String> = SelectEventIdsByLocalTicketIdQuery(localTicketId) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * The match uses LIKE rather than equality, so `%` and `_` in eventUuid act as wildcards; for
   * example "ab%" matches every uuid starting with "ab".
   */
  override fun <T : Any> selectByEventUuid(eventUuid: String, mapper: (
    localEventId: Long,
    localTicketId: Long,
    eventData: ByteArray,
    eventUuid: String?,
    eventType: String?
  ) -> T): Query<T> = SelectByEventUuidQuery(eventUuid) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getBytes(2)!!,
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  /**
   * The lambda parameter is named eventUuid_ so it does not shadow the method's eventUuid
   * argument.
   */
  override fun selectByEventUuid(eventUuid: String): Query<LocalTicketEvent> = selectByEventUuid(eventUuid) { localEventId, localTicketId, eventData,
      eventUuid_, eventType ->
    LocalTicketEvent(
      localEventId,
      localTicketId,
      eventData,
      eventUuid_,
      eventType
    )
  }

  override fun <T : Any> selectAllByLocalTicketId(localTicketId: Long, mapper: (
    localEventId: Long,
    localTicketId: Long,
    eventData: ByteArray,
    eventUuid: String?,
    eventType: String?
  ) -> T): Query<T> = SelectAllByLocalTicketIdQuery(localTicketId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getBytes(2)!!,
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  override fun selectAllByLocalTicketId(localTicketId: Long): Query<LocalTicketEvent> =
      selectAllByLocalTicketId(localTicketId) { localEventId, localTicketId_, eventData,
      eventUuid, eventType ->
    LocalTicketEvent(
      localEventId,
      localTicketId_,
      eventData,
      eventUuid,
      eventType
    )
  }

  /**
   * A null eventType matches rows whose eventType IS NULL, not no rows.
   */
  override fun <T : Any> selectAllByLocalTicketIdAndType(
    localTicketId: Long,
    eventType: String?,
    mapper: (
      localEventId: Long,
      localTicketId: Long,
      eventData: ByteArray,
      eventUuid: String?,
      eventType: String?
    ) -> T
  ): Query<T> = SelectAllByLocalTicketIdAndTypeQuery(localTicketId, eventType) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getBytes(2)!!,
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  override fun selectAllByLocalTicketIdAndType(localTicketId: Long, eventType: String?):
      Query<LocalTicketEvent> = selectAllByLocalTicketIdAndType(localTicketId, eventType) {
      // The underscore suffixes keep the row values apart from the method's own localTicketId and
      // eventType arguments.
      localEventId, localTicketId_, eventData, eventUuid, eventType_ ->
    LocalTicketEvent(
      localEventId,
      localTicketId_,
      eventData,
      eventUuid,
      eventType_
    )
  }

  /**
   * SQLite's CHANGES() reports how many rows the most recent INSERT, UPDATE or DELETE on this
   * connection changed. After insertFullEventObject it is 0 when OR IGNORE skipped the row.
   */
  override fun selectChanges(): Query<Long> = Query(-883449715, selectChanges, driver, "TicketEvent.sq",
      "selectChanges", """
  |SELECT CHANGES()
  """.trimMargin()) { cursor ->
    cursor.getLong(0)!!
  }

  override fun insertFullEventObject(localTicketEvent: LocalTicketEvent) {
    // The argument's localEventId is never bound, so the stored row's id comes from the table
    // itself. OR IGNORE drops a conflicting row silently instead of throwing.
    driver.execute(671891671, """
    |INSERT OR IGNORE INTO localTicketEvent(localTicketId, eventUuid, eventType, eventData)
    |VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindLong(1, localTicketEvent.localTicketId)
      bindString(2, localTicketEvent.eventUuid)
      bindString(3, localTicketEvent.eventType)
      bindBytes(4, localTicketEvent.eventData)
    }
    // Listeners are notified only after the statement has run, so re-executed queries see the new
    // row.
    notifyQueries(671891671, {database.ticketEventQueries.selectEventIdsByLocalTicketId + 
    database.ticketEventQueries.selectAllByLocalTicketIdAndType + database.ticketEventQueries.selectAll +
    database.ticketEventQueries.selectAllByLocalTicketId + database.ticketEventQueries.selectByEventUuid})
  }

  override fun deleteByLocalTicketIdIn(localTicketId: Collection<Long>) {
    // createArguments builds one placeholder per element, so three ids give "(?, ?, ?)".
    val localTicketIdIndexes = createArguments(count = localTicketId.size)
    // The identifier is null because the SQL text changes with the collection size, so no single
    // cached statement fits.
    driver.execute(null, """DELETE FROM localTicketEvent WHERE localTicketId IN $localTicketIdIndexes""", localTicketId.size) {
          // Binding positions are 1-based: for ids [7, 9], 7 goes to position 1 and 9 to position
          // 2.
          localTicketId.forEachIndexed { index, localTicketId_ ->
            bindLong(index + 1, localTicketId_)
          }
        }
    notifyQueries(-1135917637, {database.ticketEventQueries.selectEventIdsByLocalTicketId +
        database.ticketEventQueries.selectAllByLocalTicketIdAndType +
        database.ticketEventQueries.selectAll +
        database.ticketEventQueries.selectAllByLocalTicketId +
        database.ticketEventQueries.selectByEventUuid})
  }

  override fun deleteByTypeAndCreatedTimeBefore(eventType: String?, minTicketCreatedTime: Instant) {
    // The SQL switches between IS and = because `eventType = NULL` never matches in SQL. The
    // subquery keeps only tickets whose createdTimeSeconds is non-zero and earlier than the bound.
    // For a bound of 100, tickets at 0 or 150 keep their events, while a ticket at 50 loses those
    // of the given type.
    driver.execute(null, """
        |DELETE FROM localTicketEvent WHERE eventType ${ if (eventType == null) "IS" else "=" } ? AND localTicketId IN (SELECT localTicketId FROM localTicket WHERE createdTimeSeconds != 0 AND createdTimeSeconds < ?)
        """.trimMargin(), 2) {
          bindString(1, eventType)
          // The Instant is encoded with the same adapter as the localTicket column, so both sides
          // of `<` use the same units.
          bindLong(2, database.localTicketAdapter.createdTimeSecondsAdapter.encode(minTicketCreatedTime))
        }
    notifyQueries(-982064045, {database.ticketEventQueries.selectEventIdsByLocalTicketId + 
    database.ticketEventQueries.selectAllByLocalTicketIdAndType + database.ticketEventQueries.selectAll +
    database.ticketEventQueries.selectAllByLocalTicketId + database.ticketEventQueries.selectByEventUuid})
  }

  /**
   * As an inner class it reaches the outer driver, and it registers itself in the outer
   * selectEventIdsByLocalTicketId list.
   */
  private inner class SelectEventIdsByLocalTicketIdQuery<out T : Any>(
    public val localTicketId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectEventIdsByLocalTicketId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1110609177, """
    |SELECT eventUuid
    |FROM localTicketEvent
    |WHERE localTicketId = ? AND eventUuid IS NOT NULL
    """.trimMargin(), 1) {
      bindLong(1, localTicketId)
    }

    override fun toString(): String = "TicketEvent.sq:selectEventIdsByLocalTicketId"
  }

  private inner class SelectByEventUuidQuery<out T : Any>(
    public val eventUuid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByEventUuid, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1872317352, """
    |SELECT *
    |FROM localTicketEvent
    |WHERE eventUuid LIKE ?
    """.trimMargin(), 1) {
      bindString(1, eventUuid)
    }

    override fun toString(): String = "TicketEvent.sq:selectByEventUuid"
  }

  private inner class SelectAllByLocalTicketIdQuery<out T : Any>(
    public val localTicketId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllByLocalTicketId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1712093904, """
    |SELECT *
    |FROM localTicketEvent
    |WHERE localTicketId = ?
    """.trimMargin(), 1) {
      bindLong(1, localTicketId)
    }

    override fun toString(): String = "TicketEvent.sq:selectAllByLocalTicketId"
  }

  private inner class SelectAllByLocalTicketIdAndTypeQuery<out T : Any>(
    public val localTicketId: Long,
    public val eventType: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllByLocalTicketIdAndType, mapper) {
    /**
     * The identifier is null because the SQL text has two forms, IS or =, depending on whether
     * eventType is null.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT *
    |FROM localTicketEvent
    |WHERE localTicketId = ? AND eventType ${ if (eventType == null) "IS" else "=" } ?
    """.trimMargin(), 2) {
      bindLong(1, localTicketId)
      // A null eventType binds SQL NULL, which pairs with the IS form chosen above.
      bindString(2, eventType)
    }

    override fun toString(): String = "TicketEvent.sq:selectAllByLocalTicketIdAndType"
  }
}
