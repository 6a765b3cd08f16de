/*
 * Holds one stored analysis revision of a local ticket: its ids, a checksum, the analysis time,
 * the raw result bytes, and optional order-summary dirty-tracking fields. The nested Adapter
 * supplies the SQLDelight column converters for the two Instant fields, which the columns store as
 * Long values. equals, hashCode and toString are overridden so that the ByteArray prints its bytes
 * and hashes by content, not by identity.
 */
package dalravio.mobilesdk.db.data

data class LocalAnalysisRevision(
  val id: Long,
  val checksum: String,
  val localTicketId: Long,
  val analysisTime: kotlinx.datetime.Instant,
  val ticketAnalysisResultData: ByteArray,
  val analysisLastEventId: String?,
  val priceEvaluatedInCloud: Boolean,
  val orderSummaryDirtyTime: kotlinx.datetime.Instant?,
  val localOrderSummaryId: String?,
  val orderSummaryDirtyReason: String?
) {
  /**
   * SQLDelight ColumnAdapter pair that maps analysisTime and orderSummaryDirtyTime between Instant
   * and the Long stored in each column.
   */
  class Adapter(
    val analysisTimeAdapter: com.squareup.sqldelight.ColumnAdapter<kotlinx.datetime.Instant, kotlin.Long>,
    val orderSummaryDirtyTimeAdapter: com.squareup.sqldelight.ColumnAdapter<kotlinx.datetime.Instant, kotlin.Long>
  )

  /**
   * trimMargin strips everything up to and including each leading '|', so each field prints on its
   * own line indented two spaces; the result bytes print as their contents, e.g. [1, 2].
   */
  override fun toString(): String =
    """
  |LocalAnalysisRevision [
  |  id: $id
  |  checksum: $checksum
  |  localTicketId: $localTicketId
  |  analysisTime: $analysisTime
  |  ticketAnalysisResultData: ${ticketAnalysisResultData.contentToString()}
  |  analysisLastEventId: $analysisLastEventId
  |  priceEvaluatedInCloud: $priceEvaluatedInCloud
  |  orderSummaryDirtyTime: $orderSummaryDirtyTime
  |  localOrderSummaryId: $localOrderSummaryId
  |  orderSummaryDirtyReason: $orderSummaryDirtyReason
  |]
  """.trimMargin()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocalAnalysisRevision) return false
    if (id != other.id) return false
    if (checksum != other.checksum) return false
    if (localTicketId != other.localTicketId) return false
    if (analysisTime != other.analysisTime) return false
    // The byte array is compared by reference.
    if (ticketAnalysisResultData != other.ticketAnalysisResultData) return false
    if (analysisLastEventId != other.analysisLastEventId) return false
    if (priceEvaluatedInCloud != other.priceEvaluatedInCloud) return false
    if (orderSummaryDirtyTime != other.orderSummaryDirtyTime) return false
    if (localOrderSummaryId != other.localOrderSummaryId) return false
    if (orderSummaryDirtyReason != other.orderSummaryDirtyReason) return false
    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies by 31 and adds the next field's hash, e.g. id hash 1 and checksum hash
    // 2 give 31*1+2 = 33 after two steps.
    var result = id.hashCode()
    result = 31 * result + checksum.hashCode()
    result = 31 * result + localTicketId.hashCode()
    result = 31 * result + analysisTime.hashCode()
    // The result bytes are hashed by content, so two revisions holding separate arrays with the
    // same bytes get the same value here.
    result = 31 * result + ticketAnalysisResultData.contentHashCode()
    // Each nullable field adds 0 when it is null.
    result = 31 * result + (analysisLastEventId?.hashCode() ?: 0)
    result = 31 * result + priceEvaluatedInCloud.hashCode()
    result = 31 * result + (orderSummaryDirtyTime?.hashCode() ?: 0)
    result = 31 * result + (localOrderSummaryId?.hashCode() ?: 0)
    result = 31 * result + (orderSummaryDirtyReason?.hashCode() ?: 0)
    return result
  }
}
