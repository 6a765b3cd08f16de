/*
 * Wraps a billing proto holding a customer id, ticket metadata and price history, and exposes them
 * as wrapper objects. It can be built from an existing proto or from wrapper lists, which are
 * unwrapped into a new proto before the debug check runs.
 */
package dalravio.mobile_sdk.proto.compat

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.proto.billing.BillingTicketMetadataList

/**
 * Aggregated ticket metadata and price history of a customer for billing.
 */
class BillingTicketMetadataListCompat(
    private val protoValue: BillingTicketMetadataList
) {
  val customerId: Int get() = protoValue.customerId

  val tickets: List<TicketMetadataCompat> by lazy { protoValue.ticketsList.map { TicketMetadataCompat(it) } }

  val priceHistory: List<TicketPriceHistoryCompat> by lazy {
    // Mapped and sorted once, on first access, by ascending embarkedTime; sortedBy is stable, so
    // entries with equal times keep their proto order.
    protoValue.priceHistoryList.map { TicketPriceHistoryCompat(it) }.sortedBy { it.embarkedTime }
  }

  constructor(
      customerId: Int, tickets: List<TicketMetadataCompat> = emptyList(),
      priceHistory: List<TicketPriceHistoryCompat> = emptyList()) :
      this(BillingTicketMetadataList.newBuilder()
          .setCustomerId(customerId)
          .addAllTickets(tickets.map { it.protoValue })
          .addAllPriceHistory(priceHistory.map { it.protoValue })
          .build())

  // Sanity check, only reported in debug builds.
  init {
    // An unset proto int field also reads as 0, so this also catches a missing id; release builds
    // skip the check.
    if (PlatformsCompat.isDebugBinary() && protoValue.customerId == 0) {
      recordAssertFailure("debugRequire", "customerId required")
    }
  }

  /**
   * Counts come straight from the proto, so printing never forces the lazy lists.
   */
  override fun toString() =
      "BillingTicketMetadataListCompat(customerId=$customerId, ticketCount=${protoValue.ticketsCount}, priceHistoryCount=${protoValue.priceHistoryCount})"
}
