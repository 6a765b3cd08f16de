package dalravio.ticket_pricing.guarantee

import dalravio.proto.billing.LegZoneInfoCompat

/**
 * Only a leg that starts and ends in the same near zone gets a near-zone product; any other leg
 * yields null.
 */
val LegZoneInfoCompat.nearZoneProduct: TicketPriceGuaranteeProduct?
    get() {
        return if (fromTariffZoneId == toTariffZoneId) {
            when (fromTariffZoneId) {
                TariffZoneGroup.NEAR_ZONE_HAUGESUND_ID -> TicketPriceGuaranteeProduct.NEAR_ZONE_HAUGESUND
                TariffZoneGroup.NEAR_ZONE_EGERSUND_ID -> TicketPriceGuaranteeProduct.NEAR_ZONE_EGERSUND
                else -> null
            }
        } else {
            null
        }
    }
