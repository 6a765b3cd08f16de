/*
 * Shared text helpers for billing descriptions: Norwegian passenger-type names, distances in
 * rounded kilometres and localized transport-mode names.
 */
@file:JvmName("OrderDescriptionFactoryKt")

package dalravio.billing

import kotlin.math.roundToInt

import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.sanntid_api.PassengerType

import dalravio.common.DalravioLocale

val PassengerType.norwegianName: String
    get() {
        // Types not listed fall back to their name unchanged.
        return when (this) {
            PassengerType.CHILD -> "barn"
            PassengerType.ADULT -> "voksen"
            PassengerType.YOUTH -> "ung"
            PassengerType.STUDENT -> "student"
            PassengerType.MILITARY -> "vernepliktig"
            PassengerType.SENIOR -> "honnør"
            PassengerType.HJEM_JOBB_HJEM -> "HJH"
            else -> this.name
        }
    }

internal fun formatDistance(distance: Int): String {
    // The input is treated as metres and rounded half up to whole kilometres: 1499 gives "1 km"
    // and 2500 gives "3 km".
    val roundedKm = (distance / 1000.0).roundToInt()
    return "$roundedKm km"
}

internal fun formatTransportMode(transportMode: VehicleTransportMode, locale: DalravioLocale): String {
    // This when has no else, so each new locale needs its own branch; any transport mode other
    // than Bus, Rail and Water gets the generic "Reise" or "Trip".
    return when (locale) {
        DalravioLocale.NORWEGIAN -> when (transportMode) {
            VehicleTransportMode.Bus -> "Buss"
            VehicleTransportMode.Rail -> "Tog"
            VehicleTransportMode.Water -> "Båt"
            else -> "Reise"
        }
        DalravioLocale.ENGLISH -> when (transportMode) {
            VehicleTransportMode.Bus -> "Bus"
            VehicleTransportMode.Rail -> "Train"
            VehicleTransportMode.Water -> "Boat"
            else -> "Trip"
        }
    }
}
