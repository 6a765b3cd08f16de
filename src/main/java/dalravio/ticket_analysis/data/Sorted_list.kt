package dalravio.ticket_analysis.data

import kotlin.math.abs
import kotlin.time.Duration
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.RecordedEvent

/**
 * Linear search in a list, visiting each element only once. Aims to find the element with recorded time
 * closest to the one passed as input [recordedTime].
 */
internal fun <V: RecordedEvent> Collection<V>.closestRecording(recordedTime: Instant): V? {
  // Empty collection returns null.
  var best = this.firstOrNull() ?: return null
  // Long.MAX_VALUE, so the first element always replaces it.
  var closestDifferenceMs = Duration.INFINITE.inWholeMilliseconds

  for (next in this) {
    val difference = abs(next.recordedTime.toEpochMilliseconds() - recordedTime.toEpochMilliseconds())
    // Strict comparison keeps the earlier element on ties.
    if (closestDifferenceMs > difference) {
      closestDifferenceMs = difference
      best = next
    }
  }

  return best
}
