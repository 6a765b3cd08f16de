/*
 * Declares how a leg's time range and the arrival and departure times at each stop are estimated
 * from scheduled stop times, phone positions and vehicle positions.
 */
package dalravio.ticket_analysis.models

import kotlinx.datetime.Instant

import kotlin.ranges.IntRange

import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehiclePosition

import dalravio.ticket.data.LegTimeRange
import dalravio.ticket.data.TicketTelemetryEvent

private const val TAG = "ArrivalDepartureTimeEvaluator"

interface ArrivalDepartureTimeEvaluator {
    /**
     * fromToIndex is an inclusive range of indices into stopTimes, as the default implementation
     * reads both ends; startedTime is null when a caller omits it.
     */
    fun getLegTimeRange(stopTimes: List<ServiceJourney.StopTime>, fromToIndex: IntRange, phonePositions: List<TicketTelemetryEvent.PositionRecorded>, vehiclePositions: List<VehiclePosition>, startedTime: Instant? = null): LegTimeRange

    fun getArrivalDepartureTimes(stopTimes: List<ServiceJourney.StopTime>, phonePositions: List<TicketTelemetryEvent.PositionRecorded>, vehiclePositions: List<VehiclePosition>): List<VehicleStopArrivalDepartureTime>
}
