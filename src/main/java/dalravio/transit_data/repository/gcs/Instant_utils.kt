package dalravio.transit_data.repository.gcs

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import dalravio.libs.io_utils.PlatformsCompat
import kotlin.ranges.ClosedRange
import kotlin.time.Duration.Companion.hours

/**
 * Create timezone Europe/Oslo
 * @throws [Exception] if it fails resolving the timezone in a debug binary
 * @return timezone for Europe/Oslo (returns utc instead on failure in release mode)
 */
private fun createTimeZoneOslo(): TimeZone {
    return try {
        TimeZone.of("Europe/Oslo")
    } catch (e: Exception) {
        // Debug binaries fail fast; release builds fall back to UTC, shifting every derived date
        // to UTC days.
        if (PlatformsCompat.isDebugBinary()) throw e
        LOG.log(Level.WARNING, "DalravioSDK", "Failed resolving TimeZone oslo", e)
        TimeZone.UTC
    }
}

/** cache for timezone */
private var timeZoneOsloCache: TimeZone? = null

/**
 * Timezone for Europe/Oslo
 *
 * Cached, except on iOS where it is created on each access
 */
internal val timeZoneOslo: TimeZone get() = run {
    // Not cached on iOS; other platforms reuse the first instance.
    if (PlatformsCompat.isIOS()) return createTimeZoneOslo()
    if (timeZoneOsloCache == null)
        timeZoneOsloCache = createTimeZoneOslo()
    return timeZoneOsloCache!!
}

/** Time zone for Miami */
internal val timeZoneMiami: TimeZone get() = TimeZone.of("America/New_York")

/**
 * Get the list of operating dates ([LocalDate]) covering the instants in this range:
 * * begins at the day of the start instant, shifted 4 hours back
 * * ends at the day of the end instant, shifted 1 hour forward
 *
 */
internal val ClosedRange<Instant>.operatingDates: List<LocalDate> get() {
    val timeZone = timeZoneOslo
    // Example in Oslo time: 01:00 on 2 May to 23:30 on 3 May gives 21:00 on 1 May and 00:30 on 4
    // May, so the list is 1 to 4 May.
    val start = start // Find operating date for start time
        .minus(4.hours) // Compensate for possible overnight transit
        .toLocalDateTime(timeZone).date
    val end = endInclusive // Find operating date for end time
        .plus(1.hours) // Compensate for possible early transit start
        .toLocalDateTime(timeZone).date
    return buildList {
        var current = start
        // Empty when the shifted start date falls after the shifted end date.
        while (current <= end) {
            add(current)
            current = current.plus(DatePeriod(days = 1))
        }
    }
}
