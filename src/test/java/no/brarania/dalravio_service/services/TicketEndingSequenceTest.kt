/*
 * Tests runTicketEndSequence, the flow of named steps after a ticket ends, against a fake service
 * factory whose prediction and location flows each test scripts. Tests run under runTest, so
 * delays and timeouts pass in virtual time and testScheduler.currentTime measures them. Each test
 * collects the simple class names of the emitted steps. One test checks the full order of a
 * successful end, and the other checks the timeout and retry paths under two settings of the
 * global END_TICKET_CONFIG, which tearDown resets.
 */
package no.brarania.dalravio_service.services

import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.analysis.TicketProcessingAttempt
import java.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.test.runTest
import no.brarania.active_vehicle.ActiveVehiclePrediction
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TicketEndingSequenceTest {
    private val ended = Instant.parse("2026-12-17T08:30:00Z")

    /**
     * Counts calls to markReadyForAnalysis and scheduleTicketProcessing and keeps saved events for
     * later checks. Every call to receiveFastEvents or receiveLocationUpdates returns the same
     * flow given at construction.
     */
    private class Services(
        val predictions: Flow<ActiveVehicleEvent>,
        val locations: Flow<LocationUpdate>,
        val attempt: TicketProcessingAttempt,
    ) : TicketEndServiceFactory {
        val saved = mutableListOf<TicketTelemetryEvent>()
        var markedReady = 0
        var scheduled = 0
        override suspend fun markReadyForAnalysis(ticketId: String) { markedReady++ }
        override fun receiveLocationUpdates(request: LocationRequest) = locations
        override fun receiveFastEvents(debugLabel: String, purchaseTime: Instant) = predictions
        override suspend fun saveEvents(events: List<TicketTelemetryEvent>) { saved += events }
        override suspend fun tryProcessLocally(ticketId: String) = attempt
        override suspend fun scheduleTicketProcessing() { scheduled++ }
        override suspend fun flushTelemetryEvents() {}
    }

    @Before
    fun setUp() {
        DalravioSDK.applicationContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        // END_TICKET_CONFIG is global, and resetting it keeps one test's settings out of the next.
        END_TICKET_CONFIG = TicketEndingSequenceConfig()
    }

    /**
     * Fixes are stamped one second after the ticket ended, and only accuracy varies.
     */
    private fun fix(accuracy: Float) = Location("fused").apply {
        latitude = 58.94
        longitude = 5.67
        this.accuracy = accuracy
        time = ended.toEpochMilli() + 1_000
    }

    @Test
    fun userEndedTicketWaitsForDisembarkFinalPositionAndProcessing() = runTest {
        val services = Services(
            predictions = flow {
                // The conclusion arrives 25 s of virtual time into the sequence, with no real
                // waiting.
                delay(25_000)
                emit(ActiveVehicleEvent.Conclusion(ActiveVehiclePrediction().copy(onTransitConfidence = 0.1f)))
                // The flows stay open after emitting, so the sequence itself must stop collecting
                // them.
                awaitCancellation()
            },
            locations = flow {
                // A single 12 m fix, available at once.
                emit(LocationUpdate.Locations(LocationResult.create(listOf(fix(12f)))))
                awaitCancellation()
            },
            attempt = TicketProcessingAttempt.Success,
        )
        val steps = mutableListOf<String>()
        // The ticket was bought 1800 s (30 minutes) before it ended.
        runTicketEndSequence("ticket-1", ended.minusSeconds(1800), ended, TicketEndedReason.USER_INITIATED, services)
            .collect { steps += it.javaClass.simpleName }

        // The waiting step is expected twice before disembark is detected, and then the steps
        // follow in exactly this order.
        assertEquals(
            listOf(
                "WaitingForDisembarkConfirmationDueToUserInitiated", "WaitingForDisembarkConfirmationDueToUserInitiated",
                "DetectedUserDisembark", "FlushingTelemetryBuffer", "FlushedTelemetryBuffer", "FetchingFinalLocation",
                "ProcessingTicket", "ProcessedTicketSuccessfully",
            ),
            steps,
        )
        // Exactly one mark and exactly one saved event, which belongs to ticket-1.
        assertEquals(1, services.markedReady)
        assertEquals(listOf("ticket-1"), services.saved.map { it.ticketId })
    }

    @Test
    fun endSequenceGivesUpAtItsTimeoutsAndSchedulesProcessing() = runTest {
        // The flows never emit and local processing always asks to retry, so every wait runs to
        // its timeout.
        val silent = Services(
            predictions = flow { awaitCancellation() },
            locations = flow { awaitCancellation() },
            attempt = TicketProcessingAttempt.RetryLater("offline"),
        )
        val steps = mutableListOf<String>()
        val error = runCatching {
            runTicketEndSequence("ticket-2", ended.minusSeconds(1800), ended, TicketEndedReason.USER_INITIATED, silent)
                .collect { steps += it.javaClass.simpleName }
        }.exceptionOrNull()
        // The whole sequence is cut at END_TIMEOUT (10 minutes), while still retrying.
        assertTrue(error is TimeoutCancellationException)
        // runTest skipped the whole ten minutes, and virtual time stands exactly at the cut.
        assertEquals(600_000L, testScheduler.currentTime)
        assertTrue(steps.containsAll(listOf("TimedOutWaitingForDisembark", "FetchingFinalLocationTimedOut", "WaitingToRetry")))
        // The cut comes before any scheduling.
        assertEquals(0, silent.scheduled)

        // One local try. The same fake is reused, so its scheduled counter goes on from 0.
        END_TICKET_CONFIG = TicketEndingSequenceConfig(LOCAL_TRIES = 1)
        val started = testScheduler.currentTime
        val steps2 = mutableListOf<String>()
        runTicketEndSequence("ticket-2", ended.minusSeconds(1800), ended, TicketEndedReason.INACTIVITY, silent)
            .collect { steps2 += it.javaClass.simpleName }
        // With a single try, the failure leads to scheduling, not to a retry wait.
        assertEquals("ProcessingScheduled", steps2.last())
        assertTrue("WaitingToRetry" !in steps2)
        assertEquals(1, silent.scheduled)
        // Final position: 1 + 2 + 2 minutes; no retry wait after the last try.
        assertEquals(300_000L, testScheduler.currentTime - started)
    }
}
