/*
 * Groups tariff zone ids into the zone groups used when counting zones for price guarantees, and
 * maps a single id back to its group.
 */
package dalravio.ticket_pricing.guarantee

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

enum class TariffZoneGroup(val tariffZoneIds: Array<String>) {

    NORD_JAEREN(arrayOf(
        "KOL:TariffZone:150",
    )),
    JAEREN(arrayOf(
        "KOL:TariffZone:151",
    )),
    EGERSUND(arrayOf(
        "KOL:TariffZone:450",
        "KOL:TariffZone:451",
        "KOL:TariffZone:452",
    )),
    RYFYLKE(arrayOf(
        "KOL:TariffZone:350",
    )),
    HAUGALANDET(arrayOf(
        "KOL:TariffZone:250",
        "KOL:TariffZone:251",
    )),
    UNELIGIBLE(arrayOf()),
    ;

    companion object {
        const val NEAR_ZONE_HAUGESUND_ID = "KOL:TariffZone:251"
        const val NEAR_ZONE_EGERSUND_ID = "KOL:TariffZone:452"

        fun fromTariffZoneId(tariffZoneId: String): TariffZoneGroup? {
            // The prefix check only records an assert failure in debug builds; the lookup runs
            // either way. UNELIGIBLE has no ids, so it never matches.
            val isValid = tariffZoneId.startsWith("KOL:TariffZone:")
            if (PlatformsCompat.isDebugBinary() && !isValid) {
                recordAssertFailure("debugRequire", "Invalid tariffZoneId: $tariffZoneId")
            }
            // null when the id belongs to no group or to more than one
            return entries.singleOrNull { tariffZoneId in it.tariffZoneIds }
        }
    }
}
