/*
 * Runs the SQL for the localCustomer table through a SQLDelight driver and maps each row to a
 * caller-supplied type or to LocalCustomer. Each select keeps a list of its live Query objects.
 * The insert writes a row and then notifies the three row-returning lists, so their listeners
 * re-run. Parameterised selects are inner classes that bind their arguments on each execute, so
 * every execution reads the current table. The numeric identifiers given to the driver key its
 * statement cache and must stay distinct for each SQL text.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import dalravio.mobilesdk.db.data.CustomerQueries
import dalravio.mobilesdk.db.data.LocalCustomer

/**
 * Queries on localCustomer. SELECT * reads the columns in table order: localCustomerId,
 * ticketAdminHost, authorizationToken, protoData.
 */
internal class CustomerQueriesImpl(
  internal val database: MobileDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CustomerQueries {
  /**
   * Registry of live selectAll queries. It is copy-on-write, so iterating it during a notification
   * sees a fixed snapshot even if queries are added or removed meanwhile.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByLocalCustomerId: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByHostAndAuthorizationToken: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Not in the insert's notification set, so a live lastInsertRowId query is not re-run after an
   * insert.
   */
  internal val lastInsertRowId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index 0 to 3, so the mapper's parameters must follow the table's column
   * order. The !! turns a NULL in any column into a NullPointerException.
   */
  public override fun <T : Any> selectAll(mapper: (
    localCustomerId: Long,
    ticketAdminHost: String,
    authorizationToken: String,
    protoData: ByteArray,
  ) -> T): Query<T> = Query(-1207497519, selectAll, driver, "Customer.sq", "selectAll",
      "SELECT * FROM localCustomer") { cursor ->
    mapper(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getBytes(3)!!)
  }

  /**
   * ::LocalCustomer fits as the mapper because its constructor takes the four columns in the same
   * order and types.
   */
  public override fun selectAll(): Query<LocalCustomer> = selectAll(::LocalCustomer)

  public override fun <T : Any> selectByLocalCustomerId(localCustomerId: Long, mapper: (
    localCustomerId: Long,
    ticketAdminHost: String,
    authorizationToken: String,
    protoData: ByteArray,
  ) -> T): Query<T> = SelectByLocalCustomerIdQuery(localCustomerId) { cursor ->
    mapper(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getBytes(3)!!)
  }

  public override fun selectByLocalCustomerId(localCustomerId: Long): Query<LocalCustomer> =
      selectByLocalCustomerId(localCustomerId, ::LocalCustomer)

  public override fun <T : Any> selectByHostAndAuthorizationToken(
    ticketAdminHost: String,
    authorizationToken: String,
    mapper: (
      localCustomerId: Long,
      ticketAdminHost: String,
      authorizationToken: String,
      protoData: ByteArray,
    ) -> T
  ): Query<T> = SelectByHostAndAuthorizationTokenQuery(ticketAdminHost, authorizationToken) { cursor ->
    mapper(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getBytes(3)!!)
  }

  public override fun selectByHostAndAuthorizationToken(ticketAdminHost: String,
      authorizationToken: String): Query<LocalCustomer> =
      selectByHostAndAuthorizationToken(ticketAdminHost, authorizationToken, ::LocalCustomer)

  /**
   * last_insert_rowid() belongs to the connection, so it yields the new id only when it runs on
   * the same connection right after the insert.
   */
  public override fun lastInsertRowId(): Query<Long> = Query(-1900183710, lastInsertRowId, driver,
      "Customer.sq", "lastInsertRowId", "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * localCustomerId is left to SQLite; read it back with lastInsertRowId in the same transaction.
   */
  public override fun insertFullStatement(localCustomer: LocalCustomer) {
    driver.execute(-1574412245, """
    |INSERT INTO localCustomer(ticketAdminHost, authorizationToken, protoData)
    |VALUES (?, ?, ?)
    """.trimMargin(), 3) {
      bindString(1, localCustomer.ticketAdminHost)
      bindString(2, localCustomer.authorizationToken)
      bindBytes(3, localCustomer.protoData)
    }
    // Uses the insert's identifier, and the lambda collects the current queries of the three
    // select lists so they are told that their results changed.
    notifyQueries(-1574412245) {
      database.customerQueries.selectAll + database.customerQueries.selectByLocalCustomerId +
          database.customerQueries.selectByHostAndAuthorizationToken
    }
  }

  /**
   * Binds the id on every execute, so a re-run after notifyQueries reads the current row.
   */
  private inner class SelectByLocalCustomerIdQuery<out T : Any>(
    public val localCustomerId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByLocalCustomerId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1352385338,
        "SELECT * FROM localCustomer WHERE localCustomerId = ?", 1) {
      bindLong(1, localCustomerId)
    }

    public override fun toString(): String = "Customer.sq:selectByLocalCustomerId"
  }

  private inner class SelectByHostAndAuthorizationTokenQuery<out T : Any>(
    public val ticketAdminHost: String,
    public val authorizationToken: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByHostAndAuthorizationToken, mapper) {
    /**
     * Both values must match exactly. SQLite compares TEXT with BINARY collation by default, so
     * hosts that differ only in letter case find no row.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-688095561,
        "SELECT * FROM localCustomer WHERE ticketAdminHost = ? AND authorizationToken = ?", 2) {
      bindString(1, ticketAdminHost)
      bindString(2, authorizationToken)
    }

    public override fun toString(): String = "Customer.sq:selectByHostAndAuthorizationToken"
  }
}
