/*
 * Holds one stored order summary row, keyed by a String id and tied to an analysis revision
 * through localAnalysisRevisionId. Unlike the other rows, its payload is a LazyOrderSummary rather
 * than a ByteArray. The nested Adapter therefore converts it to and from the stored bytes, and
 * equals, hashCode and toString rely on that type's own methods.
 */
package dalravio.mobilesdk.db.data

data class LocalOrderSummary(
  val id: String,
  val localAnalysisRevisionId: Long,
  val createdTime: kotlinx.datetime.Instant,
  val protoData: dalravio.mobile_sdk.internal.db.LazyOrderSummary,
  val priceHistoryDependenciesChecksum: String
) {
  /**
   * createdTimeAdapter maps the Instant to the Long column, and protoDataAdapter maps the
   * LazyOrderSummary to the ByteArray column.
   */
  class Adapter(
    val createdTimeAdapter: com.squareup.sqldelight.ColumnAdapter<kotlinx.datetime.Instant, kotlin.Long>,
    val protoDataAdapter: com.squareup.sqldelight.ColumnAdapter<dalravio.mobile_sdk.internal.db.LazyOrderSummary, kotlin.ByteArray>
  )

  override fun toString(): String =
    """
  |LocalOrderSummary [
  |  id: $id
  |  localAnalysisRevisionId: $localAnalysisRevisionId
  |  createdTime: $createdTime
  |  protoData: $protoData
  |  priceHistoryDependenciesChecksum: $priceHistoryDependenciesChecksum
  |]
  """.trimMargin()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocalOrderSummary) return false
    if (id != other.id) return false
    if (localAnalysisRevisionId != other.localAnalysisRevisionId) return false
    if (createdTime != other.createdTime) return false
    // Uses LazyOrderSummary's own equals, so whether two rows match here depends on how that type
    // defines equality.
    if (protoData != other.protoData) return false
    if (priceHistoryDependenciesChecksum != other.priceHistoryDependenciesChecksum) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + localAnalysisRevisionId.hashCode()
    result = 31 * result + createdTime.hashCode()
    result = 31 * result + protoData.hashCode()
    result = 31 * result + priceHistoryDependenciesChecksum.hashCode()
    return result
  }
}
