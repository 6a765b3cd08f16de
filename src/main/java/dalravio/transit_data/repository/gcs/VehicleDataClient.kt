/*
 * Time-range helpers: one clips an instant range to another, and one splits a range into
 * fixed-length chunks aligned to whole multiples of the chunk size since the epoch.
 */
package dalravio.transit_data.repository.gcs

import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf
import kotlin.time.Duration

import kotlinx.datetime.Instant

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.debugCheck
import dalravio.libs.io_utils.debugRequire

private const val TAG = "BucketVehicleDataClient"


internal fun ClosedRange<Instant>.intersection(allowedTimeRange: ClosedRange<Instant>): ClosedRange<Instant> {
    // The overlap runs from the later start to the earlier end; for disjoint ranges start exceeds
    // end, and release builds return that empty range.
    val start = maxOf(this.start, allowedTimeRange.start)
    val end = minOf(this.endInclusive, allowedTimeRange.endInclusive)

    // only enforced in debug builds
    if (PlatformsCompat.isDebugBinary()) {
        check(start <= end) { "Failed to find intersection of $this and $allowedTimeRange" }
    }

    return start..end
}

internal fun toInstantChunks(timeRange: ClosedRange<Instant>, chunkSize: Duration): List<ClosedRange<Instant>> =
    run {
        debugRequire(timeRange.start <= timeRange.endInclusive) { "timeRange.start <= timeRange.endInclusive" }

        val str = chunkSize.inWholeSeconds
        // With 1200 s chunks and epoch seconds 1000..2500, the start rounds down to 0 and the
        // exclusive end is 3600, giving chunk starts 0, 1200 and 2400; neighbouring chunks share
        // their boundary instant.
        val chunkStartCandidates = (timeRange.start.epochSeconds / str * str until timeRange.endInclusive.epochSeconds / str * str + str) step str
        chunkStartCandidates.map { chunkStart ->
            val chunk = Instant.fromEpochSeconds(chunkStart)..Instant.fromEpochSeconds(chunkStart + str)
            debugCheck(chunk.start <= timeRange.endInclusive && chunk.endInclusive >= timeRange.start) {
                "Chunking failed... chunk=$chunk, timeRange=$timeRange"
            }
            chunk
        }
    }
