/*
 * Packs the four values produced by PriceHistoryDependenciesChecksumsCursorMapper into a
 * SelectPriceHistoryDependenciesChecksums, keeping their order.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import kotlinx.datetime.Instant

import dalravio.mobilesdk.db.data.SelectPriceHistoryDependenciesChecksums

internal object PriceHistoryDependenciesChecksumsMapper : Function4<Long, String, Instant, String,
    SelectPriceHistoryDependenciesChecksums> {
  /**
   * ticketCreatedTimeSeconds arrives already decoded to an Instant. Each value is handed
   * positionally to the constructor without conversion or validation.
   */
  public override fun invoke(
    p1: Long,
    ticketId: String,
    ticketCreatedTimeSeconds: Instant,
    orderSummaryPriceHistoryDependenciesChecksum: String,
  ): SelectPriceHistoryDependenciesChecksums =
      SelectPriceHistoryDependenciesChecksums(
      p1,
      ticketId,
      ticketCreatedTimeSeconds,
      orderSummaryPriceHistoryDependenciesChecksum,
  )
}
