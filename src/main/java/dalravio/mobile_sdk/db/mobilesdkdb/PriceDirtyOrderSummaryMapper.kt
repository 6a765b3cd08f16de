/*
 * Builds a LocalAnalysisRevision from ten values whose types line up, position by position, with
 * the values PriceDirtyOrderSummariesCursorMapper reads.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import kotlinx.datetime.Instant

import dalravio.mobilesdk.db.data.LocalAnalysisRevision

internal object PriceDirtyOrderSummaryMapper : Function10<Long, String, Long, Instant,
    ByteArray, String?, Boolean, Instant?, String?, String?, LocalAnalysisRevision> {
  /**
   * Each argument goes to the constructor in the same position with no conversion or checks, so
   * nullable values stay null.
   */
  public override fun invoke(
    p1: Long,
    checksum: String,
    p3: Long,
    analysisTime: Instant,
    ticketAnalysisResultData: ByteArray,
    p6: String?,
    p7: Boolean,
    p8: Instant?,
    p9: String?,
    p10: String?,
  ): LocalAnalysisRevision = LocalAnalysisRevision(
    p1,
    checksum,
    p3,
    analysisTime,
    ticketAnalysisResultData,
    p6,
    p7,
    p8,
    p9,
    p10,
  )
}
