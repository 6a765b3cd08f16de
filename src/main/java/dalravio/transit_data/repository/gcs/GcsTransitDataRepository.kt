/*
 * Serves timetable, tariff-zone and vehicle data by handing each read to bucket clients that share
 * one BucketClient, and prunes that client's local cache. The public constructors either wrap a
 * LocalCacheBucketClient around a cache directory or use GcsBucketClient directly. The timetable
 * and vehicle clients are rebuilt from the current codec and the environment's buckets on every
 * access. Vehicle queries first reject ranges that end in the future and log long ones, then skip
 * sources whose data cannot cover the range. shouldKeep is the per-file rule that compactCache
 * applies: it matches path patterns and dates, and falls back to the file's creation date.
 */
package dalravio.transit_data.repository.gcs

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import no.brarania.dalravio.transit_data.AbstractTransitDataCodec
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.JourneyPolylineId
import no.brarania.dalravio.transit_data.model.Polyline
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.TransitNetworkMapIndex
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import no.brarania.dalravio.transit_data.repository.TransitNetworkMapData
import no.brarania.dalravio.transit_data.repository.TransitNetworkMapIndexOkio
import okio.FileSystem
import okio.IOException
import okio.Path
import dalravio.libs.io_utils.DispatchersCompat
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.getFileSystem
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.transit.data.codec.lite.TariffZoneImpl
import dalravio.transit.data.codec.lite.readTariffZoneList

/**
 * A [TransitDataRepository] that hosts its data in Google Cloud Storage.
 */
class GcsTransitDataRepository internal constructor(
    private val environment: GcsDataEnvironment,
    private val customCodec: AbstractTransitDataCodec? = null,
    private val client: BucketClient,
    private val fallback: GcsFallbackVehicleSnapshotRepository? = null,
) : TransitDataRepository {

    /**
     * Builds a LocalCacheBucketClient, so reads go through cacheDirectory on cacheFileSystem, with
     * the etag check and retry count passed straight to it.
     */
    public constructor(
        environment: GcsDataEnvironment,
        cacheFileSystem: FileSystem,
        cacheDirectory: Path,
        checkEtagsUpToDate: Boolean = true,
        maxHttpRetries: Int = 3,
        customCodec: AbstractTransitDataCodec? = null,
        fallback: GcsFallbackVehicleSnapshotRepository? = null,
    ) : this(
        environment,
        customCodec,
        LocalCacheBucketClient(cacheDirectory, cacheFileSystem, checkEtagsUpToDate, maxHttpRetries),
        fallback,
    )

    /**
     * Talks to GcsBucketClient with no local cache and no fallback, so vehicleClient then builds a
     * SpringVehicleSnapshotRepository.
     */
    public constructor(
        environment: GcsDataEnvironment,
        customCodec: AbstractTransitDataCodec? = null,
    ) : this(
        environment = environment,
        customCodec = customCodec,
        client = GcsBucketClient,
        fallback = null,
    )

    /**
     * A non-null customCodec wins over the environment default, and this is re-evaluated on every
     * read of the property.
     */
    private val codec get() = customCodec ?: environment.defaultCodec

    /**
     * A fresh client is built per access, so it carries no state from one call to the next.
     */
    private val timeTableClient get() = HttpTransitDataBucketClient(client, codec, environment.transitDataBucket)
    /**
     * With no fallback given, a new SpringVehicleSnapshotRepository pointed at
     * recentVehicleSnapshotHost is created on each access.
     */
    internal val vehicleClient
        get() = BucketVehicleDataClient(
            client,
            codec,
            environment.vehicleDataBucket,
            fallback ?: SpringVehicleSnapshotRepository(environment.recentVehicleSnapshotHost),
        )

    override suspend fun getTransitNetworkMapIndex(): TransitNetworkMapIndex =
        TransitNetworkMapIndexOkio(timeTableClient.getTransitNetworkMapData())

    /**
     * Holds the parsed list after the first successful read and is never reset, so later calls
     * skip the bucket entirely.
     */
    private var tariffZoneCache: List<TariffZoneImpl>? = null
    override suspend fun getTariffZones(): List<TariffZoneImpl> {
        if (tariffZoneCache == null) {
            val id = GoogleBlobId.tariffZones(environment.transitDataBucket)
            // If the read throws, the field stays null and the next call tries again.
            tariffZoneCache = client.read(id) {
                readTariffZoneList(it.readByteArray())
            }
        }
        // The non-null assertion relies on the branch above having just assigned the field
        // whenever it was null.
        return tariffZoneCache!!
    }

    override suspend fun getTransitNetworkMapData(): TransitNetworkMapData =
        timeTableClient.getTransitNetworkMapData()

    /**
     * Only journey and polyline lookups are moved to the IO dispatcher, while the other timetable
     * calls run on the caller's context.
     */
    override suspend fun getJourney(id: JourneyId): ServiceJourney? = withContext(DispatchersCompat.IO) {
        timeTableClient.getJourney(id)
    }

    override suspend fun getPolyline(polylineId: JourneyPolylineId): Polyline =
        withContext(DispatchersCompat.IO) {
            timeTableClient.getPolyline(polylineId)
        }

    override suspend fun getQuays(operatingDate: LocalDate): List<Quay> =
        timeTableClient.getQuays(operatingDate)

    override suspend fun getQuay(operatingDate: LocalDate, id: String): Quay? =
        timeTableClient.getQuay(operatingDate, id)

    override suspend fun getVehicleSnapshots(
        timeRange: ClosedRange<Instant>,
        source: VehicleSnapshotSource,
    ): Flow<VehicleSnapshot> {
        // Runs before the source check, so a range ending in the future throws even when the
        // source would return nothing.
        maybeLogWarningLargeTimeRange(timeRange)
        if (!sourceHasTimeRange(source, timeRange)) {
            return emptyFlow()
        }
        return vehicleClient.getVehicleSnapshots(timeRange, source)
    }

    override suspend fun getVehiclePositions(
        vehicleId: Int,
        timeRange: ClosedRange<Instant>,
    ): Flow<VehiclePosition> {
        // Debug builds only record the assert failure and do not stop, so vehicleId 0 is still
        // queried.
        if (PlatformsCompat.isDebugBinary() && vehicleId == 0) {
            recordAssertFailure("debugRequire", "Forbidden vehicleId = 0")
        }
        maybeLogWarningLargeTimeRange(timeRange)
        // The flow is cold, so nothing is fetched until it is collected, whereas the future-range
        // check above already ran eagerly.
        return flow {
            // Both sources are fetched concurrently, and if either throws, coroutineScope cancels
            // the other and the error reaches the collector.
            val positions = coroutineScope {
                val grpcPositions = async {
                    if (!sourceHasTimeRange(VehicleSnapshotSource.GRPC, timeRange)) {
                        return@async emptyList()
                    }
                    vehicleClient.getVehiclePositions(
                        vehicleId = vehicleId,
                        timeRange = timeRange,
                        source = VehicleSnapshotSource.GRPC,
                    ).toList()
                }
                val signalrPositions = async {
                    if (!sourceHasTimeRange(VehicleSnapshotSource.SIGNALR, timeRange)) {
                        return@async emptyList()
                    }
                    vehicleClient.getVehiclePositions(
                        vehicleId = vehicleId,
                        timeRange = timeRange,
                        source = VehicleSnapshotSource.SIGNALR,
                    ).toList()
                }
                // Both lists are held fully in memory and joined with gRPC positions first.
                grpcPositions.await() + signalrPositions.await()
            }
            // sortedBy is stable, so positions with equal recordedTime keep gRPC before SignalR.
            emitAll(positions.sortedBy { it.recordedTime }.asFlow())
        }
    }

    override suspend fun getStopTimes(
        platformIds: Set<String>,
        timeRange: ClosedRange<Instant>,
    ): Flow<ServiceJourney.StopTime> =
        timeTableClient.getStopTimes(platformIds, timeRange)

    override suspend fun getJourneys(operatingDate: LocalDate): Flow<ServiceJourney> =
        timeTableClient.getJourneys(operatingDate)

    /**
     * Each cached file is judged by the top-level shouldKeep with the two cutoff dates.
     */
    override fun compactCache(minTimeTableDate: LocalDate, minVehicleSnapshotDate: LocalDate): List<Path> =
        client.compactCache { file -> shouldKeep(file, minTimeTableDate, minVehicleSnapshotDate) }

    @Throws(IOException::class)
    override fun clearCache() {
        client.clearCache()
    }

    public companion object {
        /**
         * Uses a fixed directory under the system temporary directory as the local cache
         */
        public fun testing(
            environment: GcsDataEnvironment = GcsDataEnvironment.TEST,
        ): GcsTransitDataRepository =
            temporary(environment, checkEtagsUpToDate = false, maxHttpRetries = 0)

        /**
         * Every instance made here shares the same fixed directory under the system temp
         * directory, so they also share cached files.
         */
        public fun temporary(
            environment: GcsDataEnvironment,
            checkEtagsUpToDate: Boolean,
            customCodec: AbstractTransitDataCodec? = null,
            maxHttpRetries: Int = 3,
        ): GcsTransitDataRepository =
            GcsTransitDataRepository(
                environment = environment,
                cacheFileSystem = getFileSystem(),
                cacheDirectory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "gcs-temp5/",
                checkEtagsUpToDate = checkEtagsUpToDate,
                maxHttpRetries = maxHttpRetries,
                customCodec = customCodec,
                fallback = null,
            )

        /**
         * gRPC looks only at the UTC date of the range start, so a range starting one day before
         * the cutoff is rejected even if most of it lies after. SignalR needs the end strictly
         * before the shutoff, so a range straddling the shutoff yields nothing from that source.
         */
        private fun sourceHasTimeRange(source: VehicleSnapshotSource, timeRange: ClosedRange<Instant>): Boolean =
            when (source) {
                VehicleSnapshotSource.GRPC -> {
                    // No gRPC data exists before this date
                    timeRange.start.toLocalDateTime(TimeZone.UTC).date >= LocalDate(2021, 2, 11)
                }
                VehicleSnapshotSource.SIGNALR -> {
                    timeRange.endInclusive < VehicleSnapshotSource.SIGNALR_SHUTOFF_TIME
                }
            }

        private fun maybeLogWarningLargeTimeRange(timeRange: ClosedRange<Instant>) {
            // The value is negative when the end lies ahead of now: an end one hour in the future
            // gives minus one hour, and require then throws IllegalArgumentException.
            val ageOfEnd = Clock.System.now() - timeRange.endInclusive
            require(!ageOfEnd.isNegative()) {
                "Tried to access vehicle position data for the future. " +
                        "Requested $timeRange. Went $ageOfEnd past limit"
            }
            val duration = timeRange.endInclusive - timeRange.start
            // The comparison is strict, so a range of exactly seven days is not logged.
            if (duration > 7.toDuration(DurationUnit.DAYS)) {
                val level = Level.WARNING
                if (LOG.isLoggable(level, "GcsTransitDataRepository")) {
                    // If building the message throws, the failure is logged as severe and the
                    // warning is skipped.
                    val message = try {
                        "Requesting a lot of vehicle snapshots. " +
                                "Total duration = $duration, timeRange = $timeRange"
                    } catch (e: Exception) {
                        LOG.severe("GcsTransitDataRepository", "Failed evaluation lazyMessage", e)
                        return
                    }
                    LOG.log(level, "GcsTransitDataRepository", message, null)
                }
            }
        }
    }
}

/**
 * shouldKeep also uses this directory name to find the date segment in cached paths.
 */
internal const val DIRECTORY_OPERATING_DATE_SNAPSHOT = "operating-date-snapshot-lite32"

private const val TAG = "GcsTransitDataRepository"

/**
 * The rules are checked top to bottom and the first match decides, so reordering them changes
 * which files survive; true means keep.
 */
internal fun shouldKeep(file: Path, minTimeTableDate: LocalDate, minVehicleSnapshotDate: LocalDate): Boolean {
    // A last segment with no dot, such as a bare directory name, is always kept.
    if (!file.segments.last().contains(".")) {
        return true
    }

    // Everything after the first dot is taken, so "x.pb.etag" gives "pb.etag", which passes the
    // ".etag" check below.
    val fileExtension = file.segments.last().substringAfter(".")

    // Any extension ending in "gz" is dropped, before the path rules run.
    if (fileExtension.endsWith("gz")) {
        return false
    }

    // Unknown extensions throw in debug builds but are kept in release builds.
    if (!fileExtension.endsWith("pb") && !fileExtension.endsWith(".etag") && fileExtension != "buffer") {
        if (PlatformsCompat.isDebugBinary()) {
            throw IllegalArgumentException("Unexpected file extension: $fileExtension. file = $file")
        }
        return true
    }

    val fileStr = file.toString()

    // Tariff-zone files are kept at any date.
    if (fileStr.contains("tariff_zones")) {
        return true
    }
    // Of transit-network-map files, only the one exact packed name is kept and every other match
    // is removed.
    if (fileStr.contains("transit_network_map")) {
        return file.name.contains("transit_network_map_packed_202203_10f.pb")
    }

    if (fileStr.contains("quays")) {
        return false
    }

    // Polylines are kept regardless of date.
    if (fileStr.contains("/polyline/")) {
        return true
    }

    if (fileStr.contains(DIRECTORY_OPERATING_DATE_SNAPSHOT)) {
        // The ten characters after the directory must be an ISO yyyy-MM-dd date, or parse throws.
        // The file stays when that date is on or after minTimeTableDate.
        val operatingDate = LocalDate.parse(fileStr.substringAfter("$DIRECTORY_OPERATING_DATE_SNAPSHOT/").take(10))
        return operatingDate >= minTimeTableDate
    }

    // Path layout: vehicle-snapshot-chunked-20m/<source>/<date>/T<HH:MM>Z...
    if (fileStr.contains("vehicle-snapshot-chunked-20m/")) {
        // The segment after the chunk directory is the source, so it is skipped before the ten
        // date characters are read.
        val operatingDate = LocalDate.parse(fileStr.substringAfter("vehicle-snapshot-chunked-20m/").substringAfter("/").take(10))
        return operatingDate >= minVehicleSnapshotDate
    }

    // Any other file under a known production or test bucket path is dropped.
    for (bucket in listOf(
            GcsDataEnvironment.PRODUCTION.vehicleDataBucket,
            GcsDataEnvironment.PRODUCTION.transitDataBucket,
            GcsDataEnvironment.TEST.vehicleDataBucket,
            GcsDataEnvironment.TEST.transitDataBucket,
    )) {
        if (fileStr.contains(bucket)) {
            return false
        }
    }

    if (fileStr.contains("/vehicle-snapshot/") || file.name.contains("quays")) {
        // TODO(very_low): do we have use for this?
        return false
    }

    // Unhandled file: fall back to its creation date
    val metadata = getFileSystem().metadata(file)
    // A missing creation time becomes epoch zero, so the file counts as older than any later
    // minimum date and is dropped.
    val createdAtDate = Instant.fromEpochMilliseconds(metadata.createdAtMillis ?: 0L)
            .toLocalDateTime(TimeZone.UTC).date
    val isOlder = createdAtDate < minTimeTableDate

    val message = "Unhandled file $file... falling back to using creation date. $createdAtDate < $minTimeTableDate"

    // Dropped files are logged as warnings, while kept ones are logged at FINE only in debug
    // builds.
    if (isOlder) {
        if (LOG.isLoggable(Level.WARNING, TAG)) {
            LOG.log(Level.WARNING, TAG, message, null)
        }
    } else if (PlatformsCompat.isDebugBinary()) {
        if (LOG.isLoggable(Level.FINE, TAG)) {
            LOG.log(Level.FINE, TAG, message, null)
        }
    }
    return !isOlder
}
