/*
 * Formats an instant as a label in Oslo local time, showing only a localized prefix and clock time
 * when it falls on the reference date.
 */
package dalravio.common

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import dalravio.libs.io_utils.formatHHMM
import dalravio.libs.io_utils.formatNorwegianDate
import dalravio.transit_data.repository.gcs.timeZoneOslo

object DateTimeFormatter {
    internal fun formatRelativeTime(
        time: Instant,
        relativeDate: LocalDate,
        locale: DalravioLocale
    ): String {
        val localTime = time.toLocalDateTime(timeZoneOslo)
        // Any other date gets the Norwegian date format whatever the locale, so only the same-day
        // prefix depends on locale.
        return if (localTime.date == relativeDate) {
            val prefix = when (locale) {
                DalravioLocale.ENGLISH -> "at"
                DalravioLocale.NORWEGIAN -> "kl."
            }
            "$prefix ${localTime.formatHHMM}"
        } else {
            "${localTime.date.formatNorwegianDate} ${localTime.formatHHMM}"
        }
    }
}
