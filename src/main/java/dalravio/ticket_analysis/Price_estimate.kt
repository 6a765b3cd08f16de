/*
 * Builds a price estimate for a trip of one or more legs. Each requested leg is resolved
 * concurrently on the IO dispatcher into a TicketLegDescription, which involves a journey lookup,
 * an eligibility check, stop-time matching and a polyline distance; lookup failures become gRPC
 * NOT_FOUND or INVALID_ARGUMENT errors. The resolved legs are passed to TicketPricingService, and
 * its segment summaries become localized price lines. Each leg is then capped by
 * GuaranteedPriceEvaluator, using the caller's ticket history plus the legs already priced in this
 * request. Totals with and without the guarantee are set on the response, and debug binaries run
 * consistency checks on them.
 */
package dalravio.ticket_analysis

import io.grpc.Status
import java.util.logging.Logger
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import no.brarania.dalravio.transit_data.forJourney
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import no.brarania.sanntid_api.PriceEstimate
import dalravio.billing.kroner
import dalravio.billing.ore
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.proto.billing.LegZoneInfoCompat
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket.data.toJourneyId
import dalravio.ticket_analysis.models.distance
import dalravio.ticket_pricing.BillingTransportMode
import dalravio.ticket_pricing.TicketPricingService
import dalravio.ticket_pricing.guarantee.GuaranteedPriceEvaluator
import dalravio.ticket_pricing.guarantee.TicketZoneCountEvaluator

private val LOG = Logger.getLogger("dalravio.ticket_analysis.PriceEstimateKt")

/**
 * ticketHistory holds tickets from outside this request. It is combined with the legs priced so
 * far, so a leg's guarantee can take earlier purchases into account.
 */
suspend fun TransitDataRepository.getPriceEstimate(
    request: PriceEstimate.Request,
    ticketHistory: List<GuaranteedPriceEvaluator.TicketPriceHistory>,
): PriceEstimate.Response = coroutineScope {
    LOG.fine { "Price estimate request: $request" }
    val discount = request.discount
    val passengerType = request.passengerType
    // An unsupported language code throws IllegalStateException, not a gRPC status, and nothing
    // else is done.
    val localization = when (request.languageCode) {
        "nb" -> NorwegianLocalization
        "en" -> EnglishLocalization
        else -> error("Unknown language code: ${request.languageCode}")
    }

    // awaitAll returns the legs in request order. If any leg throws, coroutineScope cancels the
    // other lookups and the exception propagates.
    val legDescriptions = request.legsList
        .map { legSpec -> async(Dispatchers.IO) {
            val journeyId = legSpec.tripId.toJourneyId()
                ?: throw Status.INVALID_ARGUMENT.withDescription("Missing valid legSpec.tripId").asException()
            // The date is rejected before any repository call, so far-future trips never reach
            // getJourney.
            checkSupportedOperatingDate(journeyId.operatingDate)

            val journey = getJourney(journeyId)
                ?: throw Status.NOT_FOUND.withDescription("Did not find journey with id: $journeyId").asException()
            // Ineligible journeys are reported as NOT_FOUND, the same as missing ones.
            if (!journey.isDalravioEligible) {
                LOG.info { "Ignoring price estimate for Dalravio-ineligible journey: $journey" }
                throw Status.NOT_FOUND.withDescription("$journeyId is ineligible for Dalravio pricing").asException()
            }

            // When no stop times match the given platforms, the NoSuchElementException is turned
            // into NOT_FOUND and keeps its message.
            val (fromStopTime, toStopTime) = try {
                journey.getLegFromToStopTimeBestMatch(
                    fromPlatformId = legSpec.fromPlatformId,
                    toPlatformId = legSpec.toPlatformId,
                )
            } catch (e: NoSuchElementException) {
                throw Status.NOT_FOUND.withDescription(e.message).asException()
            }

            val polyline = getPolyline(journey.polylineId)
            // The leg distance is the polyline distance between the two stop times, rounded to the
            // nearest Int. Scheduled, not real-time, departure and arrival times are used.
            TicketLegDescription(
                0,
                null,
                null,
                journey,
                fromStopTime,
                toStopTime,
                polyline.forJourney(journey).distance(fromStopTime, toStopTime).roundToInt(),
                fromStopTime.scheduledDepartureTime,
                toStopTime.scheduledArrivalTime,
                1.0f,
            )
        } }
        .awaitAll()

    // The summary is copied into a list because it is iterated once for the lines and twice more
    // for the totals.
    val journeyPriceSummary = TicketPricingService
        .getJourneyPriceSummaryForLegs(passengerType, discount, legDescriptions)
        .toList()

    val responseBuilder = PriceEstimate.Response.newBuilder()

    // Add price components
    /**
     * Ticket prices for the other legs in this order. This is used when calculating the price guarantees of
     * all legs in this journey.
     */
    val ticketPriceHistory = mutableListOf<GuaranteedPriceEvaluator.TicketPriceHistory>()
    // This running sum of guarantee reductions is read only by the debug consistency check.
    var totalPriceGuaranteeDiscount = 0.kroner
    for (journeySummary in journeyPriceSummary) {
        for (segmentSummary in journeySummary.segments) {
            // Zero components are skipped, so only non-zero startup and distance prices become
            // lines. The debug check further down expects these lines to add up to the
            // undiscounted total.
            if (!segmentSummary.startupCost.isZero) {
                responseBuilder.addLines(
                    PriceEstimate.Response.PriceLine.newBuilder()
                        .setDescription(localization.embarkPrice())
                        .setPrice(segmentSummary.startupCost.ore)
                )
            }
            if (!segmentSummary.transitDistancePrice.isZero) {
                responseBuilder.addLines(
                    PriceEstimate.Response.PriceLine.newBuilder()
                        .setDescription(localization.distanceComponent(segmentSummary.billableDistance, segmentSummary.billingTransportMode.transportMode))
                        .setPrice(segmentSummary.transitDistancePrice.ore)
                )
            }

            for (legSummary in segmentSummary.legPricing) {
                val resolvedLegDescription = legSummary.leg

                // A new evaluator is created per leg, backed by this repository.
                val evaluator = TicketZoneCountEvaluator(this@getPriceEstimate)
                val ticketLegTransportMode = BillingTransportMode.resolve(passengerType, resolvedLegDescription)
                val fromStopPlaceId = resolvedLegDescription.fromStopTime.platform.stopPlace.id
                val toStopPlaceId = resolvedLegDescription.toStopTime.platform.stopPlace.id

                val zoneSpecCompat = evaluator.getZoneInfoForTicketLeg(fromStopPlaceId, toStopPlaceId, ticketLegTransportMode)
                val zoneSpec = zoneSpecCompat?.let { GuaranteedPriceEvaluator.LegZoneSpec.fromZoneInfoCompat(it) }
                // Only a missing zone spec is logged. An UNELIGIBLE spec is silently priced
                // without a guarantee.
                if (zoneSpecCompat == null) {
                    // Not fatal: the leg is then priced without a price guarantee.
                    LOG.warning { "Could not find zone spec for leg=$resolvedLegDescription" }
                }
                // The leg pays the lower of its discounted price and the guarantee cap. For
                // example, 50 kr discounted with a 40 kr cap yields 40 kr and adds 10 kr to
                // totalPriceGuaranteeDiscount.
                val maxPrice = if (zoneSpec == null || zoneSpec == GuaranteedPriceEvaluator.LegZoneSpec.UNELIGIBLE) {
                    // If the zone spec is unknown or the leg is not eligible, there is no max price.
                    legSummary.discountedPrice
                } else {
                    // The history includes legs from earlier in this loop, so the order of legs
                    // affects which later leg gets capped.
                    val maxTicketPrice = GuaranteedPriceEvaluator.computeMaxPrice(
                        operatingDate = resolvedLegDescription.journey.journeyId.operatingDate,
                        embarkedTime = resolvedLegDescription.startedTime,
                        passengerType = request.passengerType,
                        billingTransportMode = segmentSummary.billingTransportMode,
                        zoneInfo = zoneSpecCompat,
                        priceHistory = ticketHistory + ticketPriceHistory,
                    )
                    if (maxTicketPrice != null && maxTicketPrice.maxPrice < legSummary.discountedPrice) {
                        val discount = legSummary.discountedPrice - maxTicketPrice.maxPrice
                        totalPriceGuaranteeDiscount += discount

                        // Each capped leg overwrites the product, so the response keeps the
                        // product of the last capped leg.
                        responseBuilder.setPriceGuaranteeProduct(localization.priceGuaranteeProduct(maxTicketPrice.product))
                        maxTicketPrice.maxPrice
                    } else {
                        legSummary.discountedPrice
                    }
                }
                // The capped price is recorded, so later legs compare against what was actually
                // charged. When zone info is missing, a fixed LegZoneInfoCompat is stored instead.
                val ticketPrice = GuaranteedPriceEvaluator.TicketPriceHistory(
                    passengerType = passengerType,
                    embarkedTime = resolvedLegDescription.startedTime,
                    zoneInfo = zoneSpecCompat ?: LegZoneInfoCompat(10),
                    price = maxPrice,
                )
                ticketPriceHistory.add(ticketPrice)
            }
        }
    }

    // We can now present the price in two versions, with and without price guarantee.
    val discountedPriceWithPriceGuarantee = ticketPriceHistory.sumOf { it.price.ore }.ore
    responseBuilder.discountedPriceWithPriceGuarantee = discountedPriceWithPriceGuarantee.ore

    // These totals come straight from the pricing summaries, before any guarantee cap.
    val undiscountedPrice = journeyPriceSummary.sumOf { it.undiscountedPrice.ore }.ore
    val discountedPrice =  journeyPriceSummary.sumOf { it.discountedPrice.ore }.ore
    if (PlatformsCompat.isDebugBinary()) {
        // The guaranteed total must equal the discounted total minus every recorded reduction;
        // with the example above, 50 − 10 = 40.
        check(discountedPriceWithPriceGuarantee == (discountedPrice - totalPriceGuaranteeDiscount)) {
            "Inconsistent price. discountedPriceWithPriceGuarantee=$discountedPriceWithPriceGuarantee, " +
                    "discountedPrice=$discountedPrice, " +
                    "totalPriceGuaranteeDiscount=$totalPriceGuaranteeDiscount"
        }
    }
    // The request's discount is echoed back unchanged.
    responseBuilder.discount = discount
    responseBuilder.undiscountedPrice = undiscountedPrice.ore
    responseBuilder.discountedPriceWithoutPriceGuarantee = discountedPrice.ore

    // In debug binaries, the price lines must add up exactly to the undiscounted total.
    if (PlatformsCompat.isDebugBinary() && undiscountedPrice.ore != responseBuilder.linesList.sumOf { it.price }) {
        error("Inconsistent price")
    }

    responseBuilder.build()
}

/**
 * @throws io.grpc.StatusRuntimeException with code Status.NOT_FOUND
 */
private fun checkSupportedOperatingDate(operatingDate: LocalDate) {
    // The cutoff is UTC today plus 10 days, and it is inclusive: if today is day D, D+10 passes
    // and D+11 throws. Unlike the other errors, this uses asRuntimeException, so it throws
    // StatusRuntimeException.
    val maxOperatingDate = Clock.System.todayIn(TimeZone.UTC).plus(10, DateTimeUnit.DAY)
    if (operatingDate > maxOperatingDate) {
        throw Status.NOT_FOUND.withDescription("Price estimates are not available yet. maxOperatingDate = $maxOperatingDate").asRuntimeException()
    }
}

/**
 * The when has no else branch, so adding a new VehicleTransportMode stops this from compiling
 * until it is given a name.
 */
val VehicleTransportMode.norwegianName get() = when (this) {
    VehicleTransportMode.Bus -> "buss"
    VehicleTransportMode.Rail -> "tog"
    VehicleTransportMode.Water -> "båt"
}

/**
 * This is the English counterpart of norwegianName, with the same exhaustive when.
 */
val VehicleTransportMode.englishName get() = when (this) {
    VehicleTransportMode.Bus -> "bus"
    VehicleTransportMode.Rail -> "train"
    VehicleTransportMode.Water -> "boat"
}
