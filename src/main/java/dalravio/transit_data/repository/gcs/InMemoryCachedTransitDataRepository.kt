/*
 * Wraps another repository and keeps its costly results in memory, while members not overridden go
 * straight to the wrapped one. The network index and tariff zones are fetched once and kept until
 * clearCache. Quays are kept for a single operating date, and getQuay reads through that same
 * list. Journeys sit in a map guarded by a mutex, and clearCache empties every cache and then the
 * wrapped repository's.
 */
package dalravio.transit_data.repository.gcs

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.LocalDate
import no.brarania.dalravio.transit_data.frozenCopy
import no.brarania.dalravio.transit_data.QuayFrozen
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.TariffZone
import no.brarania.dalravio.transit_data.model.TransitNetworkMapIndex
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import dalravio.libs.io_utils.http.NotFoundException

/**
 * Utility decorator class wrapping another [TransitDataRepository] and
 * storing time- and memory costly data objects in an in-memory cache.
 */
internal class InMemoryCachedTransitDataRepository(
    private val fallback: TransitDataRepository,
) : TransitDataRepository by fallback {

    private var cachedIndex: TransitNetworkMapIndex? = null
    private var cachedTariffZones: List<TariffZone>? = null
    /**
     * Holds only the last operating date asked for, so asking for dates A, then B, then A fetches
     * A twice.
     */
    private var quayListCache: Pair<LocalDate, ArrayList<QuayFrozen>>? = null

    private var journeyCache = HashMap<JourneyId, ServiceJourney>()
    private val mutex = Mutex()

    override suspend fun getTransitNetworkMapIndex(): TransitNetworkMapIndex {
        // If the fallback throws, the field stays null, so the next call tries again.
        if (cachedIndex == null)
            cachedIndex = fallback.getTransitNetworkMapIndex()
        return cachedIndex!!
    }

    @Throws(NotFoundException::class)
    override suspend fun getTariffZones(): List<TariffZone> {
        if (cachedTariffZones == null)
            cachedTariffZones = fallback.getTariffZones()
        return cachedTariffZones!!
    }

    @Throws(NotFoundException::class)
    override suspend fun getQuays(operatingDate: LocalDate): List<Quay> {
        val cache = quayListCache
        if (cache != null && cache.first == operatingDate)
            return cache.second
        val res = fallback.getQuays(operatingDate)
        // The frozen copy is both cached and returned.
        val deepCopy = res.mapTo(ArrayList<QuayFrozen>(res.size)) { it.frozenCopy() }
        quayListCache = operatingDate to deepCopy
        return deepCopy
    }

    @Throws(NotFoundException::class)
    override suspend fun getQuay(operatingDate: LocalDate, id: String): Quay? {
        // Linear scan of the cached list that returns the first quay with a matching id, or null.
        return getQuays(operatingDate).find { it.id == id }
    }

    @Throws(NotFoundException::class)
    override suspend fun getJourney(id: JourneyId): ServiceJourney? {
        // The lock covers only the lookup, so two callers missing the same id may both fetch it,
        // and the later write wins.
        mutex.withLock {
            journeyCache[id]
        }?.let { return it }
        // A null result is not cached, so a missing journey is fetched again on every call.
        val fromRepo = fallback.getJourney(id) ?: return null
        mutex.withLock {
            // Drop the whole cache once it holds more than 50 journeys
            if(journeyCache.size > 50) journeyCache.clear()
            // At 51 entries, the next insert clears the map first, leaving it with 1 entry.
            journeyCache[id] = fromRepo
        }
        return fromRepo
    }

    override fun clearCache() {
        cachedIndex = null
        cachedTariffZones = null
        quayListCache = null
        journeyCache = HashMap()
        fallback.clearCache()
    }
}
