/*
 * Holds one product's guaranteed prices for each passenger type and picks the ZonedPricing that
 * matches a passenger type; that pricing then gives the price for a zone count.
 */
package dalravio.ticket_pricing.guarantee

import no.brarania.sanntid_api.PassengerType
import dalravio.billing.NOK
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Guaranteed zoned pricing for each passenger type.
 */
data class PassengerTypeGuaranteedPrices(
    private val forAdults: ZonedPricing,
    private val forYouths: ZonedPricing = forAdults,
    private val forOthers: ZonedPricing = forAdults,
    private val forChildren: ZonedPricing = forOthers,
) {

    /**
     * The constructor defaults chain: youths and others fall back to forAdults, and children to
     * forOthers. So under SINGLE_TICKET, youths get the adult pricing (45, 68, 90 kr) and children
     * the others' pricing (23, 34, 45 kr). Unlisted types also get adult prices.
     */
    private fun getZonedPricingForPassengerType(passengerType: PassengerType): ZonedPricing {
        return when (passengerType) {
            PassengerType.HJEM_JOBB_HJEM, PassengerType.ADULT -> forAdults
            PassengerType.YOUTH -> forYouths
            PassengerType.SENIOR, PassengerType.MILITARY, PassengerType.STUDENT -> forOthers
            PassengerType.CHILD -> forChildren
            else -> {
                if (PlatformsCompat.isDebugBinary()) {
                    recordAssertFailure("debugError", "Unhandled passengerType: $passengerType")
                }
                forAdults
            }
        }
    }

    internal fun getPriceForPassengerTypeAndZoneCount(
        passengerType: PassengerType,
        zoneCount: Int,
    ): NOK {
        return getZonedPricingForPassengerType(passengerType).getPriceForZoneCount(zoneCount)
    }
}
