/*
 * Holds one query result row: an analysis id, a ticket id with its creation time, and a checksum
 * string tied to that ticket's price history.
 */
package dalravio.mobilesdk.db.data

import kotlinx.datetime.Instant

data class SelectPriceHistoryDependenciesChecksums(
  val analysisId: Long,
  val ticketId: String,
  val ticketCreatedTimeSeconds: Instant,
  val orderSummaryPriceHistoryDependenciesChecksum: String
) {
  /**
   * Multi-line layout, where trimMargin drops the indentation up to each leading bar.
   */
  override fun toString(): String = """
  |SelectPriceHistoryDependenciesChecksums [
  |  analysisId: $analysisId
  |  ticketId: $ticketId
  |  ticketCreatedTimeSeconds: $ticketCreatedTimeSeconds
  |  orderSummaryPriceHistoryDependenciesChecksum: $orderSummaryPriceHistoryDependenciesChecksum
  |]
  """.trimMargin()
}
