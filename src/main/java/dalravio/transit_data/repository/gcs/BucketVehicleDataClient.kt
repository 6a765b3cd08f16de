/*
 * Reads recorded vehicle data for a time range from chunked bucket files, and uses a fallback
 * repository when a chunk's file is missing. Both public methods delegate to getDataFlow, passing
 * a fallback lambda and a codec parser. getDataFlow turns the range into chunk ids, fetches and
 * parses each chunk's file, and trims events to the requested range. Positions are also buffered
 * and sorted by recorded time. Snapshots are emitted in the order the chunk flows produce them.
 */
package dalravio.transit_data.repository.gcs

import kotlin.ranges.ClosedRange

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.`catch`
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.AbstractTransitDataCodec
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.model.RecordedEvent
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource

import okio.Source

import dalravio.libs.io_utils.DispatchersCompat
import dalravio.libs.io_utils.http.NotFoundException

internal class BucketVehicleDataClient(
    val bucketClient: BucketClient,
    private val codec: AbstractTransitDataCodec,
    private val bucket: String,
    private val fallback: GcsFallbackVehicleSnapshotRepository,
) {

    fun getVehicleSnapshots(
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource
    ) : Flow<VehicleSnapshot> {

        return getDataFlow(
            timeRange,
            source,
            { fallback.getVehicleSnapshots(it, source) },
            { codec.readVehicleSnapshot(it) }
        )
    }

    suspend fun getVehiclePositions(
        vehicleId: Int,
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource
    ): Flow<VehiclePosition> {
        val dataFlow = getDataFlow(
            timeRange,
            source,
            { range -> fallback.getVehiclePositions(vehicleId, range, source).asFlow() },
            { file -> codec.readVehiclePositionsFromSnapshots(file, vehicleId) }
        )

        // Collecting the whole flow here is why this function suspends, and every matching
        // position is held in memory before the sorted list is re-emitted.
        return dataFlow
            .filter { it.recordedTime in timeRange }
            .toList() // Buffer the values before sorting
            .sortedBy { it.recordedTime } // Sort the buffered list
            .asFlow() // Convert the list back to a Flow
    }

    private fun <T : RecordedEvent> getDataFlow(
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource,
        fallback: suspend (ClosedRange<Instant>) -> Flow<T>,
        parser: (Source) -> Flow<T>
    ): Flow<T> {

        // A chunk may reach past either end of the range, so events are filtered again at the end
        // and the fallback gets an intersection.
        val pageId = VehicleSnapshotChunkId.getChunkIds(bucket, timeRange, source)

        return pageId.asFlow()
            .flatMapConcurrent(4, DispatchersCompat.IO) { chunkId ->
                val file = chunkId.blobId(codec.vehicleFileExtension)

                try {
                    // A missing file raises NotFoundException here and sends the chunk to the
                    // fallback, while errors raised later during collection reach the catch
                    // operator instead.
                    val data = bucketClient.getFile(file)

                    parser(data) // Pass the correct parser to read the data
                        .catch { e ->
                            // Delete the cached file when reading it fails
                            bucketClient.deleteCachedFile(file)
                            // The cached file is deleted before rethrowing, so a later read does
                            // not reuse the same copy that failed to parse.
                            throw DataCorruptionUnrecoverableInterruptionException("Successfully refreshed $file", e)
                        }
                        .onEmpty {
                            // Empty files are only reported for non-SignalR sources
                            if (source != VehicleSnapshotSource.SIGNALR) {
                                logWarning { "Encountered empty vehicle snapshot file: $file" }
                            }
                        }.onCompletion {
                            // onCompletion runs whether the parsed flow finishes, fails or is
                            // cancelled, so the source is closed in each case.
                            data.close()
                        }

                } catch (e: NotFoundException) {
                    // For example, a chunk of 10:00–11:00 with a range of 10:30–12:00 asks the
                    // fallback for 10:30–11:00.
                    val chunkSubSet = chunkId.chunk.intersection(timeRange)

                    logWarning { "Using fallback source for $source, timeRange=$timeRange, chunkSubset=$chunkSubSet" }

                    try {
                        fallback(chunkSubSet)
                    } catch (fallbackError: RepositoryIncompatibleException) {
                        // An incompatible fallback reports the original missing file
                        throw e
                    } catch (fallbackError: Exception) {
                        // The missing-file error is attached as suppressed, so both failures reach
                        // the caller.
                        fallbackError.addSuppressed(e)
                        throw fallbackError
                    }
                }
            }.filter { it.recordedTime in timeRange }

    }

    // Lazily built warning; a failing message is logged as severe instead
    private inline fun logWarning(message: () -> String) {
        val level = Level.WARNING
        // The message lambda runs only when warnings are enabled for this logger.
        if (LOG.isLoggable(level, "BucketVehicleDataClient")) {
            val text = try {
                message()
            } catch (e: Exception) {
                // A message that throws is reported at severe level, and the warning is skipped.
                LOG.severe("BucketVehicleDataClient", "Failed evaluation lazyMessage", e)
                return
            }
            LOG.log(level, "BucketVehicleDataClient", text, null)
        }
    }
}
