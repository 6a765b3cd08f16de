/*
 * Runs GcsTransitDataRepository against a local TransitDataBucketServer. Before each test the
 * server is started and its URL is put in a system property, and a fresh temporary folder serves
 * as the cache; after the test the property is cleared and the server closed. Tests build
 * repositories only inside their bodies, after that setup, and several repositories in one test
 * share the cache folder. Together the tests cover journey decoding, reuse of cached files, id
 * aliasing in the in-memory cache, stop time and quay queries, zones, the map index, compaction,
 * vehicle snapshots, re-download and a missing date.
 */
package dalravio.transit_data.repository.gcs

import android.app.Application
import dalravio.libs.io_utils.http.NotFoundException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import no.brarania.dalravio.transit_data.bucket.TransitDataBucketServer
import no.brarania.dalravio.transit_data.forJourney
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GcsTransitDataRepositoryTest {
    /**
     * Created empty for each test and deleted after it. Repositories made within one test share
     * it, which lets a second load find the cached file.
     */
    @get:Rule
    val cacheFolder = TemporaryFolder()

    private lateinit var server: TransitDataBucketServer

    private val operatingDate = LocalDate(2024, 3, 5)

    @Before
    fun startBucket() {
        // Started first so its base URL exists before the property is set.
        server = TransitDataBucketServer().start()
        System.setProperty(BUCKET_BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopBucket() {
        // Cleared before closing the server so no later test in the JVM sees the stopped server's
        // URL.
        System.clearProperty(BUCKET_BASE_URL_PROPERTY)
        server.close()
    }

    /**
     * A new repository on each call, with no retries, so an HTTP failure surfaces at once.
     */
    private fun repository() = GcsTransitDataRepository(
        environment = GcsDataEnvironment.PRODUCTION,
        cacheFileSystem = FileSystem.SYSTEM,
        cacheDirectory = cacheFolder.root.toOkioPath(),
        maxHttpRetries = 0,
    )

    @Test
    fun loadsJourneysOfADateAndAnswersTheSecondLoadFromTheCache() = runBlocking {
        val journeys = repository().getJourneys(operatingDate).toList()

        // The snapshot for that date holds 4 journeys.
        assertEquals(4, journeys.size)
        val bus = journeys.single { it.journeyId == JourneyId.ByTripId(5001, operatingDate) }
        assertEquals("6", bus.linePublicCode)
        assertEquals("Sola sentrum", bus.destination)
        assertEquals(VehicleTransportMode.Bus, bus.transportMode)
        assertEquals(listOf("Stavanger busstasjon", "Kannik", "Madlakrossen", "Sola sentrum"), bus.stopTimes.map { it.platform.name })
        assertEquals("NSR:StopPlace:1002", bus.stopTimes[1].platform.stopPlace.id)
        // 07:10 in Oslo, one stop every 5 minutes.
        assertEquals(Instant.parse("2024-03-05T06:10:00Z"), bus.scheduledStartTime)
        assertEquals(Instant.parse("2024-03-05T06:25:00Z"), bus.scheduledEndTime)
        // Boarding is off at the last stop, and alighting is off at the first.
        assertEquals(listOf(true, true, true, false), bus.stopTimes.map { it.boarding })
        assertEquals(listOf(false, true, true, true), bus.stopTimes.map { it.alighting })
        val rail = journeys.single { it.transportMode == VehicleTransportMode.Rail }
        assertEquals(JourneyId.ByServiceJourneyId("NSB:ServiceJourney:R40-0720", operatingDate), rail.journeyId)

        // The polyline passes each stop at a point of its own, in order.
        val polyline = repository().getPolyline(bus.polylineId).forJourney(bus)
        // The stops match every second polyline point.
        assertEquals(listOf(0, 2, 4, 6), polyline.stopTimeIndices.toList())

        // Counted before the second load, which goes through a new repository on the same cache
        // folder.
        val served = server.objectsServed
        val again = repository().getJourneys(operatingDate).toList()
        assertEquals(journeys.map { it.journeyId }, again.map { it.journeyId })
        // The cached copy is confirmed with its ETag: the bucket answers 304 and sends nothing.
        assertEquals(served, server.objectsServed)
    }

    @Test
    fun theJourneyCacheAnswersATicketsTripIdWithTheJourneyLoadedByItsServiceJourneyId() = runBlocking {
        // Wraps a bucket-backed repository in the in-memory cache; the first call loads the rail
        // journey by its service journey id.
        val repository = InMemoryCachedTransitDataRepository(repository())
        val serviceJourneyId = "NSB:ServiceJourney:R40-0720"
        val rail = repository.getJourney(JourneyId.ByServiceJourneyId(serviceJourneyId, operatingDate))

        // A ticket names the same journey by a trip id along with its service journey id.
        assertSame(rail, repository.getJourney(JourneyId.ByTripId(10400720, operatingDate, serviceJourneyId)))
    }

    @Test
    fun findsStopTimesQuaysAndZones() = runBlocking {
        val repository = repository()
        // Stop times at Kannik's quay between 06:00 and 07:00Z.
        val stopTimes = repository.getStopTimes(
            setOf("NSR:Quay:2002"),
            Instant.parse("2024-03-05T06:00:00Z")..Instant.parse("2024-03-05T07:00:00Z"),
        ).toList()
        // Two journeys pass Kannik within the hour: 5001 (06:15Z) and 5003 (06:50Z).
        assertEquals(setOf(5001, 5003), stopTimes.map { (it.journeyId as JourneyId.ByTripId).tripId }.toSet())

        // Six quays on that date; NSR:Quay:2003 is Madlakrossen.
        assertEquals(6, repository.getQuays(operatingDate).size)
        assertEquals("Madlakrossen", repository.getQuay(operatingDate, "NSR:Quay:2003")?.name)
        // The only tariff zone lists stop place 1006.
        assertTrue(repository.getTariffZones().single().hasStopPlaceId("NSR:StopPlace:1006"))
        // A quay serves as a position; quay 2006 lies within 1 m of rail in the map index.
        assertTrue(repository.getTransitNetworkMapIndex().distanceToRail(repository.getQuay(operatingDate, "NSR:Quay:2006")!!) < 1f)
    }

    @Test
    fun compactionKeepsARecentFileOfNoKnownKind() {
        // Created now, so after the minimum date: it is kept like any other recent file.
        val notes = cacheFolder.newFile("notes.pb").toOkioPath()

        // Returns the paths it deleted. The folder holds only the new file, since nothing was
        // loaded.
        val deleted = repository().compactCache(operatingDate, operatingDate)

        assertTrue(notes !in deleted)
        assertTrue(FileSystem.SYSTEM.exists(notes))
    }

    @Test
    fun loadsVehicleSnapshots() = runBlocking {
        val start = Instant.parse("2024-03-05T06:00:00Z")
        // The closed range 06:00..06:19Z yields 20 snapshots.
        val snapshots = repository().getVehicleSnapshots(start..start + 19.minutes, VehicleSnapshotSource.GRPC).toList()

        assertEquals(20, snapshots.size)
        val vehicle = snapshots.last().vehicles.single { it.vehicleId == 11001 }
        assertEquals(JourneyId.ByTripId(5001, operatingDate), vehicle.journeyId)
        assertEquals("6", vehicle.linePublicCode)
        assertEquals(VehicleTransportMode.Bus, vehicle.transportMode)
        // Recorded at 06:18:55, inside the range, which ends at 06:19.
        assertEquals(Instant.parse("2024-03-05T06:18:55Z"), vehicle.recordedTime)
    }

    @Test
    fun aCachedFileThatWasDeletedIsDownloadedAgain() = runBlocking {
        // Reads through the cache client directly, with ETag checking on.
        val client = LocalCacheBucketClient(cacheFolder.root.toOkioPath(), FileSystem.SYSTEM, checkEtagsUpToDate = true, maxHttpRetries = 0)
        val zones = GoogleBlobId.tariffZones(GcsDataEnvironment.PRODUCTION)
        val first = client.read(zones) { it.readByteString() }

        // Removes only the local copy; the next read must fetch the object again and return the
        // same bytes.
        client.deleteCachedFile(zones)

        assertEquals(first, client.read(zones) { it.readByteString() })
    }

    /**
     * 2024-03-06 is not in the bucket, so loading its journeys throws NotFoundException. The
     * explicit Unit makes the test method return void, as JUnit requires, instead of the list.
     */
    @Test(expected = NotFoundException::class)
    fun aMissingObjectIsNotFound() = runBlocking<Unit> {
        repository().getJourneys(LocalDate(2024, 3, 6)).toList()
    }
}
