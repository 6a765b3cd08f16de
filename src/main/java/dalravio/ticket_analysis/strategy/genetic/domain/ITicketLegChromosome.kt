/*
 * Represents one candidate ticket leg as a pair of from/to indices into a journey's stop times and
 * derives times, distances and the adult billing mode from the stop descriptions at those indices.
 * validate applies hard rules to a leg (index order, hints, schedule windows, platform proximity,
 * polyline fit, beacon modes) and throws InvalidChromosomeException through invalid; isValid turns
 * that into a boolean. getFitness scores a valid leg, mostly from the displacement along visited
 * stops, and toLeg converts a valid leg into a TicketLegDescription using the journey polyline.
 * Both getFitness and toLeg check validity first, so they fail on legs that validate rejects.
 */
package dalravio.ticket_analysis.strategy.genetic.domain

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.sanntid_api.PassengerType

import dalravio.ticket_pricing.BillingTransportMode
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.forJourney
import no.brarania.dalravio.transit_data.distance
import no.brarania.dalravio.transit_data.model.Coordinates
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import dalravio.ticket.data.InvalidLegException
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket.data.allowedScheduledArrivalDiff
import dalravio.ticket.data.allowedScheduledDepartureDiff
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.allowsDisembarking
import dalravio.ticket_analysis.allowsEmbarking
import dalravio.ticket_analysis.isBefore
import dalravio.ticket_analysis.range
import dalravio.ticket_analysis.requiresDisembark
import dalravio.ticket_analysis.requiresEmbark
import dalravio.ticket_analysis.models.distance

interface ITicketLegChromosome {
	val journeyDescription: TicketJourneyDescription

	val journey: ServiceJourney
		get() = journeyDescription.journey

	val fromStopTimeIndex: Int
	val toStopTimeIndex: Int

	/**
	 * Casts the stop description to WasNear, so the getter throws if the entry at that index is
	 * another subtype.
	 */
	val fromStopTimeDescription: GeneticStopTimeDescription.WasNear
		get() = journeyDescription.stopTimes[fromStopTimeIndex] as GeneticStopTimeDescription.WasNear

	val toStopTimeDescription: GeneticStopTimeDescription.WasNear
		get() = journeyDescription.stopTimes[toStopTimeIndex] as GeneticStopTimeDescription.WasNear

	/**
	 * Covers only the stops strictly between the two ends; it is empty when the indices are
	 * adjacent.
	 */
	val intermediateStopTimes: List<GeneticStopTimeDescription.WasNear>
		get() = journeyDescription.stopTimes
			.subList(fromStopTimeIndex + 1, toStopTimeIndex)

	val departureTime: Instant
		get() = fromStopTimeDescription.departureTime

	val arrivalTime: Instant
		get() = toStopTimeDescription.arrivalTime

	val billingTransportModeForAdult: BillingTransportMode
		get() = BillingTransportMode.resolve(
			passengerType = PassengerType.ADULT,
			fromStopTime = fromStopTimeDescription.stopTime,
			toStopTime = toStopTimeDescription.stopTime,
		)
}

/**
 * Only InvalidChromosomeException maps to false; any other exception thrown during validation
 * still propagates.
 */
fun ITicketLegChromosome.isValid() = try {
    validate()
    true
} catch (ice: InvalidChromosomeException) {
    false
}

private val ITicketLegChromosome.toStopTime get() = this.toStopTimeDescription.stopTime
private val ITicketLegChromosome.fromStopTime get() = this.fromStopTimeDescription.stopTime

/**
 * Straight-line distance between the two end stops, in contrast to distance, which follows every
 * segment.
 */
val ITicketLegChromosome.displacement get() = fromStopTimeDescription.stopTime.distanceTo(toStopTimeDescription.stopTime)
/**
 * Sums distanceToNextPlatform from the from-stop up to but excluding the to-stop, which covers
 * exactly the segments of the leg: for indices 2 to 5 that is stops 2, 3 and 4.
 */
val ITicketLegChromosome.distance get() = journeyDescription.stopTimes.subList(fromStopTimeIndex, toStopTimeIndex).sumOf { it.distanceToNextPlatform.toDouble() }.toFloat()

@Throws(InvalidChromosomeException::class)
fun ITicketLegChromosome.validate() {

    // These two checks run first so the later indexing and subList calls stay in range.
    if (fromStopTimeIndex >= toStopTimeIndex) { invalid("fromStopTimeIndex >= toStopTimeIndex") }
    if (toStopTimeIndex >= journeyDescription.stopTimes.count()) { invalid("toStopTimeIndex >= journeyDescription.stopTimes.size") }

    val hints = journeyDescription.hints
    val transportMode = journeyDescription.journey.transportMode

    val fromStopTime = (journeyDescription.stopTimes[fromStopTimeIndex] as GeneticStopTimeDescription.WasNear)
    val toStopTime = (journeyDescription.stopTimes[toStopTimeIndex] as GeneticStopTimeDescription.WasNear)

    if (!hints.allowsEmbarking(fromStopTime.stopTime) || !hints.allowsDisembarking(toStopTime.stopTime)) { invalid("hint constraint") }

    val requiresEmbark = hints.requiresEmbark(fromStopTime.stopTime)
    val requiresDisembark = hints.requiresDisembark(toStopTime.stopTime)
    val requiresJourney = hints.any { it.requiresJourney(this.journeyDescription.journey) }
    val requiresTransportMode = hints.any { it.requiresTransportMode(journeyDescription.journey.transportMode) }

    val allowedDepartureTimeRange = fromStopTime.stopTime.scheduledDepartureTime.range(transportMode.allowedScheduledDepartureDiff)
    val allowedArrivalTime = toStopTime.stopTime.scheduledArrivalTime.range(transportMode.allowedScheduledArrivalDiff)

    // When a hint requires this journey, the schedule windows are skipped so a hinted leg is kept
    // even with off-schedule times.
    if (!requiresJourney) {
        if (fromStopTime.departureTime !in allowedDepartureTimeRange) { invalid("Outside allowed departure time: ${fromStopTime.departureTime} !in $allowedDepartureTimeRange") }
        if (toStopTime.arrivalTime !in allowedArrivalTime) { invalid("Outside allowed arrival time: ${toStopTime.arrivalTime} !in $allowedArrivalTime") }
    }

    if (!requiresJourney) {
        if (fromStopTime.stopTime.platform.name == "Skeiane stasjon" && toStopTime.stopTime.platform.name == "Sandnes Sentrum stasjon") { invalid("Skeiane/ruten constraint") }
        if (toStopTime.stopTime.platform.name == "Skeiane stasjon" && fromStopTime.stopTime.platform.name == "Sandnes Sentrum stasjon") { invalid("Skeiane/ruten constraint") }
        if (!fromStopTime.actualArrivalDepartureTime || !toStopTime.actualArrivalDepartureTime) { invalid("require actual from-to times") }
    }
    // Applies whatever the hints say: the from-stop must permit boarding and the to-stop
    // alighting.
    if (!fromStopTime.stopTime.boarding || !toStopTime.stopTime.alighting) { invalid("require boarding/alighting") }

    if (!requiresJourney && arrivalTime <= departureTime) { invalid("Expected= arrivalTime <= departureTime. Actual= $arrivalTime <= $departureTime") }

    // Maximum accepted distance from a leg end to its platform, in the same unit as
    // minimumDistanceToPlatform: 800 for water, 40 for bus, 200 for any other mode.
    val maximumDistanceToPlatformThreshold = when(transportMode) {
        VehicleTransportMode.Water -> { 800 }
        VehicleTransportMode.Bus -> { 40 }
        else -> { 200 }
    }

    // An end is exempt from the threshold when a hint requires embarking or disembarking there.
    if ((!requiresEmbark && fromStopTime.minimumDistanceToPlatform > maximumDistanceToPlatformThreshold) || (!requiresDisembark && toStopTime.minimumDistanceToPlatform > maximumDistanceToPlatformThreshold)) {
        invalid("fromStopTime.minimumDistanceToPlatform > maximumDistanceToPlatformThreshold || toStopTime.minimumDistanceToPlatform > maximumDistanceToPlatformThreshold") }

    toStopTime.maximumProgressMeters?.let {
        if (!requiresJourney && it < -300f) {
            invalid("toStopTime.maximumProgressMeters < -300f")
        }
    }

    // For short legs (under 100 in straight line) every stop from the from-stop up to the last one
    // before the to-stop must have been within 1000 of its platform.
    if (displacement < 100f) {
        for (index in fromStopTimeIndex until toStopTimeIndex) {
            if ((journeyDescription.stopTimes[index] as GeneticStopTimeDescription.WasNear).minimumDistanceToPlatform > 1000f) {
                invalid("stopTime.minimumDistanceToPlatform > 1000")
            }
        }
    }

    // Checks each segment of the leg from a stop to the next one; index + 1 reaches the to-stop at
    // most.
    for (index in fromStopTimeIndex until toStopTimeIndex) {
        val stopTime = journeyDescription.stopTimes[index] as GeneticStopTimeDescription.WasNear
        val nextStopTime = journeyDescription.stopTimes[index + 1]

        // Order of departures is enforced only when both stops were passed within 50 of the
        // platform, where the observed times are taken as reliable.
        if (stopTime.minimumDistanceToPlatform < 50f && nextStopTime.minimumDistanceToPlatform < 50f) {
            if (nextStopTime.departureTime.isBefore(stopTime.departureTime)) {
                invalid("nextStopTime.departureTime.isBefore(stopTime.departureTime)")
            }
        }

        val value = stopTime.averageDistanceMinusAccuracyToPolyline

        // Allowed polyline deviation per segment: 200 for rail, 70 for other modes, and for water
        // 1600 plus 30% of the segment length, so a 5000 segment allows 3100. Hints on mode or
        // journey double the limit.
        var maximum = when(transportMode) {
            VehicleTransportMode.Rail -> { 200f }
            VehicleTransportMode.Water -> { 1600f + stopTime.distanceToNextPlatform * 0.3f }
            else -> { 70f }
        }
        if (requiresTransportMode || requiresJourney) { maximum *= 2f }

        // Stops without actual times are not held to the polyline limit.
        if (stopTime.actualArrivalDepartureTime && value > maximum) {
            invalid("stopTime.averageDistanceMinusAccuracyToPolyline between ${stopTime.stopTime} and ${nextStopTime.stopTime} above maximum $maximum. value=${value}")
        }

        val beaconScan = stopTime.beaconTransportModes

        // An empty beacon set passes; otherwise the journey's mode must be one of the scanned
        // modes.
        if (!(beaconScan.isEmpty() || beaconScan.contains(this.journeyDescription.journey.transportMode))) {
            invalid("beaconScan.contains(journeyDescription.journey.transportMode)")
        }
    }
}

/**
 * Higher is better. With departure deviation 120 (early), arrival deviation -60 and displacement
 * 2000: timeDiff 180, timeDiffContinuous 90, penalty -120, score 2400 - 90 - 120 - 200 = 1990
 * without ferry or journey bonus.
 */
fun ITicketLegChromosome.getFitness(skipValidCheck: Boolean = false) : Int {
    // Throws IllegalStateException on an invalid leg unless the caller states that validity was
    // already checked.
    check(skipValidCheck || isValid()) { "skipValidCheck || isValid" }

    val requiresJourney =  this.journeyDescription.hints.any { it.requiresJourney(journey) }

    val requirementDiffScore = (if (requiresJourney) { 10000 } else { 0 })
    val timeDiff = abs(fromStopTimeDescription.departureTimeDeviation) + abs(toStopTimeDescription.arrivalTimeDeviation)

    // Only early departures of more than 90 seconds are penalized, by the full number of seconds.
    val timeDiffPenalty = (if (fromStopTimeDescription.departureTimeDeviation > 90) { -1 * fromStopTimeDescription.departureTimeDeviation } else { 0 })
    // Half the total absolute deviation, capped at 500, so very large deviations cost at most 500.
    val timeDiffContinuous = min(timeDiff / 2, 500)

    // Legs billed as a free water service get a 1000 bonus.
    val isEligibleFerry = when (billingTransportModeForAdult) {
        BillingTransportMode.WATER_FREE_SERVICE -> 1000
        else -> 0
    }

    val score: Int = ((1.2) * getVisitedStopsDisplacementBetween()).roundToInt() + isEligibleFerry - timeDiffContinuous + timeDiffPenalty + requirementDiffScore - 200

    return score
}

/**
 * Measures a path from the from-stop through each intermediate stop passed within 300 of its
 * platform to the to-stop; stops passed farther away are left out, so the score rewards stops
 * actually visited.
 */
private fun ITicketLegChromosome.getVisitedStopsDisplacementBetween(): Double {
    val intermediatePath = mutableListOf<Coordinates>(fromStopTime)

    for (it in intermediateStopTimes) {
        if (it.minimumDistanceToPlatform < 300) {
            intermediatePath.add(it.stopTime)
        }
    }

    intermediatePath.add(toStopTime)
    return intermediatePath.distance
}

@Throws(InvalidChromosomeException::class)
private fun invalid(reason: String): Nothing {
    return throw InvalidChromosomeException(reason)
}

@Throws(InvalidLegException::class, CancellationException::class)
suspend fun ITicketLegChromosome.toLeg(request: TicketAnalysisRequest): TicketLegDescription {
    check(isValid()) { "isValid" }

    val polyline = request.transitDataRepository.getPolyline(journey.polylineId).forJourney(journey)

    return TicketLegDescription(request.ticket.serverId, request.ticket.uuid, vehicleId = null, journey,
      fromStopTime = fromStopTime,
      toStopTime = toStopTime,
      distance = polyline.distance(fromStopTime, toStopTime).roundToInt(),
      startedTime = departureTime,
      endedTime = arrivalTime,
      analysisConfidence = 0f
    )
}
