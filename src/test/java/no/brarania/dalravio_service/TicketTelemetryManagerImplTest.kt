/*
 * Tests how the ticket telemetry manager buffers and emits events from an active vehicle, using
 * fakes that hand it a single consumer. The manager works through that consumer's delegate, so
 * each test drives events by calling consumer.delegate directly. Event times are recorded as
 * seconds after a fixed start. The first test checks buffering, pruning and the detection speed
 * before and after a listener is set. The second checks that beacon scans are neither lost nor
 * repeated.
 */
package no.brarania.dalravio_service

import java.time.Instant
import kotlinx.coroutines.runBlocking
import no.brarania.active_vehicle.ActiveVehicleConsumer
import no.brarania.active_vehicle.ActiveVehicleConsumerDelegate
import no.brarania.active_vehicle.ActivityRecognized
import no.brarania.active_vehicle.BraraniaActiveVehicle
import no.brarania.active_vehicle.DetectionSpeed
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.data.AppleBeaconScan
import no.brarania.sanntid_api.Activity
import no.brarania.sanntid_api.TicketTelemetryEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketTelemetryManagerImplTest {
    private class Consumer : ActiveVehicleConsumer {
        override val inputTensors get() = TODO()
        override var delegate: ActiveVehicleConsumerDelegate? = null
        override var detectionSpeed = DetectionSpeed.NoPower
        override var purchaseTime: Instant? = null
        override val disposed = false
        override suspend fun requestConclusion() {}
        override fun dispose() {}
    }

    /**
     * registerConsumer returns the same consumer for any label, so whatever the manager registers
     * is this one object.
     */
    private class ActiveVehicle(val consumer: Consumer) : BraraniaActiveVehicle {
        override val dataMultiplexer get() = TODO()
        override val health get() = TODO()
        override val disposed = false
        override fun forgetActiveVehicle() {}
        override fun dispose() {}
        override val debugConsumers get() = listOf(consumer)
        override fun registerConsumer(debugLabel: String) = consumer
    }

    @Test
    fun buffersEventsUntilListenedAndPrunesBufferOlderThan300sOnceItSpans400s() {
        val consumer = Consumer()
        val manager = TicketTelemetryManager.build(ActiveVehicle(consumer))
        // With no listener yet, the manager leaves the speed at NoPower.
        assertEquals(DetectionSpeed.NoPower, consumer.detectionSpeed)

        val start = Instant.parse("2026-12-17T08:00:00Z")
        // No listener is set, so these five events are only buffered.
        for (seconds in listOf(0L, 100L, 200L, 350L, 400L)) {
            consumer.delegate!!.didReceiveActivity(ActivityRecognized(start.plusSeconds(seconds), Activity.IN_VEHICLE))
        }
        val received = mutableListOf<Long>()
        val listener = object : TicketTelemetryListener {
            override fun didReceiveEvent(event: TicketTelemetryEvent) {
                received += event.recordedTime.seconds - start.epochSecond
            }
            override fun didReceivePermissionError(message: String, shouldEndTicket: Boolean) {}
        }

        // Once the buffer spans more than 400 s, events over 300 s older than the newest are dropped.
        consumer.delegate!!.didReceiveActivity(ActivityRecognized(start.plusSeconds(401), Activity.IN_VEHICLE))
        // Setting the listener replays the buffer in order. At 401 s the span of 401 exceeds 400,
        // which prunes with a cutoff of 401 − 300 = 101: 0 and 100 go, while 200, 350, 400 and 401
        // remain. At 400 s the span was exactly 400 and nothing was dropped.
        manager.listener = listener
        assertEquals(listOf(200L, 350L, 400L, 401L), received)
        // Once a listener exists, the consumer is raised to Slow.
        assertEquals(DetectionSpeed.Slow, consumer.detectionSpeed)

        consumer.delegate!!.didReceiveActivity(ActivityRecognized(start.plusSeconds(402), Activity.STILL))
        // Later events of any activity go straight to the listener.
        assertEquals(402L, received.last())
    }

    @Test
    fun eachBeaconScanIsEmittedOnceWhenTheBeaconsChangeAndOnFlush() {
        val consumer = Consumer()
        val manager = TicketTelemetryManager.build(ActiveVehicle(consumer))
        val start = Instant.parse("2026-12-17T08:00:00Z")
        val received = mutableListOf<Long>()
        manager.listener = object : TicketTelemetryListener {
            override fun didReceiveEvent(event: TicketTelemetryEvent) {
                received += event.recordedTime.seconds - start.epochSecond
            }
            override fun didReceivePermissionError(message: String, shouldEndTicket: Boolean) {}
        }

        // The two scans differ in their beacon set.
        consumer.delegate!!.didReceiveBeaconScan(AppleBeaconScan(start, setOf(AppleBeaconIdentifier(1, 1))))
        consumer.delegate!!.didReceiveBeaconScan(AppleBeaconScan(start.plusSeconds(2), setOf(AppleBeaconIdentifier(1, 2))))
        runBlocking { manager.flush() }
        // A scan lost, or sent again on flush, would change this exact list.
        assertEquals(listOf(0L, 2L), received)
    }
}
