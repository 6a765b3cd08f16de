/*
 * Checks that one DelayRailAutomaticTicketEndFilter instance, fed predictions in time order,
 * forbids ending the ticket while rail is recognized, during a wait afterwards and near the
 * tracks, but allows it at Byterminalen even in rail mode. Each prediction comes from a single GPS
 * fix run through RealTimeModelFeatures against the network index.
 */
package no.brarania.dalravio_service.utils

import android.location.Location
import java.time.Instant
import no.brarania.active_vehicle.ActiveVehiclePrediction
import no.brarania.active_vehicle.RealTimeModelFeatures
import no.brarania.active_vehicle.RealTimeModelFrame
import no.brarania.dalravio_service.LocationProxy
import no.brarania.sanntid_api.TransportModeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DelayRailAutomaticTicketEndFilterTest {
    // The transit network map asset holds the transit data set's lines: bus 6 through Madlakrossen, and train R40 from
    // Stavanger stasjon to Sandnes.
    private val index = TransportNetworkIndexImpl.build(RuntimeEnvironment.getApplication())
    private val start = Instant.parse("2026-12-17T08:00:00Z")

    /**
     * Minutes count from start, which is also the purchase time, so a prediction at minutes = 5 is
     * stamped 08:05Z, five minutes into the ticket.
     */
    private fun prediction(mode: TransportModeActivity, minutes: Long, position: Pair<Double, Double>): ActiveVehiclePrediction {
        val time = start.plusSeconds(minutes * 60)
        val location = Location("fused").apply {
            latitude = position.first
            longitude = position.second
            accuracy = 10f
            this.time = time.toEpochMilli()
        }
        // Runs the single frame through the feature chain from its head; next returns a nullable
        // step that is asserted non-null and then invoked to give the features.
        val features = RealTimeModelFeatures.head(index)
            .next(RealTimeModelFrame(phonePosition = LocationProxy(location)), emptySet())!!()
        return ActiveVehiclePrediction().copy(
            recognizedTransportMode = mode, timestamp = time, purchasedTime = start, mlFeatures = features,
        )
    }

    @Test
    fun forbidsAutomaticEndOnAndNearRailUnlessAtByterminalen() {
        val filter = DelayRailAutomaticTicketEndFilter()
        val busLine = 58.9490 to 5.6930
        val railLine = 58.90875 to 5.73475
        val byterminalen = 58.966722 to 5.733737
        val bus = TransportModeActivity.ACTIVITY_BUS
        val rail = TransportModeActivity.ACTIVITY_RAIL

        assertNull(filter.next(prediction(bus, 0, busLine)).forbidEndTicketReason)
        // The filter keeps state between calls, so these steps must stay in time order: the rail
        // seen at minute 1 is what makes minute 5 wait and lets minute 7 pass.
        val onRail = filter.next(prediction(rail, 1, busLine))
        assertEquals("recognizedTransportMode == TransportModeActivity.ACTIVITY_RAIL", onRail.forbidEndTicketReason)
        assertEquals(-1f, onRail.endConfidence)
        assertTrue(filter.next(prediction(bus, 5, busLine)).forbidEndTicketReason!!.startsWith("Must wait"))
        assertNull(filter.next(prediction(bus, 7, busLine)).forbidEndTicketReason)
        assertTrue(filter.next(prediction(bus, 8, railLine)).forbidEndTicketReason!!.startsWith("Close to train tracks"))
        assertNull(filter.next(prediction(rail, 9, byterminalen)).forbidEndTicketReason)
    }
}
