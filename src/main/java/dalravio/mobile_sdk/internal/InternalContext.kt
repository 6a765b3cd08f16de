/*
 * Holds the SDK's internal services and builds most of them lazily from an
 * InternalServiceCollection. Ticket bytes go to buildRequest, which parses a replay and builds a
 * request against the transit repository. By default that repository is wrapped in a cache.
 * processTicket then passes the request to a lazily built strategy. The database driver opens on
 * the first read of database, and close shuts it; close may run only once, and any database read
 * after it throws. compactStorage prunes the transit cache and analysis storage on the IO
 * dispatcher, then deletes old ticket events on the SDK database dispatcher.
 */
package dalravio.mobile_sdk.internal

import java.io.Closeable
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import kotlin.time.Duration.Companion.days
import dalravio.libs.io_utils.DispatchersCompat
import dalravio.mobile_sdk.DalravioEnvironment
import dalravio.mobile_sdk.DalravioMobileConfig
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.analysis.CachedTransitDataRepository
import dalravio.mobile_sdk.internal.analysis.TicketAnalysisRequestFactory
import dalravio.mobile_sdk.internal.analysis.TicketProcessingServiceV2
import dalravio.mobile_sdk.internal.billing.CachingBillingReportingService
import dalravio.mobile_sdk.internal.services.InternalServiceCollection
import dalravio.ticket.data.parseReplay
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.TicketAnalysisResult

private const val TAG = "InternalContext"

/**
 * Services container for internal modules of the SDK
 */
class InternalContext internal constructor(
    val environment: DalravioEnvironment,
    internal val serviceFactory: InternalServiceCollection
) : Closeable {

    /**
     * closed is set only by close; opened is set only when the lazy driver is built, so close can
     * tell whether there is a driver to shut.
     */
    private var closed = false
    private var opened = false

    val transitDataRepository by lazy {
        serviceFactory.transitDataRepositoryFactory.build()
    }

    /**
     * Delegates to the collection's property on each read instead of caching one instance, unlike
     * transitDataRepository.
     */
    val ticketAnalysisDataRepository by
    serviceFactory::ticketAnalysisDataRepository

    /**
     * Built once from the shared transitDataRepository, and reused by every processTicket call.
     */
    private val strategy by lazy {
        serviceFactory.ticketAnalysisStrategyFactory.build(transitDataRepository)
    }

    /**
     * The closed check runs only on first access; after that the cached driver is returned even
     * once closed, so database repeats the check.
     */
    private val openedDatabaseDriver by lazy {
        check(!closed) { "Illegal action: Opending database driver after InternalContext closed" }
        serviceFactory.driverFactory.createDriver().also {
            opened = true
        }
    }

    internal val database: MobileDB
        get() {
            check(!closed) { "Illegal action: accessing MobileDB after InternalContext closed" }
            // Calls buildMobileDB on the one shared driver on every read.
            return openedDatabaseDriver.buildMobileDB()
        }

    internal val billingReportingService by
    serviceFactory::billingReportingService

    suspend fun processTicket(request: TicketAnalysisRequest): TicketAnalysisResult {
        return strategy.process(request)
    }

    suspend fun buildRequest(
        data: ByteArray,
        useCache: Boolean = true
    ): TicketAnalysisRequest {
        // With useCache true, the default, each call gets a fresh CachedTransitDataRepository
        // wrapper, so cached lookups are not shared between requests.
        return TicketAnalysisRequestFactory.buildRequest(
            if (useCache) CachedTransitDataRepository(transitDataRepository) else transitDataRepository,
            parseReplay(data)
        )
    }

    override fun close() {
        check(!closed) { "Cant close InternalContext multiple times" }
        closed = true
        // Skipping this when the driver never opened keeps close from running the lazy
        // initializer, whose check(!closed) would now fail.
        if (opened) openedDatabaseDriver.close()
    }

    suspend fun compactStorage() {
        withContext(DispatchersCompat.IO) {
            compactTransitDataRepository()
            serviceFactory.ticketAnalysisDataRepository.compactStorage()
        }
        // Runs after the IO block finishes, on the database dispatcher.
        compactTicketEvents()
    }

    private suspend fun compactTicketEvents() {
        // how long ticket events should be retained before deleting
        withContext(DalravioSDK.dbDispatcher) {
            // Both type-based deletes share one transaction; each removes events of that type
            // created more than 30 days before now.
            database.transaction {
                database.ticketEventQueries.deleteByTypeAndCreatedTimeBefore("ACTIVE_TICKET_STATE",
                    Clock.System.now().minus(30.days))
                database.ticketEventQueries.deleteByTypeAndCreatedTimeBefore("ACTIVE_VEHICLE_DETECTED",
                    Clock.System.now().minus(30.days))
            }
            // Events of these older local tickets are deleted next, whatever their type.
            val localTicketIds = database.ticketQueries
                .selectLocalTicketIdsByOldTicket(DalravioMobileConfig.TELEMETRY_RETENTION_MIN_TICKET_CREATED_TIME)
                .executeAsList()
            var eventsRemoved = 0L
            // Chunks of 50 bound the size of each IN list; for example, 120 IDs give three
            // transactions of 50, 50 and 20.
            localTicketIds
                .chunked(50)
                .forEach { chunk ->
                    database.transaction {
                        database.ticketEventQueries
                            .deleteByLocalTicketIdIn(chunk)
                        // Read in the same transaction, right after the delete, to add that
                        // chunk's removed-row count to the total.
                        eventsRemoved += database.ticketEventQueries.selectChanges().executeAsOne()
                    }
                }
            Logger.debug(TAG) { "Compacted $eventsRemoved events" }
        }
    }

    private fun compactTransitDataRepository() {
        // Both dates use the UTC calendar day; if today is the 10th, dateToRemove is the 5th and
        // minDate is the 8th.
        val dateToRemove = Clock.System.todayIn(TimeZone.UTC).minus(5, DateTimeUnit.DAY)
        val minDate = Clock.System.todayIn(TimeZone.UTC).minus(2, DateTimeUnit.DAY)

        transitDataRepository.compactCache(dateToRemove, minDate)
        if (DalravioSDK.DEBUG) Logger.info(TAG, "Compacted transit data repository")
        else Logger.debug(TAG) { "Compacted transit data repository (older than $dateToRemove)" }
    }

    /**
     * Each read builds a new service with its own cached repository and a new strategy built on
     * that wrapper, not the shared strategy field.
     */
    internal val processingService: TicketProcessingServiceV2 get() {
        val transitDataRepository = CachedTransitDataRepository(transitDataRepository)
        return TicketProcessingServiceV2(
            database = database,
            billingReportingService = CachingBillingReportingService.wrap(serviceFactory.billingReportingService),
            transitDataRepository = transitDataRepository,
            ticketAnalysisDataRepository = ticketAnalysisDataRepository,
            ticketAnalysisStrategy = serviceFactory.ticketAnalysisStrategyFactory.build(transitDataRepository),
        )
    }
}
