/*
 * Collects vehicle snapshots over a time range, always fetching the first source and fetching each
 * later source only to fill holes. A later source is fetched when hasGaps finds a jump over 20
 * seconds among the range start, the collected recorded times and the range end; mergeSnapshots
 * then inserts its snapshots into gaps over 10 seconds.
 */
package no.brarania.dalravio.transit_data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.datetime.Instant
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource

public suspend fun getSnapshotsWithFailover(
    timeRange: ClosedRange<Instant>,
    sources: Array<VehicleSnapshotSource>,
    generator: suspend (s: VehicleSnapshotSource) -> Flow<VehicleSnapshot>
): List<VehicleSnapshot> {
    // Throws on an empty sources array, so at least one source is required.
    var accumulatedSnapshots = generator(sources.first()).toList()

    // Only query the next source while the merged result still has gaps over the time range
    for (s in sources.drop(1)) {
        // The range bounds make a missing start or end count as a gap.
        val timestamps = sequence {
            yield(timeRange.start)
            yieldAll(accumulatedSnapshots.map { it.recordedTime })
            yield(timeRange.endInclusive)
        }
        if (hasGaps(timestamps, 20.seconds)) {
            val newSnapshots = generator(s).toList()
            accumulatedSnapshots = mergeSnapshots(timeRange, accumulatedSnapshots, newSnapshots).toList()
        }
    }

    return accumulatedSnapshots
}

/**
 * Only forward jumps count, so the input is expected in ascending time order.
 */
private fun hasGaps(sequence: Sequence<Instant>, minGap: Duration): Boolean {
    var lastT = sequence.first()
    for (t in sequence) {
        if (t - lastT > minGap) {
            return true
        }
        lastT = t
    }
    return false
}

// Fills gaps between primary snapshots with failover snapshots recorded inside those gaps
private fun mergeSnapshots(
    timeRange: ClosedRange<Instant>,
    primarySource: Collection<VehicleSnapshot>,
    failoverSource: Collection<VehicleSnapshot>,
): Sequence<VehicleSnapshot> = sequence {
    if (primarySource.isEmpty()) {
        this.yieldAll(failoverSource)
        return@sequence
    }

    val minimumGapSize = 10.seconds

    var lastT = timeRange.start
    for (primarySnapshot in primarySource) {
        // Example: with the range starting at 0s and primaries at 5s and 30s, 0 to 5 is left
        // alone, while 5 to 30 spans 25s, so failover snapshots recorded in 5..30, ends included,
        // come before the 30s primary.
        if (primarySnapshot.recordedTime - lastT > minimumGapSize) {
            val recordedTimeRange = lastT..primarySnapshot.recordedTime
            this.yieldAll(filterInTimeRange(failoverSource, recordedTimeRange))
        }
        this.yield(primarySnapshot)
        lastT = primarySnapshot.recordedTime
    }
    // The tail after the last primary is filled the same way.
    if (timeRange.endInclusive - lastT > minimumGapSize) {
        val recordedTimeRange = lastT..timeRange.endInclusive
        this.yieldAll(filterInTimeRange(failoverSource, recordedTimeRange))
    }
}

private fun filterInTimeRange(
    someSnapshots: Iterable<VehicleSnapshot>,
    recordedTimeRange: ClosedRange<Instant>,
): Iterable<VehicleSnapshot> = someSnapshots.filter { recordedTimeRange.contains(it.recordedTime) }
