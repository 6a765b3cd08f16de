/*
 * Wraps one historic price entry of a ticket: getters read proto fields and convert them, turning
 * the stored price through the ore extension into NOK. The secondary constructor writes NOK's
 * value back into that same field. toTicketPriceHistory hands everything except ticketId to
 * GuaranteedPriceEvaluator, and toString reuses that conversion.
 */
package dalravio.mobile_sdk.proto.compat

import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import dalravio.billing.NOK
import dalravio.billing.kroner
import dalravio.billing.ore
import dalravio.mobile_sdk.internal.toKotlinInstant
import dalravio.mobile_sdk.internal.toProto
import dalravio.proto.billing.BillingTicketMetadataList
import dalravio.proto.billing.LegZoneInfoCompat
import dalravio.ticket_pricing.guarantee.GuaranteedPriceEvaluator

/**
 * Historic price information for a ticket.
 */
class TicketPriceHistoryCompat(
    internal val protoValue: BillingTicketMetadataList.TicketPriceHistory
) {
  val ticketId: String get() = protoValue.ticketId
  val passengerType: PassengerType get() = protoValue.passengerType
  val embarkedTime: Instant get() = protoValue.embarkedTime.toKotlinInstant()
  val zones: LegZoneInfoCompat get() = LegZoneInfoCompat(protoValue.zones)
  /**
   * Converted again on every read; nothing is cached.
   */
  val discountedPriceExcludingAddonsIncludingVat: NOK get() = protoValue.discountedPriceExcludingAddonsIncludingVat.ore

  /**
   * The price defaults to zero kroner when not given.
   */
  constructor(
      ticketId: String,
      passengerType: PassengerType,
      embarkedTime: Instant,
      zones: LegZoneInfoCompat,
      discountedPriceExcludingAddonsIncludingVat: NOK = 0.kroner
  ) :
      this(BillingTicketMetadataList.TicketPriceHistory.newBuilder()
          .setTicketId(ticketId)
          .setPassengerType(passengerType)
          .setEmbarkedTime(embarkedTime.toProto())
          .setZones(zones.protoValue)
          .setDiscountedPriceExcludingAddonsIncludingVat(discountedPriceExcludingAddonsIncludingVat.value)
          .build())

  /**
   * ticketId is not carried over, so the evaluator's record cannot be traced back to its ticket.
   */
  fun toTicketPriceHistory(): GuaranteedPriceEvaluator.TicketPriceHistory =
      GuaranteedPriceEvaluator.TicketPriceHistory(passengerType, embarkedTime, zones,
          discountedPriceExcludingAddonsIncludingVat)

  /**
   * Because it delegates to the evaluator record, the printed text leaves out ticketId.
   */
  override fun toString() = toTicketPriceHistory().toString()
}
