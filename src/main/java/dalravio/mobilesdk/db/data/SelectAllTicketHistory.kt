/*
 * Holds one ticket history row: the ticket's creation instant, passenger type, raw analysis result
 * bytes and its order summary as a LazyOrderSummary.
 */
package dalravio.mobilesdk.db.data

import kotlinx.datetime.Instant

import no.brarania.sanntid_api.PassengerType

import dalravio.mobile_sdk.internal.db.LazyOrderSummary

data class SelectAllTicketHistory(
    val localTicketId: Long,
    val createdTimeSeconds: Instant,
    val passengerType: PassengerType?,
    val ticketAnalysisResultData: ByteArray,
    val orderSummaryData: LazyOrderSummary
) {
    /**
     * The result bytes go through contentToString, while orderSummaryData relies on its own
     * toString.
     */
    override fun toString(): String = """
  |SelectAllTicketHistory [
  |  localTicketId: $localTicketId
  |  createdTimeSeconds: $createdTimeSeconds
  |  passengerType: $passengerType
  |  ticketAnalysisResultData: ${ticketAnalysisResultData.contentToString()}
  |  orderSummaryData: $orderSummaryData
  |]
  """.trimMargin()
}
