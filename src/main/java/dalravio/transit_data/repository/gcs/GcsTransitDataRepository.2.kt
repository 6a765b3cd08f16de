package dalravio.transit_data.repository.gcs

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import okio.Path

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.getFileSystem

internal const val DIRECTORY_OPERATING_DATE_SNAPSHOT = "operating-date-snapshot-lite32"

private const val TAG = "GcsTransitDataRepository"

/**
 * Returns whether a cached file stays. Checks run in order and the first match wins, so moving one
 * can change the result for paths matching several names.
 */
internal fun shouldKeep(file: Path, minTimeTableDate: LocalDate, minVehicleSnapshotDate: LocalDate): Boolean {
    // Directories and extensionless files are always kept.
    if (!file.segments.last().contains(".")) {
        return true
    }

    // Takes everything after the first dot, so "x.lite32.pb" gives "lite32.pb"; the checks below
    // therefore use endsWith.
    val fileExtension = file.segments.last().substringAfter(".")

    if (fileExtension.endsWith("gz")) {
        return false
    }

    // An unknown extension throws on debug builds but is kept otherwise.
    if (!fileExtension.endsWith("pb") && !fileExtension.endsWith(".etag") && fileExtension != "buffer") {
        if (PlatformsCompat.isDebugBinary()) {
            throw IllegalArgumentException("Unexpected file extension: $fileExtension. file = $file")
        }
        return true
    }

    val fileStr = file.toString()

    if (fileStr.contains("tariff_zones")) {
        return true
    }
    if (fileStr.contains("transit_network_map")) {
        // Only this one packed map file is kept; any other map file is dropped.
        return file.name.contains("transit_network_map_packed_202203_10f.pb")
    }

    if (fileStr.contains("quays")) {
        return false
    }

    if (fileStr.contains("/polyline/")) {
        return true
    }

    if (fileStr.contains(DIRECTORY_OPERATING_DATE_SNAPSHOT)) {
        // Reads the first 10 characters after the directory as an ISO date; LocalDate.parse throws
        // if they are not one.
        val operatingDate = LocalDate.parse(fileStr.substringAfter("$DIRECTORY_OPERATING_DATE_SNAPSHOT/").take(10))
        return operatingDate >= minTimeTableDate
    }

    // Path layout: vehicle-snapshot-chunked-20m/<source>/<date>/T<HH:MM>Z...
    if (fileStr.contains("vehicle-snapshot-chunked-20m/")) {
        // The second substringAfter skips the source segment to reach the date.
        val operatingDate = LocalDate.parse(fileStr.substringAfter("vehicle-snapshot-chunked-20m/").substringAfter("/").take(10))
        return operatingDate >= minVehicleSnapshotDate
    }

    // Anything that matched nothing above but still sits under a known bucket is dropped.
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
    // A missing creation time reads as the epoch, so such a file always counts as older.
    val createdAtDate = Instant.fromEpochMilliseconds(metadata.createdAtMillis ?: 0L)
            .toLocalDateTime(TimeZone.UTC).date
    val isOlder = createdAtDate < minTimeTableDate

    val message = "Unhandled file $file... falling back to using creation date. $createdAtDate < $minTimeTableDate"

    // Older files log a warning; newer ones log only on debug builds.
    if (isOlder) {
        if (LOG.isLoggable(Level.WARNING, TAG)) {
            LOG.log(Level.WARNING, TAG, message, null)
        }
    } else if (PlatformsCompat.isDebugBinary()) {
        if (LOG.isLoggable(Level.FINE, TAG)) {
            LOG.log(Level.FINE, TAG, message, null)
        }
    }
    return isOlder
}
