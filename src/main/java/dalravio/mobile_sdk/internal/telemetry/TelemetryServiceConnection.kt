/*
 * Binds TicketForegroundTelemetryBufferService in step with an activity lifecycle, once start()
 * registers this object as an observer. Each onResume binds a keep-alive binding and a foreground
 * binding, the latter with BIND_ADJUST_WITH_ACTIVITY, but only when SDK credentials exist. onPause
 * drops only the foreground binding, so the keep-alive binding stays in place across pauses.
 * dispose removes the observer and unbinds both; a repeated call or a different context is logged
 * as an error, and the teardown still runs.
 */
package dalravio.mobile_sdk.internal.telemetry

import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dalravio.libs.io_utils.debugCheck
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.telemetry.TicketForegroundTelemetryBufferService

internal class TelemetryServiceConnection(
	val context: Context,
	private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
	private var disposed = false

	private val keepAliveBinder: BinderControl =
		BinderControl(
			Intent(context, TicketForegroundTelemetryBufferService::class.java).apply {
				action = "ACTION_KEEP_ALIVE"
			},
			Context.BIND_AUTO_CREATE or
				Context.BIND_ALLOW_OOM_MANAGEMENT,
			context
		)
	val isKeepAliveBound
		get() = keepAliveBinder.bound


	private val foregroundBinder =
		BinderControl(
			Intent(context, TicketForegroundTelemetryBufferService::class.java).apply {
				action = "ACTION_FOREGROUND"
			},
			Context.BIND_AUTO_CREATE or
				Context.BIND_ALLOW_OOM_MANAGEMENT or
				Context.BIND_ADJUST_WITH_ACTIVITY,
			context
		)
	val isForegroundBound
		get() = foregroundBinder.bound


	fun start() {
		lifecycle.addObserver(this)
	}

	override fun onResume(owner: LifecycleOwner) {
		debugCheck(disposed.not()) { "Got onResume after dispose" }
		if (DalravioSDK.credentials == null) {
			Logger.info("ForegroundTelemetryManager", "Not binding service due to missing credentials.")
			return
		}

		// BinderControl ignores an assignment that does not change the value, so a later resume
		// only rebinds the foreground binding that onPause released.
		keepAliveBinder.bound = true

		foregroundBinder.bound = true
	}

	override fun onPause(owner: LifecycleOwner) {
		foregroundBinder.bound = false
	}

	fun dispose(activity: Context) {
		if (disposed) {
			Logger.error(
				"ForegroundTelemetryManager",
				"Repeated dispose call in ForegroundTelemetryManagerImpl",
				SdkAssertionException("Repeated dispose call in ForegroundTelemetryManagerImpl"),
				true,
				true
			)
			// Continue running
		}
		// Set before teardown, so the debugCheck in onResume can report a resume that arrives
		// after dispose.
		disposed = true

		// Context activity should not change.
		if (context != activity) {
			val message = "Inconsistent context. Expected $context. Got $activity"
			Logger.error("ForegroundTelemetryManager", message, SdkAssertionException(message), true, true)
		}

		// Guard against leaks
		lifecycle.removeObserver(this)
		// These run after the observer is removed, so no later onResume can bind them again.
		foregroundBinder.dispose()
		keepAliveBinder.dispose()
	}
}
