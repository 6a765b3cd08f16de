/*
 * Prices the legs of a ticket with a weighted-distance model and returns one summary per group of
 * connected legs. getTicketPriceSummary checks which legs belong to the ticket, groups them with
 * the request's earlier legs, and prices only the groups that contain ticket legs.
 * getJourneyPriceSummaryForLegs prices every group with no earlier legs.
 * computeConnectingLegsPricing splits a group into segments by billing transport mode and walks
 * the legs in order. It keeps running sums of the startup cost already paid, so each leg is
 * charged only the part above that sum. Bicycle costs and the co-passenger time rule are separate
 * helpers.
 */
package dalravio.ticket_pricing

import java.time.DayOfWeek
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.sanntid_api.PassengerType
import dalravio.billing.NOK
import dalravio.billing.kroner
import dalravio.ticket.data.Ticket
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.transit_data.repository.gcs.timeZoneOslo

object TicketPricingService {
    /**
     * Calculates price summaries for [resultLegs] checked using the ticket of the [request],
     * taking into account the request's recent legs (sorted by start time).
     * @param request Ticket and legs checked using the same ticket
     */
    fun getTicketPriceSummary(
        request: TicketAnalysisRequest,
        passengerType: PassengerType,
        resultLegs: List<TicketLegDescription>
    ): List<ConnectingLegsPriceSummary> {
        // Recent legs are sorted by startedTime before grouping, and the lazy sequence is
        // collected into a list here.
        return getTicketPriceSummary(
            previousLegs = request.recentLegs.sortedBy { it.startedTime },
            ticket = request.ticket,
            passengerType = passengerType,
            legs = resultLegs,
        ).toList()
    }

    /**
     * Calculates [ConnectingLegsPriceSummary] for [legs] using the Weighted Distance price model,
     * taking into accounts all connected [previousLegs].
     * @param ticket the ticket that [legs] must belong to; [previousLegs] must not belong to it
     * @param passengerType the passenger type used to resolve the price matrices
     * @param legs legs to calculate price to
     */
    internal fun getTicketPriceSummary(
        previousLegs: List<TicketLegDescription>,
        ticket: Ticket,
        discount: Int = ticket.discount,
        passengerType: PassengerType,
        legs: List<TicketLegDescription>
    ): Sequence<ConnectingLegsPriceSummary> = sequence {
        // Matches by server id when both have one, otherwise by uuid; null when neither can be compared
        fun isPartOfTicket(ticket: Ticket, leg: TicketLegDescription): Boolean? {
            // A zero id means no server id, so ids are compared only when both sides have one;
            // otherwise the uuids decide.
            if (leg.ticketId != 0 && ticket.serverId != 0) {
                return leg.ticketId == ticket.serverId
            }
            if (leg.ticketUuid != null && ticket.uuid != null) {
                return leg.ticketUuid == ticket.uuid
            }
            return null
        }

        // Even with this check a single leg can still lack both ids, and then isPartOfTicket
        // returns null for it.
        require(ticket.serverId != 0 || ticket.uuid != null) { "Ticket must have either serverId or uuid" }

        // A leg whose membership is null fails here, because only a definite true is accepted.
        require(legs.all { isPartOfTicket(ticket, it) == true }) { "legs must all be part of ticket" }
        // Only a previous leg that definitely matches the ticket is rejected; a previous leg whose
        // membership is null passes.
        require(previousLegs.none { isPartOfTicket(ticket, it) == true }) { "previousLegs must all be part of ticket" }

        // Previous legs and ticket legs are grouped together, so a ticket leg connected to an
        // earlier leg is priced as a continuation of that leg.
        groupConnectingLegs(previousLegs + legs).toList()
            .forEach { connectingLegs ->
                val ticketLegs = connectingLegs.filter { isPartOfTicket(ticket, it) == true }
                // Using != true means legs with undecidable membership are treated as earlier,
                // already-paid legs.
                val connectingPreviousLegs = connectingLegs.filter { isPartOfTicket(ticket, it) != true }

                // Groups made only of previous legs give no summary.
                if (ticketLegs.isNotEmpty()) {
                    yield(
                        computeConnectingLegsPricing(
                            passengerType,
                            discount,
                            ticketLegs,
                            connectingPreviousLegs,
                        )
                    )
                }
            }
    }

    /**
     * Calculates [ConnectingLegsPriceSummary] for [legs] using the Weighted Distance price model,
     * without taking any previous legs into account.
     */
    fun getJourneyPriceSummaryForLegs(
        passengerType: PassengerType,
        discount: Int,
        legs: List<TicketLegDescription>
    ): Sequence<ConnectingLegsPriceSummary> = sequence {
        // Each group is priced on its own with no previous legs, so every group starts with no
        // startup cost paid.
        val resultLegsByConnectingLegs = groupConnectingLegs(legs).toList()

        resultLegsByConnectingLegs
            .forEach { connectingLegs ->
                val summary = computeConnectingLegsPricing(
                    passengerType,
                    discount,
                    connectingLegs,
                )
                yield(summary)
            }
    }

    /**
     * Calculates [ConnectingLegsPriceSummary] for [connectedLegs] using the Weighted Distance price model,
     * taking into accounts all connected [previousConnectingLegs].
     */
    private fun computeConnectingLegsPricing(
        passengerType: PassengerType,
        discount: Int,
        connectedLegs: List<TicketLegDescription>,
        previousConnectingLegs: List<TicketLegDescription> = emptyList(),
    ): ConnectingLegsPriceSummary {
        // These modes are used only to decide whether the zone multiplier flag is set on the first
        // leg.
        val previousLegsOccurredTransportModes = previousConnectingLegs
            .map { BillingTransportMode.resolve(passengerType, it) }
            .toSet()

        // first() and last() need connectedLegs to be non-empty.
        val firstStop = connectedLegs.first().fromStopTime
        val lastStop = connectedLegs.last().toStopTime

        // Transit distance adds up the legs' own distances. Journey distance is the straight line
        // from the first origin to the last destination, cut down to an Int.
        val totalTransitDistance = connectedLegs.sumOf { it.distance }
        val totalJourneyDistance = firstStop.distanceTo(lastStop).toInt()

        // Highest startup cost already paid on the previous connecting legs
        var startupCostSumWithDiscount = previousConnectingLegs.maxOfOrNull { previousLeg ->
            resolvePriceMatrix(passengerType, previousLeg).forPassengerType(passengerType)
                .getStartupCost(discount)
        } ?: NOK(0)

        // Same as the sum above but with no discount, so the undiscounted figures have their own
        // baseline.
        var startupCostSum = previousConnectingLegs.maxOfOrNull { previousLeg ->
            resolvePriceMatrix(passengerType, previousLeg).forPassengerType(passengerType)
                .getStartupCost(0)
        } ?: NOK(0)

        var bicycleStartupCostSum = 0.kroner

        val segments = connectedLegs.groupByBillingTransportMode(passengerType).mapIndexed { index, legs ->
            val billingTransportMode = BillingTransportMode.resolve(passengerType, legs.first())
            val priceMatrix = resolvePriceMatrix(passengerType, legs.first()).forPassengerType(passengerType)

            // This is the same straight line as totalJourneyDistance but rounded instead of cut
            // down, so 1234.7 m gives 1235 here and 1234 there.
            val connectedJourneyDistance =
                connectedLegs.first().fromStopTime.distanceTo(connectedLegs.last().toStopTime).roundToInt()

            // This is the distance budget for the segment. Each leg's displacement is capped at
            // what remains, so a 1000 m segment with legs of 700 m and 600 m gives 700, then
            // min(300, 600) = 300.
            var legsJourneyDistanceLeft = legs.first().fromStopTime.distanceTo(legs.last().toStopTime).toInt()

            val legPriceSummaries = legs.mapIndexed { innerIndex, leg ->
                val legJourneyDistance = min(
                    legsJourneyDistanceLeft,
                    leg.fromStopTime.distanceTo(leg.toStopTime).roundToInt()
                )
                legsJourneyDistanceLeft -= legJourneyDistance

                // Displacement is this leg's capped share, while totalDistance and
                // totalDisplacement cover the whole connected group.
                val variablePriceInputs = VariablePriceInputs(
                    discount = discount,
                    distance = leg.distance,
                    displacement = legJourneyDistance,
                    totalDistance = totalTransitDistance,
                    totalDisplacement = connectedJourneyDistance
                )

                val legStartupCost = priceMatrix.getStartupCost(0)

                // The flag is true for every leg except the first leg of the first segment when
                // the group has no previous legs.
                val legZoneMultiplier = index > 0 ||
                        innerIndex > 0 ||
                        previousLegsOccurredTransportModes.isNotEmpty()

                val legDistanceFare = leg.distance

                // Discounted and undiscounted prices come from the same inputs and differ only in
                // the discount.
                val legDistancePriceWithDiscount = priceMatrix.getVariableTotalPrice(variablePriceInputs)
                val legDistancePriceWithoutDiscount =
                    priceMatrix.getVariableTotalPrice(variablePriceInputs.copy(discount = 0))

                val legStartupFare = priceMatrix.getStartupCost(discount)

                // Only the excess over the startup cost already paid is charged, and it is added
                // to the running sum. With 30 paid, a 40 kroner startup charges 10 and raises the
                // sum to 40; a following 35 then charges 0.
                val legStartupCostWithDiscount = (legStartupFare - startupCostSumWithDiscount).coerceAtLeast(0.kroner)
                startupCostSumWithDiscount += legStartupCostWithDiscount

                // The undiscounted startup share is never lower than the discounted share for the
                // same leg.
                val legStartupCostWithoutDiscount = (legStartupCost - startupCostSum)
                    .coerceAtLeast(0.kroner)
                    .coerceAtLeast(legStartupCostWithDiscount)

                startupCostSum += legStartupCostWithoutDiscount

                // The bicycle fare is computed for every leg, using the leg's operating date and
                // billing mode to choose the matrix.
                val legBicycleDistanceFare =
                    getBicycleDistanceCost(
                        billingTransportMode,
                        leg.journey.journeyId.operatingDate,
                        variablePriceInputs.distance,
                        variablePriceInputs.totalDistance
                    )

                val legBicycleStartupFare = getBicycleStartupCost(
                    billingTransportMode,
                    leg.journey.journeyId.operatingDate
                )

                // Bicycle startup uses the same excess rule, but its running sum starts at zero
                // because previous legs are not counted.
                val legBicycleStartupCost = (legBicycleStartupFare - bicycleStartupCostSum).coerceAtLeast(0.kroner)
                bicycleStartupCostSum += legBicycleStartupCost

                LegPriceSummary(
                    leg,
                    legZoneMultiplier,
                    variablePriceInputs,
                    legDistanceFare,
                    legStartupCostWithoutDiscount,
                    legDistancePriceWithoutDiscount,
                    legStartupCostWithDiscount,
                    legDistancePriceWithDiscount,
                    legBicycleStartupCost,
                    legBicycleDistanceFare,
                )
            }

            ConnectingLegsPriceSummary.ConnectingLegSegment(
                billingTransportMode,
                legs,
                legPriceSummaries,
            )
        }.toList()

        val weightedPricePerMeter = getWeightedPricePerMeter(segments)

        // The billable distance is the summed transit distance, not the straight-line air
        // distance.
        return ConnectingLegsPriceSummary(
            previousConnectingLegs = previousConnectingLegs,
            legs = connectedLegs,
            segments = segments,
            transitDistance = totalTransitDistance,
            airDistance = totalJourneyDistance,
            billableDistance = totalTransitDistance,
            weightedPricePerMeter = weightedPricePerMeter,
            discountPercentage = discount
        )
    }

    internal fun getBicycleStartupCost(
        transportMode: BillingTransportMode,
        operatingDate: LocalDate
    ): NOK {
        // The matrix is chosen by operating date and mode, then its CHILD tier is used with no
        // discount.
        val priceMatrix =
            resolvePriceMatrix(operatingDate, transportMode)
        val conditionalPriceMatrix = priceMatrix.forPassengerType(PassengerType.CHILD)
        return conditionalPriceMatrix.getStartupCost(0)
    }

    internal fun getBicycleDistanceCost(
        transportMode: BillingTransportMode,
        operatingDate: LocalDate,
        distance: Int,
        totalDistance: Int
    ): NOK {
        val priceMatrix =
            resolvePriceMatrix(operatingDate, transportMode)
        val conditionalPriceMatrix = priceMatrix.forPassengerType(PassengerType.CHILD)
        // No discount is applied, and the leg and total distances are passed through unchanged.
        return conditionalPriceMatrix.getDistanceCost(
            0,
            distance,
            totalDistance
        )
    }

    /**
     * Adults are eligible on weekends and on weekdays from 16:56 (Oslo time).
     */
    internal fun isEligibleForFreeCoPassengers(
        createdTime: Instant,
        passengerType: PassengerType
    ): Boolean {
        // Only ADULT passengers can qualify; every other type returns false.
        val isUserAdult = passengerType == PassengerType.ADULT

        // Weekday and clock time are judged in Oslo local time, not in UTC.
        val createdDateTime = createdTime.toLocalDateTime(timeZoneOslo)
        val isWeekday = createdDateTime.dayOfWeek != DayOfWeek.SATURDAY &&
                createdDateTime.dayOfWeek != DayOfWeek.SUNDAY
        // This is true before 16:00, or from 16:00 through 16:55. So 16:55 still counts as daytime
        // and 16:56 does not.
        val isDuringDay = createdDateTime.hour < 17 && (16 > createdDateTime.hour || createdDateTime.minute <= 55)

        // An adult qualifies all day on Saturday and Sunday. On weekdays an adult qualifies from
        // 16:56 until midnight, but not in the morning or early afternoon.
        return isUserAdult && !(isWeekday && isDuringDay)
    }
}
