/*
 * Builds a SelectAllProcessedTicketResultData from its two row values, matching the mapper shape
 * that SelectAllProcessedTicketResultDataCursorMapper takes.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import dalravio.mobilesdk.db.data.SelectAllProcessedTicketResultData

internal object SelectAllProcessedTicketResultDataFactory :
  (Long, ByteArray) -> SelectAllProcessedTicketResultData {
  /**
   * Passes both arguments on by position, unchanged.
   */
  override fun invoke(analysisRevisionId: Long, ticketAnalysisResultData: ByteArray):
      SelectAllProcessedTicketResultData = SelectAllProcessedTicketResultData(
    analysisRevisionId,
    ticketAnalysisResultData
  )
}
