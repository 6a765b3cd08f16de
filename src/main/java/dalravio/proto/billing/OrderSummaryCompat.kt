/*
 * Wraps a generated OrderSummary protobuf message so billing code can read and build order
 * summaries as typed NOK amounts instead of raw proto fields. A summary holds ticket legs, and
 * each leg holds order lines; the secondary constructors build the proto from the bottom up, from
 * lines to legs to summary. Every getter reads straight from the stored proto, so nothing is
 * cached and wrappers are created again on each access. Totals come from folding line amounts
 * across legs. encodeToByteArray writes the message to bytes, and decodeFromByteArray parses the
 * same message type back.
 */
package dalravio.proto.billing

import no.brarania.sanntid_api.PassengerType
import dalravio.billing.NOK
import dalravio.billing.discountedPriceExcludingAddonsIncludingVat
import dalravio.billing.kroner
import dalravio.billing.ore
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.UuidString
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket_pricing.BillingTransportMode
import dalravio.ticket_pricing.guarantee.TicketPriceGuaranteeProduct

/**
 * protoValue is the only state, so instances are immutable views, and the internal primary
 * constructor lets other code in the module wrap an existing message.
 */
class OrderSummaryCompat internal constructor(internal val protoValue: OrderSummary) {
    val ticketId: String
        get() = protoValue.ticketId
    val descriptionNorwegian: String
        get() = protoValue.descriptionNorwegian
    val descriptionEnglish: String
        get() = protoValue.descriptionEnglish

    /**
     * Sums amountExcludingVat over every line of every leg. For example, one leg with lines of 80
     * and 40 kroner and another with a single 20 kroner line give 140 kroner, and a summary with
     * no legs gives 0 kroner.
     */
    val amountExcludingVat: NOK
        get() =
            legLines.fold(0.kroner) { acc, tle -> acc + tle.lines.fold(0.kroner) { acc2, ol -> acc2 + ol.amountExcludingVat } }
    /**
     * Folds the same way over each line's vatAmount, which is read from the stored VAT field
     * rather than computed from a rate.
     */
    val vatAmount: NOK
        get() =
            legLines.fold(0.kroner) { acc, tle -> acc + tle.lines.fold(0.kroner) { acc2, ol -> acc2 + ol.vatAmount } }

    /**
     * Delegates to each leg's sum of line totalAmount, so it yields the same figure as totalAmount
     * below.
     */
    val discountedAmountIncludingVat: NOK
        get() = legLines.fold(0.kroner) { acc, tle -> acc + tle.discountedAmountIncludingVat }

    /**
     * Sums each leg's undiscounted line amounts, so the difference from
     * discountedAmountIncludingVat is the discount across the whole order.
     */
    val undiscountedAmountIncludingVat: NOK
        get() = legLines.fold(0.kroner) { acc, tle -> acc + tle.undiscountedAmountIncludingVat }

    /**
     * Leg lines are appended in list order, so legLines later returns them in that order; an empty
     * list gives a summary whose totals are all 0 kroner.
     */
    constructor(
        ticketId: String,
        descriptionNorwegian: String,
        descriptionEnglish: String,
        legLines: List<TicketLegLineCompat>,
    ) : this(
        OrderSummary.newBuilder()
            .setTicketId(ticketId)
            .setDescriptionNorwegian(descriptionNorwegian)
            .setDescriptionEnglish(descriptionEnglish)
            .apply { legLines.forEach { addLegLines(it.protoValue) } }
            .build()
    )

    /**
     * Serialises the stored proto; decodeFromByteArray reverses it.
     */
    fun encodeToByteArray(): ByteArray {
        return protoValue.toByteArray()
    }

    override fun toString(): String {
        // Debug builds print the whole proto message, while other builds print only the ticket id
        // and each leg's short form, without line amounts.
        return if (PlatformsCompat.isDebugBinary) {
            protoValue.toString()
        } else {
            "OrderSummary(ticketId=$ticketId, $legLines)"
        }
    }

    /**
     * Builds fresh wrappers on every read, so each access runs the consistency check in
     * TicketLegLineCompat's init block again.
     */
    val legLines: List<TicketLegLineCompat>
        get() = protoValue.legLinesList.map { TicketLegLineCompat(it) }

    /**
     * Reads the proto lists directly without creating wrappers, so it sums the same totalAmount
     * fields as discountedAmountIncludingVat without running the per-leg debug check.
     */
    val totalAmount: NOK
        get() {
            var sum = 0.kroner
            for (commonLeg in protoValue.legLinesList) {
                for (line in commonLeg.linesList) {
                    val amount = line.totalAmount.ore
                    sum += amount
                }
            }
            return sum
        }

    /**
     * One leg of the ticket: its id, transfer flag, optional price guarantee, zone data, transport
     * mode and order lines, all read from protoValue.
     */
    class TicketLegLineCompat(val protoValue: OrderSummary.TicketLegLine) {
        init {
            // The discounted total must not fall below the price without add-ons; only reported in debug builds.
            val isConsistent = discountedAmountIncludingVat >= discountedPriceExcludingAddonsIncludingVat
            // Release builds skip the report entirely; the comparison itself still runs on every
            // construction.
            if (PlatformsCompat.isDebugBinary && !isConsistent) {
                recordAssertFailure("debugCheck", Unit.toString())
            }
        }

        val ticketLegId: UuidString
            get() = UuidString(protoValue.ticketLegId)

        val isTransfer: Boolean
            get() = protoValue.isTransfer

        val lines: List<OrderLineCompat>
            get() = protoValue.linesList.map { OrderLineCompat(it) }

        val priceGuaranteeProduct: TicketPriceGuaranteeProduct?
            get() = TicketPriceGuaranteeProduct.fromProtoNumber(protoValue.priceGuaranteeProductValue)

        val discountedAmountIncludingVat: NOK
            get() {
                return lines.fold(0.kroner) { acc, line ->
                    acc + line.totalAmount
                }
            }

        val undiscountedAmountIncludingVat: NOK
            get() {
                return lines.fold(0.kroner) { acc, line ->
                    acc + line.undiscountedAmountIncludingVat
                }
            }

        /**
         * A null price guarantee is stored as proto number 0, and the other enums are stored by
         * their protoNumber.
         */
        constructor(
            ticketLegId: UuidString,
            isTransfer: Boolean,
            lines: List<OrderLineCompat>,
            priceGuaranteeProduct: TicketPriceGuaranteeProduct?,
            zoneInfo: LegZoneInfoCompat,
            billingTransportMode: BillingTransportMode,
        ) : this(
            OrderSummary.TicketLegLine.newBuilder()
                .setTicketLegId(ticketLegId.toString())
                .setIsTransfer(isTransfer)
                .apply { lines.forEach { addLines(it.protoValue) } }
                .setPriceGuaranteeProductValue(priceGuaranteeProduct?.protoNumber ?: 0)
                .setZoneInfo(zoneInfo.protoValue)
                .setBillingTransportModeValue(billingTransportMode.protoNumber)
                .build()
        )

        /**
         * Leaves out lines and amounts, so the release-build summary string carries no prices.
         */
        override fun toString(): String {
            return "LegLine(${ticketLegId}, isTransfer=$isTransfer, priceGuarantee=${priceGuaranteeProduct?.name}, zoneInfo=$zoneInfo)"
        }

        val zoneInfo: LegZoneInfoCompat
            get() = LegZoneInfoCompat(protoValue.zoneInfo)

        /**
         * Copies the proto into a builder, clears the lines and adds the new ones, keeping id,
         * transfer flag, guarantee, zone info and transport mode; the new instance runs the init
         * check against the new lines.
         */
        internal fun copyWithLines(lines: List<OrderLineCompat>): TicketLegLineCompat {
            return TicketLegLineCompat(
                protoValue.toBuilder()
                    .clearLines()
                    .addAllLines(lines.map { it.protoValue })
                    .build()
            )
        }

        /**
         * The stored number is mapped back through fromProtoNumber, and its nullable result is
         * passed on unchanged.
         */
        val billingTransportMode: BillingTransportMode?
            get() = BillingTransportMode.fromProtoNumber(protoValue.billingTransportModeValue)

    }

    /**
     * One priced product on a leg; money fields are stored through the .ore conversion and turned
     * back into NOK on each read.
     */
    class OrderLineCompat(val protoValue: OrderSummary.OrderLine) {
        val productCode: ProductCode
            get() = protoValue.productCode
        val addonPassengerType: PassengerType?
            get() = protoValue.addonPassengerType
        val productDescriptionNorwegian: String
            get() = protoValue.productDescriptionNorwegian
        val productDescriptionEnglish: String
            get() = protoValue.productDescriptionEnglish

        val undiscountedUnitPriceIncludingVat: NOK
            get() = protoValue.undiscountedUnitPriceIncludingVat.ore

        val undiscountedAmountIncludingVat: NOK
            get() = protoValue.undiscountedAmountIncludingVat.ore

        val unitPriceExcludingVat: NOK
            get() = protoValue.unitPriceExcludingVat.ore

        val discountRate: Float
            get() = protoValue.discountRate
        val quantity: Int
            get() = protoValue.quantity
        val amountExcludingVat: NOK
            get() = protoValue.amountExcludingVat.ore
        val vatCode: String
            get() = protoValue.vatCode
        val vatAmount: NOK
            get() = protoValue.vatAmount.ore
        val totalAmount: NOK
            get() = protoValue.totalAmount.ore

        /**
         * A null addon passenger type is written as enum number 0. Each NOK argument is converted
         * with .ore before storage, and quantity, discount rate and amounts are stored as given
         * without being checked against each other.
         */
        constructor(
            productCode: ProductCode,
            addonPassengerType: PassengerType? = null,
            productDescriptionNorwegian: String,
            productDescriptionEnglish: String,
            undiscountedUnitPriceIncludingVat: NOK,
            undiscountedAmountIncludingVat: NOK,
            unitPriceExcludingVat: NOK,
            discountRate: Float,
            quantity: Int,
            amountExcludingVat: NOK,
            vatCode: String,
            vatAmount: NOK,
            totalAmount: NOK,
        ) : this(
            OrderSummary.OrderLine.newBuilder()
                .setProductCode(productCode)
                .setAddonPassengerTypeValue(addonPassengerType?.number ?: 0)
                .setProductDescriptionNorwegian(productDescriptionNorwegian)
                .setProductDescriptionEnglish(productDescriptionEnglish)
                .setUndiscountedUnitPriceIncludingVat(undiscountedUnitPriceIncludingVat.ore)
                .setUndiscountedAmountIncludingVat(undiscountedAmountIncludingVat.ore)
                .setUnitPriceExcludingVat(unitPriceExcludingVat.ore)
                .setDiscountRate(discountRate)
                .setQuantity(quantity)
                .setAmountExcludingVat(amountExcludingVat.ore)
                .setVatCode(vatCode)
                .setVatAmount(vatAmount.ore)
                .setTotalAmount(totalAmount.ore)
                .build()
        )

        /**
         * Shows only the product code name and the total amount.
         */
        override fun toString(): String {
            return buildString {
                append("OrderLine(")
                append(productCode.name)
                append(", ")
                append(totalAmount)
                append(")")
            }
        }
    }

    companion object {
        /**
         * Takes bytes from encodeToByteArray; protobuf's parseFrom throws on malformed input
         * instead of returning a partial summary.
         */
        fun decodeFromByteArray(bytes: ByteArray): OrderSummaryCompat {
            return OrderSummaryCompat(OrderSummary.parseFrom(bytes))
        }
    }
}
