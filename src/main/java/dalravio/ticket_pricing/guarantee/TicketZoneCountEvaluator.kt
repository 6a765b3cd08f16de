/*
 * Maps a ticket leg's start and end stop places to tariff zones and classifies the trip as one
 * zone, two zones, three zones, unknown, or not eligible for the price guarantee. Stop places are
 * resolved to zones through the transit data repository. The zone IDs are then grouped into
 * TariffZoneGroup values, and isThreeZones decides which pairs of differing groups count as three
 * zones. The ticket-leg entry points derive the billing transport mode from the passenger type and
 * the leg, then delegate to the stop-place variants. Lookup failures are logged as warnings and
 * yield null rather than throwing.
 */
package dalravio.ticket_pricing.guarantee

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.model.TariffZone
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import no.brarania.sanntid_api.PassengerType
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.proto.billing.LegZoneInfoCompat
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_pricing.BillingTransportMode

/**
 * Holds no state besides the repository, and each stop lookup calls getTariffZones on it again.
 */
class TicketZoneCountEvaluator(
    private val transitDataRepository: TransitDataRepository,
) {

    private companion object {
        const val TAG = "TicketZoneCountEvaluator"
    }

    /**
     * Returns the first zone, in repository order, whose stop places include nsrId, so if several
     * zones contain the stop, the earlier one wins. Returns null when no zone does, logging a
     * warning when WARNING logging is enabled.
     */
    suspend fun getZoneForStopPlace(nsrId: String): TariffZone? =
        transitDataRepository.getTariffZones().firstOrNull { zone ->
            zone.hasStopPlaceId(nsrId)
        }.also { zone ->
            if (zone == null && LOG.isLoggable(Level.WARNING, TAG)) {
                // a failing message evaluation is reported instead of breaking the lookup
                val message = try {
                    "Failed resolving zone for StopPlace: $nsrId"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null)
                    LOG.log(Level.WARNING, TAG, message, null)
            }
        }

    /**
     * Only the four listed group pairs, in either order, count as three zones. For example,
     * EGERSUND to HAUGALANDET and HAUGALANDET to EGERSUND are both three zones, while JAEREN to
     * EGERSUND is not listed and stays two zones. Equal groups are never three zones.
     */
    private fun isThreeZones(fromZone: TariffZoneGroup, toZone: TariffZoneGroup) = when {
        fromZone == toZone -> false
        else -> {
            val checkPairs = listOf(
                TariffZoneGroup.EGERSUND to TariffZoneGroup.NORD_JAEREN,
                TariffZoneGroup.EGERSUND to TariffZoneGroup.RYFYLKE,
                TariffZoneGroup.EGERSUND to TariffZoneGroup.HAUGALANDET,
                TariffZoneGroup.JAEREN to TariffZoneGroup.HAUGALANDET,
            )

            // test both sides
            checkPairs.any { it.first == fromZone && it.second == toZone }
                    ||
                    checkPairs.any { it.first == toZone && it.second == fromZone }
        }
    }

    /**
     * Reads the stop place IDs from the leg's from and to stop times and resolves the billing mode
     * from the passenger type and leg before delegating.
     */
    internal suspend fun getZoneSpecForTicketLegDescription(
        passengerType: PassengerType,
        leg: TicketLegDescription
    ) = getZoneSpecForTicketLeg(
        fromStopPlaceId = leg.fromStopTime.platform.stopPlace.id,
        toStopPlaceId = leg.toStopTime.platform.stopPlace.id,
        billingTransportMode = BillingTransportMode.resolve(passengerType, leg)
    )

    fun getZoneSpecForTariffZoneIds(
        fromZoneId: String,
        toZoneId: String,
        billingTransportMode: BillingTransportMode,
    ): GuaranteedPriceEvaluator.LegZoneSpec {
        // Malformed IDs are only recorded in debug binaries and never stop the evaluation, so a
        // non-matching ID still goes on to fromTariffZoneId below.
        val validFromZoneId = fromZoneId.startsWith("KOL:TariffZone:")
        if (PlatformsCompat.isDebugBinary() && !validFromZoneId)
            recordAssertFailure("debugRequire", "Invalid fromZoneId: $fromZoneId")
        val validToZoneId = toZoneId.startsWith("KOL:TariffZone:")
        if (PlatformsCompat.isDebugBinary() && !validToZoneId)
            recordAssertFailure("debugRequire", "Invalid toZoneId: $toZoneId")
        // Eligibility is checked after the ID checks but before zone resolution, so ineligible
        // modes return UNELIGIBLE without any unresolved-zone warnings.
        if (!billingTransportMode.isEligibleForPriceGuarantee)
            return GuaranteedPriceEvaluator.LegZoneSpec.UNELIGIBLE

        val fromZone = TariffZoneGroup.fromTariffZoneId(fromZoneId).apply {
            if (this == null && LOG.isLoggable(Level.WARNING, TAG)) {
                val message = try {
                    "Failed resolving zoneSpec for tariffZone: $fromZoneId"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null)
                    LOG.log(Level.WARNING, TAG, message, null)
            }
        }
        val toZone = TariffZoneGroup.fromTariffZoneId(toZoneId).apply {
            if (this == null && LOG.isLoggable(Level.WARNING, TAG)) {
                val message = try {
                    "Failed resolving zoneSpec for tariffZone: $toZoneId"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null)
                    LOG.log(Level.WARNING, TAG, message, null)
            }
        }
        // When both groups resolve, equal groups give a spec from that one group, listed pairs
        // give THREE_ZONES, and any other pair gives a two-zone spec holding both groups. When
        // only one side resolves, a spec is built from that side alone, and when neither resolves
        // the result is SINGLE_ZONE_UNKNOWN.
        return when {
            fromZone != null && toZone != null -> when {
                fromZone == toZone -> GuaranteedPriceEvaluator.LegZoneSpec(fromZone)

                else -> {
                    check(fromZone != toZone) { "Invalid equals of TariffZone" }
                    when {
                        isThreeZones(fromZone, toZone) -> GuaranteedPriceEvaluator.LegZoneSpec.THREE_ZONES
                        else -> GuaranteedPriceEvaluator.LegZoneSpec(
                            zoneCount = 2,
                            zoneA = fromZone,
                            zoneB = toZone,
                        )
                    }
                }
            }

            fromZone != null -> {
                GuaranteedPriceEvaluator.LegZoneSpec(fromZone)
            }

            toZone != null -> {
                GuaranteedPriceEvaluator.LegZoneSpec(toZone)
            }

            else ->
                GuaranteedPriceEvaluator.LegZoneSpec.SINGLE_ZONE_UNKNOWN
        }
    }

    internal suspend fun getZoneInfoForTicketLeg(
        passengerType: PassengerType,
        leg: TicketLegDescription
    ) = getZoneInfoForTicketLeg(
        fromStopPlaceId = leg.fromStopTime.platform.stopPlace.id,
        toStopPlaceId = leg.toStopTime.platform.stopPlace.id,
        billingTransportMode = BillingTransportMode.resolve(passengerType, leg)
    )

    suspend fun getZoneInfoForTicketLeg(
        fromStopPlaceId: String,
        toStopPlaceId: String,
        billingTransportMode: BillingTransportMode,
    ): LegZoneInfoCompat? {
        // Both stop places are resolved before either result is checked, so if both fail, only the
        // fromZoneId warning is logged before returning null.
        val fromZoneId = getZoneForStopPlace(fromStopPlaceId)?.id
        val toZoneId = getZoneForStopPlace(toStopPlaceId)?.id

        if (fromZoneId == null) {
            if (LOG.isLoggable(Level.WARNING, TAG)) {
                val message = try {
                    "Failed evaluating fromZoneId... getZoneForStopPlace returned null for $fromStopPlaceId"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null)
                    LOG.log(Level.WARNING, TAG, message, null)
            }
            return null
        }

        if (toZoneId == null) {
            if (LOG.isLoggable(Level.WARNING, TAG)) {
                val message = try {
                    "Failed evaluating toZoneId... getZoneForStopPlace returned null for $toStopPlaceId"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null)
                    LOG.log(Level.WARNING, TAG, message, null)
            }
            return null
        }

        // The spec may be UNELIGIBLE or SINGLE_ZONE_UNKNOWN. Only its zoneCount is carried over,
        // while the resolved zone IDs are passed through unchanged as the from and to tariff zone
        // IDs.
        val zoneSpec = getZoneSpecForTariffZoneIds(
            fromZoneId = fromZoneId,
            toZoneId = toZoneId,
            billingTransportMode = billingTransportMode
        )
        return LegZoneInfoCompat(
            zoneCount = zoneSpec.zoneCount,
            fromTariffZoneId = fromZoneId,
            toTariffZoneId = toZoneId
        )
    }

    internal suspend fun getZoneSpecForTicketLeg(
        fromStopPlaceId: String,
        toStopPlaceId: String,
        billingTransportMode: BillingTransportMode
    ): GuaranteedPriceEvaluator.LegZoneSpec? {
        val fromZoneId =
            getZoneForStopPlace(fromStopPlaceId)?.id
        val toZoneId =
            getZoneForStopPlace(toStopPlaceId)?.id

        // Unlike getZoneInfoForTicketLeg, this adds no warning of its own, so only
        // getZoneForStopPlace's lookup warnings are logged.
        if (fromZoneId == null || toZoneId == null)
            return null

        return getZoneSpecForTariffZoneIds(
            fromZoneId = fromZoneId,
            toZoneId = toZoneId,
            billingTransportMode = billingTransportMode
        )
    }
}
