/*
 * Wraps a TicketAnalysisData protobuf as a request, holding a ticket replay and SDK info, plus an
 * optional result, and serializes it back to bytes. The getters build fresh wrappers around the
 * proto fields on each access.
 */
package dalravio.proto.analysis

import dalravio.proto.billing.SdkInfoCompat
import dalravio.proto.ticket.TicketReplayCompat
import dalravio.ticket_analysis.proto.TicketAnalysisData
import dalravio.ticket_analysis.proto.TicketAnalysisResult

class TicketAnalysisDataCompat(internal val protoValue: TicketAnalysisData) {
  val request get() = RequestData(protoValue.request)
  /**
   * An absent result reads as the default instance, whose serialized size is 0, so it comes back
   * as null, and the constructor below writes that default for a null result.
   */
  val result get() = if (protoValue.result.serializedSize > 0) TicketAnalysisResultCompat(protoValue.result) else null

  class RequestData(internal val protoValue: TicketAnalysisData.RequestData) {
    val replay get() = TicketReplayCompat(protoValue.replay)

    constructor(replay: TicketReplayCompat, sdkInfo: SdkInfoCompat) : this(
      TicketAnalysisData.RequestData.newBuilder()
        .setReplay(replay.protoValue)
        .setSdkInfo(sdkInfo.protoValue)
        .build()
    )
  }

  fun writeToByteArray(): ByteArray = protoValue.toByteArray()

  constructor(
    request: RequestData,
    result: TicketAnalysisResultCompat?
  ) : this(
    TicketAnalysisData.newBuilder()
      .setRequest(request.protoValue)
      .setResult(result?.protoValue ?: TicketAnalysisResult.getDefaultInstance())
      .build()
  )
}
