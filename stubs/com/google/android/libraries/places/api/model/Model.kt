// Stand-in for the Google Places model types (called members only).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.json.JSONArray
import java.util.UUID

class AutocompleteSessionToken private constructor(private val id: String) {
    override fun toString(): String = id

    companion object {
        @JvmStatic
        fun newInstance(): AutocompleteSessionToken = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

interface LocationBias

class RectangularBounds private constructor(val bounds: LatLngBounds) : LocationBias {
    val southwest: LatLng get() = bounds.southwest
    val northeast: LatLng get() = bounds.northeast

    companion object {
        @JvmStatic
        fun newInstance(bounds: LatLngBounds): RectangularBounds = RectangularBounds(bounds)
    }
}

class AddressComponent internal constructor(val name: String, val shortName: String?, val types: List<String>)

class AddressComponents internal constructor(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}

/** A place of the list; only the fields asked for in a fetch are set. */
class Place internal constructor(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
    val addressComponents: AddressComponents?,
) {
    enum class Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }

    internal val countryCode: String?
        get() = addressComponents?.asList()?.firstOrNull { "country" in it.types }?.shortName

    internal fun withFields(fields: List<Field>): Place = Place(
        id.takeIf { Field.ID in fields },
        name.takeIf { Field.NAME in fields },
        address.takeIf { Field.ADDRESS in fields },
        latLng.takeIf { Field.LAT_LNG in fields },
        addressComponents.takeIf { Field.ADDRESS_COMPONENTS in fields },
    )

    internal companion object {
        /** [{id, name, address, lat, lng, components: [[name, shortName, [types]]]}] */
        fun listFromJson(json: String): List<Place> {
            val array = JSONArray(json)
            return (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                val components = item.getJSONArray("components")
                Place(
                    item.getString("id"),
                    item.getString("name"),
                    item.getString("address"),
                    LatLng(item.getDouble("lat"), item.getDouble("lng")),
                    AddressComponents((0 until components.length()).map { c ->
                        val component = components.getJSONArray(c)
                        val types = component.getJSONArray(2)
                        AddressComponent(component.getString(0), component.getString(1), (0 until types.length()).map { types.getString(it) })
                    }),
                )
            }
        }
    }
}

class AutocompletePrediction internal constructor(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String,
    val distanceMeters: Int?,
) {
    fun getPrimaryText(style: CharacterStyle?): SpannableString = styled(primaryText, style)

    fun getSecondaryText(style: CharacterStyle?): SpannableString = styled(secondaryText, style)

    /**
     * Unlike the Places SDK, which applies the style only to the parts of the text that match the
     * query, this stub spans it over the whole text; a null style leaves the text unstyled in
     * both.
     */
    private fun styled(text: String, style: CharacterStyle?): SpannableString {
        val spannable = SpannableString(text)
        if (style != null) {
            spannable.setSpan(style, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
