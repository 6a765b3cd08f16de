/*
 * Starts MainActivity under Robolectric and calls the places channel as Dart code would, through
 * DartSide over the activity's Flutter engine. A full query checks the order and fields of the
 * predictions, and a query left out checks the error answer.
 */
package no.garteto.brarania_sanntid

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startAnswersPlacesChannel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val dart = DartSide(activity.flutterEngine!!.dartExecutor)

        val bergen = listOf(60.3904, 5.3331)
        val westNorway = listOf(58.5, 5.0, 60.6, 6.0)
        // A successful answer is a list whose only entry is the predictions list, and single()
        // fails on any other size.
        val found = dart.invoke(PLACES, "findAutocompletePredictions",
            mapOf("query" to "stasjon", "origin" to bergen, "locationBias" to westNorway))!!.single() as List<*>
        assertEquals(listOf("no-bergen-stasjon", "no-stavanger-stasjon"), found.map { (it as Map<*, *>)["placeId"] })
        // Zero metres, because the origin sits on this place.
        assertEquals(0, (found[0] as Map<*, *>)["distanceMeters"])
        assertEquals("Stavanger stasjon", (found[1] as Map<*, *>)["primaryText"])

        val missingQuery = dart.invoke(PLACES, "findAutocompletePredictions",
            mapOf("origin" to bergen, "locationBias" to westNorway))!!
        // A failure comes back as code, message and details, with no details here.
        assertEquals(listOf("error", "query required", null), missingQuery)
    }

    private companion object {
        const val PLACES = "brarania.no/places_api"
    }
}
