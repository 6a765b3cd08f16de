/*
 * Holds one stored billing statement row, linked by id to an optional local customer and an
 * optional previous statement, with its payload as raw bytes and an optional reported time kept as
 * a Long. equals, hashCode and toString are overridden so that protoData prints its bytes and
 * hashes by content.
 */
package dalravio.mobilesdk.db.data

data class LocalBillingStatement(
  val id: Long,
  val localCustomerId: Long?,
  val uuid: String,
  val previousId: Long?,
  val protoData: ByteArray,
  val reportedTime: Long?
) {
  override fun toString(): String =
    """
  |LocalBillingStatement [
  |  id: $id
  |  localCustomerId: $localCustomerId
  |  uuid: $uuid
  |  previousId: $previousId
  |  protoData: ${protoData.contentToString()}
  |  reportedTime: $reportedTime
  |]
  """.trimMargin()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocalBillingStatement) return false
    if (id != other.id) return false
    if (localCustomerId != other.localCustomerId) return false
    if (uuid != other.uuid) return false
    if (previousId != other.previousId) return false
    // The byte array is compared by reference.
    if (protoData != other.protoData) return false
    if (reportedTime != other.reportedTime) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // The nullable localCustomerId, previousId and reportedTime each add 0 when null, so null and
    // a value hashing to 0 mix in the same way.
    result = 31 * result + (localCustomerId?.hashCode() ?: 0)
    result = 31 * result + uuid.hashCode()
    result = 31 * result + (previousId?.hashCode() ?: 0)
    result = 31 * result + protoData.contentHashCode()
    result = 31 * result + (reportedTime?.hashCode() ?: 0)
    return result
  }
}
