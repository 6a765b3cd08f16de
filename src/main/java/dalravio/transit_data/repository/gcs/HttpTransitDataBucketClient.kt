/*
 * Reads transit data objects from one bucket through the bucket client and decodes them into
 * journeys, stop times, quays, polylines and network map data. Each method first builds the
 * object's id, most of them from the bucket, an operating date and the codec, then opens the file,
 * decodes it and closes it. Most reads are moved to the IO dispatcher, either with withContext or,
 * for flows, with flowOn or the caller's context. Flow results open their file only when collected
 * and close it when that flow ends.
 */
package dalravio.transit_data.repository.gcs

import kotlin.ranges.ClosedRange
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import no.brarania.dalravio.transit_data.AbstractTransitDataCodec
import no.brarania.dalravio.transit_data.QuayFrozen
import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.JourneyPolylineId
import no.brarania.dalravio.transit_data.model.Polyline
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.repository.TransitNetworkMapData
import okio.buffer
import dalravio.libs.io_utils.BinaryUtils
import dalravio.libs.io_utils.DispatchersCompat
import dalravio.transit.data.codec.lite.parsePackedTransitNetworkMapData
import dalravio.transit.data.codec.lite.readOperatingDateSnapshotForQuay
import dalravio.transit.data.codec.lite.readOperatingDateSnapshotForQuays

/**
 * This class is used to retrieve files with [QuayFrozen] and [ServiceJourney] data from a bucket.
 */
internal class HttpTransitDataBucketClient(
    private val bucketClient: BucketClient,
    private val codec: AbstractTransitDataCodec,
    private val bucket: String,
) {

    suspend fun getJourney(id: JourneyId) = withContext(DispatchersCompat.IO) {
        val path = GoogleBlobId.operatingDateSnapshot(bucket, id.operatingDate, codec)

        // The source is opened outside the try, so a failure while opening it skips the cache
        // cleanup below.
        val source = bucketClient.getFile(path)
        try {
            codec.scanJourney(source, id)
        } catch (e: Exception) {
            // A file that cannot be read is dropped from the cache.
            ensureActive()
            // Reached only while the coroutine is still active, because ensureActive throws on
            // cancellation; a read stopped by cancellation keeps the cached file, while a decode
            // failure deletes it before rethrowing.
            source.close()
            bucketClient.deleteCachedFile(path)
            throw e
        } finally {
            // Ensures the file is always closed.
            source.close()
        }
    }

    suspend fun getJourneys(operatingDate: LocalDate): Flow<ServiceJourney> = flow {
        val path = GoogleBlobId.operatingDateSnapshot(bucket, operatingDate, codec)

        // The flow is cold, so this fetch runs once per collection; use closes the source after
        // emitAll ends, fails or is cancelled.
        val source = bucketClient.getFile(path)
        source.use { emitAll(codec.readOperatingDateSnapshot(it)) }
    }.flowOn(DispatchersCompat.IO)

    /**
     * Returns Flow of all stop times of the provided quays within the provided
     * [timeRange].
     **/
    suspend fun getStopTimes(
        platformIds: Set<String>,
        timeRange: ClosedRange<Instant>
    ): Flow<ServiceJourney.StopTime> {
        // Returns early without touching the bucket, so no file is fetched when there is nothing
        // to filter on.
        if (platformIds.isEmpty()) return emptyFlow()

        // flatMapConcat handles dates in order and fully drains one date's file before it opens
        // the next.
        return timeRange.operatingDates.asFlow()
            .flatMapConcat { date ->
                val path = GoogleBlobId.operatingDateSnapshot(bucket, date, codec)
                // Closed by onCompletion below, which runs when the inner flow completes, fails or
                // is cancelled.
                val source = bucketClient.getFile(path)

                codec.readOperatingDateSnapshotForStopTimes(source, timeRange, platformIds)
                    .onCompletion { source.close() }
            }
    }

    /**
     * Returns list of all quays for provided operatingDate.
     */
    suspend fun getQuays(
        operatingDate: LocalDate
    ): List<Quay> = withContext(DispatchersCompat.IO) {
        val path = GoogleBlobId.operatingDateSnapshot(bucket, operatingDate, codec)
        // use closes the file after the quay list has been read, even if reading throws.
        bucketClient.getFile(path).use { file ->
            readOperatingDateSnapshotForQuays(file)
        }
    }

    /**
     * Returns a Quay for the provided operatingDate and quayId.
     */
    suspend fun getQuay(operatingDate: LocalDate, id: String): Quay? =
        withContext(DispatchersCompat.IO) {
            val path = GoogleBlobId.operatingDateSnapshot(bucket, operatingDate, codec)
            // Yields null when readOperatingDateSnapshotForQuay returns null for this id; use
            // still closes the file.
            bucketClient.getFile(path).use { file ->
                readOperatingDateSnapshotForQuay(file, id)
            }
        }

    suspend fun getPolyline(polylineId: JourneyPolylineId): Polyline {
        val path = GoogleBlobId.polyline(bucket, polylineId)
        return bucketClient.getFile(path, false).use { file ->
            val bytes = file.buffer().readByteArray()
            // Each four bytes become one big-endian float, so a 16-byte file gives four floats.
            val floats = BinaryUtils.toFloatArrayBigEndian(bytes)
            Polyline(CoordinateList(floats))
        }
    }

    /**
     * Returns data for TransitNetworkMap.
     */
    suspend fun getTransitNetworkMapData(): TransitNetworkMapData = withContext(DispatchersCompat.IO) {
        // Uses a fixed object name, not a per-date path, so every call reads the same object.
        val id = GoogleBlobId(bucket, "transit_network_map_packed_202203_10f.pb")
        bucketClient.getFile(id).use { file ->
            parsePackedTransitNetworkMapData(file)
        }
    }
}
