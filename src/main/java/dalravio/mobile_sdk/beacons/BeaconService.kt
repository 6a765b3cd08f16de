package dalravio.mobile_sdk.beacons

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.beacons.internal.AndroidBeaconSystemManager
import dalravio.mobile_sdk.beacons.internal.BeaconSystemManager
import dalravio.mobile_sdk.internal.Logger

private const val TAG = "BeaconService"

internal class BeaconService : Service() {

    private var lastEvent: BeaconEvents? = null

    private var mListenerJob: Job? = null
    private lateinit var mManager: BeaconSystemManager

    private lateinit var mainScope: CoroutineScope

    private val mCallbacks = RemoteCallbackList<IBeaconServiceCallback>()

    /**
     * Binder calls arrive on binder threads; each is relaunched on mainScope so callbacks,
     * lastEvent and the job are only changed on the main thread.
     */
    private val mBinder = object : IBeaconService.Stub() {
        override fun registerCallback(cb: IBeaconServiceCallback) {
            mainScope.launch {
                mCallbacks.register(cb)
                // Replays the latest event so a new listener sees the current state at once.
                lastEvent?.let {
                    try {
                        notifyListener(cb, it)
                    } catch (e: RemoteException) {
                        Log.e(TAG, "Notify listener failed during registration", e)
                    }
                }
                startOrStop()
            }
        }

        override fun unregisterCallback(cb: IBeaconServiceCallback) {
            mainScope.launch {
                mCallbacks.unregister(cb)
                startOrStop()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        DalravioSDK.setApplicationContext(applicationContext)
        mainScope = MainScope()
        // A test manager, when set, takes precedence over the real one.
        mManager = MOCK_MANAGER ?: AndroidBeaconSystemManager(this)
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * Start or stop scanner based on if there are active listeners
     */
    internal fun startOrStop(logInfo: Boolean = true) {
        val hasListeners = mCallbacks.registeredCallbackCount > 0
        if (hasListeners) {
            // At most one collecting job runs, however many listeners are registered.
            if (mListenerJob == null) {
                mListenerJob = mainScope.launch {
                    // TODO: Inject foreground configuration if hosting app also runs a foreground service
                    this@BeaconService.runForeground(mManager).collect {
                        lastEvent = it
                        notifyListeners(it)
                    }
                }
            }
        } else {
            mListenerJob?.cancel()
            mListenerJob = null
            // Cleared so a later listener is not replayed an event from a previous scan.
            lastEvent = null
        }
    }

    private fun notifyListeners(event: BeaconEvents) {
        // beginBroadcast and finishBroadcast must be paired. A RemoteException from one listener
        // is ignored so the rest still get the event.
        mCallbacks.beginBroadcast().also { cnt ->
            for (i in 0 until cnt) {
                try {
                    notifyListener(mCallbacks.getBroadcastItem(i), event)
                } catch (ignored: RemoteException) {
                }
            }
        }
        mCallbacks.finishBroadcast()
        // Re-checks the listener count, which can drop when dead listeners are removed, so
        // scanning stops when none remain.
        startOrStop(logInfo = false)
    }

    @Throws(RemoteException::class)
    internal fun notifyListener(callback: IBeaconServiceCallback, event: BeaconEvents) {
        // Failed, ServiceConnected and ServiceDisconnected are never forwarded; error() throws
        // IllegalStateException for them.
        when (event) {
            is BeaconEvents.BeaconDiscovered -> notify(callback, event)
            is BeaconEvents.Failed -> error("Illegal event: $event")
            is BeaconEvents.ScanFailed -> callback.onScanFailed(event.errorCode)
            BeaconEvents.RestartingScanner -> callback.onScanRestarting()
            is BeaconEvents.ScanResult -> event.beacons.forEach { notify(callback, it) }
            BeaconEvents.ServiceConnected, BeaconEvents.ServiceDisconnected -> error("Illegal event: $event")
            is BeaconEvents.StartResult -> {
                event.let {
                    callback.onStartResult(it.start.code, it.start.errorCode)
                }
            }
            is BeaconEvents.StateChanged -> callback.onStateChanged(event.stateChanged)
        }
    }

    override fun onDestroy() {
        // Cancelling first stops the scan job and any pending register or unregister work before
        // the callbacks are killed.
        mainScope.cancel()
        mCallbacks.kill()
        getForegroundScanPendingIntentOrNull(this)?.also { scanIntent ->
            scanIntent.cancel()
            Logger.warn(
                TAG,
                "BeaconScan pending intent should have been canceled before BeaconService is stopped",
                null,
            )
        }
        super.onDestroy()
    }

    companion object {
        /**
         * For tests only, setting this enables to inject a mocked [BeaconSystemManager]
         */
        internal var MOCK_MANAGER: BeaconSystemManager? = null
    }
}
