/*
 * Describes one stop time of a service journey together with distance-to-platform measurements and
 * embark/disembark hint flags, and for WasNear also the observed arrival and departure instants,
 * route-fit data and beacon-detected transport modes. The leg chromosome code reads these fields
 * to validate and score a candidate leg, and toDebugString renders them as an indented text block.
 */
package dalravio.ticket_analysis.strategy.genetic.domain

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.libs.io_utils.indented

sealed class GeneticStopTimeDescription(
	val index: Int,
	val stopTime: ServiceJourney.StopTime,
	val minimumDistanceToPlatform: Float,
	val distanceToNextPlatform: Float,
	val actualArrivalDepartureTime: Boolean,
	val hintRequiresEmbark: Boolean,
	val hintRequiresDisembark: Boolean,
) {
	/**
	 * True when the stop has actual arrival/departure times or a hint requires embarking or
	 * disembarking there; any one of the three flags is enough.
	 */
	val allowGene: Boolean
		get() = (
			actualArrivalDepartureTime
				|| hintRequiresEmbark
				|| hintRequiresDisembark
			)

	/**
	 * The deviations default to scheduled minus observed epoch seconds, so a positive value means
	 * the vehicle was early; scheduled 10:00:00 against observed 10:02:00 gives -120. They are
	 * vars, so callers may overwrite the defaults after construction.
	 */
	class WasNear(
		index: Int,
		stopTime: ServiceJourney.StopTime,
		minimumDistanceToPlatform: Float,
		distanceToNextPlatform: Float,
		actualArrivalDepartureTime: Boolean,
		val arrivalTime: Instant,
		val departureTime: Instant,
		val maximumProgressMeters: Float?,
		val averageDistanceMinusAccuracyToPolyline: Float,
		var arrivalTimeDeviation: Int = (stopTime.scheduledArrivalTime.epochSeconds - arrivalTime.epochSeconds).toInt(),
		var departureTimeDeviation: Int = (stopTime.scheduledDepartureTime.epochSeconds - departureTime.epochSeconds).toInt(),
		val beaconTransportModes: Set<VehicleTransportMode>,
		hintRequiresEmbark: Boolean,
		hintRequiresDisembark: Boolean,
	) : GeneticStopTimeDescription(
		index = index,
		stopTime = stopTime,
		minimumDistanceToPlatform = minimumDistanceToPlatform,
		distanceToNextPlatform = distanceToNextPlatform,
		actualArrivalDepartureTime = actualArrivalDepartureTime,
		hintRequiresEmbark = hintRequiresEmbark,
		hintRequiresDisembark = hintRequiresDisembark,
	) {
		// Short form with only the observed departure instant and the platform name.
		override fun toString(): String = "$departureTime ${stopTime.platform.name}"

		// Builds a multi-line dump: a header with index, scheduled departure clock time and
		// platform, then indented measurement lines and flags.
		fun toDebugString() = buildString {
			// Clock times are shown in the machine's default zone, so the same data prints
			// differently on hosts in other zones.
			val zone = TimeZone.currentSystemDefault()

			append("$index ${stopTime.scheduledDepartureTime.toLocalDateTime(zone).time} ${stopTime.platform.name}")
			appendLine()
			indented {
				appendLine("minimumDistanceToPlatform = $minimumDistanceToPlatform")
				appendLine("distanceToNextPlatform = $distanceToNextPlatform")
				// The deviation is negated so lateness prints as a positive delay: a deviation of
				// -120 prints as 2m.
				appendLine("arrivalTime = ${arrivalTime.toLocalDateTime(zone).time}, delay = ${(-arrivalTimeDeviation).toDuration(DurationUnit.SECONDS)}")
				appendLine("departureTime = ${departureTime.toLocalDateTime(zone).time}, delay = ${(-departureTimeDeviation).toDuration(DurationUnit.SECONDS)}")

				// Printed only when the flag is false, because missing actual times is the unusual
				// case worth flagging.
				if (!actualArrivalDepartureTime) {
					appendLine("FLAG NOT actualArrivalDepartureTime")
				}

				appendLine("maximumProgressMeters = $maximumProgressMeters")
				appendLine("averageDistanceMinusAccuracyToPolyline = $averageDistanceMinusAccuracyToPolyline")

				if (hintRequiresDisembark) {
					appendLine("FLAG! hintRequiresDisembark")
				}

				if (hintRequiresEmbark) {
					appendLine("FLAG! hintRequiresEmbark")
				}

				// Printed only when a beacon scan recorded at least one mode.
				if (beaconTransportModes.isNotEmpty()) {
					appendLine("BEACONS ${beaconTransportModes.joinToString(", ") { it.name }}")
				}
			}
		}
	}
}
