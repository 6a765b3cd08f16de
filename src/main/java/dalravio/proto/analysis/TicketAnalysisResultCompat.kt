/*
 * Wraps a TicketAnalysisResult protobuf, exposing confidence, legs, plausibility, errors and
 * warnings, and converts it to and from bytes. It is built either around an existing proto, from
 * parsed bytes, or from plain values through the secondary constructor.
 */
package dalravio.proto.analysis

import kotlinx.datetime.Instant
import dalravio.proto.ticket.TicketLegCompat
import dalravio.ticket.data.toProto
import dalravio.ticket_analysis.proto.TicketAnalysisResult

class TicketAnalysisResultCompat(internal val protoValue: TicketAnalysisResult) {
  val confidence get() = protoValue.confidence
  /**
   * Maps every leg into a new TicketLegCompat list on each read, so cache the result when looping.
   */
  val legs get() = protoValue.legsList.map { TicketLegCompat(it) }
  val plausible get() = protoValue.plausible

  val errors: List<String> get() = protoValue.errorsList
  val warnings get() = protoValue.warningsList.map { TicketAnalysisWarningCompat(it) }

  fun writeToByteArray(): ByteArray = protoValue.toByteArray()

  override fun toString(): String = "TicketAnalysisResultCompat($protoValue)"

  val customerHintsSupplied get() = protoValue.customerHintsSupplied

  /**
   * Warnings default to empty, and analysisTime has no getter here; it is stored by converting the
   * Instant with toProto.
   */
  constructor(
    confidence: Float,
    legs: List<TicketLegCompat>,
    errors: List<String>,
    warnings: List<TicketAnalysisWarningCompat> = emptyList(),
    plausible: Boolean,
    analysisTime: Instant,
    customerHintsSupplied: Boolean
  ) : this(
    TicketAnalysisResult.newBuilder()
      .setConfidence(confidence)
      .addAllLegs(legs.map { it.protoValue })
      .addAllErrors(errors)
      .addAllWarnings(warnings.map { it.protoValue })
      .setPlausible(plausible)
      .setAnalysisTime(analysisTime.toProto())
      .setCustomerHintsSupplied(customerHintsSupplied)
      .build()
  )

  companion object {
    fun decodeFromByteArray(bytes: ByteArray): TicketAnalysisResultCompat {
      // parseFrom throws InvalidProtocolBufferException on malformed bytes, and empty bytes give a
      // result with all default values.
      val proto = TicketAnalysisResult.parseFrom(bytes)
      return TicketAnalysisResultCompat(proto)
    }
  }
}
