/*
 * A closed date range that can also be iterated one day at a time, from start through
 * endInclusive.
 */
package dalravio.libs.io_utils

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

class LocalDateProgression(
    override val start: LocalDate,
    override val endInclusive: LocalDate
) : ClosedRange<LocalDate>, Iterable<LocalDate> {

    override operator fun iterator(): Iterator<LocalDate> = iterator {
        var date = start
        // If start is after endInclusive, nothing is yielded; equal dates yield that single date.
        while (date <= endInclusive) {
            yield(date)
            date = date.plus(1, DateTimeUnit.DAY)
        }
    }
}
