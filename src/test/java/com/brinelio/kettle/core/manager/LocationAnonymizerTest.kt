/*
 * Checks how a position is anonymised. A point inside a configured area resolves to that area's
 * id, and a point outside every area resolves to null. In that case the location DTO falls back to
 * a six-character geohash as its locationId.
 */
package com.brinelio.kettle.core.manager

import android.app.Application
import com.brinelio.kettle.KettleTestSupport
import com.brinelio.kettle.core.model.LocationEvent
import com.brinelio.kettle.core.model.dto.LocationEventDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationAnonymizerTest {

    @Test
    fun positionInsideAnAreaResolvesToItAndOutsideToItsGeohash() {
        val server = KettleTestSupport.start()
        // Areas come from the configuration, so it is refreshed after the server starts and before
        // any lookup.
        KettleTestSupport.refreshConfiguration()

        assertEquals("oslo-s", LocationAnonymizer.get().resolveAggregation(59.911, 10.752))
        assertEquals("nationaltheatret", LocationAnonymizer.get().resolveAggregation(59.915, 10.733))
        assertNull(LocationAnonymizer.get().resolveAggregation(59.9300, 10.7900))

        val outside = LocationEventDto.from(LocationEvent(59.9300, 10.7900, 5f, null, 0L, 102))
        assertEquals("u4xsvt", outside.locationId)
        server.stop()
    }
}
