/*
 * Tests the SDK's ticket storage, its ticket list and its processing and prefetch workers against
 * servers running inside the test. setUp writes the server IP override into the shared
 * preferences, initializes the SDK, and syncs the preferences so the override takes effect. It
 * then installs mock credentials and starts one local gRPC server on the unit-test port, holding
 * the billing and sanntid replacements. All tests share the DalravioSDK singleton and its
 * database, and tearDown stops the server and clears the credentials. Workers are run by calling
 * doWork directly, and their results are compared with what the billing replacement recorded for
 * the token.
 */
package dalravio.mobile_sdk.internal

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.squareup.sqldelight.android.AndroidSqliteDriver
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioEnvironment
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.SdkPreset
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.analysis.getLocalTicketIdsReadyForAnalysis
import dalravio.mobile_sdk.internal.billing.BillingReportingService
import dalravio.mobile_sdk.internal.billing.TicketStatementResultCodeHandler
import dalravio.mobile_sdk.internal.services.CustomerCredentialsProvider
import dalravio.mobile_sdk.internal.utils.getProcessTicketBackoffStrategyRelease
import dalravio.mobile_sdk.internal.workers.PrefetchTransitDataWorker
import dalravio.mobile_sdk.internal.workers.ProcessTicketsWorker
import dalravio.servers.BillingReportingServiceReplacement
import dalravio.servers.LocalGrpcServer
import dalravio.servers.SanntidAppServiceReplacement
import dalravio.ticket_analysis.proto.TicketStatementReport.Response.ResultCode
import io.grpc.Server
import io.grpc.Status
import io.grpc.StatusException
import dalravio.transit_data.repository.gcs.BUCKET_BASE_URL_PROPERTY
import java.io.File
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.lang.reflect.Proxy
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import no.brarania.dalravio.transit_data.bucket.TransitDataBucketServer
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Position
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.Timestamp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The storage, ticket list and processing jobs of the SDK, run against the local replacement of
 * the billing server on 127.0.0.1, reached through the host override preference.
 */
@RunWith(RobolectricTestRunner::class)
class TicketProcessingTest {
    /**
     * The token is both the bearer credential the SDK sends and the key under which the billing
     * replacement files the customer's tickets and statements.
     */
    private val token = "Bearer unit-test"
    private val credentials = CustomerCredentials(DalravioEnvironment.UNIT_TEST, token)
    private lateinit var app: Application
    private lateinit var billing: BillingReportingServiceReplacement
    /**
     * Nullable so that a test can stop the server early and set it to null; the safe calls in
     * tearDown then skip the shutdown.
     */
    private var server: Server? = null

    /**
     * A getter and not a stored value, because one test replaces DalravioSDK.context; each access
     * reads the database of the context current at that moment.
     */
    private val db: MobileDB get() = DalravioSDK.context.database

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the override is stored before the SDK is initialized and
        // the preferences are synced below.
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit()
            .putString("flutter.build_config_override:dalravioServerIp", "127.0.0.1").commit()
        DalravioSDK.initialize(app, SdkPreset.UNIT_TEST_ENV)
        DalravioSDK.syncSharedPreferences(app)
        // The SDK takes these credentials in place of real ones until tearDown sets them back to
        // null.
        CustomerCredentialsProvider.testMockCredentials = credentials
        billing = BillingReportingServiceReplacement()
        // The override port of the unit test environment.
        server = LocalGrpcServer.start(DalravioEnvironment.UNIT_TEST.getGrpcPort(), billing, SanntidAppServiceReplacement())
    }

    @After
    fun tearDown() {
        // awaitTermination blocks until the server has stopped, before the next test starts
        // another on the same port.
        server?.shutdownNow()?.awaitTermination()
        CustomerCredentialsProvider.testMockCredentials = null
    }

    /**
     * Stores a local ticket that was ended by the user 30 minutes after creation, and returns the
     * stored row, whose localTicketId some tests use.
     */
    private fun saveEndedTicket(id: String, created: Instant) = runBlocking {
        db.saveTicket(id, Ticket.Type.DALRAVIO_TICKET, created, credentials, 0, PassengerType.ADULT,
            created + 30.minutes, TicketEndedReason.USER_INITIATED)
    }

    /**
     * Only whole epoch seconds are kept; for example, an instant at 12.7 s becomes a Timestamp of
     * 12 s.
     */
    private fun Instant.toTimestamp() = Timestamp.newBuilder().setSeconds(epochSeconds).build()

    @Test
    fun ticketListMergesTheServerTicketsWithTheLocalOnes() {
        val created = Clock.System.now() - 2.hours
        billing.registerTicket(token, Ticket.newBuilder().setId("t-list").setType(Ticket.Type.DALRAVIO_TICKET)
            .setCreatedTime(created.toTimestamp()).setPassengerType(PassengerType.ADULT).build())
        // The same id exists on the server and locally, yet one entry is expected. Only the local
        // copy carries an ended reason, so USER_INITIATED shows that the merged entry takes it
        // from the local ticket.
        saveEndedTicket("t-list", created)

        val tickets = runBlocking { TicketRepositoryImpl().getTicketListSync() }.tickets

        assertEquals(listOf("t-list"), tickets.map { it.id })
        assertEquals(TicketEndedReason.USER_INITIATED, tickets.single().endedReason)
    }

    @Test
    fun processTicketsReportsTheStatementsAndTheyShowUpInMyTickets() {
        saveEndedTicket("t-process", Clock.System.now() - 3.hours)

        // doWork runs the worker once in place, with no WorkManager scheduling, so its Result can
        // be inspected directly.
        val result = runBlocking { TestListenableWorkerBuilder<ProcessTicketsWorker>(app).build().doWork() }

        val customer = billing.customer(token)
        assertTrue(customer.billingStatements.isNotEmpty())
        // The replacement knows exactly one ticket for this customer, the one the worker reported.
        assertEquals(setOf("t-process"), customer.tickets.keys)
        assertFalse(result is ListenableWorker.Result.Failure)
    }

    @Test
    fun workerRetriesWhenTheServerIsUnreachable() {
        // With the server gone, nothing listens on the port; the context is replaced below so that
        // the failure comes at once.
        server?.shutdownNow()?.awaitTermination()
        server = null
        // The gRPC service turns an unreachable server into BillingServiceUnavailableException after
        // its own retries; this service answers with it at once.
        val unreachable = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BillingReportingService::class.java)) { _, method, _ ->
            if (method.name == "toString") "unreachable"
            else throw BillingServiceUnavailableException(StatusException(Status.UNAVAILABLE))
        } as BillingReportingService
        // The rebuilt context uses a proxy in which every method except toString throws
        // BillingServiceUnavailableException. The ticket saved next goes into this context's
        // database, since db reads the current context.
        DalravioSDK.context = SdkPreset.UNIT_TEST_ENV.buildInternalContext(app, unreachable)
        saveEndedTicket("t-offline", Clock.System.now() - 3.hours)

        val result = runBlocking { TestListenableWorkerBuilder<ProcessTicketsWorker>(app).build().doWork() }

        // An unavailable billing service makes the worker ask to be retried rather than fail.
        assertTrue(result is ListenableWorker.Result.Retry)
    }

    @Test
    fun workerRetriesWhenSeveralTicketsFailWithLongStackTraces() {
        // The bucket answers the analysis's vehicle data downloads with 503, which they do not retry.
        val bucket = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Port 0 lets the system pick a free port. Each request gets status 503, and a length of
        // -1 sends no body.
        bucket.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        bucket.start()
        // Transit data downloads go to this server until the finally block clears the property, so
        // the override does not leak into other tests.
        System.setProperty(BUCKET_BASE_URL_PROPERTY, "http://127.0.0.1:${bucket.address.port}")
        try {
            // Each of the five tickets gets one position event 5 minutes after creation and is
            // marked ready for analysis now, so the worker analyses all five and each analysis
            // hits the failing bucket.
            val created = Clock.System.now() - 3.hours
            (1..5).map { "t-fail-$it" }.forEach { id ->
                saveEndedTicket(id, created)
                runBlocking {
                    // A random UUID gives each event its own identity.
                    DalravioSDK.saveTelemetryEvent(TicketTelemetryEvent.newBuilder().setUuid(UUID.randomUUID().toString())
                        .setTicketId(id).setType(TelemetryEventType.POSITION_RECORDED).setRecordedTime((created + 5.minutes).toTimestamp())
                        .setPosition(Position.newBuilder().setLatitude(59.91).setLongitude(10.75).setAccuracy(5.0)).build())
                }
                db.ticketQueries.markReadyForAnalysisByTicketId(Clock.System.now(), id)
            }

            val result = runBlocking { TestListenableWorkerBuilder<ProcessTicketsWorker>(app).build().doWork() }

            // Failing analyses of several tickets still end in Retry, not Failure.
            assertTrue(result is ListenableWorker.Result.Retry)
        } finally {
            System.clearProperty(BUCKET_BASE_URL_PROPERTY)
            bucket.stop(0)
        }
    }

    @Test
    fun prefetchFillsTheTransitCacheFromTheBucket() {
        // The bucket replacement's data set holds one operating date; it is served for each of the
        // next seven days here.
        val root = File(app.cacheDir, "bucket")
        // The relative path is resolved against the working directory of the test run.
        File("stubs/no/brarania/dalravio/transit_data/bucket/data").copyRecursively(root)
        val snapshots = File(root, "example-transit-data-prod/operating-date-snapshot-lite32")
        // The one snapshot file is copied under the names of today through today plus six days,
        // seven files in all, with overwrite on so that reruns replace existing copies.
        val today = Clock.System.todayIn(TimeZone.UTC)
        (0..6).forEach { File(snapshots, "2024-03-05.lite32.pb").copyTo(File(snapshots, "${today.plus(it, DateTimeUnit.DAY)}.lite32.pb"), true) }
        val bucket = TransitDataBucketServer(root).start()
        System.setProperty(BUCKET_BASE_URL_PROPERTY, bucket.baseUrl)
        try {
            val result = runBlocking { TestListenableWorkerBuilder<PrefetchTransitDataWorker>(app).build().doWork() }

            assertEquals(ListenableWorker.Result.success(), result)
            // The network map and the journeys of each of the seven days, kept in the cache.
            assertTrue(bucket.objectsServed >= 8)
            // walk descends into every subdirectory of the cache; the count uses at least, so
            // extra files do not fail the test.
            assertTrue(File(app.cacheDir, "dalravio-sdk-cache").walk().count { it.isFile } >= 8)
        } finally {
            System.clearProperty(BUCKET_BASE_URL_PROPERTY)
            bucket.close()
        }
    }

    @Test
    fun statementResultCodesMarkTheTicketForNewWork() {
        // The returned row gives the local id that the dirty ticket is looked up by below.
        val ticket = saveEndedTicket("t-code", Clock.System.now() - 3.hours)

        // S_ACCEPTED leaves the ticket's analysis dirty time unset.
        TicketStatementResultCodeHandler.handleTicketStatementResponseCode(db, "t-code", ResultCode.S_ACCEPTED)
        assertEquals(null, db.ticketQueries.selectByTicketId("t-code").executeAsOne().ticketAnalysisDirtyTimeSeconds)

        // S_REQUIRE_NEW_LOCAL_ANALYSIS sets both a dirty time and an extended processing deadline.
        TicketStatementResultCodeHandler.handleTicketStatementResponseCode(db, "t-code", ResultCode.S_REQUIRE_NEW_LOCAL_ANALYSIS)
        val dirty = db.ticketQueries.selectByLocalTicketId(ticket.localTicketId).executeAsOne()
        assertNotNull(dirty.ticketAnalysisDirtyTimeSeconds)
        assertNotNull(dirty.priceProcessingDeadlineExtendedTime)
    }

    @Test
    fun backoffGrowsAndOldTicketsNeedAnExtendedDeadline() {
        val strategy = getProcessTicketBackoffStrategyRelease()
        // The first backoff lies between 2 and 4 minutes, and the second is more than a minute
        // longer than the first.
        assertTrue(strategy.getBackoffDuration(0) in 2.minutes..4.minutes)
        assertTrue(strategy.getBackoffDuration(1) > strategy.getBackoffDuration(0) + 1.minutes)
        // Even at attempt 40 the backoff stays at or below 36 days.
        assertTrue(strategy.getBackoffDuration(40) <= 36.days)

        val old = saveEndedTicket("t-old", Clock.System.now() - 30.days)
        val recent = saveEndedTicket("t-recent", Clock.System.now() - 10.hours)
        // The 30-day-old ticket is left out of the ready set, while the 10-hour-old one is in it.
        assertEquals(setOf(recent.localTicketId), db.getLocalTicketIdsReadyForAnalysis())

        // After its deadline is extended, the old ticket is ready for analysis again, next to the
        // recent one.
        runBlocking { DalravioSDKHelpers.devModeExtendProcessingDeadline(DalravioSDK.context, "t-old") }
        assertEquals(setOf(old.localTicketId, recent.localTicketId), db.getLocalTicketIdsReadyForAnalysis())
    }

    @Test
    fun databaseCheckRefusesAFileOfTheSameVersionWithAnotherSchema() = runBlocking {
        // The database that the SDK created itself passes the check.
        assertTrue(DalravioSDKHelpers.isDatabaseCompatible(db))

        // A file at the current version that holds another schema is not migrated, and is refused.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("other.db").apply { parentFile?.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE customer(id INTEGER PRIMARY KEY)")
            // use closes the handle before the driver opens the file. The stored version then
            // equals the schema's, so the driver neither creates nor migrates anything.
            it.version = MobileDB.Schema.version
        }
        val other = AndroidSqliteDriver(MobileDB.Schema, app, "other.db").buildMobileDB()
        assertFalse(DalravioSDKHelpers.isDatabaseCompatible(other))
    }
}
