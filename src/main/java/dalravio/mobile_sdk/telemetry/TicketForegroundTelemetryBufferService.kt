/*
 * Keeps a ForegroundTelemetryBuffer collecting events only while a client is bound with
 * ACTION_FOREGROUND and foreground telemetry production is allowed. Binding and unbinding with
 * that action flips hasForegroundBinders and schedules startOrStop on the main-thread scope, while
 * setting the companion's foregroundTelemetryProductionAllowed calls startOrStop at once on the
 * live instance. The companion tracks that instance from onCreate to onDestroy, so
 * getBufferedEvents can drain the buffer from the ticket process's main thread and returns an
 * empty list when no service is running. ACTION_KEEP_ALIVE bindings hold the service up without
 * turning buffering on.
 */
package dalravio.mobile_sdk.telemetry

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.google.protobuf.InvalidProtocolBufferException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread
import dalravio.mobile_sdk.internal.utils.debugCheckIsTicketProcess

/**
 * While the ticket-process is active in the foreground, this service listens for
 * telemetry events and stores them.
 */
internal class TicketForegroundTelemetryBufferService: Service() {
    /**
     * Main-thread scope shared by the buffer and the startOrStop launches; onDestroy cancels it,
     * so pending launches die with the service.
     */
    private val mainScope =
        MainScope() + CoroutineName("ForegroundBuffer")
    private val mBuffer = ForegroundTelemetryBuffer(mainScope)

    /**
     * A boolean is enough because Android calls onBind once per distinct intent and onUnbind only
     * after every client of that intent has unbound.
     */
    private var hasForegroundBinders = false

    override fun onBind(intent: Intent): IBinder {
        when (intent.action) {
            ACTION_FOREGROUND -> {
                hasForegroundBinders = true
                // Deferred through the scope, so the state is re-evaluated after onBind has
                // returned the binder.
                mainScope.launch {
                    startOrStop()
                }
            }
            // Do nothing
            ACTION_KEEP_ALIVE -> {}
            else -> {
                val e = "Unexpected intent in foreground onBind: ${intent.action}"
                // Unknown actions are only logged; the caller still gets a binder below.
                Logger.error(TAG, e, SdkAssertionException(e), true, true)
            }
        }

        // An empty binder exposes no interface; binding only keeps the service alive and signals
        // that a client is present.
        return object: Binder() {}
    }

    override fun onUnbind(intent: Intent): Boolean {
        when (intent.action) {
            ACTION_FOREGROUND -> {
                hasForegroundBinders = false
                mainScope.launch {
                    startOrStop()
                }
            }
            ACTION_KEEP_ALIVE -> {
                // Re-evaluates buffering when keep-alive clients leave, even though
                // hasForegroundBinders is not changed here.
                mainScope.launch {
                    startOrStop()
                }
            }
            else -> {
                val e = "Unexpected intent in foreground onBind: ${intent.action}"
                Logger.error(TAG, e, SdkAssertionException(e), true, true)
            }
        }

        // Returning false means onRebind is never used, so every later bind goes through onBind
        // again.
        return false
    }

    /**
     * Example: if production is disallowed while a foreground client is bound, the buffer is
     * stopped and then cleared. If the foreground client unbinds while production is still
     * allowed, the buffer is only stopped, so its events stay readable through getBufferedEvents.
     */
    private fun startOrStop() {
        debugCheckIsMainThread()
        if (foregroundTelemetryProductionAllowed && hasForegroundBinders) {
            mBuffer.start(this)
        } else {
            mBuffer.stop()
        }

        // Drop buffered events once production is no longer allowed
        if (!foregroundTelemetryProductionAllowed) {
            mBuffer.clear()
        }
    }

    override fun onCreate() {
        // Published so that the companion setter and getBufferedEvents can reach this instance.
        runningService = this
    }

    override fun onDestroy() {
        // Cleared before the buffer is destroyed, so the setter no longer calls startOrStop on
        // this instance.
        runningService = null
        mBuffer.destroy()
        mainScope.cancel()
    }

    companion object {
        const val ACTION_FOREGROUND = "ACTION_FOREGROUND"
        const val ACTION_KEEP_ALIVE = "ACTION_KEEP_ALIVE"

        private var runningService: TicketForegroundTelemetryBufferService? = null

        /**
         * The setter runs startOrStop synchronously on the caller's thread, and startOrStop checks
         * for the main thread in debug builds.
         */
        internal var foregroundTelemetryProductionAllowed: Boolean = true
            set(value) {
                field = value
                runningService?.let {
                    it.startOrStop()
                }
            }

        @Throws(InvalidProtocolBufferException::class)
        fun getBufferedEvents(): List<TicketTelemetryEvent> {
            debugCheckIsMainThread()
            debugCheckIsTicketProcess()

            val service = runningService
            if (service == null) {
                // No events recorded
                return emptyList()
            }

            val buffer = service.mBuffer
            if (buffer == null) {
                return emptyList()
            }

            // Parsing failures from consume propagate as InvalidProtocolBufferException; a null
            // result becomes an empty list.
            val res = buffer.consume()

            return res ?: emptyList()
        }
    }
}

private const val TAG = "TicketForegroundTelemetryBufferService"

internal val BUFFER_DURATION = 10.toDuration(DurationUnit.MINUTES)
