/*
 * Sealed set of states a location stream can report: waiting, registering, availability changes,
 * delivered results, or a denied permission naming what is missing.
 */
package no.brarania.dalravio_service.services

import com.google.android.gms.location.LocationResult

sealed class LocationUpdate {
    object Waiting : LocationUpdate()
    object Registering : LocationUpdate()
    class Availability(val availability: Boolean) : LocationUpdate()
    class Locations(val result: LocationResult) : LocationUpdate()
    class PermissionDenied(val missingPermission: String) : LocationUpdate()
}
