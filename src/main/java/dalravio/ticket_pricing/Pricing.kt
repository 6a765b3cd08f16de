/*
 * Splits a trip's ticket legs into groups for pricing and provides summing helpers.
 * groupByBillingTransportMode and groupConnectingLegs both walk the legs lazily in order, starting
 * a new chunk whenever the next leg does not fit the current one and never emitting an empty
 * chunk. The second uses isTransfer to decide whether a leg continues the legs before it. The sum
 * helpers fold price values, and getWeightedPricePerMeter derives one rate from a list of priced
 * segments.
 */
package dalravio.ticket_pricing

import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope
import kotlin.sequences.sequence
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.distanceToDouble
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.sanntid_api.PassengerType

import dalravio.billing.MathNOK
import dalravio.billing.NOK
import dalravio.billing.sum
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.models.between

private const val TAG = "TicketPricing"

/**
 * Compares with the last stop time of its own journey, so it holds only at that journey's
 * terminus.
 */
private val ServiceJourney.StopTime.isLastStop: Boolean
    get() = this == journey.stopTimes.last()

/**
 * Use to show total trip price and discount to the user
 */
val List<ConnectingLegsPriceSummary>.discountedPrice: NOK
    get() = this.map { it.discountedPrice }.sum()

/**
 * Only adjacent legs merge: modes BUS, BUS, RAIL, BUS give the chunks [BUS, BUS], [RAIL], [BUS].
 * previousGroup starts as null so the first leg always opens a chunk, and the initial empty chunk
 * is dropped by yieldIfNotEmpty.
 */
internal fun List<TicketLegDescription>.groupByBillingTransportMode(passengerType: PassengerType): Sequence<List<TicketLegDescription>> {
    return sequence {
        var chunk = mutableListOf<TicketLegDescription>()
        var previousGroup: BillingTransportMode? = null

        for (leg in this@groupByBillingTransportMode) {
            val group = BillingTransportMode.resolve(passengerType, leg.fromStopTime, leg.toStopTime)

            if (group == previousGroup) {
                chunk.add(leg)
                continue
            }

            this.yieldIfNotEmpty(chunk)
            previousGroup = group
            chunk = mutableListOf(leg)
        }

        this.yieldIfNotEmpty(chunk)
    }
}

internal fun groupConnectingLegs(legs: List<TicketLegDescription>): Sequence<List<TicketLegDescription>> {
    return sequence {
        var chunk: MutableList<TicketLegDescription> = mutableListOf()

        for (leg in legs) {
            if (isTransfer(chunk, leg)) {
                chunk.add(leg)
                continue
            }

            this.yieldIfNotEmpty(chunk)
            chunk = mutableListOf(leg)
        }

        this.yieldIfNotEmpty(chunk)
    }
}

fun isTransfer(previousLegs: List<TicketLegDescription>, leg: TicketLegDescription): Boolean {
    if (previousLegs.isEmpty()) {
        return false
    }

    val prevLeg = previousLegs.last()

    if (prevLeg.journey.journeyId == leg.journey.journeyId) {
        val level = Level.WARNING
        if (LOG.isLoggable(level, TAG)) {
            // Building the message can throw from the legs' toString; in that case the error is
            // logged and the legs are still treated as a transfer.
            val message = try {
                "${leg.ticketId}: Unexpected transfer check on duplicate journeyIds. $previousLegs to $leg"
            } catch (e: Exception) {
                LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                return true
            }
            LOG.log(level, TAG, message, null)
        }
        return true
    }

    // The gap runs from the later of actual and scheduled arrival to the earlier of actual and
    // scheduled departure, giving the shortest window the two times allow.
    val endTime = maxOf(prevLeg.endedTime, prevLeg.toStopTime.scheduledArrivalTime)
    val startTime = minOf(leg.startedTime, leg.fromStopTime.scheduledDepartureTime)

    val legTransferTime = Duration.between(endTime, startTime)

    if (legTransferTime > 30.minutes) {
        return false
    }

    // Staying on the same vehicle as it ends one journey at its terminus and starts another at its
    // first stop counts as a transfer, whatever the distances.
    if (
        leg.vehicleId != null &&
        prevLeg.vehicleId == leg.vehicleId &&
        prevLeg.toStopTime.isLastStop &&
        leg.fromStopTime.stopTimeIndex == 0
    ) {
        return true
    }

    val directDistance = previousLegs.first().fromStopTime.distanceToDouble(leg.toStopTime)

    val travelledDistance = run {
        val prevLegsDistance = previousLegs.first().fromStopTime.distanceToDouble(previousLegs.last().toStopTime)
        val legDistance = leg.fromStopTime.distanceToDouble(leg.toStopTime)

        prevLegsDistance + legDistance
    }

    // Example: origin to previous end 10 km, new leg 5 km, origin to new end 12 km gives 0.8 and
    // passes; a return towards the origin of 3 km gives 0.2 and is rejected. If both distances are
    // zero the ratio is NaN, which fails both comparisons below.
    val transferDistanceCoefficient = (directDistance / travelledDistance)

    if (transferDistanceCoefficient > 1.2) {
        return false
    }

    if (transferDistanceCoefficient < 0.3) {
        return false
    }

    // disallow transfers where the leg passes a stop place one of the previous legs started from
    for (transferA in previousLegs) {
        val groupStopPlace = transferA.fromStopTime.platform.stopPlace
        for (transferB in leg.embarkedStopTimes) {
            if (transferB.platform.stopPlace.id == groupStopPlace.id) {
                return false
            }
        }
    }

    return true
}

/**
 * JvmName keeps the two sum overloads distinct after generic erasure; first() throws
 * NoSuchElementException on an empty input.
 */
@JvmName("sumVariablePriceInputs")
internal fun Iterable<VariablePriceInputs>.sum(): VariablePriceInputs {
    return this.drop(1).fold(this.first()) { a, b -> a + b }
}

@JvmName("sumVariablePrice")
internal fun Iterable<VariablePrice>.sum(): VariablePrice {
    return this.drop(1).fold(this.first()) { a, b -> a + b }
}

/**
 * Adaptation of the SequenceScope.yield function to check if [value] is not empty before running.
 */
private suspend fun <T> SequenceScope<List<T>>.yieldIfNotEmpty(value: List<T>) {
    if (value.isNotEmpty()) {
        yield(value)
    }
}

internal fun getWeightedPricePerMeter(segments: List<ConnectingLegsPriceSummary.ConnectingLegSegment>): MathNOK {
    val price = segments
        .map { it.transitDistancePrice }
        .sum()
    val totalDistance = segments.sumOf { it.billableDistance }

    // Dividing summed price by summed distance weights each segment by its billable distance, e.g.
    // 30 kroner over 10000 and 20 kroner over 15000 give 50 over 25000.
    val pricePerMeter = price / totalDistance

    return pricePerMeter
}
