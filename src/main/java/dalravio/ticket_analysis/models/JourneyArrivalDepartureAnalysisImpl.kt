/*
 * Estimates when a vehicle actually arrived at and left each stop of a journey, using the
 * vehicle's recorded positions and the phone's position log. computeArrivalDepartureTimes walks
 * the stop times in order. For each stop it narrows a time window around the scheduled departure
 * and picks arrival and departure positions with getTimeUsingAssetPositionLog. It then falls back
 * in turn to phone positions, to the previous stop's time plus the scheduled gap, and to the
 * nearest phone position. getVerticies and getBestVertex find spans when the vehicle was near the
 * platform, which narrow the window. The time found at one stop is carried into the next, so stops
 * must come in journey order, and a stop with no usable data keeps its scheduled times with actual
 * set to false.
 */
package dalravio.ticket_analysis.models

import kotlin.math.absoluteValue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.Coordinates
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.RecordedPosition
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.distanceToDouble
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket.data.allowedScheduledDepartureDiff
import dalravio.ticket_analysis.range

/**
 * Offsets around the scheduled departure within which a stop's actual times are searched, per
 * transport mode. Water gets the widest window. The when has no else branch, so every mode of
 * VehicleTransportMode must be listed here.
 */
private fun getValidDepartureDiffRange(mode: VehicleTransportMode): ClosedRange<Duration> {
	return when (mode) {
		VehicleTransportMode.Rail -> (-15).minutes .. 30.minutes
		VehicleTransportMode.Bus -> -10.minutes .. 30.minutes
		VehicleTransportMode.Water -> -30.minutes .. 1.hours
	}
}

/**
 * Returns one entry per stop time, in the same order. Both logs are expected in time order,
 * because getTimeUsingAssetPositionLog reads them forwards for arrivals and backwards for
 * departures.
 */
internal fun computeArrivalDepartureTimes(
	phonePositionLog: List<TicketTelemetryEvent.PositionRecorded>,
	stopTimes: List<ServiceJourney.StopTime>,
	vehiclePositions: List<VehiclePosition>
): List<VehicleStopArrivalDepartureTime> {
	// debug
	if (PlatformsCompat.isDebugBinary) {
		var previousInstant: Instant? = null
		vehiclePositions.forEach { position ->
			val instant = position.recordedTime
			// Only reports: a time earlier than the one before it is recorded as an assert
			// failure, equal times pass, and processing goes on either way.
			if (PlatformsCompat.isDebugBinary && !(previousInstant == null || previousInstant!! <= instant)) {
				recordAssertFailure("debugCheck", ": Not strictly increasing. Found ${instant} after ${previousInstant}")
			}
			previousInstant = instant
		}
	}
	// debug
	if (PlatformsCompat.isDebugBinary) {
		var previousInstant: Instant? = null
		phonePositionLog.forEach { position ->
			val instant = position.recordedTime
			// Same report for the phone log.
			if (PlatformsCompat.isDebugBinary && !(previousInstant == null || previousInstant!! <= instant)) {
				recordAssertFailure("debugCheck", ": Not strictly increasing. Found ${instant} after ${previousInstant}")
			}
			previousInstant = instant
		}
	}

	// Time last recorded at a stop, carried over to the next stop
	var lastRecordedTime: Instant? = null

	// Nested so it can read and update lastRecordedTime, which is why stops must be evaluated one
	// at a time in list order, as the loop at the end does.
	fun getArrivalDepartureTimeIntervals(
		stopTime: ServiceJourney.StopTime,
		previousStopTime: ServiceJourney.StopTime?,
		nextStopTime: ServiceJourney.StopTime?
	): VehicleStopArrivalDepartureTime {
		val journeyId: JourneyId = stopTime.journeyId

		// Filter out relevant positions
		val allowedDepartureTimeDiff = stopTime.journey.transportMode.allowedScheduledDepartureDiff
		val allowedTimeRange = stopTime.scheduledDepartureTime.range(allowedDepartureTimeDiff)
		// Phone positions are filtered by time only, while vehicle positions must also belong to
		// this stop's journey.
		val phonePositionLogTrip = phonePositionLog.filter { position -> (position.recordedTime in allowedTimeRange) }
		val assetPositionsTrip = vehiclePositions.filter { position ->
			(position.recordedTime in allowedTimeRange) && (position.journeyId == journeyId)
		}

		// If a near-platform span of the vehicle overlaps this window, the window shrinks to their
		// overlap plus 5 minutes on each side. For example, span 12:20..12:40 and window
		// 11:50..12:30 give 12:15..12:35.
		var allowedTimeRange1: ClosedRange<Instant> = stopTime.scheduledDepartureTime.range(getValidDepartureDiffRange(stopTime.journey.transportMode))
		getBestVertex(assetPositionsTrip, stopTime)?.also { bestVertex ->
			val bestVertexRange = (bestVertex.arrivalTime .. bestVertex.departureTime)
			// Checking the overlap first keeps the require in intersection from throwing on
			// disjoint ranges.
			if (bestVertexRange.overlaps(allowedTimeRange1)) {
				// Intersect with allowedTimeRange1, widened by 5 minutes on each side
				var intersection = bestVertexRange.intersection(allowedTimeRange1)
				intersection = intersection.start - 5.minutes .. intersection.endInclusive + 5.minutes
				allowedTimeRange1 = intersection
			}
		}

		// Arrival searches the log forwards. Departure searches it backwards, except at the last
		// stop, where both calls search forwards and return the same position.
		val arrivalPosition = getTimeUsingAssetPositionLog(assetPositionsTrip, allowedTimeRange1, stopTime, true)
		val departurePosition = getTimeUsingAssetPositionLog(assetPositionsTrip, allowedTimeRange1, stopTime, nextStopTime == null)
		var arrivalTime: Instant? = arrivalPosition?.recordedTime
		var departureTime: Instant? = departurePosition?.recordedTime

		// Null when no vehicle position fell in the window. In that case arrivalPosition is also
		// null, since both calls filter the same list by the same window.
		val scheduledClosestPositionDist: Double? = departurePosition?.let { closestPosition ->
			closestPosition.distanceToDouble(stopTime)
		}

		var foundUsingPhonePositions = false
		if (scheduledClosestPositionDist == null || scheduledClosestPositionDist > 100.0) {
			// The vehicle positions are not close enough to the stop: try the phone positions
			val earliestPossibleTime = lastRecordedTime ?: Instant.DISTANT_PAST
			val latestPossibleTime = (lastRecordedTime?.plus(20.minutes)) ?: Instant.DISTANT_FUTURE
			val recordedTimeRange = earliestPossibleTime .. latestPossibleTime
			var closePhonePositions: List<TicketTelemetryEvent.PositionRecorded> = phonePositionLogTrip
				.filter { h -> (h.recordedTime in recordedTimeRange) && (h.distanceToDouble(stopTime) < 100.0) }
			// No positions in that time span: search regardless of time
			if (closePhonePositions.isEmpty()) {
				closePhonePositions = phonePositionLogTrip.filter { h -> h.distanceToDouble(stopTime) < 100.0 }
			}

			if (closePhonePositions.isNotEmpty()) {
				val arrivalPosition1 = getTimeUsingAssetPositionLog(closePhonePositions, allowedTimeRange1, stopTime, true)
				val departurePosition1 = getTimeUsingAssetPositionLog(closePhonePositions, allowedTimeRange1, stopTime, nextStopTime == null)

				if (arrivalPosition1 != null && departurePosition1 != null) {
					// The phone times replace the vehicle times when the vehicle gave none, or
					// when the phone departure lies within 100 m of the stop.
					if ((arrivalTime == null) || (departurePosition1.distanceToDouble(stopTime) < 100.0)) {
						arrivalTime = arrivalPosition1.recordedTime
						departureTime = departurePosition1.recordedTime
						foundUsingPhonePositions = true
					}
				}
			}
		}

		val arrivalDepartureTime: VehicleStopArrivalDepartureTime

		// Dead reckoning applies when the phones gave nothing and the vehicle's departure position
		// is over 300 m away. Between 100 and 300 m the vehicle times are kept. For example, a
		// previous stop scheduled at 12:00:00 and this one at 12:04:00 give a delta of 240 s, so a
		// carried 12:06:00 makes both times 12:10:00. The first stop adds 0.
		if (!foundUsingPhonePositions && scheduledClosestPositionDist != null && scheduledClosestPositionDist > 300.0 && (lastRecordedTime != null)) {
			// Far from the stop: add the scheduled time since the previous stop to the last recorded time
			val delta: Long = if (previousStopTime != null) {
				stopTime.scheduledDepartureTime.epochSeconds - previousStopTime.scheduledDepartureTime.epochSeconds
			} else {
				0L
			}

			arrivalTime = lastRecordedTime!! + delta.seconds // lastRecordedTime er alltid ikkje-null her
			departureTime = arrivalTime
		}

		// Reached only when neither log gave a time in the window. It takes the phone position
		// nearest the stop from the time-filtered phone log, or null when that list is empty.
		if (departureTime == null) {
			// Fallback: the phone position closest to the stop
			val closestPosition = phonePositionLogTrip
				.minByOrNull { p ->
					p.distanceTo(stopTime)
				}
			arrivalTime = closestPosition?.recordedTime
			departureTime = arrivalTime
			lastRecordedTime = arrivalTime
		}

		// Arrival and departure are both set or both null here, since each branch above assigns
		// them together or from the same filtered list.
		if ((arrivalTime != null) && (departureTime != null)) {
			if (PlatformsCompat.isDebugBinary) {
				// In debug builds, an arrival after the departure throws IllegalStateException.
				check(departureTime >= arrivalTime) {
					"departureTime before arrivalTime forbidden"
				}
			}
			lastRecordedTime = departureTime
			arrivalDepartureTime = VehicleStopArrivalDepartureTime(
				actual = true,
				arrivalTime = arrivalTime,
				departureTime = departureTime
			)
		} else {
			// departureTime is null in this branch, so the next stop starts without a carried time
			// and its phone search spans all times.
			lastRecordedTime = departureTime
			arrivalDepartureTime = VehicleStopArrivalDepartureTime(
				actual = false,
				arrivalTime = stopTime.scheduledArrivalTime,
				departureTime = stopTime.scheduledDepartureTime,
			)
		}

		return arrivalDepartureTime
	}

	// Previous and next are null at the ends. A null previous gives the first stop a delta of 0,
	// and a null next makes the last stop's departure search run forwards.
	val arrivalDepartureTimes = buildList(stopTimes.size) {
		stopTimes.forEachIndexed { i, stopTime ->
			val previousStopTime = stopTimes.getOrNull(i - 1)
			val nextStopTime = stopTimes.getOrNull(i + 1)

			val arrivalDepartureTime: VehicleStopArrivalDepartureTime = getArrivalDepartureTimeIntervals(
				stopTime = stopTime,
				previousStopTime = previousStopTime,
				nextStopTime = nextStopTime,
			)
			add(arrivalDepartureTime)
		}
	}

	return arrivalDepartureTimes
}


/**
 * Runs from the later start to the earlier end, so 12:20..12:40 and 11:50..12:30 give
 * 12:20..12:30. Disjoint ranges throw IllegalArgumentException.
 */
internal infix fun ClosedRange<Instant>.intersection(allowedTimeRange: ClosedRange<Instant>): ClosedRange<Instant> {
	val start: Instant = maxOf(this.start, allowedTimeRange.start)
	val end: Instant = minOf(this.endInclusive, allowedTimeRange.endInclusive)
	require(start <= end) { "start <= end... start=$start, end=$end" }
	return start .. end
}


/**
 * Index of the position in [assetPositions] closest to [platform].
 */
internal fun <T: Coordinates> getClosestPointIndex(
	assetPositions: List<T>,
	platform: Coordinates
): Int {
	// An empty list throws IllegalStateException, but getTimeUsingAssetPositionLog returns early
	// before reaching that case.
	check(assetPositions.isNotEmpty()) { "assetPositions must be non-empty" }

	var closestPositionIndex: Int = 0
	var closestPosition: Coordinates? = null
	var currentDistance: Double = Double.MAX_VALUE

	for (i in assetPositions.indices) {
		val position = assetPositions[i]
		val distance: Double = position.distanceToDouble(platform)
		// The null test accepts the first position whatever its distance, and the strict less-than
		// keeps the earliest of equally close positions.
		if ((closestPosition == null) || (distance < currentDistance)) {
			currentDistance = distance
			closestPosition = position
			closestPositionIndex = i
		}
	}

	return closestPositionIndex
}


/**
 * Picks the span closest in time to the scheduled arrival-to-departure range. Overlapping spans
 * score zero, and the first of equal scores wins. Returns null when the vehicle never came within
 * the entry distance.
 */
private fun getBestVertex(assetPositionsTrip: List<RecordedPosition>, stopTime: ServiceJourney.StopTime): VehicleStopArrivalDepartureTime? {
	val scheduledRange = stopTime.scheduledArrivalTime .. stopTime.scheduledDepartureTime
	return getVerticies(assetPositionsTrip, stopTime).minByOrNull { v ->
		val verticyRange = v.arrivalTime .. v.departureTime
		scheduledRange.difference(verticyRange)
	}
}


/**
 * @return How much time is it between the two closed ranges? Zero if overlaps.
 */
internal fun ClosedRange<Instant>.difference(other: ClosedRange<Instant>): Duration {
	// For example, 12:00..12:05 against 12:10..12:12 gives min(12 min, 5 min) = 5 min. Taking the
	// smaller of the two cross gaps works whichever range comes first.
	return if (this.overlaps(other)) {
		Duration.ZERO
	} else {
		val a = this.start .. this.endInclusive
		val b = other.start .. other.endInclusive
		val difference = minOf(
			(a.start - b.endInclusive).absoluteValue,
			(a.endInclusive - b.start).absoluteValue
		)

		difference
	}
}


/**
 * The position in [inputPositionLog] at which the vehicle arrives at [platform], or departs from it
 * when [arrivalTime] is false.
 */
private fun <T : RecordedPosition> getTimeUsingAssetPositionLog(
	inputPositionLog: List<T>,
	allowedTimeRange: ClosedRange<Instant>,
	platform: Coordinates,
	arrivalTime: Boolean
): T? {
	// For the departure, search from the end of the log
	val calendar = if (arrivalTime) inputPositionLog else inputPositionLog.asReversed()
	// The window filter runs after reversing, so index order is time order for arrivals and
	// reverse time order for departures.
	val positionsInRange: List<T> = calendar
		.filter { d -> d.recordedTime in allowedTimeRange }
	if (positionsInRange.isEmpty()) return null

	// Search from the closest position ...
	val closestPositionIndex = getClosestPointIndex(positionsInRange, platform)
	// ... back to the last earlier position further away than 100 m
	val backwardsPositions: List<T> = positionsInRange.subList(0, closestPositionIndex)
	// The -1 from indexOfLast maps to 0, so when no earlier position is over 100 m away the walk
	// starts at the first position in range.
	val indexPreviousFurtherAwayThan100m = backwardsPositions.indexOfLast { it.distanceToDouble(platform) > 100 }.takeIf { it != -1 } ?: 0

	var currentBestIndex: Int = indexPreviousFurtherAwayThan100m
	// Each gap is measured from the start position held in previous, not from the neighbour. With
	// the start at 10:00:00 and later positions at 10:00:10, 10:00:25 and 10:00:40, the walk stops
	// at 10:00:40 and returns 10:00:25. The absolute value covers the reversed log, whose times
	// fall.
	var previous: RecordedPosition = positionsInRange[currentBestIndex]
	for (i in currentBestIndex .. closestPositionIndex) {
		val position = positionsInRange[i]
		val dt = Duration.between(previous.recordedTime, position.recordedTime)
		if (dt.inWholeSeconds.absoluteValue > 30) {
			// More than 30 s after the first position: the one before is the result
			break
		} else {
			currentBestIndex = i
		}
	}

	return positionsInRange[currentBestIndex]
}


/**
 * Touching ends count as overlap, so 1..3 and 3..5 overlap. The test compares from whichever range
 * starts first.
 */
internal infix fun <T : Comparable<T>> ClosedRange<T>.overlaps(other: ClosedRange<T>): Boolean {
	return if (start < other.start) {
		endInclusive >= other.start
	} else {
		start <= other.endInclusive
	}
}


/**
 * Time ranges in which the positions of [assetPositionsTrip] are near the platform of [stopTime].
 */
internal fun getVerticies(
	assetPositionsTrip: List<RecordedPosition>,

	stopTime: ServiceJourney.StopTime,

	/** Distance to the platform within which a position opens a range. */
	entryDistance: Double = 120.0,

	/** Distance to the platform beyond which a range is closed. */
	exitDistance: Double = entryDistance * 1.8,

): List<VehicleStopArrivalDepartureTime> {

	// Throws IllegalArgumentException otherwise. With the default of 1.8 times the entry distance,
	// 216 m for 120 m, a position between the two distances neither opens nor closes a range.
	require(entryDistance < exitDistance)

	val touchingLandInstances = ArrayList<VehicleStopArrivalDepartureTime>()
	val platform: Quay = stopTime.platform

	var currentRange: VehicleStopArrivalDepartureTime? = null

	var closestDistance: Double = Double.MAX_VALUE

	for (position in assetPositionsTrip) {
		val distance: Double = platform.distanceToDouble(position)

		// Entered the range
		if ((currentRange == null) && (distance <= entryDistance)) {
			// Near the platform: open a new range
			val newRange = VehicleStopArrivalDepartureTime(
				actual = true,
				arrivalTime = position.recordedTime,
				departureTime = position.recordedTime,
				entryPosition = position,
				closestPosition = position,
				exitPosition = position,
			)
			currentRange = newRange
			// Reset for each new range, so closestPosition is the nearest point of this range
			// only.
			closestDistance = distance
		}
		// Inside a range
		if (currentRange != null) {
			if (distance < closestDistance) {
				currentRange = currentRange.copy(
					closestPosition = position
				)
				closestDistance = distance
			}

			// "depart" the range
			val exitCheckDistance = distance - ((position as? TicketTelemetryEvent.PositionRecorded)?.accuracy?.toDouble() ?: 0.0) * 2
			if (exitCheckDistance > exitDistance) {
				// Far enough from the platform to close the range
				touchingLandInstances += currentRange
				currentRange = null
			} else if (distance < exitDistance) {
				currentRange = currentRange.copy(
					departureTime = position.recordedTime,
					exitPosition = position,
				)
			}
		}
	}

	// Add the last range, it is not otherwise collected
	if (currentRange != null) {
		touchingLandInstances += currentRange
	}

	return touchingLandInstances
}
