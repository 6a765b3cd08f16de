/*
 * Fetches vehicle snapshots and per-vehicle position histories over HTTP from a recent-data host,
 * accepting only ranges from five days ago to fifteen minutes ahead. Each call builds a query URL,
 * which validates the range before anything is fetched, downloads the body without caching and
 * hands the stream to a LiteTransitDataCodec parser. Snapshots stay a lazy Flow whose errors are
 * rewrapped as data corruption, while positions are collected into a filtered, sorted list. Debug
 * binaries report out-of-order times and non-GRPC sources without failing.
 */
package dalravio.transit_data.repository.gcs

import kotlin.ranges.ClosedRange
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.toList
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.RecordedEvent
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource

import okio.Source

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.debugValidateStrictlyIncreasing
import dalravio.libs.io_utils.http.HttpClientCompat
import dalravio.libs.io_utils.http.StatusException
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.transit.data.codec.lite.LiteTransitDataCodec

/**
 *  Fallback repo for fetching vehicle positions
 */
internal class SpringVehicleSnapshotRepository(
    private val host: String,
) : GcsFallbackVehicleSnapshotRepository {
    /**
     * Uses only the environment's recent-snapshot host; the base-URL system property read in url
     * can still override it.
     */
    constructor(environment: GcsDataEnvironment) : this(environment.recentVehicleSnapshotHost)

    /**
     * All vehicle snapshots within the specified time range.
     *
     * Fails when the requested time range is outside the range served by this repository.
     */
    override suspend fun getVehicleSnapshots(
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource
    ): Flow<VehicleSnapshot> =
        getMessages(timeRange, source, LiteTransitDataCodec::readVehicleSnapshot)

    /**
     * Collects the whole parse into memory, so ordering can be checked on the finished list.
     */
    private suspend fun <T: RecordedEvent> getMessageList(
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource,
        parser: suspend (Source) -> List<T>,
    ): List<T> =
        parser(getSnapshotData(url(timeRange, source))).also { list ->
            // Debug builds only: report events that go back in time
            if (PlatformsCompat.isDebugBinary()) {
                var previous: Instant? = null
                for (event in list) {
                    val recordedTime = event.recordedTime
                    // Equal consecutive times are allowed here; only a strictly earlier time after
                    // a later one is reported.
                    if (previous != null && previous > recordedTime) {
                        recordAssertFailure(
                            "debugCheck",
                            "getMessageList: Not strictly increasing. Found $recordedTime after $previous"
                        )
                    }
                    previous = recordedTime
                }
            }
        }

    /**
     * Parser errors surface only when the returned Flow is collected, and catch then rewraps them
     * with the URL.
     */
    private suspend fun <T: RecordedEvent> getMessages(
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource,
        parser: suspend (Source) -> Flow<T>,
    ): Flow<T> {
        // Kept in a local so the corruption message names the exact request.
        val url = url(timeRange, source)
        return parser(getSnapshotData(url))
            .debugValidateStrictlyIncreasing("getMessages") { it.recordedTime }
            .catch { e ->
                throw DataCorruptionUnrecoverableInterruptionException("Spring data corrupt: $url", e)
            }
    }

    /**
     * Fetch the position history of a vehicle within the time range, sorted by recorded time.
     */
    override suspend fun getVehiclePositions(
        vehicleId: Int,
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource
    ): List<VehiclePosition> =
        getMessageList(timeRange, source) {
            // With allowPartial=true the server may return positions outside the range, so they
            // are filtered here and then sorted by recorded time.
            LiteTransitDataCodec.readVehiclePositionsFromSnapshots(it, vehicleId)
                .filter { it.recordedTime in timeRange }
                .toList()
                .sortedBy { it.recordedTime }
        }

    /**
     * The range is checked only after the string is built, so the thrown exceptions carry the full
     * URL.
     */
    private fun url(timeRange: ClosedRange<Instant>, source: VehicleSnapshotSource) =
        "${System.getProperty(RECENT_VEHICLE_SNAPSHOT_BASE_URL_PROPERTY, "https://$host")}/api/analysis-data/vehicle-snapshots.lite32.pb?fromTime=${timeRange.start}&toTime=${timeRange.endInclusive}&source=${source.ordinal}&allowPartial=true"
            .also {
                checkTimeRange(timeRange, it)
                // Only GRPC is expected here; any other source is recorded in debug builds and the
                // request still proceeds.
                if (PlatformsCompat.isDebugBinary() && source != VehicleSnapshotSource.GRPC) {
                    recordAssertFailure("debugCheck", "Bad source $source for $timeRange")
                }
            }

    /**
     * Bypasses the HTTP cache, since this data keeps changing within the accepted window.
     */
    private suspend fun getSnapshotData(url: String): Source =
        HttpClientCompat
            .fileResponse(url, allowCache = false)
            .body

    private fun checkTimeRange(timeRange: ClosedRange<Instant>, url: String) {
        // Example: an end 20 minutes from now exceeds the 15-minute margin, so the call fails with
        // status 425.
        if (timeRange.endInclusive > validTimeRange.endInclusive) {
            // 425 Too Early
            throw StatusException(425, url, RepositoryIncompatibleException(url))
        }
        // Example: a start six days ago falls before the five-day window and fails without a
        // status code.
        if (timeRange.start < validTimeRange.start) {
            throw RepositoryIncompatibleException(url)
        }
    }

    /**
     * Recomputed on every access, so the window slides with the clock; both bounds read now()
     * separately.
     */
    private val validTimeRange: ClosedRange<Instant>
        get() = Clock.System.now() - 5.days .. Clock.System.now() + 15.minutes
}
