// Stand-in for the Google Places request and response types (called members only).
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.LocationBias
import com.google.android.libraries.places.api.model.Place

class FetchPlaceRequest private constructor(
    val placeId: String,
    val placeFields: List<Place.Field>,
    val sessionToken: AutocompleteSessionToken?,
) {
    class Builder internal constructor(private val placeId: String, private val placeFields: List<Place.Field>) {
        private var sessionToken: AutocompleteSessionToken? = null

        fun setSessionToken(sessionToken: AutocompleteSessionToken?): Builder = apply { this.sessionToken = sessionToken }

        fun build(): FetchPlaceRequest = FetchPlaceRequest(placeId, placeFields, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, placeFields: List<Place.Field>): Builder = Builder(placeId, placeFields)
    }
}

class FetchPlaceResponse internal constructor(val place: Place)

class FindAutocompletePredictionsRequest private constructor(
    val query: String?,
    val countries: List<String>,
    val origin: LatLng?,
    val locationBias: LocationBias?,
    val sessionToken: AutocompleteSessionToken?,
) {
    class Builder internal constructor() {
        private var query: String? = null
        private var countries: List<String> = emptyList()
        private var origin: LatLng? = null
        private var locationBias: LocationBias? = null
        private var sessionToken: AutocompleteSessionToken? = null

        fun setQuery(query: String?): Builder = apply { this.query = query }

        fun setCountries(countries: List<String>): Builder = apply { this.countries = countries }

        fun setOrigin(origin: LatLng?): Builder = apply { this.origin = origin }

        /**
         * In the Places SDK a location bias only favours results inside the area and still returns
         * others, but this stub's client drops every place outside a RectangularBounds bias, as a
         * restriction would.
         */
        fun setLocationBias(locationBias: LocationBias?): Builder = apply { this.locationBias = locationBias }

        fun setSessionToken(sessionToken: AutocompleteSessionToken?): Builder = apply { this.sessionToken = sessionToken }

        fun build(): FindAutocompletePredictionsRequest =
            FindAutocompletePredictionsRequest(query, countries, origin, locationBias, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class FindAutocompletePredictionsResponse internal constructor(val autocompletePredictions: List<AutocompletePrediction>)
