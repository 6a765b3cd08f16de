/*
 * Derives per-line and per-platform usage statistics from a customer's leg history, relative to a
 * ticket's creation time. fromProto keeps legs inside a window, sorts them by start time, and
 * counts legs per line. It then walks each leg with its neighbours to count embarks and disembarks
 * per platform. Every frequency divides a count by the number of windowed legs, and EMPTY is an
 * all-zero platform entry.
 */
package dalravio.ticket.data

import kotlinx.datetime.Instant

import dalravio.proto.ticket.CustomerMetricsCompat

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

class CustomerMetrics(
	val platformMetrics: Map<String, PlatformMetrics>,
	val lineMetrics: Map<String, LineMetrics>,
) {
	companion object {
		/** Uses legs started within the closed range `[-90d, -24h]` relative to the ticket creation time. */
		fun fromProto(
			ticketCreatedTime: Instant,
			customerMetrics: CustomerMetricsCompat,
		): CustomerMetrics {
			// For example, a ticket created on day 100 keeps legs started from day 10 up to 24
			// hours before creation, with both ends included.
			val range = ticketCreatedTime - 90.days..ticketCreatedTime - 24.hours
			val relevantLegs =
				customerMetrics.legHistoryMetrics
					.filter { it.startedTime in range }
					.sortedBy { it.startedTime }
			val linesGroupedForCount =
				relevantLegs.groupBy { it.linePublicCode }
			val lineCounts = linesGroupedForCount.mapValues { (_, legs) -> legs.size }
			val lineMetrics =
				lineCounts.mapValues { (_, count) -> LineMetrics(count.toFloat() / relevantLegs.size, count) }

			val embarkCounts = mutableMapOf<String, Int>()
			val disembarkCounts = mutableMapOf<String, Int>()
			relevantLegs.withPreviousAndNext().forEach { (prevLeg, leg, nextLeg) ->
				val isPartOfPrevious = prevLeg?.let {
					it.ticketRefId == leg.ticketRefId && it.vehicleId == leg.vehicleId
				} ?: false
				val isPartOfNext = nextLeg?.let {
					it.ticketRefId == leg.ticketRefId && it.vehicleId == leg.vehicleId
				} ?: false

				// An embark is skipped only when the previous leg shares ticket and vehicle and
				// ended on this boarding platform, so staying aboard is not counted as boarding
				// again.
				if (!isPartOfPrevious || prevLeg?.disembarkPlatformId != leg.embarkPlatformId) {
					embarkCounts[leg.embarkPlatformId] = (embarkCounts[leg.embarkPlatformId] ?: 0) + 1
				}
				// Mirror rule: a disembark is skipped when the next leg continues on the same
				// ticket and vehicle from this platform.
				if (!isPartOfNext || leg.disembarkPlatformId != nextLeg?.embarkPlatformId) {
					disembarkCounts[leg.disembarkPlatformId] =
						(disembarkCounts[leg.disembarkPlatformId] ?: 0) + 1
				}
			}
			// An empty window leaves both count maps empty, so no division by zero occurs below.
			val allPlatforms = embarkCounts.keys + disembarkCounts.keys
			val platformMetrics = allPlatforms.associateWith { platformId ->
				val embarkCount = embarkCounts[platformId] ?: 0
				val disembarkCount = disembarkCounts[platformId] ?: 0
				PlatformMetrics(
					embarkFrequency = embarkCount.toFloat() / relevantLegs.size,
					disembarkFrequency = disembarkCount.toFloat() / relevantLegs.size,
					embarkCount = embarkCount,
					disembarkCount = disembarkCount,
				)
			}
			return CustomerMetrics(platformMetrics, lineMetrics)
		}

		/**
		 * Pairs each element with its neighbours, using null at both list ends.
		 */
		private fun <T> List<T>.withPreviousAndNext(): List<Triple<T?, T, T?>> =
			mapIndexed { index, element ->
				Triple(
					getOrNull(index - 1),
					element,
					getOrNull(index + 1),
				)
			}
	}

	data class PlatformMetrics(
		val embarkFrequency: Float,
		val disembarkFrequency: Float,
		val embarkCount: Int,
		val disembarkCount: Int,
	) {
		companion object {
			val EMPTY = PlatformMetrics(
				embarkFrequency = 0.0F,
				disembarkFrequency = 0.0F,
				embarkCount = 0,
				disembarkCount = 0,
			)
		}
	}

	data class LineMetrics(
		val frequency: Float,
		val totalCount: Int,
	)
}
