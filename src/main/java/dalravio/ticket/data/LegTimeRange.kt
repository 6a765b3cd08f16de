/*
 * Holds a leg's start and end instants; debug builds check their order on construction, and
 * validate checks them against scheduled stop times.
 */
package dalravio.ticket.data

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.ServiceJourney

import dalravio.libs.io_utils.PlatformsCompat

data class LegTimeRange(
    val actual: Boolean,
    val startedTime: Instant,
    val endedTime: Instant,
) {
    init {
        if (PlatformsCompat.isDebugBinary()) {
            require(startedTime <= endedTime) {
                "Invalid $endedTime before $startedTime"
            }
        }
    }

    @Throws(IllegalArgumentException::class)
    fun validate(stopTimes: List<ServiceJourney.StopTime>) {
        // Only the first and last stop times are used; an empty list throws.
        requireValidStartedEndedTime(startedTime, endedTime, stopTimes.first(), stopTimes.last())
    }
}
