/*
 * Turns the fused location provider's callbacks into a Flow of LocationUpdate events. On
 * collection it first checks both location permissions; if either is missing it emits
 * PermissionDenied and ends. Otherwise it registers a callback on the main looper and emits
 * Registering. It then emits Waiting if registration succeeds, or closes with a
 * CancellationException if it fails. Results and availability changes are forwarded as they
 * arrive, and when the flow ends the callback is removed in awaitClose.
 */
package no.brarania.dalravio_service.services

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

import dalravio.mobile_sdk.internal.Logger

private const val TAG = "LocationUpdates"

fun Context.receiveLocationUpdates(request: LocationRequest): Flow<LocationUpdate> = callbackFlow {
    val fusedClient = LocationServices.getFusedLocationProviderClient(this@receiveLocationUpdates)

    val locationCallback = object : LocationCallback() {

        override fun onLocationResult(result: LocationResult) {
            // Sending from a new coroutine in the flow's scope lets the callback return at once on
            // the main looper instead of suspending there.
            launch { send(LocationUpdate.Locations(result)) }
        }

        override fun onLocationAvailability(availability: LocationAvailability) {
            launch { send(LocationUpdate.Availability(availability.isLocationAvailable)) }
        }
    }

    try {
        // Fine is checked before coarse, so if both are missing the reported permission is the
        // fine one.
        requirePermission(Manifest.permission.ACCESS_FINE_LOCATION)
        requirePermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    } catch (ex: PermissionMissingException) {
        // Either permission is missing.
        send(LocationUpdate.PermissionDenied(ex.permission))
        close()
        return@callbackFlow
    }

    // The returned task only reports whether registration succeeded; the updates themselves arrive
    // through the callback on the main thread.
    val errorTask = fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())

    send(LocationUpdate.Registering)

    errorTask.addOnFailureListener {
        Logger.error(TAG, "addOnFailureListener()", it)
        close(CancellationException("Requesting updates failed", it))
    }
    errorTask.addOnSuccessListener {
        // The listener is not a coroutine, so trySend is used, and a failed send is dropped.
        trySend(LocationUpdate.Waiting)
    }

    // This also runs after a registration failure closes the flow, so the callback is removed in
    // every case that gets this far.
    awaitClose {
        fusedClient.removeLocationUpdates(locationCallback).addOnFailureListener {
            Logger.error("DalravioSDK", "removeLocationUpdates after receiveLocationUpdates was closed", it, false)
        }
    }
}

@Throws(PermissionMissingException::class)
fun Context.requirePermission(permission: String) {
    if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        throw PermissionMissingException(permission)
    }
}
