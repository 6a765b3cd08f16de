package dalravio.billing

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.proto.billing.OrderSummaryCompat
import dalravio.proto.billing.ProductCode

/**
 * Only the listed addon codes return true. Any other code counts as non-addon, so it is included
 * in the non-addon totals below. Debug builds also record an assert failure.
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
 * Sums each leg's non-addon total. With no legs the result is 0 kroner.
 */
internal val OrderSummaryCompat.discountedAmountExcludingAddonsIncludingVat: NOK
    get() {
        return legLines
            .fold(0.kroner) { acc, ticketLineCompat ->
                acc + ticketLineCompat.discountedPriceExcludingAddonsIncludingVat
            }
    }

/**
 * Adds totalAmount of every non-addon line. A leg with no such lines gives 0 kroner.
 */
internal val OrderSummaryCompat.TicketLegLineCompat.discountedPriceExcludingAddonsIncludingVat: NOK
    get() {
        return lines
            .filter { !it.productCode.isAddon }
            .fold(0.kroner) { acc, orderLineCompat ->
                acc + orderLineCompat.totalAmount
            }
    }
