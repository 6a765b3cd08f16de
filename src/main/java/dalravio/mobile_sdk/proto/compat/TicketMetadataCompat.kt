/*
 * Wraps one billing ticket metadata entry, reading each field from the proto on access and
 * converting the creation timestamp to a Kotlin Instant. It is built either from a proto or from
 * plain values through the secondary constructor, which assembles a proto first. In both cases the
 * init checks then run against that proto, but only in debug builds.
 */
package dalravio.mobile_sdk.proto.compat

import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.internal.toKotlinInstant
import dalravio.mobile_sdk.internal.toProto
import dalravio.proto.billing.BillingTicketMetadataList
import dalravio.proto.ticket.TicketPassengerTypeInfoCompat

/**
 * Ticket metadata needed for billing.
 */
class TicketMetadataCompat(
    internal val protoValue: BillingTicketMetadataList.TicketMetadata
) {
  val ticketId: String get() = protoValue.ticketId
  val createdTime: Instant get() = protoValue.createdTime.toKotlinInstant()
  val passengerType: PassengerType get() = protoValue.passengerType
  /**
   * Builds a new wrapper object on every access, so repeated reads do not return the same
   * instance.
   */
  val passengerTypeInfo: TicketPassengerTypeInfoCompat get() = TicketPassengerTypeInfoCompat(protoValue.passengerTypeInfo)
  val discount: Int get() = protoValue.discount

  // Sanity checks, only reported in debug builds.
  init {
    if (PlatformsCompat.isDebugBinary() && ticketId.isBlank()) {
      recordAssertFailure("debugRequire", "Bad ticketId: $ticketId")
    }
    // Times at or before the Unix epoch, with epochSeconds of 0 or less, are reported as bad.
    if (PlatformsCompat.isDebugBinary() && createdTime.epochSeconds <= 0L) {
      recordAssertFailure("debugRequire", "Bad createdTime: $createdTime")
    }
    if (PlatformsCompat.isDebugBinary() && discount < 0) {
      recordAssertFailure("debugRequire", "Bad discount: $discount")
    }
  }

  /**
   * Only ticketId and createdTime are required; the rest default to an adult passenger, default
   * passenger type info and a discount of 0.
   */
  constructor(
      ticketId: String,
      createdTime: Instant,
      passengerType: PassengerType = PassengerType.ADULT,
      passengerTypeInfo: TicketPassengerTypeInfoCompat = TicketPassengerTypeInfoCompat(),
      discount: Int = 0
  ) :
      this(
          BillingTicketMetadataList.TicketMetadata.newBuilder()
          .setTicketId(ticketId)
          .setCreatedTime(createdTime.toProto())
          .setPassengerType(passengerType)
          .setPassengerTypeInfo(passengerTypeInfo.protoValue)
          .setDiscount(discount)
          .build())

  override fun toString() =
      "TicketMetadataCompat($ticketId, $createdTime, ${passengerType.name}, discount=$discount)"
}
