/*
 * Pairs a local ticket id with its stored analysis result bytes, forming one row of the
 * processed-tickets select.
 */
package dalravio.mobilesdk.db.data

data class SelectAllProcessedTicketResultData(
    val localTicketId: Long,
    val ticketAnalysisResultData: ByteArray
) {
    override fun toString(): String = """
  |SelectAllProcessedTicketResultData [
  |  localTicketId: $localTicketId
  |  ticketAnalysisResultData: ${ticketAnalysisResultData.contentToString()}
  |]
  """.trimMargin()
}
