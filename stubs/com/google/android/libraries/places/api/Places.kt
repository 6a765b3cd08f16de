// Stand-in for the Google Places SDK entry point (not served by any registry). The client works from
// the place list shipped beside it (stubs/com/google/android/libraries/places/places.json, read
// relative to the working directory, or from the file named by the system property "places.data").
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import java.io.File

object Places {
    private var places: List<Place>? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        require(apiKey.isNotEmpty()) { "API Key must not be empty." }
        val file = File(System.getProperty("places.data") ?: "stubs/com/google/android/libraries/places/places.json")
        places = Place.listFromJson(file.readText())
    }

    @JvmStatic
    fun isInitialized(): Boolean = places != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        return PlacesClient(checkNotNull(places) { "Places must be initialized first." })
    }
}
