/*
 * Exercises ticket analysis against BusTripFixture under Robolectric. It covers the full mobile
 * strategy and several of its parts: plausibility checks, distance along the polyline, price
 * estimate text, the time range, transport mode hints and the genetic search's fitness. Each test
 * builds its request through request(), which wraps the fixture's replay and Repository. leg()
 * makes hand-built leg descriptions on the fixture journey to feed the evaluators directly.
 */
package dalravio.ticket_analysis

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.forJourney
import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.model.Polyline
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import dalravio.tensorflow.TfInterpreterCompat
import dalravio.tensorflow.TfInterpreterFactory
import dalravio.ticket.data.TicketAnalysisHint
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket.data.toProto
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.PriceEstimate
import dalravio.ticket_analysis.BusTripFixture.busPositions
import dalravio.ticket_analysis.BusTripFixture.journey
import dalravio.ticket_analysis.BusTripFixture.start
import dalravio.ticket_analysis.data.computeTimeRange
import dalravio.ticket_analysis.interpreters.TfLiteModelFactory
import dalravio.ticket_analysis.models.distance
import dalravio.ticket_analysis.strategy.genetic.domain.GeneticInputFactory
import dalravio.ticket_analysis.strategy.genetic.domain.getFitness
import dalravio.ticket_analysis.strategy.genetic.multipatform.LegChromosome
import dalravio.ticket_analysis.strategy.genetic.multipatform.produceGenotype

/**
 * A plain Application lets RuntimeEnvironment.getApplication() read the model assets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketAnalysisTest {

    /** Loads the models from the app's assets, as the SDK's strategy factory does. */
    private val modelFactory = object : TfLiteModelFactory {
        override fun buildInterpreter(modelName: String): TfInterpreterCompat =
            TfInterpreterFactory.buildLiteInterpreter(RuntimeEnvironment.getApplication(), "models/$modelName.tflite")
    }

    /**
     * Runs the request builder in a blocking call. Since the replay always carries the fixture
     * ticket, only the events and hints differ between tests.
     */
    private fun request(events: List<TicketTelemetryEvent>, hints: Set<TicketAnalysisHint> = setOf(BusTripFixture.busHint)) =
        runBlocking { buildTicketAnalysisRequest(BusTripFixture.replay(events, hints), BusTripFixture.Repository, allowDelay = false, includeTrueAnalysis = false) }

    /**
     * Arguments go in the order ticket id, ticket uuid, vehicle id, journey, from and to stop
     * times, distance, times and confidence; 7 matches the fixture ticket's serverId. Distance
     * counts 1100 m per stop, so leg(0, 3) is 3300 m from 08:00:20 to 08:09:00.
     */
    private fun leg(from: Int, to: Int) = TicketLegDescription(
        7, null, null, journey, journey.stopTimes[from], journey.stopTimes[to], 1100 * (to - from),
        journey.stopTimes[from].scheduledDepartureTime, journey.stopTimes[to].scheduledArrivalTime, 1f,
    )

    @Test
    fun analysingABusTripFindsItsLegOnTheServiceJourney() = runBlocking {
        // Runs the whole mobile strategy with the real models on all 55 fixes.
        val result = buildMobileAnalysisStrategy(modelFactory).process(request(busPositions()))

        val leg = result.legs.single()
        assertEquals(journey.journeyId, leg.journey.journeyId)
        // Checks only the direction of the leg, not which stops were chosen.
        assertTrue(leg.fromStopTime.stopTimeIndex < leg.toStopTime.stopTimeIndex)
        assertTrue(result.confidence > 0f)
    }

    @Test
    fun aRequestWithoutTelemetryGivesNoLegsAndNoConfidence() = runBlocking {
        // With no events the strategy must return an empty result rather than fail.
        val result = buildMobileAnalysisStrategy(modelFactory).process(request(emptyList()))

        assertTrue(result.legs.isEmpty())
        assertEquals(0f, result.confidence)
    }

    @Test
    fun legsFarFromThePhonesPositionsAreImplausibleOverpayments() {
        val onBus = request(busPositions())
        // Every fix lies on the A..D line, so the whole ride gives no implausible reason.
        assertNull(with(PlausibilityEvaluator) { onBus.getImplausibleReason(listOf(leg(0, 3))) })

        // Moves each fix 0.1 degree south, about 11 km, so no fix comes near stop A or B.
        val elsewhere = request(busPositions().map { it.copy(latitude = it.latitude - 0.1f) })
        val reason = with(PlausibilityEvaluator) { elsewhere.getImplausibleReason(listOf(leg(0, 1))) }
        assertNotNull(reason)
        // The leg counts as an overpayment, and the message prefix shows it was caught by the
        // fixes' distance to the boarding stop.
        assertTrue(reason!!.isOverpayment)
        assertTrue(reason.reason.startsWith("Very high GPS minimum distance to fromStopTime"))
    }

    @Test
    fun aLegIsASegmentOfThePreviousLegOnlyWhenBothItsEndsLieOnIt() {
        // Boards again at C after riding A..D, and rides on to 2.8 km east of D.
        val eastOfD = object : ServiceJourney.StopTime by journey.stopTimes[3] {
            override val longitude = journey.stopTimes[3].longitude + 0.05f
        }
        // The C..D leg, ending at eastOfD instead; every member of that stop time except longitude
        // reads through to D's.
        val onward = leg(2, 3).copy(toStopTime = eastOfD)

        // C lies on A..D but the end 2.8 km east of D does not, so this leg is not a subset. B..C
        // lies wholly inside A..D, so that one is.
        assertNull(PlausibilityEvaluator.getLegIsSubsetOfPreviousLegImplausibleReason(leg(0, 3), onward))
        assertNotNull(PlausibilityEvaluator.getLegIsSubsetOfPreviousLegImplausibleReason(leg(0, 3), leg(1, 2)))
    }

    @Test
    fun aLegsDistanceRunsAlongThePolylineFromItsBoardingStop() {
        // One point on each stop: the segment that leads to the boarding stop is as long as the leg's first one.
        val stopsOnly = Polyline(CoordinateList(BusTripFixture.quays.flatMap { listOf(it.latitude, it.longitude) }.toFloatArray()))
        // From B to D across C: two 1.1 km segments of the stop-only polyline, compared within 1
        // m.
        val (second, last) = journey.stopTimes[1] to journey.stopTimes[3]

        assertEquals(second.distanceTo(journey.stopTimes[2]) + journey.stopTimes[2].distanceTo(last),
            stopsOnly.forJourney(journey).distance(second, last), 1f)
    }

    @Test
    fun priceEstimateReceiptLinesAreInTheRequestedLanguage() {
        // Asks the fixture repository for an adult price estimate from quay A to quay D in the
        // given language.
        fun estimate(languageCode: String) = runBlocking {
            BusTripFixture.Repository.getPriceEstimate(
                PriceEstimate.Request.newBuilder()
                    .addLegs(
                        PriceEstimate.Request.LegSpec.newBuilder()
                            .setTripId(journey.journeyId.toProto())
                            .setFromPlatformId(BusTripFixture.quays[0].id)
                            .setToPlatformId(BusTripFixture.quays[3].id)
                    )
                    .setPassengerType(PassengerType.ADULT)
                    .setLanguageCode(languageCode)
                    .build(),
                emptyList(),
            )
        }

        val norwegian = estimate("nb")
        val english = estimate("en")
        // 3.3 km is the three 1.1 km segments from A to D; the decimal separator follows the
        // language.
        assertEquals(listOf("Ombordstigning", "3,3 km buss"), norwegian.linesList.map { it.description })
        assertEquals(listOf("Startup", "3.3 km bus"), english.linesList.map { it.description })
        // The language changes only the text: the Norwegian lines add up to the English
        // undiscounted price.
        assertEquals(norwegian.linesList.sumOf { it.price }, english.undiscountedPrice)
    }

    @Test
    fun timeRangeFollowsThePositionsWithinTheTicketAndIsClippedToTheMaximum() {
        val bus = request(busPositions())
        // In all three cases the range starts 10 minutes before creation, at 07:48. With 6 hours
        // allowed, the end is the last fix (08:09) plus 10 minutes, not the ticket's end.
        val created = bus.ticket.createdTime
        // Positions run 08:00..08:09; the ticket was created at 07:58.
        assertEquals((created - 10.minutes)..(start + 9.minutes + 10.minutes), computeTimeRange(bus, maxTime = 6.hours))
        // With maxTime 5 minutes the end is clipped to 08:03, five minutes after creation, then
        // gets the same 10-minute margin: 07:48..08:13.
        assertEquals((created - 10.minutes)..(created + 5.minutes + 10.minutes), computeTimeRange(bus, maxTime = 5.minutes))

        val noTelemetry = request(emptyList())
        // Without fixes the end falls back to the ticket's end: 08:11 + 10 minutes = 08:21.
        assertEquals((created - 10.minutes)..(bus.ticket.endedTime!! + 10.minutes), computeTimeRange(noTelemetry, maxTime = 6.hours))
    }

    @Test
    fun aTransportModeHintConstrainsWhereTheCustomerMayEmbark() {
        val stop = journey.stopTimes.first()
        // The same kind of user hint, but for rail only.
        val railOnly = setOf(TicketAnalysisHint.TransportModes(setOf(VehicleTransportMode.Rail), dalravio.ticket.data.HintSource.USER))

        assertEquals(setOf(VehicleTransportMode.Bus), setOf(BusTripFixture.busHint).transportModeConstraint)
        // No hints give no constraint at all, rather than an empty set.
        assertNull(emptySet<TicketAnalysisHint>().transportModeConstraint)
        assertTrue(setOf(BusTripFixture.busHint).allowsEmbarking(stop))
        // Stop A is a bus stop, so a rail-only hint forbids embarking there.
        assertTrue(!railOnly.allowsEmbarking(stop))
    }

    @Test
    fun theFittestChromosomeCoversTheWholeRideThePhoneMadeOnTheBus() = runBlocking {
        val bus = request(busPositions())
        // Genetic input for the fixture journey, built from the on-bus request with buses as the
        // only mode.
        val description = GeneticInputFactory(bus, setOf(VehicleTransportMode.Bus)).getInputForJourney(journey)

        val whole = LegChromosome(description, 0, 3)
        val part = LegChromosome(description, 1, 2)
        // The A..D chromosome, which every fix follows, must score above its B..C part.
        assertTrue(whole.getFitness() > part.getFitness())

        // The search, scored by the same fitness, must settle on the whole ride; the non-null
        // assertion fails the test if it returns nothing.
        val best = produceGenotype(description) { it.getFitness() }!!
        assertEquals(0, best.chromosome.fromStopTimeIndex)
        assertEquals(3, best.chromosome.toStopTimeIndex)
    }
}
