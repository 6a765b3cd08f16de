/*
 * Holds the priced result for a chain of connecting ticket legs, grouped into segments by billing
 * transport mode, each segment carrying its legs and their per-leg price summaries. Every price
 * total is recomputed on each access by summing per-leg values, first within a segment and then
 * across segments, so nothing is cached. Discount range checks run once at construction, only in
 * debug binaries, and report through recordAssertFailure.
 */
package dalravio.ticket_pricing

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.Quay

import dalravio.billing.MathNOK
import dalravio.billing.NOK
import dalravio.billing.kroner
import dalravio.billing.sum
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.TicketLegDescription

/**
 * The constructor is internal: instances are built by TicketPricingService.
 */
data class ConnectingLegsPriceSummary internal constructor(
  val previousConnectingLegs: List<TicketLegDescription>,
  val legs: List<TicketLegDescription>,
  val segments: List<ConnectingLegSegment>,
  val transitDistance: Int,
  val airDistance: Int,
  val billableDistance: Int,
  val weightedPricePerMeter: MathNOK,
  val discountPercentage: Int,
) {

  init {
    // Range violations are only recorded in debug binaries
    if (PlatformsCompat.isDebugBinary() && discountPercentage !in 0..100) {
      // The message shows discountRate, the percentage divided by 100, so a percentage of 150
      // appears as 1.5.
      recordAssertFailure("debugRequire", "Invalid discountPercentage: ${discountRate}¨")
    }
    // Derived from the same percentage, so an out-of-range value such as 150 trips both checks.
    if (PlatformsCompat.isDebugBinary() && discountRate !in 0f..1f) {
      recordAssertFailure("debugRequire", "discountRate must be in 0f..1f: Was $discountRate")
    }
  }

  /**
   * For example, 25 percent gives 0.25f.
   */
  val discountRate: Float
    get() = discountPercentage / 100f

  data class ConnectingLegSegment(
    val billingTransportMode: BillingTransportMode,
    val legs: List<TicketLegDescription>,
    val legPricing: List<LegPriceSummary>,
  ) {
    @Suppress("unused")
    val startupCost: NOK
      get() = legPricing.map { it.startupCost }.sum()

    @Suppress("unused")
    val startedTime: Instant
      get() = legs.first().startedTime

    /**
     * Both platform getters use first() or last(), so a segment with no legs throws
     * NoSuchElementException here and in toString, as startedTime does.
     */
    private val fromPlatform: Quay
      get() = legs.first().fromStopTime.platform

    private val toPlatform: Quay
      get() = legs.last().toStopTime.platform

    @Suppress("unused")
    private val inputVariables: VariablePriceInputs
      get() = legPricing.map { it.inputs }.sum()
    /**
     * The discounted and undiscounted totals are kept apart so billableDistance can test the
     * undiscounted displacement price.
     */
    internal val undiscountedVariablePrice: VariablePrice
      get() = legPricing.map { it.distanceCost }.sum()
    internal val discountedVariablePrice: VariablePrice
      get() = legPricing.map { it.discountedDistanceCost }.sum()

    // Displacement is billed when it carries a price, otherwise the travelled distance
    @Suppress("unused")
    val billableDistance: Int
      get() = when {
        undiscountedVariablePrice.displacementPrice > 0.kroner -> inputVariables.displacement
        else -> inputVariables.distance
      }

    val transitDistancePrice: NOK
      get() = undiscountedVariablePrice.totalPrice

    override fun toString(): String {
      return "Segment($fromPlatform, $toPlatform, startup=$startupCost, distancePrice=$transitDistancePrice)"
    }
  }

  /**
   * These three totals sum leg-level values directly, while startupCost and transitDistancePrice
   * below go through the segment getters.
   */
  val undiscountedPrice: NOK
    get() = segments.map { it.legPricing.map { it.undiscountedPrice }.sum() }.sum()

  @Suppress("unused")
  val discountedPrice: NOK
    get() = segments.map { it.legPricing.map { it.discountedPrice }.sum() }.sum()

  @Suppress("unused")
  val discountedStartupPrice: NOK
    get() = segments.map { it.legPricing.map { it.discountedStartupCost }.sum() }.sum()

  val startupCost: NOK
    get() = segments.map { it.startupCost }.sum()

  val transitDistancePrice: NOK
    get() = segments.map { it.transitDistancePrice }.sum()

  override fun toString(): String {
    // Printing segments calls each segment's toString, which reads the first and last leg.
    return "Summary(distance=$transitDistance, billableDistance=$billableDistance, $segments)"
  }
}
