// Stand-in for the Google Places client: autocomplete and fetch over the shipped place list.
// Predictions are the places whose name has a word starting with the query, in one of the requested
// countries and inside the location bias, with the distance from the origin; fetchPlace finds a place
// by id, and an unknown id fails the task.
package com.google.android.libraries.places.api.net

import android.location.Location
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds

class PlacesClient internal constructor(private val places: List<Place>) {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val query = request.query?.trim()?.lowercase()
        if (query.isNullOrEmpty()) {
            return Tasks.forException(ApiException(Status(CommonStatusCodes.DEVELOPER_ERROR, "INVALID_REQUEST: query is empty")))
        }
        val predictions = places
            .filter { place -> nameMatches(place.name!!.lowercase(), query) }
            .filter { place -> request.countries.isEmpty() || request.countries.any { it.equals(place.countryCode, ignoreCase = true) } }
            .filter { place -> (request.locationBias as? RectangularBounds)?.bounds?.contains(place.latLng!!) ?: true }
            .map { place ->
                AutocompletePrediction(place.id!!, place.name!!, place.address!!, request.origin?.let { distanceMeters(it, place.latLng!!) })
            }
        return Tasks.forResult(FindAutocompletePredictionsResponse(predictions))
    }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val place = places.firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "NOT_FOUND: unknown place id ${request.placeId}")))
        return Tasks.forResult(FetchPlaceResponse(place.withFields(request.placeFields)))
    }

    private fun nameMatches(name: String, query: String): Boolean =
        name.startsWith(query) || name.split(' ', '-', ',').any { it.startsWith(query) }

    private fun distanceMeters(from: LatLng, to: LatLng): Int {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return Math.round(result[0])
    }
}
