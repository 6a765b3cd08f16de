/*
 * Pairs a recognized activity with its time, and renders both as one health line.
 */
package no.brarania.active_vehicle

import java.time.Instant
import no.brarania.sanntid_api.Activity

data class ActivityRecognized(
    val timestamp: Instant,
    val activity: Activity
): SensorValueHealth {
    override val describeHealth get() = "${timestamp.getFormatHHMMSS()} $activity"
}
