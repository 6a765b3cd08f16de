/*
 * Turns one row of 42 already-decoded column values into a LocalTicketWithAnalysisRevision. The
 * typed invoke builds the object. The vararg invoke serves callers that hold the object only as a
 * FunctionN: it checks the count, casts each slot to its declared type and then calls the typed
 * invoke. On the JVM, Kotlin function types with more than 22 parameters are represented through
 * FunctionN, so the object extends Lambda with arity 42 to stand in where a 42-argument function
 * is expected. It keeps no state, so the single object instance serves every call.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.Lambda

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

import dalravio.mobile_sdk.internal.db.LazyOrderSummary
import dalravio.mobilesdk.db.data.LocalTicketWithAnalysisRevision

/**
 * The arity passed to Lambda, the size check in the vararg invoke and the number of typed
 * parameters are all 42. They must change together when a column is added or removed.
 */
internal object SelectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysisRowFactory : Lambda<LocalTicketWithAnalysisRevision>(42), FunctionN<LocalTicketWithAnalysisRevision> {
  /**
   * Parameters follow the query's column order. Nullable types mark values that may be null in the
   * row, while non-null ones such as id, ticketId, createdTimeSeconds and orderSummaryDeleted must
   * always be present.
   */
  fun invoke(
    id: kotlin.Long,
    localCustomerId: kotlin.Long?,
    ticketId: kotlin.String,
    active: kotlin.Boolean,
    orderId: kotlin.Long?,
    analysisId: kotlin.Long?,
    externalRef: kotlin.String?,
    counter: kotlin.Long,
    cancelled: kotlin.Boolean,
    ticketCode: kotlin.String?,
    ticketName: kotlin.String?,
    date: kotlinx.datetime.Instant?,
    createdTimeSeconds: kotlinx.datetime.Instant,
    type: Ticket.Type?,
    priceCents: kotlin.Long,
    discountCents: kotlin.Long,
    refundId: kotlin.Long?,
    passengerType: PassengerType?,
    ticketAnalysisDirtyTime: kotlinx.datetime.Instant?,
    ticketProcessingDeadlineExtendedSeconds: kotlinx.datetime.Instant,
    departureStop: kotlin.String?,
    arrivalStop: kotlin.String?,
    analysisReadyTime: kotlinx.datetime.Instant?,
    analysisAnsweredTime: kotlinx.datetime.Instant?,
    priceProcessingDeadlineExtendedTime: kotlinx.datetime.Instant?,
    productCode: kotlin.String?,
    localExternalRefCounter: kotlin.Long,
    ticketExternalReference: kotlin.String?,
    telemetryUploadConsentedTime: kotlinx.datetime.Instant?,
    analysisRevisionId: kotlin.Long?,
    analysisRevisionPayload: kotlin.ByteArray?,
    analysisRevisionReference: kotlin.String?,
    analysisTime: kotlinx.datetime.Instant?,
    shiftId: kotlin.String?,
    analysisCancelled: kotlin.Boolean?,
    orderSummaryReference: kotlin.String?,
    orderSummaryCreatedTime: kotlinx.datetime.Instant?,
    orderSummary: LazyOrderSummary?,
    orderSummaryRef: kotlin.String?,
    orderSummaryDirtyTime: kotlinx.datetime.Instant?,
    orderSummaryExternalReference: kotlin.String?,
    orderSummaryDeleted: kotlin.Boolean
  ): LocalTicketWithAnalysisRevision {
    // Arguments are passed by position, so their order must match the
    // LocalTicketWithAnalysisRevision constructor exactly. Many neighbours share a type, such as
    // the runs of String? and Instant? values, so a swap would still compile and quietly store a
    // value in the wrong field.
    val mapResult = LocalTicketWithAnalysisRevision(id, localCustomerId, ticketId, active, orderId,
        analysisId, externalRef, counter, cancelled, ticketCode, ticketName, date,
        createdTimeSeconds, type, priceCents, discountCents, refundId, passengerType,
        ticketAnalysisDirtyTime, ticketProcessingDeadlineExtendedSeconds, departureStop, arrivalStop,
        analysisReadyTime, analysisAnsweredTime, priceProcessingDeadlineExtendedTime, productCode,
        localExternalRefCounter, ticketExternalReference, telemetryUploadConsentedTime, analysisRevisionId,
        analysisRevisionPayload, analysisRevisionReference, analysisTime, shiftId, analysisCancelled,
        orderSummaryReference, orderSummaryCreatedTime, orderSummary, orderSummaryRef, orderSummaryDirtyTime,
        orderSummaryExternalReference, orderSummaryDeleted)
    // The result is returned as built, with no defaults filled in; a null argument stays null in
    // the object.
    return mapResult
  }

  /**
   * Each slot i of parameters is cast to the type of the i-th typed parameter. Index 0 must hold a
   * Long id, index 2 a String ticketId, index 37 a LazyOrderSummary or null, index 41 a Boolean,
   * and so on.
   */
  override operator fun invoke(vararg parameters: kotlin.Any?): LocalTicketWithAnalysisRevision {
    // A wrong count is rejected before any cast is tried. For example, 41 values fail here with a
    // clear message instead of with an index error when parameters[41] is read.
    if (parameters.size != 42) {
      throw IllegalArgumentException("Expected 42 arguments")
    }
    // A value of the wrong runtime type makes its cast throw. A null in a slot cast to a non-null
    // type, such as parameters[0] as Long, also throws, so callers must supply a fully decoded
    // row.
    return invoke(
      parameters[0] as kotlin.Long,
      parameters[1] as kotlin.Long?,
      parameters[2] as kotlin.String,
      parameters[3] as kotlin.Boolean,
      parameters[4] as kotlin.Long?,
      parameters[5] as kotlin.Long?,
      parameters[6] as kotlin.String?,
      parameters[7] as kotlin.Long,
      parameters[8] as kotlin.Boolean,
      parameters[9] as kotlin.String?,
      parameters[10] as kotlin.String?,
      parameters[11] as kotlinx.datetime.Instant?,
      parameters[12] as kotlinx.datetime.Instant,
      parameters[13] as Ticket.Type?,
      parameters[14] as kotlin.Long,
      parameters[15] as kotlin.Long,
      parameters[16] as kotlin.Long?,
      parameters[17] as PassengerType?,
      parameters[18] as kotlinx.datetime.Instant?,
      parameters[19] as kotlinx.datetime.Instant,
      parameters[20] as kotlin.String?,
      parameters[21] as kotlin.String?,
      parameters[22] as kotlinx.datetime.Instant?,
      parameters[23] as kotlinx.datetime.Instant?,
      parameters[24] as kotlinx.datetime.Instant?,
      parameters[25] as kotlin.String?,
      parameters[26] as kotlin.Long,
      parameters[27] as kotlin.String?,
      parameters[28] as kotlinx.datetime.Instant?,
      parameters[29] as kotlin.Long?,
      parameters[30] as kotlin.ByteArray?,
      parameters[31] as kotlin.String?,
      parameters[32] as kotlinx.datetime.Instant?,
      parameters[33] as kotlin.String?,
      parameters[34] as kotlin.Boolean?,
      parameters[35] as kotlin.String?,
      parameters[36] as kotlinx.datetime.Instant?,
      parameters[37] as LazyOrderSummary?,
      parameters[38] as kotlin.String?,
      parameters[39] as kotlinx.datetime.Instant?,
      parameters[40] as kotlin.String?,
      parameters[41] as kotlin.Boolean,
    )
  }
}
