/*
 * Declares a store of recorded events kept in time order, queried by a time range or by the newest
 * record before an instant.
 */
package dalravio.ticket_analysis.data

import kotlin.ranges.ClosedRange

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.RecordedEvent

interface TimeseriesList<V : RecordedEvent> {
    fun filterInTimeRange(timeRange: ClosedRange<Instant>): Collection<V>
    fun newestRecord(before: Instant) : V?
    val sortedList: ArrayList<V>
}
