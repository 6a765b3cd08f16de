/*
 * Holds one stored customer row: the local id, the ticket admin host, an authorization token and a
 * raw byte payload. toString lists every field, including the token, and prints the payload's
 * bytes.
 */
package dalravio.mobilesdk.db.data

data class LocalCustomer(
  val localCustomerId: Long,
  val ticketAdminHost: String,
  val authorizationToken: String,
  val protoData: ByteArray
) {
  override fun toString(): String =
    """
  |LocalCustomer [
  |  localCustomerId: $localCustomerId
  |  ticketAdminHost: $ticketAdminHost
  |  authorizationToken: $authorizationToken
  |  protoData: ${protoData.contentToString()}
  |]
  """.trimMargin()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocalCustomer) return false
    if (localCustomerId != other.localCustomerId) return false
    if (ticketAdminHost != other.ticketAdminHost) return false
    if (authorizationToken != other.authorizationToken) return false
    // The byte array is compared by reference.
    if (protoData != other.protoData) return false
    return true
  }

  override fun hashCode(): Int {
    var result = localCustomerId.hashCode()
    result = 31 * result + ticketAdminHost.hashCode()
    result = 31 * result + authorizationToken.hashCode()
    // The payload is hashed by content, so separate arrays holding the same bytes give the same
    // value here, even though equals tells them apart.
    result = 31 * result + protoData.contentHashCode()
    return result
  }
}
