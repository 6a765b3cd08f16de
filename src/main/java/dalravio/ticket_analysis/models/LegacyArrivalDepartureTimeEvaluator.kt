/*
 * Computes per-stop arrival and departure times from stop times, phone positions and vehicle
 * positions, then takes a leg's time range from them. getLegTimeRange indexes the list from
 * getArrivalDepartureTimes with the first and last values of fromToIndex, so that list must reach
 * both positions.
 */
package dalravio.ticket_analysis.models

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehiclePosition
import dalravio.ticket.data.LegTimeRange
import dalravio.ticket.data.TicketTelemetryEvent

/** Evaluates arrival and departure times using [computeArrivalDepartureTimes]. */
object LegacyArrivalDepartureTimeEvaluator : ArrivalDepartureTimeEvaluator {
  override fun getLegTimeRange(
    stopTimes: List<ServiceJourney.StopTime>,
    fromToIndex: IntRange,
    phonePositions: List<TicketTelemetryEvent.PositionRecorded>,
    vehiclePositions: List<VehiclePosition>,
    startedTime: Instant?
  ): LegTimeRange {
    // A leg needs two distinct stops, so a single-stop range such as 3..3 or a reversed range
    // fails here with IllegalArgumentException.
    require(fromToIndex.first < fromToIndex.last)
    { "Unexpected empty range: $fromToIndex" }

    val arrivalDepartureTimes = getArrivalDepartureTimes(stopTimes, phonePositions, vehiclePositions)
    val fromTime = arrivalDepartureTimes[fromToIndex.first]
    val toTime = arrivalDepartureTimes[fromToIndex.last]

    // The leg is marked actual if either end's time is actual, and a non-null startedTime replaces
    // the departure computed for the first stop.
    return LegTimeRange(
      fromTime.actual || toTime.actual,
      startedTime ?: fromTime.departureTime,
      toTime.arrivalTime,
    )
  }

  override fun getArrivalDepartureTimes(
    stopTimes: List<ServiceJourney.StopTime>,
    phonePositions: List<TicketTelemetryEvent.PositionRecorded>,
    vehiclePositions: List<VehiclePosition>
  ): List<VehicleStopArrivalDepartureTime> {
    // Phone positions come first in this call, which differs from this method's parameter order.
    return computeArrivalDepartureTimes(phonePositions, stopTimes, vehiclePositions)
  }
}
