/*
 * Holds an arrival and a departure instant with an actual flag and up to three optional recorded
 * positions; in debug binaries, construction calls recordAssertFailure when arrival comes after
 * departure.
 */
package dalravio.ticket_analysis.models

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.RecordedPosition
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

data class VehicleStopArrivalDepartureTime(
    val actual: Boolean,
    val arrivalTime: Instant,
    val departureTime: Instant,
    val entryPosition: RecordedPosition? = null,
    val closestPosition: RecordedPosition? = null,
    val exitPosition: RecordedPosition? = null,
) {
    init {
        // Equal instants count as valid, so a zero-length stop passes the check.
        val valid = arrivalTime <= departureTime
        // Only checked in debug builds
        if (PlatformsCompat.isDebugBinary() && !valid) {
            recordAssertFailure("debugRequire", "Invalid $arrivalTime before $departureTime")
        }
    }
}
