package dalravio.tensorflow

import kotlin.time.TimeSource
import kotlin.time.TimedValue

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import dalravio.libs.io_utils.PlatformsCompat

private const val TAG = "TfLiteInterpreter"

@OptIn(kotlin.time.ExperimentalTime::class)
private inline fun <T> logTimedValue(message: String, function: () -> T): T {
	val mark = TimeSource.Monotonic.markNow()
	val (res, duration) = function().let { TimedValue(it, mark.elapsedNow()) }
	// Timing is only logged in debug binaries
	if (PlatformsCompat.isDebugBinary) {
		val level = Level.FINE
		if (LOG.isLoggable(level, TAG)) {
			val text = try {
				"Spent $duration $message"
			} catch (e: Exception) {
				LOG.severe(TAG, "Failed evaluation lazyMessage", e)
				return res
			}
			LOG.log(level, TAG, text, null)
		}
	}
	return res
}
