/*
 * Identifies one 20-minute chunk of vehicle snapshots for a source, and maps it to object names in
 * a bucket that are dated by the chunk's UTC start.
 */
package dalravio.transit_data.repository.gcs

import kotlin.ranges.ClosedRange
import kotlin.time.Duration.Companion.minutes

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource

import dalravio.libs.io_utils.formatHHMM

data class VehicleSnapshotChunkId(
    val bucket: String,
    val source: VehicleSnapshotSource,
    val chunk: ClosedRange<Instant>
) {

    internal fun blobId(extension: String): GoogleBlobId = run {
        val chunkStart = chunk.start.toLocalDateTime(TimeZone.UTC)
        val srcFileLabel = source.name.lowercase()

        // Objects are grouped by lowercased source name and UTC date, and each file is named after
        // the chunk start time plus the given extension.
        GoogleBlobId(bucket, "vehicle-snapshot-chunked-20m/$srcFileLabel/${chunkStart.date}/T${chunkStart.formatHHMM}Z.$extension")
    }

    val blobId get() = blobId("pb.gz")

    val liteGzBlobId get() = blobId("lite32.pb.gz")

    val liteNonGzBlobId get() = blobId("lite32.pb")

    companion object {
        // Chunks are aligned to 20-minute multiples of epoch time, so the first and last chunks
        // may extend beyond timeRange.
        fun getChunkIds(bucket: String, timeRange: ClosedRange<Instant>, source: VehicleSnapshotSource) =
            toInstantChunks(timeRange, 20.minutes)
                .map { VehicleSnapshotChunkId(bucket, source, it) }
    }
}
