/*
 * Builds a SelectAllTicketHistory from the five values that SelectAllTicketHistoryCursorMapper
 * produces, matching that mapper's function type.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import dalravio.mobile_sdk.internal.db.LazyOrderSummary
import dalravio.mobilesdk.db.data.SelectAllTicketHistory

internal object SelectAllTicketHistoryFactory :
  (
  Long,
  Instant,
  PassengerType?,
  ByteArray,
  LazyOrderSummary
) -> SelectAllTicketHistory {
  /**
   * Values pass by position, unchanged. createdTime and orderSummaryData arrive already decoded,
   * and type may be null.
   */
  override fun invoke(
    ticketId: Long,
    createdTime: Instant,
    type: PassengerType?,
    ticketAnalysisResultData: ByteArray,
    orderSummaryData: LazyOrderSummary
  ): SelectAllTicketHistory = SelectAllTicketHistory(
    ticketId,
    createdTime,
    type,
    ticketAnalysisResultData,
    orderSummaryData
  )
}
