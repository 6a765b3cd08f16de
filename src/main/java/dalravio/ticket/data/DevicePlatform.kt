/*
 * Device platforms with their proto numbers; CURRENT reports the running platform, checking iOS
 * before Android and otherwise giving UNKNOWN.
 */
package dalravio.ticket.data

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

enum class DevicePlatform(internal val protoNumber: Int) {
	UNKNOWN(0),
	IOS(1),
	ANDROID(2),
	;

	companion object {
		val CURRENT: DevicePlatform
			get() = when {
				PlatformsCompat.isIOS -> IOS
				PlatformsCompat.isAndroid -> ANDROID
				else -> UNKNOWN
			}

		fun fromProtoNumber(number: Int): DevicePlatform = when (number) {
			0 -> UNKNOWN
			1 -> IOS
			2 -> ANDROID
			else -> {
				if (PlatformsCompat.isDebugBinary) {
					recordAssertFailure("debugError", "Unknown DevicePlatform: $number")
				}
				// Unknown numbers fall back to the running platform rather than UNKNOWN, after a
				// debug-only assert record.
				CURRENT
			}
		}
	}
}
