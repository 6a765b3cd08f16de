/*
 * Wraps a TicketAnalysisWarning protobuf with its code and message, and builds one from plain
 * values, with optional long text, trip id and legs.
 */
package dalravio.proto.analysis

import no.brarania.dalravio.transit_data.model.JourneyId
import dalravio.proto.ticket.TicketLegCompat
import dalravio.ticket.data.toProto
import dalravio.ticket_analysis.proto.TicketAnalysisWarning

class TicketAnalysisWarningCompat(val protoValue: TicketAnalysisWarning) {
  val code: TicketAnalysisWarning.WarningCode get() = protoValue.code
  val message: String get() = protoValue.message

  override fun toString(): String = "AnalysisWarning(code=${code.name}, message='$message')"

  constructor(
    code: TicketAnalysisWarning.WarningCode,
    message: String,
    longMessage: String? = null,
    errorMessage: String? = null,
    journeyId: JourneyId? = null,
    legs: List<TicketLegCompat> = emptyList(),
  ) : this(
    TicketAnalysisWarning.newBuilder()
      .setCode(code)
      .setMessage(message)
      .apply {
        // When both longMessage and errorMessage are given, errorMessage is set second and
        // replaces it.
        longMessage?.let { setLongMessage(it) }
        // the error message is stored in the long message field
        errorMessage?.let { setLongMessage(it) }
        // The journey id is converted with toProto and stored in the trip id field.
        journeyId?.let { setTripId(it.toProto()) }
      }
      .addAllLegs(legs.map { it.protoValue })
      .build()
  )
}
