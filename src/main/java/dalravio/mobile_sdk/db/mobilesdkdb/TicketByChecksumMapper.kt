/*
 * Turns a 29-element argument array into a LocalTicket. invoke first checks the element count. It
 * then casts each slot to the type TicketByChecksumCursorMapper produces at that position. create
 * forwards the resulting values to the LocalTicket constructor in the same order. For example, a
 * ticket row whose column 3 holds 1 arrives as true in p1[3] and ends up as flag.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import kotlin.jvm.functions.FunctionN

import kotlinx.datetime.Instant

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

import dalravio.mobilesdk.db.data.LocalTicket

internal object TicketByChecksumMapper : FunctionN<LocalTicket> {
  /**
   * Declares 29, matching both the argument count that invoke requires and the number of
   * parameters of create.
   */
  public override val arity: Int = 29

  public override fun invoke(vararg p1: Any?): LocalTicket {
    // A wrong count fails here with IllegalArgumentException before any cast runs. With the right
    // count, a slot holding the wrong type, or a null in a non-null slot such as p1[0], throws at
    // its cast instead.
    require(p1.size == 29) { "Expected 29 arguments" }
    return create(
        p1[0] as Long,
        p1[1] as Long?,
        p1[2] as String,
        p1[3] as Boolean,
        p1[4] as Long?,
        p1[5] as Long?,
        p1[6] as String?,
        p1[7] as Long,
        p1[8] as Boolean,
        p1[9] as String?,
        p1[10] as String?,
        p1[11] as Instant?,
        p1[12] as Instant,
        p1[13] as Ticket.Type?,
        p1[14] as Long,
        p1[15] as Long,
        p1[16] as Long?,
        p1[17] as PassengerType?,
        p1[18] as Instant?,
        p1[19] as Instant,
        p1[20] as String?,
        p1[21] as String?,
        p1[22] as Instant?,
        p1[23] as Instant?,
        p1[24] as Instant?,
        p1[25] as String?,
        p1[26] as Long,
        p1[27] as String?,
        p1[28] as Instant?
    )
  }

  /**
   * Values are passed to LocalTicket positionally, so the order of these parameters must match the
   * order of LocalTicket's parameters. Several neighbours share a type, such as fare and count,
   * which are both Long. Swapping them would still compile but would store each value in the wrong
   * field.
   */
  private fun create(
    id: Long,
    pairId: Long?,
    ticketId: String,
    flag: Boolean,
    orderSummaryRefId: Long?,
    analysisRefId: Long?,
    label: String?,
    revision: Long,
    valid: Boolean,
    note: String?,
    source: String?,
    endedTime: Instant?,
    createdTimeSeconds: Instant,
    ticketType: Ticket.Type?,
    fare: Long,
    count: Long,
    groupId: Long?,
    passengerType: PassengerType?,
    ticketAnalysisDirtyTimeSeconds: Instant?,
    ticketProcessingDeadlineExtendedSeconds: Instant,
    ticketJourneyInputs: String?,
    analysisSettings: String?,
    analysisReadyTime: Instant?,
    analysisAnswerSubmittedTime: Instant?,
    priceProcessingDeadlineExtendedTime: Instant?,
    ticketInputData: String?,
    revSeq: Long,
    orderSummarySrc: String?,
    telemetryUploadConsentedTime: Instant?,
  ) = LocalTicket(
        id,
        pairId,
        ticketId,
        flag,
        orderSummaryRefId,
        analysisRefId,
        label,
        revision,
        valid,
        note,
        source,
        endedTime,
        createdTimeSeconds,
        ticketType,
        fare,
        count,
        groupId,
        passengerType,
        ticketAnalysisDirtyTimeSeconds,
        ticketProcessingDeadlineExtendedSeconds,
        ticketJourneyInputs,
        analysisSettings,
        analysisReadyTime,
        analysisAnswerSubmittedTime,
        priceProcessingDeadlineExtendedTime,
        ticketInputData,
        revSeq,
        orderSummarySrc,
        telemetryUploadConsentedTime,
      )
}
