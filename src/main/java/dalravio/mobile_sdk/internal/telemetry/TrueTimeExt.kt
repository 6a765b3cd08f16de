package dalravio.mobile_sdk.internal.telemetry

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal object TrueTimeExt {
	/**
	 * System wall clock, so it moves when the device clock changes.
	 */
	fun now(): Instant = Clock.System.now()
}
