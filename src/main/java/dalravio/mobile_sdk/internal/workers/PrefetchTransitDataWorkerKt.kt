/*
 * Builds the dates from today in UTC onward and fetches the network map and each date's journeys
 * in parallel, returning once all fetches finish.
 */
@file:JvmName("PrefetchTransitDataWorkerKt")

package dalravio.mobile_sdk.internal.workers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import dalravio.libs.io_utils.rangeTo

private fun nextSevenDays(): List<LocalDate> {
    val today = Clock.System.todayIn(TimeZone.UTC)
    // Today plus six days gives seven dates when both ends of the range are included.
    return (today..today.plus(6, DateTimeUnit.DAY)).toList()
}

/**
 * The coroutineScope waits for every launched fetch; if one throws, its siblings are cancelled and
 * the exception reaches the worker.
 */
private suspend fun prefetch(repository: TransitDataRepository, dates: List<LocalDate>) = coroutineScope {
    // Pre-fetch the network map and the journeys for each date
    //
    launch(Dispatchers.IO) { repository.getTransitNetworkMapData() }
    // count() collects each journey flow to the end so every item is actually fetched; the count
    // itself is discarded.
    dates.forEach { date ->
        launch(Dispatchers.IO) { repository.getJourneys(date).count() }
    }
}

internal suspend fun prefetch(repository: TransitDataRepository) {
    prefetch(repository, nextSevenDays())
}
