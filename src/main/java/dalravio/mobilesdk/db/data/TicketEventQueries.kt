/*
 * Declares the ticket event queries as a Transacter, so callers can group several of these calls
 * in one transaction. Each select comes in two forms: one returns LocalTicketEvent rows, the other
 * passes the same five columns to a caller-supplied mapper and returns whatever it builds. Events
 * belong to a ticket through localTicketId, which the per-ticket select and delete calls use as
 * their key.
 */
package dalravio.mobilesdk.db.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import kotlinx.datetime.Instant

interface TicketEventQueries : Transacter {
  fun selectAll(): Query<LocalTicketEvent>

  /**
   * Columns arrive in the order id, localTicketId, eventData, eventUuid, eventType, and only
   * eventUuid and eventType may be null.
   */
  fun <T : Any> selectAll(mapper: (id: Long, localTicketId: Long, eventData: ByteArray, eventUuid: String?, eventType: String?) -> T): Query<T>

  fun selectAllByLocalTicketId(localTicketId: Long): Query<LocalTicketEvent>

  fun <T : Any> selectAllByLocalTicketId(localTicketId: Long, mapper: (id: Long, localTicketId: Long, eventData: ByteArray, eventUuid: String?, eventType: String?) -> T): Query<T>

  fun selectAllByLocalTicketIdAndType(localTicketId: Long, eventType: String?): Query<LocalTicketEvent>

  fun <T : Any> selectAllByLocalTicketIdAndType(
    localTicketId: Long,
    eventType: String?,
    mapper: (id: Long, localTicketId: Long, eventData: ByteArray, eventUuid: String?, eventType: String?) -> T
  ): Query<T>

  fun selectByEventUuid(eventUuid: String): Query<LocalTicketEvent>

  fun <T : Any> selectByEventUuid(eventUuid: String, mapper: (id: Long, localTicketId: Long, eventData: ByteArray, eventUuid: String?, eventType: String?) -> T): Query<T>

  fun insertFullEventObject(localTicketEvent: LocalTicketEvent)

  fun selectChanges(): Query<Long>

  fun selectEventIdsByLocalTicketId(localTicketId: Long): Query<String>

  fun deleteByLocalTicketIdIn(localTicketId: Collection<Long>)

  fun deleteByTypeAndCreatedTimeBefore(
    eventType: String?,
    minTicketCreatedTime: Instant
  )
}
