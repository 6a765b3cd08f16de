/*
 * Builds a LocalAnalysisRevision from ten selectAll values. Its function type matches the mapper
 * that SelectAllCursorMapper takes.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import kotlinx.datetime.Instant
import dalravio.mobilesdk.db.data.LocalAnalysisRevision

internal object SelectAllRowFactory :
  (
  Long,
  String,
  Long,
  Instant,
  ByteArray,
  String?,
  Boolean,
  Instant?,
  String?,
  String?
) -> LocalAnalysisRevision {
  /**
   * Arguments go to the constructor by position, so their order must match its parameters. An
   * argument moved out of place but of the same type would still compile.
   */
  override fun invoke(
    id: Long,
    checksum: String,
    revisionNumber: Long,
    analysisTime: Instant,
    ticketAnalysisResultData: ByteArray,
    errorMessage: String?,
    flag: Boolean,
    orderSummaryDirtyTime: Instant?,
    note: String?,
    extraNote: String?
  ): LocalAnalysisRevision = LocalAnalysisRevision(
    id,
    checksum,
    revisionNumber,
    analysisTime,
    ticketAnalysisResultData,
    errorMessage,
    flag,
    orderSummaryDirtyTime,
    note,
    extraNote
  )
}
