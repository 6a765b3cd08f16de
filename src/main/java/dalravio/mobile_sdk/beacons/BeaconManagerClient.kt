/*
 * Binds to BeaconService and turns its binder callbacks into a flow of BeaconEvents, which
 * rangeForScanResults then maps to BeaconScanState. Collecting the flow binds the service. On
 * connect, the service registers a callback whose methods push events into the flow's channel.
 * Cancelling collection unregisters that callback and unbinds. The service handle is shared by the
 * connection callbacks and the close block, and each clears it after unregistering.
 */
package dalravio.mobile_sdk.beacons

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import dalravio.mobile_sdk.beacons.internal.StartScannerResult
import dalravio.mobile_sdk.internal.Logger

/**
 * An entrypoint to the client library for Beacon scanning.
 * Intended to interact with [BeaconService]
 */
object BeaconManagerClient {
    fun rangeForScanResults(context: Context): Flow<BeaconScanState> {
        val rawEvents = rangeBeacons(context)
        // flowOn moves everything upstream onto the main thread, including the binding done in
        // rangeBeacons and the receiveScans mapping; the collector keeps its own context.
        return rawEvents.receiveScans().flowOn(Dispatchers.Main)
    }

    internal fun rangeBeacons(context: Context): Flow<BeaconEvents> = callbackFlow {
        // Stays null until onServiceConnected and is reset on disconnect or close, so
        // unregisterCallback only runs against a bound service.
        var mService: IBeaconService? = null
        val beaconIntent = Intent(context, BeaconService::class.java)
            .also {
                // Restrict the binding to the service in this app's own package
                it.`package` = context.packageName
            }

        // Every callback uses sendCatching, whose trySend never suspends; if the channel is closed
        // or full, the event is dropped and a warning is logged.
        val callback = object : IBeaconServiceCallback.Stub() {

            override fun onScanResult(beacon: AppleBeacon) {
                // Only major and minor from the beacon go into the identifier; both detection
                // timestamps arrive as epoch milliseconds.
                val appleBeaconIdentifier = AppleBeaconIdentifier(major = beacon.major, minor = beacon.minor)
                sendCatching(BeaconEvents.BeaconDiscovered(
                    id = appleBeaconIdentifier,

                    firstCycleDetection = Instant.fromEpochMilliseconds(beacon.firstDetectionTimestamp),

                    lastCycleDetection = Instant.fromEpochMilliseconds(beacon.lastDetectionTimestamp)
                ), "onScanResult")
            }

            override fun onStartResult(resultCode: Int, errorCode: Int) {
                // The raw codes are wrapped unchanged; receiveScans reports any result other than
                // StartScannerResult.Success as a failure.
                val result = StartScannerResult(resultCode, errorCode)
                sendCatching(BeaconEvents.StartResult(result))
            }

            override fun onScanRestarting() {
                sendCatching(BeaconEvents.RestartingScanner)
            }

            override fun onScanFailed(errorCode: Int) {
                sendCatching(BeaconEvents.ScanFailed(errorCode))
            }

            override fun onStateChanged(enabled: Boolean) {
                sendCatching(BeaconEvents.StateChanged(enabled))
            }
        }

        val svc = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
                try {
                    // Sent before the interface is obtained, so collectors see it even if
                    // registerCallback then throws and a Failed event follows.
                    sendCatching(BeaconEvents.ServiceConnected)
                    mService = IBeaconService.Stub.asInterface(binder)
                    mService!!.registerCallback(callback)
                } catch (e: RemoteException) {
                    sendCatching(BeaconEvents.Failed(e))
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                try {
                    // A disconnect before any connect only logs a warning; ServiceDisconnected is
                    // still sent below.
                    if (mService == null) Logger.warn("BeaconSDK", "Failed calling unregisterCallback. service is null", null)
                    mService?.unregisterCallback(callback)
                    mService = null
                } catch (e: RemoteException) {
                    val message = try {
                        "Failed unregistering callback: $e"
                    } catch (e1: Exception) {
                        Logger.error("BeaconSDK", "Failed building lazyMessage", e1)
                        null
                    }
                    if (message != null) Logger.warn("BeaconSDK", message, null)
                }
                // Once the flow is closed, the channel takes no more events, so the disconnect
                // event is skipped.
                if (!isActive) return
                trySend(BeaconEvents.ServiceDisconnected)
            }
        }
        // BIND_AUTO_CREATE creates the service if it is not running, and BIND_ADJUST_WITH_ACTIVITY
        // ties its priority to the binding activity.
        context.bindService(beaconIntent, svc, Context.BIND_ADJUST_WITH_ACTIVITY or Context.BIND_AUTO_CREATE)
        // Runs when collection ends; the callback is unregistered before unbinding, while the
        // service is still reachable.
        awaitClose {
            try {
                mService?.unregisterCallback(callback)
                mService = null
            } catch (e: RemoteException) {
                val message = try {
                    "Failed unregistering callback: $e"
                } catch (e1: Exception) {
                    Logger.error("BeaconSDK", "Failed building lazyMessage", e1)
                    null
                }
                if (message != null) Logger.warn("BeaconSDK", message, null)
            }
            context.unbindService(svc)
        }
    }
}
