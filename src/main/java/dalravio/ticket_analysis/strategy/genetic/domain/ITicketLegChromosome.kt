package dalravio.ticket_analysis.strategy.genetic.domain

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.sanntid_api.PassengerType

import dalravio.ticket_pricing.BillingTransportMode

interface ITicketLegChromosome {
	val journeyDescription: TicketJourneyDescription

	val journey: ServiceJourney
		get() = journeyDescription.journey

	val fromStopTimeIndex: Int
	val toStopTimeIndex: Int

	/**
	 * The cast throws if the entry at this index is not WasNear, so both indices must point at
	 * WasNear entries.
	 */
	val fromStopTimeDescription: GeneticStopTimeDescription.WasNear
		get() = journeyDescription.stopTimes[fromStopTimeIndex] as GeneticStopTimeDescription.WasNear

	val toStopTimeDescription: GeneticStopTimeDescription.WasNear
		get() = journeyDescription.stopTimes[toStopTimeIndex] as GeneticStopTimeDescription.WasNear

	/**
	 * Both end stops are excluded. Example: from 2, to 5 yields indices 3 and 4. Requires from ≤
	 * to.
	 */
	val intermediateStopTimes: List<GeneticStopTimeDescription.WasNear>
		get() = journeyDescription.stopTimes
			.subList(fromStopTimeIndex + 1, toStopTimeIndex)

	val departureTime: Instant
		get() = fromStopTimeDescription.departureTime

	val arrivalTime: Instant
		get() = toStopTimeDescription.arrivalTime

	/**
	 * The mode is always resolved for an adult passenger.
	 */
	val billingTransportModeForAdult: BillingTransportMode
		get() = BillingTransportMode.resolve(
			passengerType = PassengerType.ADULT,
			fromStopTime = fromStopTimeDescription.stopTime,
			toStopTime = toStopTimeDescription.stopTime,
		)
}
