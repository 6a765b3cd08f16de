package dalravio.ticket_pricing.guarantee

import kotlinx.datetime.LocalDate

/**
 * Associates a value with the last date it is valid for.
 *
 * The maxDate is the last date the value is valid for. If the maxDate is null, the value is valid
 * for any date.
 */
data class DateValidityFilter<V>(
    val value: V,
    val maxDate: LocalDate? = null,
) {
    companion object {
        /**
         * Takes the first entry with no maxDate or a maxDate on or after date, so list order
         * decides; throws if none match.
         */
        internal fun <V> List<DateValidityFilter<V>>.valueForDate(date: LocalDate): V =
            first { dateValidityFilter ->
                dateValidityFilter.maxDate == null || dateValidityFilter.maxDate >= date
            }.value
    }
}
