package dalravio.ticket_analysis.data

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.RecordedEvent
import dalravio.common.TreeMapCompat

/**
 * Fast implementation of a timeseries list, implemented using a TreeMap.
 * This is particularly suitable for finding a single latest element (e.g. the position at some
 * time), or a single range in the list.
 */
class TreeMapBackedTimeseriesList<V : RecordedEvent>(
    records: Collection<V>
) : TimeseriesList<V> {
    /**
     * Copies the records, so the sort below never reorders the caller's collection.
     */
    override val sortedList: ArrayList<V> = ArrayList(records)

    private val treeMap: TreeMapCompat<Instant, V>

    init {
        if (sortedList.size > 1) {
            sortedList.sortBy { it.recordedTime }
        }

        // associateBy keeps the last record for each recordedTime, so the map may hold fewer
        // entries than sortedList.
        treeMap = TreeMapCompat(sortedList.associateBy { it.recordedTime })
    }

    override fun filterInTimeRange(timeRange: ClosedRange<Instant>): Collection<V> {
        return treeMap.subMap(timeRange.start, timeRange.endInclusive).values
    }

    override fun newestRecord(before: Instant): V? {
        return treeMap.floorEntry(before)?.value
    }
}
