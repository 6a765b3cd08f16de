// Stand-in for Play services' fused location provider client (FusedLocationProviderClient of
// play-services-location, served by the Play services app). Each registration listens to the platform
// LocationManager's passive provider, which hears every fix of every provider, at most at the request's minimum
// update interval, and gets each fix as a LocationResult of a "fused" location, as Play services hands them on:
// a PendingIntent with the result extra, a callback or listener on its looper or executor. Last and current
// location answer the latest fix. Members that the app does not call throw UnsupportedOperationException.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

@Suppress("OVERRIDE_DEPRECATION")
internal class FusedLocationStandIn(private val context: Context) : FusedLocationProviderClient {
    private val locationManager = context.getSystemService(LocationManager::class.java)!!

    override fun requestLocationUpdates(request: LocationRequest, pendingIntent: PendingIntent): Task<Void> =
        register(pendingIntent, request, Executor { it.run() }) { result ->
            try {
                pendingIntent.send(context, 0, Intent().putExtra(EXTRA_LOCATION_RESULT, result))
            } catch (e: PendingIntent.CanceledException) {
                removeLocationUpdates(pendingIntent)
            }
        }

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> =
        register(callback, request, looper.executor(), callback::onLocationResult)

    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, callback: LocationCallback): Task<Void> =
        register(callback, request, executor, callback::onLocationResult)

    override fun requestLocationUpdates(request: LocationRequest, listener: LocationListener, looper: Looper?): Task<Void> =
        register(listener, request, looper.executor()) { listener.onLocationChanged(it.lastLocation!!) }

    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, listener: LocationListener): Task<Void> =
        register(listener, request, executor) { listener.onLocationChanged(it.lastLocation!!) }

    override fun removeLocationUpdates(pendingIntent: PendingIntent): Task<Void> = unregister(pendingIntent)
    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> = unregister(callback)
    override fun removeLocationUpdates(listener: LocationListener): Task<Void> = unregister(listener)

    override fun getLastLocation(): Task<Location> = Tasks.forResult(latestFix())
    override fun getLastLocation(request: LastLocationRequest): Task<Location> = Tasks.forResult(latestFix())
    override fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location> = Tasks.forResult(latestFix())
    override fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location> =
        Tasks.forResult(latestFix())

    override fun getLocationAvailability(): Task<LocationAvailability> = throw UnsupportedOperationException()
    override fun flushLocations(): Task<Void> = throw UnsupportedOperationException()
    override fun setMockMode(isMockMode: Boolean): Task<Void> = throw UnsupportedOperationException()
    override fun setMockLocation(location: Location): Task<Void> = throw UnsupportedOperationException()
    override fun requestDeviceOrientationUpdates(
        request: DeviceOrientationRequest, executor: Executor, listener: DeviceOrientationListener
    ): Task<Void> = throw UnsupportedOperationException()
    override fun requestDeviceOrientationUpdates(
        request: DeviceOrientationRequest, listener: DeviceOrientationListener, looper: Looper?
    ): Task<Void> = throw UnsupportedOperationException()
    override fun removeDeviceOrientationUpdates(listener: DeviceOrientationListener): Task<Void> =
        throw UnsupportedOperationException()
    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = throw UnsupportedOperationException()

    /** The latest fix of any provider, as the fused provider reports it. */
    private fun latestFix(): Location? = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)?.let(::fused)

    /** Registers [key] again (replacing its earlier request, as Play services does) to get each fix as [deliver] says. */
    private fun register(key: Any, request: LocationRequest, executor: Executor, deliver: (LocationResult) -> Unit): Task<Void> {
        val listener = android.location.LocationListener { deliver(LocationResult.create(listOf(fused(it)))) }
        registrations.put(key, listener)?.let { locationManager.removeUpdates(it) }
        val platformRequest = android.location.LocationRequest.Builder(request.intervalMillis)
            .setMinUpdateIntervalMillis(request.minUpdateIntervalMillis)
            .setMinUpdateDistanceMeters(request.minUpdateDistanceMeters)
            .setMaxUpdates(request.maxUpdates)
            .build()
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, platformRequest, executor, listener)
        return Tasks.forResult(null)
    }

    private fun unregister(key: Any): Task<Void> {
        registrations.remove(key)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    private fun fused(fix: Location) = Location(fix).apply { provider = "fused" }

    private fun Looper?.executor(): Executor = Handler(this ?: Looper.myLooper()!!).let { handler -> Executor { handler.post(it) } }

    companion object {
        private const val EXTRA_LOCATION_RESULT = "com.google.android.gms.location.EXTRA_LOCATION_RESULT"

        /** The app's registrations (PendingIntent, callback or listener) with their LocationManager listeners. */
        private val registrations = ConcurrentHashMap<Any, android.location.LocationListener>()
    }
}
