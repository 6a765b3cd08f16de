/*
 * Turns one ticket and its legs into a billing order summary, with one leg line per ticket leg
 * and, under it, order lines split into an amount excluding VAT and a VAT amount.
 * buildOrderSummary asks createLines for the main passenger's lines first, then for each
 * additional passenger, and merges each addon leg's lines into the main leg line that has the same
 * ticketLegId. For each passenger, TicketPricingService prices the legs, and createLinesForSummary
 * then adds a trip-base line, a distance line, an optional price-guarantee discount and an
 * optional bicycle line for each leg. A mutable price-history list is shared across one
 * passenger's legs, so legs are processed in order and each guarantee sees only the legs billed
 * before it. The extension properties at the end sort product codes into addon and main codes and
 * sum the main-passenger totals.
 */
package dalravio.billing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import no.brarania.sanntid_api.PassengerType
import dalravio.libs.io_utils.debugCheck
import dalravio.libs.io_utils.debugRequire
import dalravio.proto.billing.LegZoneInfoCompat
import dalravio.proto.billing.OrderSummaryCompat
import dalravio.proto.billing.ProductCode
import dalravio.proto.ticket.TicketPassengerTypeInfoCompat
import dalravio.ticket.data.Ticket
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_pricing.BillingTransportMode
import dalravio.ticket_pricing.ConnectingLegsPriceSummary
import dalravio.ticket_pricing.LegPriceSummary
import dalravio.ticket_pricing.TicketPricingService
import dalravio.ticket_pricing.guarantee.GuaranteedPriceEvaluator
import dalravio.ticket_pricing.guarantee.TicketPriceGuaranteeProduct
import dalravio.transit_data.repository.gcs.timeZoneOslo
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

object OrderSummaryFactory {
    /**
     * The same VAT code is put on every order line built here, including bicycle and
     * price-guarantee lines.
     */
    private const val VAT_CODE = "3Q"
    /**
     * Passed as the VAT rate each time a VAT-inclusive price is split into an amount excluding VAT
     * and a VAT component.
     */
    private const val VAT_AMOUNT = 0.12

    /**
     * Declared as a getter with no backing field, so each read builds the Duration again.
     */
    val RECENT_TICKET_HISTORY_DURATION: Duration
        get() = 8.hours

    val PAST_TICKET_PRICE_HISTORY_DURATION: Duration
        get() = 31.days

    /**
     * Input for a single summary. The legs must belong to this ticket, and the history must hold
     * only other tickets. The init block checks this in debug builds.
     */
    data class OrderSummaryRequest(
        val ticket: Ticket,
        val passengerType: PassengerType,
        val passengerTypeInfo: TicketPassengerTypeInfoCompat,

        /** List of legs for the ticket we are returning a summary for */
        val legs: List<TicketLegDescription>,

        /** List of recent tickets by the user prior to this one */
        val recentProcessingHistory: List<TicketHistoryItem>,

        /** List of price history for tickets purchased prior to this one */
        val pastPriceHistory: List<GuaranteedPriceEvaluator.TicketPriceHistory>,
    ) {
        /**
         * The calendar date in the Oslo time zone when the ticket was created. It is used as the
         * reference date when leg descriptions are built.
         */
        val deliveryDate: LocalDate = ticket.createdTime.toLocalDateTime(timeZone = timeZoneOslo).date

        /**
         * These are debug-only checks. createLinesForSummary later depends on ticketLegId being
         * present, because it applies !! to it.
         */
        init {
            debugRequire(ticket.uuid != null) { "ticket.uuid is required" }
            debugRequire(legs.all { it.zoneInfo != null }) { "leg.zoneInfo is required" }
            debugRequire(legs.all { it.ticketId == ticket.serverId }) { "leg.ticketId and ticket.serverId mismatch" }
            debugRequire(legs.all { it.ticketUuid == ticket.uuid }) { "leg.ticketUuid and ticket.uuid mismatch" }
            debugRequire(legs.all { it.ticketLegId != null }) { "leg.ticketLegId is required" }
            // If a leg of this ticket also showed up in the history, it would be passed to the
            // pricing service as a previous leg and priced against itself.
            debugRequire(recentProcessingHistory.flatMap { it.legs }.none { it.ticketUuid == ticket.uuid }) { "recentProcessingHistory.legs.ticketUuid cant match ticket" }
        }
    }

    /**
     * Wrapper result. Within this object, Success is the only subtype that gets built.
     */
    sealed class OrderSummaryResult {
        data class Success(val orderSummary: OrderSummaryCompat) : OrderSummaryResult()

        /**
         * Nothing in this object constructs this variant.
         */
        @Deprecated("DependentTicketNotProcessed is never returned")
        data class DependentTicketNotProcessed(val item: TicketHistoryItem) : OrderSummaryResult()
    }

    /**
     * Always wraps the summary in Success. No other result comes from this path.
     */
    fun buildOrderSummaryResult(request: OrderSummaryRequest): OrderSummaryResult {
        return OrderSummaryResult.Success(buildOrderSummary(request))
    }

    fun buildOrderSummary(request: OrderSummaryRequest): OrderSummaryCompat {
        val legs = request.legs
        // With no legs, the summary has empty descriptions and no leg lines, and pricing is never
        // called.
        if (legs.isEmpty()) return OrderSummaryCompat("", "", "", emptyList())
        val orderDescription = OrderDescriptionFactory.buildDescription(legs, request.deliveryDate)
        // Builds the leg lines of the main passenger and of every additional passenger. Their
        // amounts are already split into VAT components.
        val orderLines = createLines(request)
        var totalAmount = 0.kroner
        var vatAmount = 0.kroner
        var amountExcludingVat = 0.kroner
        // Adds up the excluding-VAT, VAT and total amounts over every order line of every leg,
        // including price-guarantee lines, which are negative.
        orderLines.forEach { orderLine ->
            orderLine.lines.forEach { line ->
                amountExcludingVat += line.amountExcludingVat
                vatAmount += line.vatAmount
                totalAmount += line.totalAmount
            }
        }
        // When the total or the excluding-VAT sum comes out as zero, the other sums may still hold
        // leftover rounding. The checks accept at most 10 øre either way before the locals are set
        // to zero.
        if (totalAmount.isZero || amountExcludingVat.isZero) {
            debugCheck(
                value = totalAmount.ore in -10 until 11
            ) {
                "Expected the rounding error to be negligible. totalAmount=$totalAmount"
            }
            debugCheck(
                value = vatAmount.ore in -10 until 11
            ) {
                "Expected the rounding error to be negligible. vatAmount=$vatAmount"
            }
            totalAmount = 0.kroner
            amountExcludingVat = 0.kroner
        }
        // The summary is built from the leg lines alone. ticketId is left empty here.
        val result = OrderSummaryCompat(
            ticketId = "",
            descriptionNorwegian = orderDescription.norwegian,
            descriptionEnglish = orderDescription.english,
            legLines = orderLines
        )
        // These read the amounts that OrderSummaryCompat exposes for the finished summary. A
        // negative value is flagged only in debug builds.
        debugCheck(result.vatAmount.isNotNegative) { "Bad vatAmount: ${result.vatAmount}" }
        debugCheck(result.totalAmount.isNotNegative) { "Bad totalAmount: ${result.totalAmount}" }
        return result
    }

    /**
     * Asks GuaranteedPriceEvaluator for the maximum price of one leg. It passes that leg's
     * operating date, boarding time, passenger type, transport mode and zones, along with the
     * chosen price history. It returns null when the evaluator gives no cap.
     */
    private fun getPriceGuarantee(
        request: OrderSummaryRequest,
        addonPassengerType: PassengerType? = null,
        leg: TicketLegDescription,
        currentTicketPriceHistory: List<GuaranteedPriceEvaluator.TicketPriceHistory>,
    ): GuaranteedPriceEvaluator.MaxPriceDescriptor? {
        // A leg without zoneInfo is evaluated with this default, which matches the one
        // createLinesForSummary uses for the same leg.
        val legZoneInfo = leg.zoneInfo ?: LegZoneInfoCompat(1, null, null)
        val priceHistory = when {
            // Addon passengers are only evaluated against the price history of the current ticket
            addonPassengerType != null -> currentTicketPriceHistory

            else -> request.pastPriceHistory + currentTicketPriceHistory
        }
        // An addon passenger is priced under its own passenger type, and the main passenger under
        // the request's type. The transport mode is resolved for that same type.
        val passengerType = addonPassengerType ?: request.passengerType
        val transportMode = BillingTransportMode.resolve(passengerType, leg)
        return GuaranteedPriceEvaluator.computeMaxPrice(
            operatingDate = leg.journey.journeyId.operatingDate,
            embarkedTime = leg.startedTime,
            passengerType = passengerType,
            billingTransportMode = transportMode,
            zoneInfo = legZoneInfo,
            priceHistory = priceHistory,
        )
    }

    /**
     * The main passenger's lines come first. Each additional passenger, in list order, then folds
     * its lines into the running result, so a leg line gathers main lines followed by the lines of
     * each addon in turn.
     */
    private fun createLines(
        request: OrderSummaryRequest,
    ): List<OrderSummaryCompat.TicketLegLineCompat> {
        var lines = createLinesForPassenger(request, null)
        request.passengerTypeInfo.additionalPassengers.forEach { passengerType ->
            lines = addOrderLinesForAdditionalPassenger(request, lines, passengerType)
        }
        return lines
    }

    /**
     * Each existing leg line gets the addon lines for the same ticketLegId appended. If there are
     * no matches, or more than one, singleOrNull yields null and the leg line stays as it was. The
     * missing match is flagged only in debug builds.
     */
    private fun addOrderLinesForAdditionalPassenger(
        request: OrderSummaryRequest,
        lines: List<OrderSummaryCompat.TicketLegLineCompat>,
        passengerType: PassengerType,
    ): List<OrderSummaryCompat.TicketLegLineCompat> {
        val linesForAdditionalPassenger = createLinesForPassenger(request, passengerType)
        // The order of legs follows the existing lines, so an addon leg with no matching main leg
        // is dropped.
        return lines.map { line ->
            val addonLines = linesForAdditionalPassenger.singleOrNull { addonLine ->
                addonLine.ticketLegId == line.ticketLegId
            }
            debugCheck(addonLines != null) { "Addon is missing TicketLegLine match" }
            val finalLine = addonLines?.let { addonLine ->
                val combinedLines = line.lines + addonLine.lines
                line.copyWithLines(combinedLines)
            } ?: line
            finalLine
        }
    }

    /**
     * Prices every leg for one passenger, where null means the main passenger. It then builds leg
     * lines from each connecting-legs summary in the order the service returns them.
     */
    private fun createLinesForPassenger(
        request: OrderSummaryRequest,
        addonPassengerType: PassengerType?,
    ): List<OrderSummaryCompat.TicketLegLineCompat> {
        // History legs from all recent tickets are flattened and put in order of start time before
        // being passed as previous legs.
        val oldLegs = request.recentProcessingHistory.flatMap { it.legs }.sortedBy { it.startedTime }
        val pricingSummaries = TicketPricingService.getTicketPriceSummary(
            previousLegs = oldLegs,
            ticket = request.ticket,
            discount = if (addonPassengerType == null) request.ticket.discount else 0,
            passengerType = addonPassengerType ?: request.passengerType,
            legs = request.legs
        ).toList()

        val lines = mutableListOf<OrderSummaryCompat.TicketLegLineCompat>()
        // This starts empty for each passenger and is filled by createLinesForSummary as legs are
        // billed. A guarantee therefore compares against this passenger's earlier legs on the
        // ticket, not those of other passengers.
        val currentTicketPriceHistory = mutableListOf<GuaranteedPriceEvaluator.TicketPriceHistory>()
        pricingSummaries.forEach { pricingSummary ->
            lines.addAll(createLinesForSummary(request, addonPassengerType, pricingSummary, currentTicketPriceHistory))
        }

        // Sanity checks
        var invoiceAmountExcludingVat = 0.kroner
        // Sums the line totals after guarantee discounts. Those discounts can reduce a leg's total
        // but are meant to leave the sum at zero or above.
        lines.flatMap { it.lines }.forEach { line ->
            invoiceAmountExcludingVat += line.totalAmount
        }
        debugCheck(invoiceAmountExcludingVat.isNotNegative) {
            "Forbidden negative invoice"
        }

        return lines
    }

    /**
     * Builds one leg line for each leg in the summary's segments, visited in segment order and
     * then leg order. It appends one history entry per leg to currentTicketPriceHistory.
     */
    private fun createLinesForSummary(
        request: OrderSummaryRequest,
        addonPassengerType: PassengerType?,
        pricingSummary: ConnectingLegsPriceSummary,
        // NB, this list is modified!
        currentTicketPriceHistory: MutableList<GuaranteedPriceEvaluator.TicketPriceHistory>,
    ): List<OrderSummaryCompat.TicketLegLineCompat> {
        val lines = mutableListOf<OrderSummaryCompat.TicketLegLineCompat>()

        pricingSummary.segments.forEach { segment ->
            segment.legPricing.forEach { legPriceSummary ->
                val priceGuarantee = getPriceGuarantee(request, addonPassengerType, legPriceSummary.leg, currentTicketPriceHistory)

                val leg = legPriceSummary.leg
                val legZoneInfo = leg.zoneInfo ?: LegZoneInfoCompat(1, null, null)
                val legStartupCost = legPriceSummary.startupCost
                val legDiscountedStartupCost = legPriceSummary.discountedStartupCost
                val lineOrderLines = mutableListOf<OrderSummaryCompat.OrderLineCompat>()

                // A trip-base line is added only when the undiscounted or the discounted startup
                // cost is non-zero. A distance line is always added.
                if (!legStartupCost.isZero || !legDiscountedStartupCost.isZero) {
                    lineOrderLines.add(
                        createLine(
                            productCode = if (addonPassengerType != null) {
                                ProductCode.PC_ADDON_PASSENGER_TRIP_BASE
                            } else {
                                ProductCode.PC_TRIP_BASE
                            },
                            productDescription = OrderDescriptionFactory.buildStartupCostDescription(),
                            undiscountedUnitPrice = legStartupCost,
                            discountedUnitPrice = legDiscountedStartupCost,
                            discountRate = pricingSummary.discountRate,
                            addonPassengerType = addonPassengerType
                        ),
                    )
                }

                // The distance line's description includes the billable distance and is dated
                // relative to deliveryDate.
                lineOrderLines.add(
                    createLine(
                        productCode = when {
                            addonPassengerType != null -> ProductCode.PC_ADDON_PASSENGER_DISTANCE
                            else -> ProductCode.PC_DISTANCE
                        },
                        productDescription = OrderDescriptionFactory.buildDescription(
                            leg = leg,
                            relativeDate = request.deliveryDate,
                            billableDistance = legPriceSummary.billableDistance
                        ),
                        undiscountedUnitPrice = legPriceSummary.distanceCost.totalPrice,
                        discountedUnitPrice = legPriceSummary.discountedDistanceCost.totalPrice,
                        discountRate = pricingSummary.discountRate,
                        addonPassengerType = addonPassengerType
                    )
                )

                val passengerType = addonPassengerType ?: request.passengerType

                var priceGuaranteeProduct: TicketPriceGuaranteeProduct? = null
                // The cap is applied to the trip-base and distance lines built so far. The bicycle
                // line comes later and is not capped.
                priceGuarantee?.let { guarantee ->
                    val maxPrice = guarantee.maxPrice
                    maxPrice.checkIsNotNegative()
                    val priceComponentsAccumulator = VatCalculator.PriceComponents(
                        priceWihoutVat = lineOrderLines.fold(0.kroner) { acc, line -> acc + line.amountExcludingVat },
                        vatComponent = lineOrderLines.fold(0.kroner) { acc, line -> acc + line.vatAmount },
                    )
                    // A discount line is added only when the cap is below the current total. For
                    // example, a 50 kr total with a 30 kr cap goes on, and a 30 kr cap against a
                    // 30 kr total adds nothing.
                    if (maxPrice < priceComponentsAccumulator.total) {
                        check(!priceComponentsAccumulator.priceWihoutVat.isNegative) {
                            "!priceComponentsAccumulator.priceWihoutVat.isNegative"
                        }
                        check(!priceComponentsAccumulator.vatComponent.isNegative) {
                            "!priceComponentsAccumulator.vatComponent.isNegative"
                        }
                        val productCode = when {
                            addonPassengerType != null -> ProductCode.PC_ADDON_PRICE_GUARANTEE_DISCOUNT
                            else -> ProductCode.PC_PRICE_GUARANTEE_DISCOUNT
                        }
                        // With a zero cap, the discount line reuses the negated components that
                        // were summed. Its excluding-VAT and VAT parts then cancel the earlier
                        // lines exactly, with no new rounding from splitting the negative total
                        // again.
                        if (maxPrice == 0.kroner) {
                            val priceComponents = priceComponentsAccumulator.negative()
                            lineOrderLines.add(
                                createLine(
                                    productCode = productCode,
                                    productDescription = OrderDescriptionFactory.buildPriceGuaranteeDescription(),
                                    unitPriceComponentsOverride = priceComponents,
                                    undiscountedUnitPrice = 0.kroner,
                                    discountedUnitPrice = priceComponents.total,
                                    discountRate = 0F,
                                    addonPassengerType = addonPassengerType
                                )
                            )
                        } else {
                            // For example, a 30 kr cap against a 50 kr total gives -20 kr.
                            // createLine splits that into VAT parts, and the leg then sums to 30
                            // kr.
                            val adjustmentToFullyDiscounted = maxPrice - priceComponentsAccumulator.total
                            lineOrderLines.add(
                                createLine(
                                    productCode = productCode,
                                    productDescription = OrderDescriptionFactory.buildPriceGuaranteeDescription(),
                                    undiscountedUnitPrice = 0.kroner,
                                    discountedUnitPrice = adjustmentToFullyDiscounted,
                                    discountRate = 0F,
                                    addonPassengerType = addonPassengerType
                                )
                            )
                        }
                        // The guarantee product is recorded on the leg line only when a discount
                        // line was actually added.
                        priceGuaranteeProduct = guarantee.product
                    }
                }
                // The recorded price is the leg total after any guarantee discount and before the
                // bicycle line. Later legs are compared against this figure.
                currentTicketPriceHistory += GuaranteedPriceEvaluator.TicketPriceHistory(
                    passengerType = passengerType,
                    embarkedTime = leg.startedTime,
                    zoneInfo = legZoneInfo,
                    price = lineOrderLines.fold(0.kroner) { acc, line -> acc + line.totalAmount }
                )

                // Bicycles are only billed on the lines of the main passenger
                if (addonPassengerType == null) {
                    // buildBicycleLine returns null when the request has zero bicycles.
                    buildBicycleLine(request, legPriceSummary)?.let { line ->
                        lineOrderLines.add(line)
                    }
                }

                lines.add(
                    OrderSummaryCompat.TicketLegLineCompat(
                        ticketLegId = leg.ticketLegId!!,
                        isTransfer = legPriceSummary.isTransfer,
                        lines = lineOrderLines,
                        priceGuaranteeProduct = priceGuaranteeProduct,
                        zoneInfo = legZoneInfo,
                        billingTransportMode = segment.billingTransportMode
                    )
                )
            }
        }

        return lines
    }

    /**
     * Makes one order line for all of the request's bicycles on one leg, priced from the unit
     * price the pricing service gives for that leg.
     */
    private fun buildBicycleLine(
        request: OrderSummaryRequest,
        legPriceSummary: LegPriceSummary
    ): OrderSummaryCompat.OrderLineCompat? {
        val bicycles = request.passengerTypeInfo.bicycles
        // Zero bicycles means no line. The check also keeps the division by bicycles below from
        // seeing zero.
        if (bicycles == 0) return null

        val bicycleUnitPrice = legPriceSummary.bicycleUnitPrice
        // For example, a 40 kr unit price and 2 bicycles give an 80 kr VAT-inclusive article
        // price, which is then split into its VAT components.
        val bicycleArticlePrice = bicycleUnitPrice * bicycles

        val vatComponents = VatCalculator.computePriceComponentsOfPostVatPrice(
            amountVatInclusive = bicycleArticlePrice,
            vatRate = VAT_AMOUNT,
        )
        // The first component is the amount excluding VAT, and the second is the VAT. Both come
        // from the full article price.
        val (undiscountedVatComponent, undiscountedDiscountedVatComponent) = vatComponents

        val description = OrderDescriptionFactory.buildBicycleDescription(
            transportMode = legPriceSummary.leg.journey.transportMode,
            billableDistance = legPriceSummary.billableDistance
        )

        return OrderSummaryCompat.OrderLineCompat(
            productCode = ProductCode.PC_ADDON_BICYCLE,
            productDescriptionNorwegian = description.norwegian,
            productDescriptionEnglish = description.english,
            undiscountedUnitPriceIncludingVat = bicycleUnitPrice,
            undiscountedAmountIncludingVat = bicycleUnitPrice * bicycles,
            unitPriceExcludingVat = (undiscountedVatComponent / bicycles).roundToNearestOre(),
            discountRate = request.ticket.discount / 100f,
            quantity = bicycles,
            amountExcludingVat = undiscountedVatComponent,
            vatCode = VAT_CODE,
            vatAmount = undiscountedDiscountedVatComponent,
            totalAmount = bicycleArticlePrice
        )
    }

    /**
     * Builds an order line with quantity 1. It splits the discounted VAT-inclusive price into VAT
     * components, unless a ready-made split is passed in as an override.
     */
    private fun createLine(
        productCode: ProductCode,
        productDescription: OrderDescriptionFactory.LocalizedText,
        unitPriceComponentsOverride: VatCalculator.PriceComponents? = null,
        undiscountedUnitPrice: NOK,
        discountedUnitPrice: NOK,
        discountRate: Float,
        addonPassengerType: PassengerType?,
    ): OrderSummaryCompat.OrderLineCompat {
        // Addon product codes must go with an addon passenger type. PC_ADDON_BICYCLE is counted as
        // an addon whatever the passenger type.
        debugCheck(productCode.isAddon == (addonPassengerType != null || productCode == ProductCode.PC_ADDON_BICYCLE)) {
            "Addon line must have addonProductCode. addonPassengerType=$addonPassengerType, productCode=$productCode"
        }

        // Price guarantee discount lines have no undiscounted price and a negative discounted price.
        when (productCode) {
            // Guarantee discount lines must have a zero undiscounted price and a strictly negative
            // discounted price. The createLinesForSummary callers meet this because they add such
            // a line only when the cap is below the total.
            ProductCode.PC_PRICE_GUARANTEE_DISCOUNT, ProductCode.PC_ADDON_PRICE_GUARANTEE_DISCOUNT -> {
                require(undiscountedUnitPrice.isZero) { "undiscountedUnitPrice.isZero" }
                require(discountedUnitPrice.isNegative) { "discountedUnitPrice.isNegative" }
            }
            else -> {
                // Every other line needs non-negative prices, with the discounted price no higher
                // than the undiscounted one. A breach throws even in release builds.
                discountedUnitPrice.checkIsNotNegative()
                undiscountedUnitPrice.checkIsNotNegative()
                debugRequire(discountedUnitPrice <= undiscountedUnitPrice) {
                    "discountedUnitPrice <= undiscountedUnitPrice for $productCode. discountRat"
                }
                require(discountedUnitPrice <= undiscountedUnitPrice) {
                    "discountedUnitPrice <= undiscountedUnitPrice for $productCode. discountRat"
                }
            }
        }

        val prices = unitPriceComponentsOverride ?: VatCalculator.computePriceComponentsOfPostVatPrice(
            amountVatInclusive = discountedUnitPrice,
            vatRate = VAT_AMOUNT
        )
        val (totalAmountExcludingVat, vatAmount) = prices
        // The total is rebuilt from the two components, so it matches the sum that goes into the
        // summary totals even if the split rounded.
        val amountIncludingVat = totalAmountExcludingVat + vatAmount
        // Lines for an addon passenger get that passenger added to both localized descriptions.
        val description = when (addonPassengerType) {
            null -> productDescription
            else -> OrderDescriptionFactory.addCoPassengerInfo(
                text = productDescription,
                addonPassengerType = addonPassengerType
            )
        }
        return OrderSummaryCompat.OrderLineCompat(
            productCode = productCode,
            addonPassengerType = addonPassengerType,
            productDescriptionNorwegian = description.norwegian,
            productDescriptionEnglish = description.english,
            undiscountedUnitPriceIncludingVat = undiscountedUnitPrice,
            undiscountedAmountIncludingVat = undiscountedUnitPrice,
            unitPriceExcludingVat = totalAmountExcludingVat,
            discountRate = discountRate,
            quantity = 1,
            amountExcludingVat = totalAmountExcludingVat,
            vatCode = VAT_CODE,
            vatAmount = vatAmount,
            totalAmount = amountIncludingVat
        )
    }

    /**
     * An earlier ticket of the user. Within this object, only its legs are read, as previous legs
     * for pricing.
     */
    data class TicketHistoryItem(
        val createdTime: Instant,
        val isProcessed: Boolean,
        val legs: List<TicketLegDescription>,
        val hibernateRef: Any? = null
    )
}

/**
 * Decides which lines count as addon lines. This is used by createLine's consistency check and by
 * the totals that leave addons out.
 */
internal val ProductCode.isAddon: Boolean
    get() {
        return when (this) {
            ProductCode.PC_ADDON_PASSENGER_TRIP_BASE -> true
            ProductCode.PC_ADDON_PASSENGER_DISTANCE -> true
            ProductCode.PC_ADDON_BICYCLE -> true
            ProductCode.PC_ADDON_PRICE_GUARANTEE_DISCOUNT -> true
            ProductCode.PC_TRIP_BASE -> false
            ProductCode.PC_DISTANCE -> false
            ProductCode.PC_PRICE_GUARANTEE_DISCOUNT -> false
            else -> {
                if (PlatformsCompat.isDebugBinary) {
                    recordAssertFailure(
                        "debugError",
                        "This list should be exhaustive. Found: $this"
                    )
                }
                false
            }
        }
    }

/**
 * Sum over all leg lines of their VAT-inclusive totals with addon lines left out. Main-passenger
 * guarantee discounts are included, which lowers the result.
 */
internal val OrderSummaryCompat.discountedAmountExcludingAddonsIncludingVat: NOK
    get() {
        return legLines
            .fold(0.kroner) { acc, ticketLineCompat ->
                acc + ticketLineCompat.discountedPriceExcludingAddonsIncludingVat
            }
    }

/**
 * Adds up totalAmount for the lines whose product code is not an addon. This covers trip base,
 * distance and the main passenger's guarantee discount, and leaves out bicycle and co-passenger
 * lines.
 */
internal val OrderSummaryCompat.TicketLegLineCompat.discountedPriceExcludingAddonsIncludingVat: NOK
    get() {
        return lines
            .filter { !it.productCode.isAddon }
            .fold(0.kroner) { acc, orderLineCompat ->
                acc + orderLineCompat.totalAmount
            }
    }
