/*
 * Holds one stored event row for a local ticket, carrying the raw event bytes.
 */
package dalravio.mobilesdk.db.data

data class LocalTicketEvent(
    val id: Long,
    val localTicketId: Long,
    val eventData: ByteArray,
    val eventUuid: String?,
    val eventType: String?
) {
    /**
     * Prints the bytes through contentToString, e.g. [1, 2], instead of the array's reference.
     */
    override fun toString(): String = """
  |LocalTicketEvent [
  |  id: $id
  |  localTicketId: $localTicketId
  |  eventData: ${eventData.contentToString()}
  |  eventUuid: $eventUuid
  |  eventType: $eventType
  |]
  """.trimMargin()
}
