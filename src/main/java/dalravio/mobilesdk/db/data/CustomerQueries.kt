/*
 * Reads and inserts local customer rows through SQLDelight. Each lookup has a mapper overload that
 * receives the four columns in order and a plain overload that returns LocalCustomer. A customer
 * is found either by its local id or by the ticket admin host together with the authorization
 * token.
 */
package dalravio.mobilesdk.db.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Every lookup returns the full row, including the raw protoData bytes.
 */
public interface CustomerQueries : Transacter {
  public fun <T : Any> selectAll(mapper: (
    localCustomerId: Long,
    ticketAdminHost: String,
    authorizationToken: String,
    protoData: ByteArray,
  ) -> T): Query<T>

  public fun selectAll(): Query<LocalCustomer>

  public fun <T : Any> selectByLocalCustomerId(localCustomerId: Long, mapper: (
    localCustomerId: Long,
    ticketAdminHost: String,
    authorizationToken: String,
    protoData: ByteArray,
  ) -> T): Query<T>

  public fun selectByLocalCustomerId(localCustomerId: Long): Query<LocalCustomer>

  public fun <T : Any> selectByHostAndAuthorizationToken(ticketAdminHost: String,
      authorizationToken: String, mapper: (
    localCustomerId: Long,
    ticketAdminHost: String,
    authorizationToken: String,
    protoData: ByteArray,
  ) -> T): Query<T>

  public fun selectByHostAndAuthorizationToken(ticketAdminHost: String, authorizationToken: String):
      Query<LocalCustomer>

  /**
   * Read it in the same transaction as insertFullStatement to get the id of the customer just
   * added.
   */
  public fun lastInsertRowId(): Query<Long>

  public fun insertFullStatement(localCustomer: LocalCustomer)
}
