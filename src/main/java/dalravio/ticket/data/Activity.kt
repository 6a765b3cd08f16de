/*
 * Maps proto numbers 0 to 7 onto activity values; any other number falls back to ACTIVITY_UNKNOWN,
 * and records an assert failure only in debug binaries.
 */
package dalravio.ticket.data

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Enumerates activities.
 */
enum class Activity {
	IN_VEHICLE,
	ON_BICYCLE,
	ON_FOOT,
	RUNNING,
	STILL,
	TILTING,
	WALKING,
	ACTIVITY_UNKNOWN,
	;

	companion object {
		/**
		 * Explicit branches keep this mapping independent of the entries' declaration order.
		 */
		fun fromProtoNumber(number: Int): Activity = when (number) {
			0 -> Activity.IN_VEHICLE
			1 -> Activity.ON_BICYCLE
			2 -> Activity.ON_FOOT
			3 -> Activity.RUNNING
			4 -> Activity.STILL
			5 -> Activity.TILTING
			6 -> Activity.WALKING
			7 -> Activity.ACTIVITY_UNKNOWN
			else -> {
				if (PlatformsCompat.isDebugBinary) {
					recordAssertFailure("debugError", "Unknown Activity: $number")
				}
				Activity.ACTIVITY_UNKNOWN
			}
		}
	}
}
