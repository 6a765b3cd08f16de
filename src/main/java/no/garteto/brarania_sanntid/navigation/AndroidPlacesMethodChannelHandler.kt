/*
 * Connects a Flutter method channel to the Google Places SDK and answers two calls: one for
 * autocomplete predictions limited to Norway, and one that fetches a place's details. initialize
 * registers a handler on the channel, and onMethodCall routes each call by its method name. Each
 * request is built and started on the calling thread, then awaited in a main-thread coroutine
 * scope before the reply is sent as plain maps and lists. A shared session token links a run of
 * autocomplete requests to the fetch that follows, and is cleared after that fetch. dispose
 * cancels the scope along with any awaits still running.
 */
package no.garteto.brarania_sanntid.navigation

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class AndroidPlacesMethodChannelHandler(context: Context) : MethodChannel.MethodCallHandler {
    /**
     * Lazy, so the SDK client is only created when the first request arrives, not when the handler
     * is constructed.
     */
    private val client: PlacesClient by lazy {
        Places.createClient(context)
    }

    private val scope = MainScope()

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "findAutocompletePredictions") {
            findAutocompletePredictions(call, result)
        } else if (call.method == "fetchPlace") {
            fetchPlace(call, result)
        } else {
            result.notImplemented()
        }
    }

    // Created on first use and shared by subsequent requests until a place is fetched.
    private var sessionToken: AutocompleteSessionToken? = null
        get() {
            // Reading the property fills an empty token, so reads never return null; assigning
            // null just forces a fresh token on the next read.
            if (field == null) {
                field = AutocompleteSessionToken.newInstance()
            }

            return field
        }

    private fun fetchPlace(call: MethodCall, result: MethodChannel.Result) {
        // A missing placeId fails the non-null assertion here, so the exception leaves
        // onMethodCall before the token is cleared or any task starts.
        val placeReq = FetchPlaceRequest.builder(
            call.argument("placeId")!!,
            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG),
        ).setSessionToken(this.sessionToken).build()
        // Clearing after the token has been read into the request ends the session, so the next
        // autocomplete read creates a new one.
        this.sessionToken = null

        val task = client.fetchPlace(placeReq)

        scope.launch {
            try {
                val predictions = task.await()

                result.success(serializePlace(predictions.place));
            } catch (e: Exception) {
                // Any exception raised while awaiting is reported as API_FAILED with the exception
                // text, including a cancellation caused by dispose.
                result.error("API_FAILED", e.toString(), null)
            }
        }
    }

    private fun findAutocompletePredictions(call: MethodCall, result: MethodChannel.Result) {
        val reqBuilder = FindAutocompletePredictionsRequest.builder()

        reqBuilder.setCountries(listOf("NO"))

        // Each keystroke's query reuses the same token until fetchPlace clears it.
        reqBuilder.setSessionToken(this.sessionToken)
        // checkNotNull throws IllegalStateException with the given message, and the helpers below
        // throw IllegalArgumentException for lists of the wrong size; both are thrown out of
        // onMethodCall rather than sent through result.error.
        reqBuilder.setQuery(checkNotNull(call.argument<String>("query")) { "query required" })
        reqBuilder.setOrigin(checkNotNull(call.argumentLatLng("origin")) { "origin required" })

        val locationBias = checkNotNull(call.argumentLatLngBounds("locationBias")) { "locationBias required" }
        reqBuilder.setLocationBias(RectangularBounds.newInstance(locationBias))

        val task = client.findAutocompletePredictions(reqBuilder.build())

        scope.launch {
            try {
                val predictions = task.await()

                result.success(predictions.autocompletePredictions.map { serializeAutocompletePrediction(it) });
            } catch (e: Exception) {
                result.error("API_FAILED", e.toString(), null)
            }
        }
    }

    /**
     * Passing a normal StyleSpan only marks the matched text, and toString then drops all spans,
     * so both texts arrive as plain strings.
     */
    private fun serializeAutocompletePrediction(prediction: AutocompletePrediction): Map<String, Any?> {
        return mapOf(
            "placeId" to prediction.placeId,
            "distanceMeters" to prediction.distanceMeters,
            "primaryText" to prediction.getPrimaryText(STYLE_NORMAL).toString(),
            "secondaryText" to prediction.getSecondaryText(STYLE_NORMAL).toString(),
        );
    }

    fun dispose() {
        scope.cancel()
    }

    companion object {
        private const val CHANNEL = "brarania.no/places_api"

        /**
         * A single span is created once and shared by every serialization.
         */
        private val STYLE_NORMAL = StyleSpan(Typeface.NORMAL)

        /**
         * Returns the handler so the owner can call dispose when the engine goes away.
         */
        fun initialize(context: Context, binaryMessenger: BinaryMessenger): AndroidPlacesMethodChannelHandler {
            val handler = AndroidPlacesMethodChannelHandler(context)
            MethodChannel(binaryMessenger, CHANNEL).setMethodCallHandler(handler)
            return handler
        }
    }
}

// Expects [lat1, lng1, lat2, lng2].
private fun MethodCall.argumentLatLngBounds(key: String): LatLngBounds? {
    // The cast does not check the element types, so a value that is not a list yields null. For
    // example, [59.9, 10.7, 60.0, 10.8] gives bounds with southwest (59.9, 10.7) and northeast
    // (60.0, 10.8). Because include only widens the bounds, the two points may be given in either
    // order.
    val points = argument<Any>(key) as? List<Double> ?: return null

    require(points.size == 4) { "Invalid LatLngBounds list of size ${points.size}"}

    return LatLngBounds.builder()
        .include(LatLng(points[0], points[1]))
        .include(LatLng(points[2], points[3]))
        .build()
}

// Expects [lat, lng].
private fun MethodCall.argumentLatLng(key: String): LatLng? {
    // Uses the same cast as above: a value that is not a list gives null, which the caller's
    // checkNotNull then rejects.
    val points = argument<Any>(key) as? List<Double> ?: return null

    require(points.size == 2) { "Invalid LatLng list of size ${points.size}"}

    return LatLng(points[0], points[1])
}

private fun serializePlace(place: Place): Map<String, Any?> {
    return mapOf(
        "id" to place.id,
        "name" to place.name,
        "address" to place.address,
        "addressComponents" to place.addressComponents?.asList()?.map {
            mapOf(
                "name" to it.name,
                "shortName" to it.shortName,
                "types" to it.types,
            )
        },
        "latitude" to (place.latLng?.latitude ?: 0.0),
        "longitude" to (place.latLng?.longitude ?: 0.0)
    )
}
